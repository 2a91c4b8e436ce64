/*
 * Positions the measured children of a custom layout as a Kotlin Function1 run in a placement
 * scope: the constructor captures the slots, sizes and arrangement settings, and invoke places
 * them. A top slot sits at the origin, a bottom slot along the lower edge, leading and trailing
 * slots at the sides centered in the height above the bottom slot, and spacers plus the first and
 * second slots between them. When a measured center element exists it is placed and the middle
 * slots go below it; otherwise the middle slots are aligned through CenterTopArrangement.alignedY.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RowMeasurePolicy2 implements Function1 {
    public final AbstractSizedLayout $bottomPlaceable;
    public final int $centerPadding;
    public final CenterTopArrangement $centerTopArrangement;
    public final TemplateFactory $density;
    public final AbstractSizedLayout $endSpacer;
    public final AbstractSizedLayout $firstPlaceable;
    public final AbstractSizedLayout $leadingPlaceable;
    /**
     * Holds the optional measured center element; whether it is null picks which placement branch
     * invoke uses.
     */
    public final ValueHolder $measuredIndexedValue;
    public final AbstractSizedLayout $secondPlaceable;
    public final AbstractSizedLayout $startSpacer;
    public final int $totalHeight;
    public final int $totalWidth;
    public final AbstractSizedLayout $topPlaceable;
    public final AbstractSizedLayout $trailingPlaceable;
    public final float $verticalBias;
    public final int $verticalSpacing;

    public RowMeasurePolicy2(ValueHolder measuredIndexedValue, CenterTopArrangement centerTopArrangement, int centerPadding, int verticalSpacing, TemplateFactory density, int totalWidth, int totalHeight, AbstractSizedLayout firstPlaceable, AbstractSizedLayout secondPlaceable, AbstractSizedLayout leadingPlaceable, AbstractSizedLayout trailingPlaceable, AbstractSizedLayout startSpacer, AbstractSizedLayout endSpacer, AbstractSizedLayout topPlaceable, AbstractSizedLayout bottomPlaceable, float verticalBias) {
        this.$measuredIndexedValue = measuredIndexedValue;
        this.$centerTopArrangement = centerTopArrangement;
        this.$centerPadding = centerPadding;
        this.$verticalSpacing = verticalSpacing;
        this.$density = density;
        this.$totalWidth = totalWidth;
        this.$totalHeight = totalHeight;
        this.$firstPlaceable = firstPlaceable;
        this.$secondPlaceable = secondPlaceable;
        this.$leadingPlaceable = leadingPlaceable;
        this.$trailingPlaceable = trailingPlaceable;
        this.$startSpacer = startSpacer;
        this.$endSpacer = endSpacer;
        this.$topPlaceable = topPlaceable;
        this.$bottomPlaceable = bottomPlaceable;
        this.$verticalBias = verticalBias;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext scope = (PlacementContext) obj;
        Object measuredValue = this.$measuredIndexedValue.value;
        AbstractSizedLayout leading = this.$leadingPlaceable;
        AbstractSizedLayout trailing = this.$trailingPlaceable;
        AbstractSizedLayout startSpacer = this.$startSpacer;
        AbstractSizedLayout endSpacer = this.$endSpacer;
        AbstractSizedLayout bottom = this.$bottomPlaceable;
        if (measuredValue != null) {
            // A measured center element is present: place it and align the slots below it
            int h;
            if (this.$centerTopArrangement.centered) {
                // Centered mode splits the spare space evenly: centerPadding 56 and an element
                // height of 20 give h = round(36 / 2) = 18.
                h = Math.round((this.$centerPadding - ((AbstractSizedLayout) measuredValue).height) / 2.0f * 1.0f);
            } else {
                h = this.$density.roundToPx(this.$centerTopArrangement.topPadding) + this.$verticalSpacing;
            }
            AbstractSizedLayout measured = (AbstractSizedLayout) this.$measuredIndexedValue.value;
            // Row slots in this branch start one vertical spacing below the bottom of the measured
            // element.
            int i = measured.height + this.$verticalSpacing;
            LayoutDirectionMode layoutDirection = this.$density.getLayoutDirection();
            AttachedAlignment attachedAlignment = this.$centerTopArrangement.alignment;
            PlacementContext.place(scope, this.$topPlaceable, 0, 0);
            // i3 is the height left above the bottom slot; leading and trailing are centered in
            // it, so i3 100 and a slot height of 24 give y 38.
            int i3 = this.$totalHeight - (bottom != null ? bottom.height : 0);
            if (leading != null) {
                PlacementContext.placeRelative(scope, leading, 0, Math.round((i3 - leading.height) / 2.0f * 1.0f));
            }
            // The element's y blends h and the vertical spacing through Interpolation.lerp using
            // verticalBias.
            int lerp = Interpolation.lerp(h, this.$verticalBias, this.$verticalSpacing);
            int start;
            if (layoutDirection == LayoutDirectionMode.Ltr) {
                if (leading != null) {
                    start = leading.width;
                } else {
                    start = 0;
                }
            } else if (trailing != null) {
                start = trailing.width;
            } else {
                start = 0;
            }
            int i4 = measured.width;
            float f = (this.$totalWidth - (leading != null ? leading.width : 0) - (trailing != null ? trailing.width : 0) - i4) / 2.0f;
            // The direction factor is 0 in LTR and 2 in RTL, so LTR places at start while RTL adds
            // twice the half-gap: width 360, leading and trailing 48 and an element width of 100
            // give f 82, x 48 in LTR and 212 in RTL.
            int roundToInt = Math.round((1.0f + (layoutDirection == LayoutDirectionMode.Ltr ? -1.0f : -1.0f * -1.0f)) * f) + start;
            // The arrangement's alignment must be set; checkNotNull rejects null before the
            // element is placed.
            Coroutines.checkNotNull(attachedAlignment);
            int i7 = measured.width;
            float f3 = (this.$totalWidth - (leading != null ? leading.width : 0) - (trailing != null ? trailing.width : 0) - i7) / 2.0f;
            scope.placeWithZIndex(measured, Interpolation.lerp(roundToInt, this.$verticalBias, Math.round((1.0f + (layoutDirection == LayoutDirectionMode.Ltr ? -1.0f : -1.0f * -1.0f)) * f3) + start), lerp, 0.0f);
            if (startSpacer != null) {
                PlacementContext.placeRelative(scope, startSpacer, leading != null ? leading.width : 0, i);
            }
            // i9 is the x just past the leading slot and start spacer; the first and second slots
            // share this position and the same y.
            int i9 = (leading != null ? leading.width : 0) + (startSpacer != null ? startSpacer.width : 0);
            PlacementContext.placeRelative(scope, this.$firstPlaceable, i9, i);
            if (this.$secondPlaceable != null) {
                PlacementContext.placeRelative(scope, this.$secondPlaceable, i9, i);
            }
            if (endSpacer != null) {
                // The end spacer is right-aligned against the trailing slot, or against the right
                // edge when there is no trailing slot.
                PlacementContext.placeRelative(scope, endSpacer, this.$totalWidth - (trailing != null ? trailing.width : 0) - endSpacer.width, i);
            }
            if (trailing != null) {
                PlacementContext.placeRelative(scope, trailing, this.$totalWidth - trailing.width, Math.round((i3 - trailing.height) / 2.0f * 1.0f));
            }
            if (bottom != null) {
                // The bottom slot starts at i3, directly under the area used by the other slots.
                PlacementContext.placeRelative(scope, bottom, 0, i3);
            }
        } else {
            float density = this.$density.getDensity();
            // With no center element, the top slot is placed at a zero packed offset instead of
            // explicit coordinates.
            PlacementContext.placeAtOffset(scope, this.$topPlaceable, 0L);
            int i3 = this.$totalHeight - (bottom != null ? bottom.height : 0);
            // The arrangement offset is multiplied by the screen density and rounded to pixels, so
            // 4 at density 2.5 gives 10.
            int offset = MathHelpers.roundToInt(this.$centerTopArrangement.offset.getValue() * density);
            if (leading != null) {
                PlacementContext.placeRelative(scope, leading, 0, Math.round((i3 - leading.height) / 2.0f * 1.0f));
            }
            if (startSpacer != null) {
                // Each middle slot's y comes from CenterTopArrangement.alignedY with the available
                // height i3 and the pixel offset, so the arrangement decides the alignment per
                // slot.
                PlacementContext.placeRelative(scope, startSpacer, leading != null ? leading.width : 0, CenterTopArrangement.alignedY(this.$centerTopArrangement, i3, offset, startSpacer));
            }
            int i9 = (leading != null ? leading.width : 0) + (startSpacer != null ? startSpacer.width : 0);
            PlacementContext.placeRelative(scope, this.$firstPlaceable, i9, CenterTopArrangement.alignedY(this.$centerTopArrangement, i3, offset, this.$firstPlaceable));
            if (this.$secondPlaceable != null) {
                PlacementContext.placeRelative(scope, this.$secondPlaceable, i9, CenterTopArrangement.alignedY(this.$centerTopArrangement, i3, offset, this.$secondPlaceable));
            }
            if (endSpacer != null) {
                PlacementContext.placeRelative(scope, endSpacer, this.$totalWidth - (trailing != null ? trailing.width : 0) - endSpacer.width, CenterTopArrangement.alignedY(this.$centerTopArrangement, i3, offset, endSpacer));
            }
            if (trailing != null) {
                PlacementContext.placeRelative(scope, trailing, this.$totalWidth - trailing.width, Math.round((i3 - trailing.height) / 2.0f * 1.0f));
            }
            if (bottom != null) {
                PlacementContext.placeRelative(scope, bottom, 0, i3);
            }
        }
        // The placement result is Unit; all effects happen through the scope calls.
        return Unit.INSTANCE;
    }
}
