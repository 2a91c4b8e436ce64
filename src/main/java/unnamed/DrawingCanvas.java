/*
 * Declares the drawing operations that a canvas backend must supply: images, shapes, paths, arcs
 * and lines, plus transforms, clipping and layering. Rectangles arrive as four floats. Points and
 * sizes such as circle centers, line ends and image rectangles arrive as single long values. save
 * and restore, and the saveLayer variant, bracket state changes, and enableZ and disableZ switch a
 * further mode.
 */
package unnamed;

public interface DrawingCanvas {
    void drawImage(CanvasImage image, Paint2 paint);

    void translate(float dx, float dy);

    void rotate(float degrees);

    void drawCircle(float radius, long center, Paint2 paint);

    void drawImageRect(CanvasImage image, long offset, long size, long destination, Paint2 paint);

    void drawPath(Path2 path, Paint2 paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint);

    void save();

    void drawLine(long start, long end, Paint2 paint);

    void restore();

    void drawRect(float left, float top, float right, float bottom, Paint2 paint);

    void concat(float[] matrix);

    void clipPath(Path2 path);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void scale(float sx, float sy);

    void enableZ();

    void saveLayer(BoundingBox2 bounds, Paint2 paint);

    void disableZ();

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint);

    /**
     * Passes the box's four edges unchanged with clip op 1. getClass makes a null canvas fail
     * before any clipping happens.
     */
    static void clipToBounds(DrawingCanvas canvas, BoundingBox2 rect) {
        canvas.getClass();
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
