/*
 * Shape drawable that can cut a rectangle out of what it draws: when the state's clip bounds are
 * non-empty, that rectangle is excluded from drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipOutDrawable extends ShapeDrawableBase {
    public ClipOutState state;
    public static final int DEFAULT_CLIP = 0;

    public ClipOutDrawable(ClipOutState shapeState) {
        super(shapeState);
        this.state = shapeState;
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (this.state.clipBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore wrap the clip so the excluded area does not carry over to later drawing
        // on the same canvas.
        canvas.save();
        canvas.clipOutRect(this.state.clipBounds);
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Swaps in a new ClipOutState built from the current one and returns this drawable.
        this.state = new ClipOutState(this.state);
        return this;
    }

    public final void setClipRect(float f2, float f3, float f4, float f5) {
        RectF rectF = this.state.clipBounds;
        // Unchanged bounds return early, so no redraw is requested.
        if (f2 == rectF.left && f3 == rectF.top && f4 == rectF.right && f5 == rectF.bottom) {
            return;
        }
        rectF.set(f2, f3, f4, f5);
        invalidateSelf();
    }
}
