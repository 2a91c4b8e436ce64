/*
 * Stores one widget's position, size and transform at one end of a motion, and computes centers
 * from interpolated values. Fields are filled by setBounds and applyConstraintSet; setPathFrom can
 * then rewrite x and y as a radius and angle relative to another state and attach a path
 * controller, which getCenter uses to turn them back into coordinates. States order by zOrder.
 * Value arrays passed to the center methods pair with a type array whose codes 1 to 4 select left,
 * top, width and height.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionWidgetState implements Comparable {
    public MotionPathController motionPath;

    /**
     * Scratch arrays of 18 entries, allocated only by the no-argument constructor.
     */
    public double[] valuesCache;
    public double[] deltaCache;

    public int ruleMode;
    public int ruleIndex;
    public int id;

    public PathEasing path;

    public LinkedHashMap<String, CustomAttribute> customAttributes;

    public MotionWidgetState() {
        visibility = 0;
        rotation = Float.NaN;
        // ruleMode and ruleIndex start at -1 until applyConstraintSet copies values in.
        ruleMode = -1;
        ruleIndex = -1;
        // NaN here makes setPathFrom derive the angle from the two positions instead.
        pathRotate = Float.NaN;
        motionPath = null;
        customAttributes = new LinkedHashMap<>();
        id = 0;
        valuesCache = new double[18];
        deltaCache = new double[18];
    }

    // Leaves every field at its zero value
    public MotionWidgetState(int marker) {
    }

    public static final String[] ATTRIBUTE_NAMES = {
            "position", "x", "y", "width", "height", "pathRotate"};

    public int visibility;

    public float x, y, width, height, pathRotate, rotation,alpha, zOrder;

    @Override
    public final int compareTo(Object other) {
        MotionWidgetState state = (MotionWidgetState) other;
        // Only zOrder is compared, so states with equal zOrder compare as 0 even if every other
        // field differs.
        return Float.compare(this.zOrder, state.zOrder);
    }

    public final void setBounds(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
    }

    public static boolean inequalFloats(float a, float b) {
        if (Float.isNaN(a) ||  Float.isNaN(b)) {
            // Two NaNs count as equal and a NaN against a number as unequal; otherwise the values
            // must differ by more than 1e-6.
            return Float.isNaN(a) != Float.isNaN(b);
        }
        return Math.abs(a-b)>1e-6f;
    }

    public static void computeCenter(float progressX, float progressY, float[] center, int[] arrayType, double[] p, double[] delta) {
        float l = 0;
        float t = 0;
        float width = 0 ;
        float height = 0;
        // Codes outside 1 to 4 are skipped; arrayType must not be longer than p or delta, since
        // both are indexed by it.
        for (int i = 0; i < arrayType.length; i++) {
            float value = (float) p[i];
            double d_dpos = delta[i];
            switch (arrayType[i]) {
                case 1:
                    l = value;
                    break;
                case 2:
                    t = value;
                    break;
                case 3:
                    width = value;
                    break;
                case 4:
                    height = value;
                    break;
            }
        }
        float new_cx = l - 0.0F * width / 2.0F;
        float new_cy = t - 0.0F * height / 2.0F;
        // This reduces to l plus width times progress, e.g. l 10, width 40, progressX 0.5 gives a
        // center x of 30.
        center[0] = (width * 1.0F + new_cx) * progressX + (1.0F - progressX) * new_cx + 0.0F;
        center[1] = (height * 1.0F + new_cy) * progressY + (1.0F - progressY) * new_cy + 0.0F;
    }

    public final void getCenter(double p, int[] arrayType, double[] c, float[] ci, int index) {
        float l = this.x;
        float t = this.y;
        float w = this.width;
        float h = this.height;
        // Values start from the stored bounds, and only codes present in arrayType override them.
        for (int i = 0; i < arrayType.length; i++) {
            float v = (float) c[i];
            switch (arrayType[i]) {
                case 1:
                    l = v;
                    break;
                case 2:
                    t = v;
                    break;
                case 3:
                    w = v;
                    break;
                case 4:
                    h = v;
                    break;
            }
        }
        MotionPathController motionPath = this.motionPath;
        // The path position at p plus the rotated radius gives the center; w/2 and h/2 are
        // subtracted for the corner and added back below. E.g. radius 10 and angle 0 put the
        // center at (cmx, cmy - 10).
        if (motionPath != null) {
            float[] c2 = new float[2];
            float[] c3 = new float[2];
            motionPath.getPosition(p, c2, c3);
            float cmx = c2[0];
            float cmy = c2[1];
            // l and t hold the radius and angle around the path point
            double radius = l;
            double angle = t;
            l = (float) (cmx + (Math.sin(angle) * radius) - w / 2);
            t = (float) (cmy - (Math.cos(angle) * radius) - h / 2);
        }
        ci[index] = l + 0 + w / 2;
        ci[index + 1] = t + 0 + h / 2;
    }

    public final void setPathFrom(MotionPathController motionPath, MotionWidgetState endConstraints) {
        // begin_x and begin_y are the offset from the other state's center to this one's center.
        float begin_x =  (x + width / 2 - endConstraints.x - endConstraints.width / 2);
        float begin_y =  (y + height / 2 - endConstraints.y - endConstraints.height / 2);
        this.motionPath = motionPath;
        // x becomes the distance between the centers and y the angle shifted by π/2, so getCenter
        // recovers the same offset; e.g. an offset of (3, 4) gives x = 5.
        this.x = (float) Math.hypot(begin_y, begin_x);
        if (Float.isNaN(pathRotate)) {
            this.y = (float) (Math.atan2(begin_y, begin_x) + Math.PI/2);
        } else {
            // An explicit pathRotate, in degrees, replaces the derived angle after conversion to
            // radians.
            this.y = (float) Math.toRadians(pathRotate);
        }
    }

    public final void applyConstraintSet(androidx.constraintlayout.widget.c constraint) {
        this.path = PathEasing.of(constraint.d.easingSpec);
        this.ruleMode =  constraint.d.ruleMode;
        this.ruleIndex =  constraint.d.ruleIndex;
        this.rotation =constraint.d.rotation;
        this.visibility =  constraint.d.visibility;
        this.pathRotate = constraint.e.pathRotate;
        for (String s : (Set<String>) constraint.g.keySet()) {
            CustomAttribute constraintAttribute = (CustomAttribute) constraint.g.get(s);
            if (constraintAttribute != null) {
                // Reference, boolean and string attributes are skipped and only the remaining
                // types are kept; an entry already stored under the same name is replaced.
                switch (constraintAttribute.type)
                {
                    case REFERENCE_TYPE:
                    case BOOLEAN_TYPE:
                    case STRING_TYPE: continue;
                    default:
                        customAttributes.put(s, constraintAttribute);
                }
            }
        }
    }
}
