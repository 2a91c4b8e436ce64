/*
 * Reads a layout variant's optional size bounds and layout id from XML attributes, then tests
 * whether a width and height fall inside those bounds. The constructor resolves the attributes
 * against StyleableAttributes.VARIANT, assigns each value by attribute index, and recycles the
 * TypedArray. Any bound left as NaN is ignored by matches.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintSetState {
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    public int layoutId;

    public ConstraintSetState(Context context, XmlResourceParser xmlResourceParser) {
        // NaN stands for "no bound on this side"; matches checks isNaN before comparing.
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        // -1 means no layout id and is also the fallback passed to getResourceId.
        this.layoutId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttributes.VARIANT);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                int i2 = this.layoutId;
                // The current layoutId, which is -1 on the first read, is returned if the
                // attribute holds no resource reference.
                int resourceId = obtainStyledAttributes.getResourceId(index, i2);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.layoutId);
                "layout".equals(resourceTypeName);
            } else if (index == 1) {
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Must come after every read from the array, because recycle hands it back for reuse.
        obtainStyledAttributes.recycle();
    }

    /**
     * f is checked against the width bounds and f2 against the height bounds, and the bounds are
     * inclusive. Example: with minWidth 600 and everything else NaN, width 500 gives false, while
     * 600 or 700 gives true for any height.
     */
    public final boolean matches(float f, float f2) {
        if (!Float.isNaN(this.minWidth) && f < this.minWidth) {
            return false;
        }
        if (!Float.isNaN(this.minHeight) && f2 < this.minHeight) {
            return false;
        }
        if (Float.isNaN(this.maxWidth) || !(f > this.maxWidth)) {
            return Float.isNaN(this.maxHeight) || !(f2 > this.maxHeight);
        }
        return false;
    }
}
