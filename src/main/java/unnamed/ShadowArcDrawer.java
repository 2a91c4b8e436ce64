/*
 * Draws a soft shadow for a circular arc or a full oval onto a canvas, using a radial gradient
 * built from the painter's three shadow colors. For an arc, the pie-shaped arc path is clipped out
 * so only the area outside it is shaded. A negative sweep skips that clipping and fills the whole
 * shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ShadowArcDrawer extends ShadowDrawerBase {

  public final ShadowState shadowState;

  public ShadowArcDrawer(ShadowState shadowState) {
    this.shadowState = shadowState;
  }

  @Override
  public final void draw(Matrix matrix, ShadowPainter shadowPainter, int radius,
      Canvas canvas) {

    float startAngle = shadowState.startAngle;
    float sweep = shadowState.sweepAngle;
    RectF oval = new RectF(shadowState.left, shadowState.top, shadowState.right, shadowState.bottom);

    Paint blurPaint = shadowPainter.blurPaint;
    Paint clearPaint = shadowPainter.transparentPaint;

    // A negative sweep draws the shadow without cutting out the arc.
    boolean isCircle = sweep < 0.0f;

    Path path = shadowPainter.path;
    // The color and position arrays are static on ShadowPainter and shared, so every draw
    // overwrites them. Full circles run from tertiary to primary toward the edge, while arcs use
    // the reverse order.
    int[] spotColors = ShadowPainter.spotColors;
    spotColors[0] = 0;
    spotColors[1] = shadowPainter.tertiaryShadowColor;
    spotColors[2] = shadowPainter.secondaryShadowColor;
    spotColors[3] = shadowPainter.primaryShadowColor;
    if (!isCircle) {
      // Build the arc path, used later to cut out the inside of the shadow.
      path.rewind();
      path.moveTo(oval.centerX(), oval.centerY());
      path.arcTo(oval, startAngle, sweep);
      path.close();
      // If we're not drawing a circle, inset the bounds of the shadow.
      float inset = -radius;
      oval.inset(inset, inset);
      spotColors[0] = 0;
      spotColors[1] = shadowPainter.primaryShadowColor;
      spotColors[2] = shadowPainter.secondaryShadowColor;
      spotColors[3] = shadowPainter.tertiaryShadowColor;
    }
    float tempRadius = oval.width() / 2f;

    // Stops when the oval has no width, which also keeps the ratio divisions below from dividing
    // by zero.
    if (tempRadius <= 0f) {
      return;
    }
    float shadowRadius = radius;
    float heightFactor = oval.height()/oval.width();
    // Stops 1 and 2 sit at innerWidthRatio and halfway from it to the edge. For example, a radius
    // of 10 and a half-width of 40 give 0.75 and 0.875.
    final float innerWidthRatio = 1f - shadowRadius /tempRadius;
    float[] spotPositions = ShadowPainter.spotPositions;
    spotPositions[1] = innerWidthRatio;
    spotPositions[2] = innerWidthRatio + (1f - innerWidthRatio)/2f;
    blurPaint.setShader(
        new RadialGradient(
            oval.centerX(),
            oval.centerY(),
            tempRadius,
            spotColors,
            spotPositions,
            Shader.TileMode.CLAMP));

    // save and restore confine the matrix, the scale and the clip to this one draw.
    canvas.save();
    {
      canvas.concat(matrix);
      canvas.scale(1.0f, heightFactor);

      if (!isCircle) {
        // Cut out the inside of the shadow.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawPath(path, clearPaint);
      }
      canvas.drawArc(oval, startAngle, sweep, true, blurPaint);
    }
    canvas.restore();
  }
}
