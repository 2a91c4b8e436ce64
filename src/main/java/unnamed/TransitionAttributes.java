/*
 * Holds the transform values of a transition (alpha, elevation, rotations, translations, scales,
 * pivot and visibility) and fills them from XML attributes. readAttributes walks only the
 * attributes present in the set, maps each styleable index through ATTRIBUTE_MAP to a case number
 * and overwrites just the matching field, so anything absent keeps its earlier value. copyFrom
 * copies every field from another instance, including both flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.d;

public final class TransitionAttributes {
    public static final SparseIntArray ATTRIBUTE_MAP;

    /**
     * Set to true by any readAttributes call, even one where the set holds no attributes.
     */
    public boolean hasValue;
    public float alpha;
    public float elevation;
    public float rotation;
    public float rotationX;
    public float rotationY;
    public float translationX;
    public float translationY;
    public int visibility;
    public float translationZ;
    public float scaleX;
    public float scaleY;
    /**
     * Becomes true only when the pivot attribute (case 11) is read; apart from copyFrom, nothing
     * here sets it back to false.
     */
    public boolean hasPivot;
    public float pivotX;

    public final void copyFrom(TransitionAttributes other) {
        this.hasValue = other.hasValue;
        this.alpha = other.alpha;
        this.elevation = other.elevation;
        this.rotation = other.rotation;
        this.rotationX = other.rotationX;
        this.rotationY = other.rotationY;
        this.translationX = other.translationX;
        this.translationY = other.translationY;
        this.visibility = other.visibility;
        this.translationZ = other.translationZ;
        this.scaleX = other.scaleX;
        this.scaleY = other.scaleY;
        this.hasPivot = other.hasPivot;
        this.pivotX = other.pivotX;
    }

    public final void readAttributes(Context context, AttributeSet set) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttributes.TRANSITION);
        this.hasValue = true;
        // getIndexCount counts only the attributes actually given, so absent attributes never
        // overwrite fields with defaults.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // An index missing from the map reads as 0, which matches no case and is ignored.
            switch (ATTRIBUTE_MAP.get(index)) {
                case 1:
                    // Each read passes the current field as the fallback, so a missing value
                    // leaves the field unchanged.
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 2:
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                    break;
                case 3:
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                    break;
                case 4:
                    this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
                    break;
                case 5:
                    this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
                    break;
                case 6:
                    // Translations and the pivot use getDimension, which converts units to pixels,
                    // so 8dp at density 2 becomes 16.
                    this.translationX = obtainStyledAttributes.getDimension(index, this.translationX);
                    break;
                case 7:
                    this.translationY = obtainStyledAttributes.getDimension(index, this.translationY);
                    break;
                case 8:
                    this.translationZ = obtainStyledAttributes.getDimension(index, this.translationZ);
                    break;
                case 9:
                    // Scales are read as plain floats, so no unit conversion applies to them.
                    this.scaleX = obtainStyledAttributes.getFloat(index, this.scaleX);
                    break;
                case 10:
                    this.scaleY = obtainStyledAttributes.getFloat(index, this.scaleY);
                    break;
                case 11:
                    this.hasPivot = true;
                    this.pivotX = obtainStyledAttributes.getDimension(index, this.pivotX);
                    break;
                case 12:
                    this.visibility = d.l(obtainStyledAttributes, index, this.visibility);
                    break;
            }
        }
        // recycle returns the TypedArray to the shared pool, so the array must not be read after
        // this line.
        obtainStyledAttributes.recycle();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTRIBUTE_MAP = sparseIntArray;
        // Keys are styleable indices and values are case numbers in readAttributes; for example,
        // index 6 leads to case 1 (alpha) and index 0 to case 6 (translationX).
        sparseIntArray.append(6, 1);
        sparseIntArray.append(7, 2);
        sparseIntArray.append(8, 3);
        sparseIntArray.append(4, 4);
        sparseIntArray.append(5, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(1, 7);
        sparseIntArray.append(2, 8);
        sparseIntArray.append(3, 9);
        sparseIntArray.append(9, 10);
        sparseIntArray.append(10, 11);
        sparseIntArray.append(11, 12);
    }
}
