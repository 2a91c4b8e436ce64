/*
 * Shadow draw operation for a straight segment from a start point to a LineToPathOperation's end:
 * it draws a rectangle as long as the segment, translated and rotated onto it, filled with a
 * gradient across the line built from the shadow painter's three colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientOperation extends ShadowDrawOperation {
    public final LineToPathOperation gradientLine;
    public final float startX;
    public final float startY;

    public LinearGradientOperation(LineToPathOperation lineToPathOperation, float f, float f2) {
        this.gradientLine = lineToPathOperation;
        this.startX = f;
        this.startY = f2;
    }

    public final float computeAngle() {
        LineToPathOperation lineToPathOperation = this.gradientLine;
        // Segment angle in degrees from atan of rise over run, e.g. (0,0) to (3,3) gives 45; a
        // vertical segment divides by zero in float, giving infinity and an angle of ±90.
        return (float) Math.toDegrees(Math.atan((lineToPathOperation.lineToY - this.startY) / (lineToPathOperation.lineToX - this.startX)));
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas) {
        LineToPathOperation lineToPathOperation = this.gradientLine;
        // Segment length, e.g. 5 for a start of (0,0) and an end of (3,4).
        float hypot = (float) Math.hypot(lineToPathOperation.lineToY - this.startY, lineToPathOperation.lineToX - this.startX);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        Matrix matrix2 = this.renderMatrix;
        matrix2.set(matrix);
        matrix2.preTranslate(this.startX, this.startY);
        matrix2.preRotate(computeAngle());
        shadowPainter.getClass();
        float f = i;
        // The zero-height rectangle is grown down by the shadow size i and then shifted up by i,
        // so it spans -i to 0 across the line.
        rectF.bottom += f;
        rectF.offset(0.0f, -f);
        // The painter's shared static color array is overwritten in place, in tertiary, secondary,
        // primary order, before the shader is built from it.
        int[] iArr = ShadowPainter.ambientColors;
        iArr[0] = shadowPainter.tertiaryColor;
        iArr[1] = shadowPainter.secondaryColor;
        iArr[2] = shadowPainter.primaryColor;
        Paint paint = shadowPainter.copyPaint;
        float f2 = rectF.left;
        paint.setShader(new LinearGradient(f2, rectF.top, f2, rectF.bottom, iArr, ShadowPainter.ambientPositions, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated matrix from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}
