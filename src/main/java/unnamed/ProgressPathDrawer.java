/*
 * Each invoke draws a rounded square and a three-point polyline onto a Compose draw scope, reading
 * two box colors, a line color and two animation fractions from State objects. When the two box
 * colors are the same, one filled square covers the whole area. Otherwise it draws a filled square
 * inset by the stroke width and then an outline in the second color. The polyline is rebuilt every
 * frame in the shared PathMeasurer's start path, and only its leading lengthFraction part is
 * copied into the end path and drawn.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProgressPathDrawer implements Function1 {

    /**
     * startOffset, endOffset and centerOffset hold PackedColor values, not offsets.
     */
    public final State startOffset;
    public final State endOffset;
    public final StrokeStyle strokeWidth;
    public final State centerOffset;
    public final State lengthFraction;
    public final State phaseFraction;
    public final StrokeStyle cap;
    public final PathMeasurer pathHolder;

    public ProgressPathDrawer(final State startOffset, final State endOffset, final StrokeStyle strokeWidth, final State centerOffset, final FloatStateImpl lengthFraction, final FloatStateImpl phaseFraction, final StrokeStyle cap, final PathMeasurer pathHolder4) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.strokeWidth = strokeWidth;
        this.centerOffset = centerOffset;
        this.lengthFraction = lengthFraction;
        this.phaseFraction = phaseFraction;
        this.cap = cap;
        this.pathHolder = pathHolder4;
    }

    @Override
    public final Object invoke(final Object o) {
        final DrawContext drawScope = (DrawContext)o;
        final long o2 = ((PackedColor)this.startOffset.getValue()).value;
        final long o3 = ((PackedColor)this.endOffset.getValue()).value;
        // 2 dp converted to pixels, used as the corner radius.
        final float y = drawScope.toPx(2.0f);
        final float a = this.strokeWidth.width;
        final float n = a / 2.0f;
        // The high 32 bits of size() are the width as float bits; only the width is read, so each
        // shape below uses it for both dimensions and the box is square.
        final float n2 = Float.intBitsToFloat((int)(drawScope.size() >> 32));
        final int j = PackedColor.STABILITY;
        // If the colors are the same, an inset fill plus an outline would look like a single fill,
        // so one full-size fill is drawn instead.
        if (ColorComparison.same(o2, o3)) {
            DrawContext.drawRoundRectDefault(drawScope, o2, 0L, (long)Float.floatToRawIntBits(n2) << 32 | (Float.floatToRawIntBits(n2) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(y) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL), FillStyle.INSTANCE, 226);
        }
        else {
            // Example: width 100, stroke 4 and radius 6 give a fill at (4,4), 92 by 92, with
            // radius 2; the radius is never allowed below 0.
            DrawContext.drawRoundRectDefault(drawScope, o2, (long)Float.floatToRawIntBits(a) << 32 | (Float.floatToRawIntBits(a) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(n2 - 2.0f * a) << 32 | (Float.floatToRawIntBits(n2 - 2.0f * a) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(Math.max(0.0f, y - a)) << 32 | (Float.floatToRawIntBits(Math.max(0.0f, y - a)) & 0xFFFFFFFFL), FillStyle.INSTANCE, 224);
            // The outline is placed at half the stroke width in from the edge: with the same
            // numbers it sits at (2,2), 96 by 96, with radius 4, so a stroke centered on the path
            // reaches from 0 to 100.
            DrawContext.drawRoundRectDefault(drawScope, o3, (long)Float.floatToRawIntBits(n) << 32 | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(n2 - a) << 32 | (Float.floatToRawIntBits(n2 - a) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(y - n) << 32 | (Float.floatToRawIntBits(y - n) & 0xFFFFFFFFL), this.strokeWidth, 224);
        }
        final long o4 = ((PackedColor)this.centerOffset.getValue()).value;
        final float floatValue = ((Number)this.lengthFraction.getValue()).floatValue();
        final float floatValue2 = ((Number)this.phaseFraction.getValue()).floatValue();
        final float intBitsToFloat = Float.intBitsToFloat((int)(drawScope.size() >> 32));
        // The phase fraction moves each point's coordinate toward 0.5 of the width, so the middle
        // and right points end up level with the left one.
        final float lerpFloat = MathUtils.lerp(0.4f, 0.5f, floatValue2);
        final float lerpFloat2 = MathUtils.lerp(0.7f, 0.5f, floatValue2);
        // Both ends are 0.5, so the y of the first point stays at half the width for any phase.
        final float lerpFloat3 = MathUtils.lerp(0.5f, 0.5f, floatValue2);
        final float lerpFloat4 = MathUtils.lerp(0.3f, 0.5f, floatValue2);
        final PathMeasurer pathHolder = this.pathHolder;
        final Path2 start = pathHolder.start;
        final Path2 end = pathHolder.end;
        // Reset first so the points from the last frame are not added to.
        start.reset();
        start.moveTo(0.2f * intBitsToFloat, lerpFloat3 * intBitsToFloat);
        start.lineTo(intBitsToFloat * lerpFloat, lerpFloat2 * intBitsToFloat);
        start.lineTo(intBitsToFloat * 0.8f, lerpFloat4 * intBitsToFloat);
        final PathSegmenter measure = pathHolder.measure;
        // forceClosed is false, so the length measured covers only the open polyline and not a
        // closing edge.
        measure.pathMeasure.setPath(start.path, false);
        // Cleared so that only this frame's segment is drawn.
        end.reset();
        // For example, a lengthFraction of 0.5 draws the first half of the polyline's length
        // measured from its left point.
        measure.extractSegment(0.0f, measure.pathMeasure.getLength() * floatValue, end);
        DrawContext.drawPathDefault(drawScope, end, o4, this.cap, 52);
        return Unit.INSTANCE;
    }
}
