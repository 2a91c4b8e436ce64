/*
 * Works out and places the horizontal axis labels of a chart. measure formats the minimum,
 * midpoint and maximum of the horizontal range, keeps the widest text width in labelSize, and
 * passes start and end amounts to LabelPlacer.ensureAtLeast according to the vertical alignment.
 * draw handles Outside placement: it measures label heights for the tick set's values, using that
 * labelSize, rounds the tallest up into ceilWidth and passes it to the placer. placeLabels and
 * computeStart read bounds and labelSize, so they see the empty box and 0 until setBounds and
 * measure have run. isRegionFree tests a box against the list replaced by setExclusionRects.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChartMarkerComponent implements ChartComponent {
    public final InsideState placementSide;
    public final VerticalAlign verticalAlign;
    public final ValueFormatter valueTransform;
    public final TickSet labelOptions;
    public final CrossState position;
    public final MarkerStyle margins;
    public final StaticTextLayout labelComponent;
    public final InfiniteRange shapeStyle;
    public final ChartStyle icon;
    public final TextFunction textProvider;
    /**
     * Rectangles that isRegionFree tests against; starts empty and is replaced as a whole by
     * setExclusionRects.
     */
    public final ArrayList exclusionRects;
    /**
     * Widest formatted label width found by measure, 0 before measure runs or when there is no
     * label component; draw and placeLabels pass it to getLabelValues.
     */
    public float labelSize;
    /**
     * Tallest label height, rounded up, from the last Outside draw; null until such a draw finds a
     * value.
     */
    public Float ceilWidth;
    public final AnchorEdge edgeMode;
    /**
     * EMPTY until setBounds is called; placeLabels and computeStart read it.
     */
    public BoundingBox2 bounds;

    public ChartMarkerComponent(StaticTextLayout staticTextLayout, InsideState insideState, VerticalAlign verticalAlign, ValueFormatter valueFormatter, ChartStyle chartStyle, TickSet tickSet, InfiniteRange infiniteRange, TextFunction textFunction, CrossState crossState, MarkerStyle markerStyle, AnchorEdge anchorEdge) {
        this.exclusionRects = new ArrayList();
        this.bounds = BoundingBox2.EMPTY;
        this.labelComponent = staticTextLayout;
        this.valueTransform = valueFormatter;
        this.icon = chartStyle;
        this.shapeStyle = infiniteRange;
        this.textProvider = textFunction;
        this.position = crossState;
        this.margins = markerStyle;
        this.placementSide = insideState;
        this.verticalAlign = verticalAlign;
        this.labelOptions = tickSet;
        this.edgeMode = anchorEdge;
    }

    @Override
    public final void measure(Canvas2 painter, LabelPlacer placer, FlingBehavior componentId, Object measureContext) {
        // The context must be a ValueSnapshot, otherwise this cast throws ClassCastException.
        ValueSnapshot chartModel = (ValueSnapshot) measureContext;
        Float v;
        if (labelComponent != null) {
            // Labels at the start, middle and end of the horizontal range
            Double[] values = new Double[3];
            Interval range = painter.getRanges().forAxis(HorizontalAxis.INSTANCE);
            values[0] = range.min;
            // With min 0 and max 10 the three values are 0, 5 and 10.
            values[1] = (range.min + range.max) / 2.0;
            values[2] = range.max;
            Iterator u = StdlibUtils.listOf(values).iterator();
            if (u.hasNext()) {
                // The first width seeds the maximum and the loop keeps the larger one, so the
                // result is the width of the longest of the three formatted values.
                float v2 = StaticTextLayout.getWidth(labelComponent, painter,
                        CoroutineUtils.formatValue(valueTransform, painter, ((Number) u.next()).doubleValue(), HorizontalAxis.INSTANCE), 0, 44);
                while (u.hasNext()) {
                    v2 = Math.max(v2, StaticTextLayout.getWidth(labelComponent,
                            painter, CoroutineUtils.formatValue(valueTransform, painter, ((Number) u.next()).doubleValue(), HorizontalAxis.INSTANCE), 0, 44));
                }
                v = v2;
            } else {
                // A null result here and with no label component becomes a width of 0 on the next
                // step.
                v = null;
            }
        } else {
            v = null;
        }
        float labelWidth = (v != null ? v : 0.0f);
        this.labelSize = labelWidth;
        float floatValue = Math.max(0.0f, 0.0f);
        if (((CharSequence) textProvider.invoke(chartModel.extras)) != null && edgeMode == AnchorEdge.End) {
        }
        boolean shiftExtremes = labelOptions.shiftExtremes;
        float v3 = shiftExtremes ? floatValue : -floatValue;
        float start;
        // With floatValue at 0 and labelWidth 40, Top gives start 40 and end 0, Center gives 20
        // and 20, and any other alignment gives 0 and 40, so the label width goes to one side or
        // is split evenly.
        if (verticalAlign == VerticalAlign.Top) {
            start = v3 / 2.0f + labelWidth;
        } else if (verticalAlign == VerticalAlign.Center) {
            start = (Math.max(labelWidth, floatValue) + v3) / 2.0f;
        } else {
            start = shiftExtremes ? floatValue : 0.0f;
        }
        start += 0.0f;
        if (verticalAlign != VerticalAlign.Top) {
            if (verticalAlign == VerticalAlign.Center) {
                floatValue = (Math.max(labelWidth, floatValue) + floatValue) / 2.0f;
            } else {
                floatValue = floatValue / 2.0f + labelWidth;
            }
        }
        // start is the first amount and floatValue, now the end amount, the second.
        LabelPlacer.ensureAtLeast(placer, start, floatValue);
    }

    @Override
    public final void draw(Canvas2 painter, LabelPlacer placer, float offset, ValueSnapshot measureContext) {
        CharSequence title = (CharSequence) this.textProvider.invoke(measureContext.extras);
        Float maxHeight = null;
        if (title != null && this.edgeMode == AnchorEdge.End) {
        }
        float labelWidth = 0.0f;
        float ceil;
        // All three listed positions share one path; any other value reaches unreachable and the
        // method returns without calling the placer.
        switch (this.position) {
            case OVER_HORIZONTAL:
            case ABOVE_OR_RIGHT:
            case BELOW_OR_LEFT:
                if (((CharSequence) this.textProvider.invoke(painter.getSnapshot().extras)) != null && this.edgeMode == AnchorEdge.Side) {
                }
                // Inside leaves labelWidth at 0, so only Outside placement adds label height.
                switch (this.placementSide) {
                    case Inside:
                        break;
                    case Outside:
                        StaticTextLayout textComponent = this.labelComponent;
                        if (textComponent != null) {
                            // The tick set picks values for this offset and the width measured in
                            // measure.
                            Iterator markerArea = labelOptions.getLabelValues(painter, offset, labelSize).iterator();
                            if (markerArea.hasNext()) {
                                // As in measure, the first height seeds the maximum and the loop
                                // keeps the tallest formatted label.
                                float max = StaticTextLayout.getHeight(textComponent, painter,
                                        CoroutineUtils.formatValue(valueTransform, painter, ((Number) markerArea.next()).doubleValue(), HorizontalAxis.INSTANCE), 0, 0, 0.0f, 44);
                                while (markerArea.hasNext()) {
                                    max = Math.max(max, StaticTextLayout.getHeight(textComponent, painter, CoroutineUtils.formatValue(valueTransform, painter, ((Number) markerArea.next()).doubleValue(), HorizontalAxis.INSTANCE), 0, 0, 0.0f, 44));
                                }
                                maxHeight = max;
                            }
                        }
                        // Heights are rounded up to whole units, for example 13.2 becomes 14; with
                        // no label component or no values maxHeight stays null and this gives 0.
                        float v = (float) Math.ceil(maxHeight != null ? maxHeight.floatValue() : 0.0f);
                        this.ceilWidth = v;
                        labelWidth = v + 0.0f;
                        break;
                    default:
                        ExceptionHelper.unreachable();
                        return;
                }
                // Clamps the height between the pixel values for 0 and for positive infinity.
                ceil = ContentRenderer.coerceIn(labelWidth + 0.0f + 0.0f, painter.toPixels(0.0f), painter.toPixels(Float.POSITIVE_INFINITY));
                break;
            default:
                ExceptionHelper.unreachable();
                return;
        }
        // Keeps the amount passed to the placer from being negative.
        ceil = Math.max(ceil, 0.0f);
        if (HorizontalAxis.INSTANCE.equals(HorizontalAxis.INSTANCE)) {
            LabelPlacer.ensureAtLeastDefaults(placer, ceil, 0.0f, 2);
            return;
        }
        if (HorizontalAxis.INSTANCE.equals(VerticalAxis.INSTANCE)) {
            LabelPlacer.ensureAtLeastDefaults(placer, 0.0f, ceil, 1);
            return;
        }
        ExceptionHelper.unreachable();
    }

    public final void placeLabels(DrawContext context) {
        Canvas2 canvas = context.canvas;
        BoundingBox2 bounds = this.bounds;
        // Tick values are requested for the height of bounds (bottom minus top) and the width
        // found by measure.
        ArrayList array = this.labelOptions.getLabelValues(context, bounds.bottom - bounds.top, labelSize);
        computeStart(canvas);
        Interval range = canvas.getRanges().forAxis(HorizontalAxis.INSTANCE);
        for (Number aValue : (ArrayList<Number>) array) {
            double value = aValue.doubleValue();
            float markerLength = this.bounds.bottom;
            double scaledValue = range.min;
            computeOffset(context, 0.0f, value);
        }
    }

    /**
     * Compares the settings shared with computeHashBase: label component, formatter, icon style,
     * shape style, text provider, position and margins; a null label component, formatter, icon or
     * text provider on either side is handled by areEqual.
     */
    public final boolean isSameAs(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartMarkerComponent)) {
            return false;
        }
        ChartMarkerComponent span = (ChartMarkerComponent) other;
        return HorizontalAxis.INSTANCE.equals(HorizontalAxis.INSTANCE) && StdlibUtils.areEqual(this.labelComponent, span.labelComponent)
               && StdlibUtils.areEqual(this.valueTransform, span.valueTransform) && Threshold.areEqual(4.0f, 4.0f)
               && StdlibUtils.areEqual(this.icon, span.icon) && this.shapeStyle.equals(span.shapeStyle)
               && StdlibUtils.areEqual(this.textProvider, span.textProvider)
               && this.position == span.position
               && this.margins == span.margins;
    }

    public final boolean isOutsideAligned() {
        return HorizontalAxis.INSTANCE.equals(HorizontalAxis.INSTANCE) && this.placementSide == InsideState.Outside
               || HorizontalAxis.INSTANCE.equals(VerticalAxis.INSTANCE) && this.placementSide == InsideState.Inside;
    }

    @Override
    public final boolean equals(Object other) {
        // isSameAs does the type check and the shared fields; the rest adds the four settings it
        // does not cover.
        if (!(isSameAs(other))) {
            return false;
        }
        if (!(other instanceof ChartMarkerComponent)) {
            return false;
        }
        ChartMarkerComponent span = (ChartMarkerComponent) other;
        return this.placementSide == span.placementSide && this.verticalAlign == span.verticalAlign
               && this.edgeMode == span.edgeMode && StdlibUtils.areEqual(this.labelOptions, span.labelOptions);
    }

    public final float resolveWidth(DrawContext context) {
        // One unit converted by toPixels when an icon style is set, and 0 when it is null.
        Float widthSp = (this.icon != null ? context.canvas.toPixels(1.0f) : null);
        return (widthSp != null ? widthSp : 0.0f);
    }

    public final float computeOffset(DrawContext context, float y, double v) {
        // Only a value exactly equal to the range maximum counts, as this is a double equality
        // test.
        double maxStep = context.canvas.getRanges().forAxis(HorizontalAxis.INSTANCE).max;
        // With y 10 and shiftExtremes on, the maximum gets -5 and every other value 5.
        return v == maxStep && labelOptions.shiftExtremes ? -(y / 2.0f) : (y / 2.0f);
    }

    public final float computeStart(Canvas2 painter) {
        boolean isRtl = LayoutUtils.isRtl(painter);
        float left = bounds.left;
        float right = bounds.right;
        // In right-to-left layout the start is the right edge, otherwise the left; with left 10
        // and right 200 that is 200 or 10.
        float base = isRtl ? right : left;
        // Every listed position returns base, as the amounts taken off are 0; other values reach
        // unreachable and return 0 if it returns.
        switch (this.position) {
            case OVER_HORIZONTAL:
                if (isRtl) {
                    break;
                }
                return base;
            case ABOVE_OR_RIGHT:
                return base - 0.0f;
            case BELOW_OR_LEFT:
                if (isRtl) {
                    break;
                }
                return base - 0.0f;
            default:
                ExceptionHelper.unreachable();
                return 0.0f;
        }
        return base - 0.0f - 0.0f;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of the isSameAs fields and mixes in the four that equals adds, so
        // equal objects get equal hashes.
        int accumulator = computeHashBase();
        int result = accumulator * 31 + this.placementSide.hashCode();
        result = result * 31 + this.verticalAlign.hashCode();
        result = result * 31 + this.edgeMode.hashCode();
        result = result * 31 + this.labelOptions.hashCode();
        return result;
    }

    public final int computeHashBase() {
        // A null label component adds 0.
        int hash = (this.labelComponent != null ? this.labelComponent.hashCode() : 0);
        hash = HashUtils.mixFloat((1874628883 * 31 + hash) * 31, 0.0f, 31);
        hash = HashUtils.mixFloat((this.valueTransform.hashCode() + hash) * 961, 4.0f, 31);
        hash = (hash + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        hash = (this.shapeStyle.hashCode() + hash) * 961;
        hash = (this.textProvider.hashCode() + hash) * 31;
        hash = (this.position.hashCode() + hash) * 31;
        return this.margins.hashCode() + hash;
    }

    /**
     * Returns false at the first stored rectangle that overlaps the given box with positive area;
     * with no rectangles it returns true.
     */
    public final boolean isRegionFree(float left, float top, float right, float bottom) {
        boolean noRects = this.exclusionRects.isEmpty();
        if (!noRects) {
            Iterator iterator = this.exclusionRects.iterator();
            while (iterator.hasNext()) {
                BoundingBox2 rect2 = (BoundingBox2) iterator.next();
                // The comparisons are strict, so shared edges do not count: a rectangle from 0 to
                // 10 and a box starting at left 10 do not overlap.
                if ((rect2.left < right) & (left < rect2.right) & (rect2.top < bottom) & (top < rect2.bottom)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setBounds(Float left, Float top, Float right, Float bottom) {
        // Each argument is unboxed, so a null one throws NullPointerException.
        this.bounds = new BoundingBox2(left.floatValue(), top.floatValue(), right.floatValue(), bottom.floatValue());
    }

    /**
     * Drops every earlier rectangle before copying the new ones in; calling it with no arguments
     * empties the list.
     */
    public final void setExclusionRects(BoundingBox2... rects) {
        List list = ArrayUtils.asList(rects);
        ArrayList arrayList = this.exclusionRects;
        arrayList.clear();
        arrayList.addAll(list);
    }

}
