/*
 * Holder with final fields for a View, its x and y offsets, and a ColorValue stored as animator.
 */
package unnamed;

import android.view.View;

public final class ViewPosition {
    public final ColorValue animator;
    public final float offsetX;
    public final float offsetY;
    public final View view;

    public ViewPosition(View view, float offsetX, float offsetY, ColorValue colorValue) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.animator = colorValue;
    }
}
