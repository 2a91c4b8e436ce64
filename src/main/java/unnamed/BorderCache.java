/*
 * Holds the reusable pieces for drawing a border: an offscreen bitmap, the canvas that draws into
 * it, a draw scope and the border path. All four start as null and callers assign them. Equality,
 * hashing and the text form each cover all four fields.
 */
package unnamed;

public final class BorderCache {

    public Path2 borderPath;

    public BitmapImage imageBitmap = null;

    /**
     * [Bitmap] canvas for border cache drawings.
     */
    public BitmapCanvas canvas = null;

    public CanvasDrawer canvasDrawScope = null;

    public BorderCache() {
        borderPath = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BorderCache)) return false;
        BorderCache that = (BorderCache) other;
        // Compares each field through a helper that accepts nulls, so two fresh caches with every
        // field still null are equal.
        return EqualityUtil.areEqual(imageBitmap, that.imageBitmap)
                && EqualityUtil.areEqual(canvas, that.canvas)
                && EqualityUtil.areEqual(canvasDrawScope, that.canvasDrawScope)
                && EqualityUtil.areEqual(borderPath, that.borderPath);
    }

    @Override
    public int hashCode() {
        int result = (imageBitmap == null ? 0 : imageBitmap.hashCode());
        result = 31 * result + (canvas == null ? 0 : canvas.hashCode());
        result = 31 * result + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode());
        result = 31 * result + (borderPath == null ? 0 : borderPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas +
                ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
    }

}
