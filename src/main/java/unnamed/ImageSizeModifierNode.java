/*
 * Layout modifier that measures its child as a square whose side follows heightAnimatable, and
 * places it with an offset. measure picks a target size and offset from isCentered, isStart and
 * whether the child has a zero intrinsic dimension. It launches a ScaledValueCoroutine whenever a
 * target differs from the animatable's stored value. It then lays out using the animatable's
 * current value, or the target itself while heightAnimatable is null.
 */
package unnamed;

public final class ImageSizeModifierNode extends NodeBase implements LayoutNodeModifier {
    public AnimatableState heightAnimatable;
    public boolean isCentered;
    public boolean isStart;
    public float lastHeight;
    public float lastWidth;
    public ShapeSpec shapeState;
    public InteractionState sizeState;
    public AnimatableState widthAnimatable;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        Coroutines.launch(getScope(), null, null, new SuspendLambdaRunner(this, null, 23), 3);
    }

    @Override
    public final MapLayer measure(TemplateFactory templateFactory, MeasuredChild measurable, long j) {
        float Y;
        boolean z = true;
        // z stays true when either intrinsic dimension at the max constraint is 0; for example, a
        // child reporting width 0 with isCentered and isStart both false gets largeSize.
        if (measurable.intrinsicWidth(ConstraintsUtil.maxHeight(j)) != 0 && measurable.intrinsicHeight(ConstraintsUtil.maxWidth(j)) != 0) {
            z = false;
        }
        if (this.isCentered) {
            Y = templateFactory.toPx(ComponentTokens.containerHeight);
        } else if (z && !this.isStart) {
            Y = templateFactory.toPx(SheetLayout.largeSize);
        } else {
            Y = templateFactory.toPx(SheetLayout.smallSize);
        }
        AnimatableState animatableState = this.heightAnimatable;
        // The side is truncated to int, and the child gets exact constraints of this side in both
        // directions, so it is always measured square.
        int floatValue = animatableState != null ? (int) ((Number) animatableState.getCurrentValue()).floatValue() : (int) Y;
        boolean z2 = floatValue >= 0;
        if (!(z2 & z2)) {
            ArgumentChecks.fail("width and height must be >= 0");
        }
        PlacedContent P = measurable.measure(ConstraintsFactory.create(floatValue, floatValue, floatValue, floatValue));
        // The default offset centres the target within bigSize; the isCentered and isStart cases
        // below replace it.
        float Y2 = templateFactory.toPx((SheetLayout.bigSize - templateFactory.toDp(Y)) / 2.0f);
        float Y3 = templateFactory.toPx(SheetLayout.mediumSize - SheetLayout.smallSize - SheetLayout.edgePadding);
        boolean centered = this.isCentered;
        if (centered && this.isStart) {
            Y2 = Y3 - templateFactory.toPx(ComponentTokens.iconSpacing);
        } else if (centered && !this.isStart) {
            Y2 = templateFactory.toPx(ComponentTokens.iconSpacing);
        } else if (this.isStart) {
            Y2 = Y3;
        }
        AnimatableState animatableState2 = this.heightAnimatable;
        Float f3;
        if (animatableState2 != null) {
            f3 = (Float) ((StateValue) animatableState2.valueState).getValue();
        } else {
            f3 = null;
        }
        // A coroutine is launched only when the stored value is missing or differs from the
        // target; its last argument is 0 for the size Y and 1 for the offset Y2.
        if (f3 == null || f3.floatValue() != Y) {
            Coroutines.launch(getScope(), null, null, new ScaledValueCoroutine(this, Y, null, 0), 3);
        }
        AnimatableState animatableState3 = this.widthAnimatable;
        Float f4;
        if (animatableState3 != null) {
            f4 = (Float) ((StateValue) animatableState3.valueState).getValue();
        } else {
            f4 = null;
        }
        if (f4 == null || f4.floatValue() != Y2) {
            Coroutines.launch(getScope(), null, null, new ScaledValueCoroutine(this, Y2, null, 1), 3);
        }
        // This method writes lastHeight and lastWidth only while both are NaN, seeding them with
        // the first targets it computes.
        if (Float.isNaN(this.lastHeight) && Float.isNaN(this.lastWidth)) {
            this.lastHeight = Y;
            this.lastWidth = Y2;
        }
        return templateFactory.layout(floatValue, floatValue, DefaultSourceId.INSTANCE, new PlacementBlock(P, this, Y2, 2));
    }
}
