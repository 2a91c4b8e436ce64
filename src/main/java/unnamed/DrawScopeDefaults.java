/*
 * Drawing interface whose static helpers fill in left-out arguments and then call the abstract
 * draw methods. In each helper's mask, a set bit means the matching argument was omitted. The
 * helper then substitutes a default, such as a zero offset, the area left between topLeft and
 * getSize(), alpha 1, EmptyDelegate.INSTANCE as the style, or a fixed mode value. Offsets and
 * sizes are two floats packed into one long, and minusOffset subtracts them one component at a
 * time.
 */
package unnamed;

import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
public abstract interface DrawScopeDefaults extends ToolbarParams {
    /**
     * Read from the draw context on every call, not cached.
     */
    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        return SizeMath.centerOf(getDrawContext().getSize());
    }

    public abstract ClockSource getDrawContext();

    public abstract TextDirection getLayoutDirection();

    public abstract void drawPath(Path2 p0, long p1, DrawPaint p2);

    public abstract void drawRect(long p0, long p1, long p2, long p3, DrawPaint p4);

    public abstract void drawImage(ImageSource p0, long p1, long p2, long p3, float p4, RenderEffect p5, int p6);

    public abstract void drawSector(long p0, float p1, float p2, long p3, long p4, DrawPaint p5);

    public abstract void drawPathWithBrush(Path2 p0, Brush p1, float p2, DrawPaint p3, int p4);

    public abstract void drawArc(long p0, long p1, long p2, float p3, DrawPaint p4, int p5);

    /**
     * Bit 2 resets topLeft to zero, and bit 4 sizes the rect to fill from topLeft to the scope's
     * far corner. For example, a 100x50 scope with topLeft (10,5) gives a 90x45 rect.
     */
    public static void drawRectDefaults(DrawScopeDefaults scope, long color, long topLeft, long size, long cornerRadius, DrawPaint style, int mask) {
        // topLeft is reset before the size is derived, so with both bits set the rect covers the
        // whole scope.
        if ((mask & 0x2) != 0) {
            topLeft = 0L;
        }

        scope.drawRect(color, topLeft, (mask & 0x4) != 0 ? minusOffset(scope.getSize(), topLeft) : size, cornerRadius, style);
    }

    public abstract void drawCircle(long p0, long p1, long p2, float p3, int p4);

    /**
     * Mask bits: 2 gives a zero offset, 4 the remaining size, 8 alpha 1, 16 EmptyDelegate style,
     * and 64 chooses 3 instead of 0 for the final argument.
     */
    public static void drawArcDefaults(DrawScopeDefaults scope, long color, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }

        scope.drawArc(color, topLeft, (mask & 4) != 0 ? minusOffset(scope.getSize(), topLeft) : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? EmptyDelegate.INSTANCE : style,
                (mask & 64) != 0 ? 3 : 0);
    }

    /**
     * The source offset passed is always 0. Bit 0x10 draws at the source size, bit 0x20 uses alpha
     * 1, and bit 0x200 forces filter quality 1.
     */
    static void drawImageDefaults(DrawScopeDefaults scope, ImageSource image, long srcSize, long dstSize, float alpha, RenderEffect colorFilter, int filterQuality, int mask) {
        scope.drawImage(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize,
                (mask & 0x20) != 0 ? 1.0F : alpha, colorFilter, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    /**
     * Only bit 8 is read; it replaces the style with EmptyDelegate.INSTANCE.
     */
    static void drawPathDefaults(DrawScopeDefaults scope, Path2 path, long color, DrawPaint style, int mask) {
        scope.drawPath(path, color, (mask & 8) != 0 ? EmptyDelegate.INSTANCE : style);
    }

    // Subtracts two packed float pairs (x in the high 32 bits, y in the low 32 bits).
    static long minusOffset(long receiver, long offset) {
        // Example: receiver (100,50) minus offset (10,5) gives (90,45), packed back the same way.
        float x = Float.intBitsToFloat((int) (receiver >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (receiver & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // The low half is masked because widening a negative int fills the upper 32 bits, which
        // would otherwise overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (long) Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Bit 4 gives alpha 1, bit 8 EmptyDelegate style, and bit 32 chooses 3 instead of 0 for the
     * last argument.
     */
    static void drawPathWithBrushDefaults(DrawScopeDefaults scope, Path2 path, Brush brush, float alpha, DrawStyle style, int mask) {
        scope.drawPathWithBrush(path, brush, (mask & 4) != 0 ? 1.0F : alpha,
                (mask & 8) != 0 ? EmptyDelegate.INSTANCE : style, (mask & 32) != 0 ? 3 : 0);
    }

    /**
     * Reads the size from scope.drawContext and always passes alpha 1. Bit 32 chooses
     * EmptyDelegate style.
     */
    static void drawBrushRoundRectDefaults(BrushDrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, DrawPaint style, int mask) {
        // The offset is settled first so that the remaining size is measured from the offset
        // actually drawn at.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawRoundRect(brush, offset, (mask & 4) != 0 ? minusOffset(scope.drawContext.getSize(), offset) : size,
                cornerRadius, 1.0F, (mask & 32) != 0 ? EmptyDelegate.INSTANCE : style);
    }

    public abstract void drawCircleAt(float var1, long var2, long var4);

    /**
     * Only bit 0x10 is read; it sets the last argument to 0, and the other arguments pass through
     * unchanged.
     */
    static void drawCircleDefaults(DrawScopeDefaults scope, long centerX, long centerY, long colorFilter, float alpha, int blendMode, int mask) {
        scope.drawCircle(centerX, centerY, colorFilter, alpha, (mask & 0x10) != 0 ? 0 : blendMode);
    }

    /**
     * Bit 4 centers the circle on getCenter(). Radius and color are reordered to match
     * drawCircleAt's parameters.
     */
    static void drawCircleAtDefaults(DrawScopeDefaults scope, long color, float radius, long center, int mask) {
        scope.drawCircleAt(radius, color, (mask & 0x4) != 0 ? scope.getCenter() : center);
    }

    /**
     * Uses the same offset and size rules as drawBrushRoundRectDefaults. Bit 8 gives alpha 1 and
     * bit 16 EmptyDelegate style.
     */
    static void drawBrushArcDefaults(BrushDrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawPaint style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawArc(brush, offset, (mask & 4) != 0 ? minusOffset(scope.drawContext.getSize(), offset) : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? EmptyDelegate.INSTANCE : style);
    }
}
