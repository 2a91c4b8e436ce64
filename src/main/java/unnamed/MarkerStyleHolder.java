/*
 * Mutable holder for a marker's drawing attributes, with no behavior of its own; each field starts
 * at its Java default.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class MarkerStyleHolder {
    public Insets2 shape;
    public int height;
    public int width;
    public float cornerRadius;
    public float strokeWidth;
    public ColorDrawable background;
    public float alpha;
    public Holder indicator;
    public boolean visible;
}
