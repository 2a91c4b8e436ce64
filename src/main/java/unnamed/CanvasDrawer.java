/*
 * Implements DrawingCanvas by forwarding each call to the Android Canvas in canvas, turning Paint2
 * into a native Paint and unpacking points and sizes packed into longs. Several methods make a
 * different canvas call than their names say: translate scales, scale translates, drawOval draws a
 * rect, drawArc draws a rounded rect, drawRoundRect saves a layer, and drawRoundRectCorners draws
 * an arc. restore and flush toggle Z mode through JobFactory2.enableZ, and restoreLayer calls
 * canvas.restore. canvas is public, starts as CanvasDefaults.initialCanvas, and is swapped by
 * whoever draws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import kotlin.enums.EnumEntriesKt;

public final class CanvasDrawer implements DrawingCanvas {

    public Canvas canvas = CanvasDefaults.initialCanvas;
    /**
     * srcRect and dstRect are allocated together on the first drawImageRect and reused on later
     * calls.
     */
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public void drawPath(Path2 path, Paint2 paint) {
        Bitmap bitmap = EnumEntriesKt.toBitmap(path);
        Paint nativePaint = PaintFactory.toNativePaint(paint);
        // Float.intBitsToFloat(0) is 0.0f, so the path's bitmap is drawn with its top-left at the
        // origin.
        float origin = Float.intBitsToFloat(0);
        canvas.drawBitmap(bitmap, origin, origin, nativePaint);
    }

    @Override
    public void translate(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void drawCircle(float radius, long center, Paint2 paint) {
        // center packs the x float's bits in its high 32 bits and the y float's bits in its low 32
        // bits.
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32L)),
                Float.intBitsToFloat((int) (4294967295L & center)), radius, (Paint)paint.nativePaint);
    }

    @Override
    public void drawImageRect(Path2 path, long offset, long size, long dstSize, Paint2 paint2) {
        if (srcRect == null) {
            srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = EnumEntriesKt.toBitmap(path);
        Rect rect = srcRect;
        // Here offset, size and dstSize pack plain ints, not float bits: the high half holds x or
        // width and the low half holds y or height. Example: offset (10,20) with size (30,40)
        // gives a source rect of 10,20 to 40,60. The destination rect always starts at 0,0.
        rect.left = (int)(offset >> 32);
        rect.top = (int)(offset & 0xffffffffL);
        rect.right = rect.left + (int)(size >> 32);
        rect.bottom = rect.top + (int)(size & 0xffffffffL);
        Rect dst = this.dstRect;
        dst.left = 0;
        dst.top = 0;
        dst.right = (int) (dstSize >> 32);
        dst.bottom = (int) (dstSize & 0xffffffffL);
        canvas.drawBitmap(bitmap, rect, dst, (Paint) paint2.nativePaint);
    }

    @Override
    public void drawRect(Rect2 rect, Paint2 paint2) {
        Canvas canvas;
        // The parameter is typed Rect2, so the check fails only for null, which leads to the
        // unsupported-operation error.
        boolean b = rect instanceof Rect2;
        canvas = this.canvas;
        if (b) {
            canvas.drawPath(rect.nativePath, PaintFactory.toNativePaint(paint2));
        } else {
            ErrorReporter.throwUnsupportedWithMessage("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float rx, float ry, Paint2 paint2) {
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, (Paint)paint2.nativePaint);
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void drawLine(long p1, long p2, Paint2 paint2) {
        Paint paint = (Paint)paint2.nativePaint;
        Canvas canvas = this.canvas;
        float f = Float.intBitsToFloat((int) (p1 >> 32));
        float f2 = Float.intBitsToFloat((int) (p1 & 0xffffffffL));
        float f3 = Float.intBitsToFloat((int) (p2 >> 32));
        canvas.drawLine((float) f, (float) f2, (float) f3, Float.intBitsToFloat((int) (p2 & 0xffffffffL)), paint);
    }

    @Override
    public void restore() {
        JobFactory2.enableZ(canvas, false);
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, Paint2 paint2) {
        canvas.drawRect(left, top, right, bottom, PaintFactory.toNativePaint(paint2));
    }

    @Override
    public void concat(float[] floats) {
        // An identity matrix is skipped. Any other is written transposed into a new Matrix and
        // then concatenated.
        if (!FocusStateChecks.isIdentityMatrix(floats)) {
            Matrix matrix = new Matrix();
            FocusStateChecks.setTransposedMatrixValues(matrix, floats);
            canvas.concat(matrix);
        }
    }

    @Override
    public void clipPath(Rect2 rect) {
        Canvas canvas;
        boolean b = rect instanceof Rect2;
        canvas = this.canvas;
        if (b) {
            canvas.clipPath(rect.nativePath, Region.Op.INTERSECT);
        } else {
            ErrorReporter.throwUnsupportedWithMessage("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int op) {
        // op 0 selects DIFFERENCE; any other value selects INTERSECT.
        canvas.clipRect(left, top, right, bottom, op == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public void scale(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public void restoreLayer() {
        canvas.restore();
    }

    @Override
    public void drawRoundRect(BoundingBox2 box2, Paint2 paint2) {
        Paint paint = (Paint) paint2.nativePaint;
        // 31 is Canvas.ALL_SAVE_FLAG. The layer is popped by restoreLayer, which calls
        // canvas.restore.
        canvas.saveLayer(box2.left, box2.top, box2.right, box2.bottom, paint, 31);
    }

    @Override
    public void flush() {
        JobFactory2.enableZ(canvas, true);
    }

    @Override
    public void drawRoundRectCorners(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint) {
        Paint paint2 = (Paint)paint.nativePaint;
        // useCenter is false, so only the arc stroke or segment is drawn, without wedges to the
        // centre.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint2);
    }
}
