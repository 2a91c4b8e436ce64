/*
 * Paints the region between a line path and a horizontal level in one solid colour, clipped to the
 * draw bounds. The level comes from applying splitY to the model values and mapping the result
 * through the value range into pixels. draw rebuilds both path fields and recolours the paint on
 * every call, so they serve as reused scratch state. Equality, hashing and toString use only fill
 * and splitY.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleAreaFill {
    public final GraphicsPath areaPath = PathFactory.create();
    public final GraphicsPath offsetPath = PathFactory.create();
    public final Fill fill;
    public final Function1 splitY;
    public final GraphicsPaint paint;

    static {
        Fill defaultFill = Fill.DEFAULT;
    }

    public SingleAreaFill(Fill fill, Function1 splitY) {
        this.fill = fill;
        this.splitY = splitY;
        this.paint = PaintFactory.create();
    }

    // Closes the line path down to the split level and fills it inside the drawing bounds.
    public final void draw(DrawContext drawContext, GraphicsPath linePath, float extraOffset) {
        BoundingBox2 pathBounds = linePath.getBounds();
        PropertyReference[] delegatedProperties = DelegatedProperties.properties;
        RenderContext renderContext = drawContext.context;
        ValueRange range = renderContext.getRanges().getRange(null);
        BoundingBox2 bounds = drawContext.bounds;
        float bottom = bounds.bottom;
        ModelValues values = renderContext.getModel().values;
        // Position of the split value within the range, for example min 0, length 100 and value 25
        // give 0.25.
        float fraction = (float) ((((Number) this.splitY.invoke(values)).doubleValue() - range.min) / range.getLength());
        float top = bounds.top;
        // Measured up from the bottom, so top 0, bottom 200 and fraction 0.25 give ceil(200 - 50)
        // = 150. The rounded extraOffset is then added, and the sum is clamped back into
        // top..bottom.
        float fillY = ContentRenderer.clamp(
                ((Number) ContentRenderer.coerceIn((float) Math.ceil(bottom - (bottom - top) * fraction), new FloatRange(top, bottom))).floatValue()
                        + (float) Math.ceil(extraOffset),
                top, bottom);
        GraphicsPath areaPath = this.areaPath;
        areaPath.reset();
        GraphicsPath.appendPath(areaPath, linePath);
        // Drops from the path's trailing edge to the fill level, then runs across to the other
        // edge; isLtr picks which edge counts as trailing.
        areaPath.lineTo(renderContext.isLtr() ? pathBounds.right : pathBounds.left, fillY);
        areaPath.lineTo(BoundsUtils.oppositeEdgeX(pathBounds, renderContext.isLtr()), fillY);
        areaPath.internalPath.close();
        long color = this.fill.color;
        GraphicsPaint paint = this.paint;
        paint.setColor(color);
        float right = bounds.right;
        float left = bounds.left;
        // Skips drawing when the bounds have zero or negative width or height.
        if (!(right - left <= 0.0F) && !(bottom - top <= 0.0F)) {
            GraphicsPath offsetPath = this.offsetPath;
            offsetPath.reset();
            // offset packed as (x, y) floats: -left in the high bits, -top in the low bits
            offsetPath.addPath(areaPath, (long) Float.floatToRawIntBits(-left) << 32 | Float.floatToRawIntBits(-top) & 0xffffffffL);
            DrawingCanvas canvas = drawContext.canvas;
            try {
                // The finally block's restore undoes the translation and other canvas changes made
                // here, even if drawing throws.
                canvas.save();
                DrawingCanvas.drawRectOnCanvas(drawContext.canvas, bounds);
                // Translating by (left, top) cancels the (-left, -top) offset applied to
                // offsetPath.
                drawContext.canvas.translate(left, top);
                drawContext.canvas.drawPath(offsetPath, paint);
            } finally {
                canvas.restore();
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleAreaFill)) {
            return false;
        }
        SingleAreaFill singleAreaFill = (SingleAreaFill) obj;
        return this.fill.equals(singleAreaFill.fill) && this.splitY.equals(singleAreaFill.splitY);
    }

    @Override
    public final int hashCode() {
        return this.splitY.hashCode() + (this.fill.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SingleAreaFill(fill=");
        sb.append(this.fill);
        sb.append(", splitY=");
        sb.append(this.splitY);
        sb.append(')');
        return sb.toString();
    }
}
