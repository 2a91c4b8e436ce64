/*
 * Wraps a DrawingScope and forwards every density, conversion and drawing call to it, except
 * getSize. getSize answers from its own mutable size field, so callers can draw with the wrapped
 * scope's density, layout direction and draw context while reporting a different size. The size
 * starts from the interface's default getSize, evaluated on this wrapper at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
public final class DensityDelegate implements DrawingScope {
    public final DrawingScope $$delegate_0;
    /**
     * Writable. getSize returns this value and never asks the wrapped scope, so an assignment here
     * changes only what this wrapper reports.
     */
    public long size;

    public DensityDelegate(DrawingScope delegate) {
        // The delegate is stored before size is computed, because the default getSize runs on this
        // object and may reach through its forwarding methods.
        this.$$delegate_0 = delegate;
        // Uses the interface's default getSize on this wrapper, not the wrapped scope's override,
        // so the starting size can differ from what the wrapped scope reports.
        this.size = DrawingScope.super.getSize();
    }

    @Override
    public final float getDensity() {
        return this.$$delegate_0.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.$$delegate_0.getFontScale();
    }

    @Override
    public final DrawingContext getDrawContext() {
        return this.$$delegate_0.getDrawContext();
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.$$delegate_0.getLayoutDirection();
    }

    @Override
    public final int roundToPx(float f) {
        return this.$$delegate_0.roundToPx(f);
    }

    @Override
    public final long toSp(float f) {
        return this.$$delegate_0.toSp(f);
    }

    @Override
    public final float toDp(float f) {
        return this.$$delegate_0.toDp(f);
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.$$delegate_0.toDpFromInt(i);
    }

    @Override
    public final float toDpFromSize(long j) {
        return this.$$delegate_0.toDpFromSize(j);
    }

    @Override
    public final long toDpSize(long j) {
        return this.$$delegate_0.toDpSize(j);
    }

    @Override
    public final float toPx(float f) {
        return this.$$delegate_0.toPx(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.$$delegate_0.toPxSize(j);
    }

    @Override
    public final float toSpFromSize(long j) {
        return this.$$delegate_0.toSpFromSize(j);
    }

    @Override
    public final long toSize(float f) {
        return this.$$delegate_0.toSize(f);
    }

    @Override
    public final void configure(float f, long j, long j2) {
        this.$$delegate_0.configure(f, j, j2);
    }

    @Override
    public final void drawArc(long j, long j2, long j3, long j4, DrawStyle style) {
        this.$$delegate_0.drawArc(j, j2, j3, j4, style);
    }

    @Override
    public final void drawCircle(long j, long j2, long j3, float f, DrawStyle style, int i) {
        // drawCircle, drawImage, drawPath and drawRect null-check their object arguments through
        // getClass, throwing NullPointerException before anything is forwarded. drawArc and
        // drawRoundRect pass style through unchecked.
        style.getClass();
        this.$$delegate_0.drawCircle(j, j2, j3, f, style, i);
    }

    @Override
    public final void drawImage(Path2 path, ImageRef imageRef, float f, DrawStyle style, int i) {
        path.getClass();
        imageRef.getClass();
        style.getClass();
        this.$$delegate_0.drawImage(path, imageRef, f, style, i);
    }

    @Override
    public final void drawLine(long j, long j2, long j3, float f, int i) {
        this.$$delegate_0.drawLine(j, j2, j3, f, i);
    }

    @Override
    public final void drawPath(ImageSource image, long j, long j2, long j3, float f, ColorFilterRef colorFilterRef, int i) {
        image.getClass();
        this.$$delegate_0.drawPath(image, j, j2, j3, f, colorFilterRef, i);
    }

    @Override
    public final void drawRect(Path2 path, long j, DrawStyle style) {
        path.getClass();
        style.getClass();
        this.$$delegate_0.drawRect(path, j, style);
    }

    @Override
    public final void drawRoundRect(long j, float f, float f2, long j2, long j3, DrawStyle style) {
        this.$$delegate_0.drawRoundRect(j, f, f2, j2, j3, style);
    }

    @Override
    public final long getCanvasSize() {
        // Forwarded directly, so the canvas size can differ from the size this wrapper reports.
        return this.$$delegate_0.getCanvasSize();
    }
}
