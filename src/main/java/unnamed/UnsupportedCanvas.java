/*
 * DrawingCanvas in which every operation, including drawing, transforms, clipping, save and
 * restore, layers and flush, throws UnsupportedOperationException without reading its arguments.
 * It gives code a canvas object that cannot draw, and any call on it fails at once.
 */
package unnamed;

public final class UnsupportedCanvas implements DrawingCanvas {
    /**
     * Shared instance; no method keeps state, so one object serves all callers.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override 
    public final void drawPath(Path2 p0, Paint2 p1) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void translate(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void rotate(float p0) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawCircle(float p0, long p1, Paint2 p2) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawImageRect(Path2 p0, long p1, long p2, long p3, Paint2 p5) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawRect(Rect2 p0, Paint2 p1) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawArc(float p0, float p1, float p2, float p3, float p4, float p5, Paint2 p6) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so there is no state stack to balance.
     */
    @Override 
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawLine(long p0, long p1, Paint2 p2) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawOval(float p0, float p1, float p2, float p3, Paint2 p4) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is not read or checked before the throw.
     */
    @Override 
    public final void concat(float[] p0) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void clipPath(Rect2 p0) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clipping throws too, so no clip region is ever recorded.
     */
    @Override 
    public final void clipRect(float p0, float p1, float p2, float p3, int p4) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void scale(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void saveLayer() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawRoundRect(BoundingBox2 p0, Paint2 p1) {
        throw new UnsupportedOperationException();
    }

    /**
     * flush fails as well, so a caller cannot finish drawing on this canvas.
     */
    @Override 
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final void drawRoundRectCorners(float p0, float p1, float p2, float p3, float p4, float p5, Paint2 p6) {
        throw new UnsupportedOperationException();
    }
}
