/*
 * Supplies a view outline from one of two sources chosen by mode. Mode 0 treats target as a Chip
 * and lets its background draw the outline, and any other mode treats target as a RoundedClipState
 * and outlines its mask bounds as a rounded rectangle.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final Object target;

    public ChipOutlineProvider(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0: {
                ChipBackground background = ((Chip) this.target).e;
                if (background != null) {
                    background.getOutline(outline);
                } else {
                    // A chip without a background still gets an outline, but a fully transparent
                    // one.
                    outline.setAlpha(0.0f);
                }
                return;
            }
            default: {
                RoundedClipState clipState = (RoundedClipState) this.target;
                // Nothing is set without a shape model or with empty bounds. The float bounds are
                // truncated to ints, so a left edge of 2.7 becomes 2.
                if (clipState.shapeModel != null && !clipState.maskBounds.isEmpty()) {
                    RectF rectF = clipState.maskBounds;
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, clipState.cornerRadius);
                }
                return;
            }
        }
    }
}
