/*
 * Extends DrawingContent with two canvas hooks: one takes a bounds rectangle, a transform and a
 * cull flag, and one draws with an alpha scale and a shadow style.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends DrawingContent {
    public abstract void applyBounds(RectF bounds, Matrix contentTransform, boolean parentWillCull);

    public abstract void draw(Canvas canvas, Matrix contentTransform, int alphaScale, ShadowStyle outerShadow);
}
