/*
 * Holds settings read from one XML element's attributes and turns two of them into coordinate
 * pairs through the static tables F and E. The constructor sets defaults, overrides those whose
 * attributes are present, and takes h and g from E[a] and k and l from F[b]; c later repoints some
 * table rows and derives those four fields again. F and E are static, so a call to c on one
 * instance changes the rows that every instance reads.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import unnamed.StyleableAttributes;

public final class d {

    /**
     * Six (x, y) unit vectors along the axes; F[b] supplies k and l.
     */
    public static final float[][] F = {new float[]{0.0f, -1.0f}, new float[]{0.0f, 1.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}};
    /**
     * Seven (x, y) pairs with entries in 0..1; E[a] supplies h from its first entry and g from its
     * second.
     */
    public static final float[][] E = {new float[]{0.5f, 0.0f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}, new float[]{0.5f, 1.0f}, new float[]{0.5f, 0.5f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}};
    public float p;
    public float q;
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public float g;
    public float h;
    public int i;
    public boolean j;
    public float k;
    public float l;
    public boolean m;
    public final float[] n = new float[2];
    public final int[] o;
    public float s;
    public float t;
    public boolean u;
    public float v = 1.0f;
    public int w;
    public float x;
    public float y;
    public float z;
    public float A;
    public float B;
    public int C;
    public int D;
    public final MotionLayout r;

    public d(Context context, MotionLayout layout, XmlResourceParser parser) {
        this.a = 0;
        this.b = 0;
        this.c = 0;
        this.d = -1;
        this.e = -1;
        this.f = -1;
        this.g = 0.5f;
        this.h = 0.5f;
        this.i = -1;
        this.j = false;
        this.k = 0.0f;
        this.l = 1.0f;
        this.m = false;
        this.o = new int[2];
        this.s = 4.0f;
        this.t = 1.2f;
        this.u = true;
        this.w = 0;
        this.x = 10.0f;
        this.y = 10.0f;
        this.z = 1.0f;
        this.A = Float.NaN;
        this.B = Float.NaN;
        this.C = 0;
        this.D = 0;
        this.r = layout;
        // getIndexCount covers only the attributes actually present in the element, so each field
        // keeps the default set above unless its attribute appears.
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttributes.SWIPE_ATTRS);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = array.getIndex(i);
            if (attr == 16) {
                this.d = array.getResourceId(attr, this.d);
            } else if (attr == 17) {
                this.a = array.getInt(attr, this.a);
                // For example a = 2 selects {1.0, 0.5}, giving h = 1.0 and g = 0.5.
                float[] position = E[this.a];
                this.h = position[0];
                this.g = position[1];
            } else if (attr == 1) {
                int type = array.getInt(attr, this.b);
                this.b = type;
                // Values 0 to 5 copy a row of F, so 1 gives k = 0 and l = 1; 6 and above have no
                // row, so k and l become NaN, j is set, and toString reports rotation.
                if (this.b < 6) {
                    float[] vector = F[type];
                    this.k = vector[0];
                    this.l = vector[1];
                } else {
                    this.k = Float.NaN;
                    this.l = Float.NaN;
                    this.j = true;
                }
            } else if (attr == 6) {
                this.s = array.getFloat(attr, this.s);
            } else if (attr == 5) {
                this.t = array.getFloat(attr, this.t);
            } else if (attr == 7) {
                this.u = array.getBoolean(attr, this.u);
            } else if (attr == 2) {
                this.v = array.getFloat(attr, this.v);
            } else if (attr == 3) {
                this.x = array.getFloat(attr, this.x);
            } else if (attr == 18) {
                this.e = array.getResourceId(attr, this.e);
            } else if (attr == 9) {
                this.c = array.getInt(attr, this.c);
            } else if (attr == 8) {
                this.w = array.getInteger(attr, 0);
            } else if (attr == 4) {
                this.f = array.getResourceId(attr, 0);
            } else if (attr == 10) {
                this.i = array.getResourceId(attr, this.i);
            } else if (attr == 12) {
                this.y = array.getFloat(attr, this.y);
            } else if (attr == 13) {
                this.z = array.getFloat(attr, this.z);
            } else if (attr == 14) {
                this.A = array.getFloat(attr, this.A);
            } else if (attr == 15) {
                this.B = array.getFloat(attr, this.B);
            } else if (attr == 11) {
                this.C = array.getInt(attr, this.C);
            } else if (attr == 0) {
                this.D = array.getInt(attr, this.D);
            }
        }
        // Recycled only after the loop, since a recycled TypedArray must not be read again.
        array.recycle();
    }

    /**
     * Copies the edges of the descendant with id f, in its parent's coordinates, into the caller's
     * RectF and returns that same object; returns null without touching bounds when f is -1 or no
     * view has that id.
     */
    public final RectF a(ViewGroup layout, RectF bounds) {
        if (this.f == -1) {
            return null;
        }
        View anchorView = layout.findViewById(this.f);
        if (anchorView == null) {
            return null;
        }
        bounds.left = anchorView.getLeft();
        bounds.top = anchorView.getTop();
        bounds.right = anchorView.getRight();
        bounds.bottom = anchorView.getBottom();
        return bounds;
    }

    /**
     * Same lookup as a, but for the view whose id is e.
     */
    public final RectF b(ViewGroup layout, RectF bounds) {
        if (this.e == -1) {
            return null;
        }
        View endView = layout.findViewById(this.e);
        if (endView == null) {
            return null;
        }
        bounds.left = endView.getLeft();
        bounds.top = endView.getTop();
        bounds.right = endView.getRight();
        bounds.bottom = endView.getBottom();
        return bounds;
    }

    // Swaps the start/end entries of both shared tables, then reapplies the selected entries.
    public final void c(boolean reversed) {
        // Rows are shared by reference, not copied. With reversed true, F[4] becomes {1, 0} and
        // E[5] becomes {1.0, 0.5}; with false they hold {-1, 0} and {0.0, 0.5}, the same values as
        // at start.
        if (reversed) {
            F[4] = F[3];
            F[5] = F[2];
            E[5] = E[2];
            E[6] = E[1];
        } else {
            F[4] = F[2];
            F[5] = F[3];
            E[5] = E[1];
            E[6] = E[2];
        }
        this.h = E[this.a][0];
        this.g = E[this.a][1];
        if (this.b < 6) {
            this.k = F[this.b][0];
            this.l = F[this.b][1];
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // NaN in k comes from a b of 6 or more in the constructor; otherwise the pair prints as,
        // for example, 0.0 , 1.0.
        if (Float.isNaN(this.k)) {
            sb.append("rotation");
        } else {
            sb.append(this.k + " , " + this.l);
        }
        return sb.toString();
    }
}
