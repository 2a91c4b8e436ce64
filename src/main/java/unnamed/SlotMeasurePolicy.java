/*
 * Measures a single child and reports a layout size. That size is either the child's measured size
 * or, when a StateSource is present, the current value of an animation toward that size. Sizes are
 * packed into one long, with width in the high 32 bits and height in the low 32. Lookahead and
 * main passes keep separate placeable and size fields and use separate finishers.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
public final class SlotMeasurePolicy extends LayoutPolicyBase {
    public AbstractSizedLayout lookaheadPlaceable;
    public AbstractSizedLayout placeable;
    public StateSource stateSource;
    public ValueSettable valueSettable;
    public SlotOwner slotOwner;
    public long lookaheadSize;
    public long size;
    public final PlaceableFinisher placeableAFinisher;
    public final PlaceableFinisher placeableBFinisher;
    /**
     * Last size reported by a main pass. Lookahead passes never write it, and onReset returns it
     * to the sentinel set in the constructor.
     */
    public long lastPosition;

    public SlotMeasurePolicy(StateSource stateSource, ValueSettable valueSettable, SlotOwner slotOwner) {
        super(1);
        this.stateSource = stateSource;
        this.valueSettable = valueSettable;
        this.slotOwner = slotOwner;
        this.lookaheadSize = 0L;
        this.size = 0L;
        this.placeableAFinisher = new PlaceableFinisher(this, 1);
        this.placeableBFinisher = new PlaceableFinisher(this, 0);
        // Both packed halves set to Integer.MIN_VALUE
        this.lastPosition = -9223372034707292160L;
    }

    @Override
    public final void onReset() {
        this.lastPosition = -9223372034707292160L;
    }

    @Override
    public final MapLayer measure(TemplateFactory templateFactory, Measurable measurable, long constraints) {
        AbstractSizedLayout measured = measurable.measure(constraints);
        long packedSize;
        if (templateFactory.isLookingAhead()) {
            // Masking the height with 4294967295L stops a sign-extended int from overwriting the
            // width half. For example, width 300 and height 120 pack to (300L << 32) | 120, and
            // unpacking gives back 300 and 120.
            packedSize = ((long) measured.measuredWidth << 32) | (measured.measuredHeight & 4294967295L);
        } else if (this.stateSource == null) {
            packedSize = ((long) measured.measuredWidth << 32) | (measured.measuredHeight & 4294967295L);
            this.lastPosition = packedSize;
        } else {
            long targetSize = (measured.measuredHeight & 4294967295L) | ((long) measured.measuredWidth << 32);
            // Both RangeLookup objects get this policy and the same target size, differing only in
            // their last argument, 0 or 1; the size used is the PackedSize held by the returned
            // state.
            StateValue animated = this.stateSource.animate(new RangeLookup(this, targetSize, 0), null, null, new RangeLookup(this, targetSize, 1));
            packedSize = ((PackedSize) animated.getValue()).value;
            this.lastPosition = ((PackedSize) animated.getValue()).value;
        }
        if (templateFactory.isLookingAhead()) {
            this.lookaheadPlaceable = measured;
            this.lookaheadSize = packedSize;
            return templateFactory.layout((int) (packedSize >> 32), (int) (4294967295L & packedSize), DefaultSourceId.INSTANCE, this.placeableAFinisher);
        }
        this.placeable = measured;
        this.size = packedSize;
        return templateFactory.layout((int) (packedSize >> 32), (int) (4294967295L & packedSize), DefaultSourceId.INSTANCE, this.placeableBFinisher);
    }
}
