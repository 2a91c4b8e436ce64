/*
 * Builds a ShapeableImageView's outline from its shape, but only when the view's y field is set.
 * It lazily creates an OutlineShapeDrawable from y and stores it in x. It sizes that drawable to
 * the view's e rectangle rounded to whole pixels, and lets the drawable fill the Outline. When y
 * is null the outline is left untouched.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect outlineRect = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Uses the stored view and ignores the View argument.
        ShapeableImageView shapeableImageView = this.view;
        if (shapeableImageView.y != null) {
            if (shapeableImageView.x == null) {
                shapeableImageView.x = new OutlineShapeDrawable(shapeableImageView.y);
            }
            RectF rectF = shapeableImageView.e;
            // The Rect is reused across calls, and round snaps each edge of the float rectangle to
            // the nearest integer.
            Rect rect = this.outlineRect;
            rectF.round(rect);
            shapeableImageView.x.setBounds(rect);
            shapeableImageView.x.getOutline(outline);
        }
    }
}
