/*
 * Answers whether a lazy list has items past a given index interval in a numeric direction code.
 * It also measures its single child and reports that same size. hasItemsBeyondBounds first rejects
 * codes that do not fit the list's orientation, then asks isForward whether to check the end or
 * the start of the list.
 */
package unnamed;

public final class LazyListLayout extends NodeBase implements IntrinsicMeasurePolicy2 {
    public static final LayoutCompanion Companion = new LayoutCompanion();
    public ItemCountProvider itemProvider;
    public TypedHolder state;
    public BorderStyle orientation;

    public final boolean hasItemsBeyondBounds(IndexInterval interval, int direction) {
        boolean hasItemsBeyondBounds = false;
        // Codes 5 and 6 apply only when the list is not horizontal, codes 3 and 4 only when it is
        // not vertical, and codes 1 and 2 always. Any other code is logged as unsupported and
        // yields false.
        if (direction != 5 && direction != 6) {
            if (direction != 3 && direction != 4) {
                if (direction != 1 && direction != 2) {
                    Logger3.error("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
            } else if (this.orientation == BorderStyle.Vertical) {
                return false;
            }
        } else if (this.orientation == BorderStyle.Horizontal) {
            return false;
        }

        boolean beyond;
        // A forward check looks at the end: with 10 items and lastIndex 8, 8 < 9 gives true. A
        // backward check looks at the start: firstIndex 0 gives false.
        if (this.isForward(direction)) {
            beyond = interval.lastIndex < this.itemProvider.getItemCount() - 1;
        } else {
            beyond = interval.firstIndex > 0;
        }

        if (beyond) {
            hasItemsBeyondBounds = true;
        }

        return hasItemsBeyondBounds;
    }

    /**
     * Codes 2 and 6 are forward, and codes 1 and 5 are backward. Code 3 is forward only in
     * right-to-left layout and code 4 only in left-to-right, so the node's layout direction
     * decides.
     */
    public final boolean isForward(int direction) {
        if (direction == 1) {
            return false;
        } else if (direction == 2) {
            return true;
        } else if (direction == 5) {
            return false;
        } else if (direction == 6) {
            return true;
        } else if (direction == 3) {
            TextDirection layoutDirection = FocusUtils.requireLayoutNode(this).layoutDirection;
            switch (layoutDirection) {
                case Ltr:
                    return false;
                case Rtl:
                    return true;
                default:
                    SwitchingCallback.throwNoSuchElement();
            }
        } else if (direction == 4) {
            TextDirection layoutDirection = FocusUtils.requireLayoutNode(this).layoutDirection;
            switch (layoutDirection) {
                case Ltr:
                    return true;
                case Rtl:
                    return false;
                default:
                    SwitchingCallback.throwNoSuchElement();
            }
        } else {
            Logger3.error("Lazy list does not support beyond bounds layout for the specified direction");
        }

        // Reached after an unsupported code is logged, and also after the no-such-element call in
        // the direction switches.
        return false;
    }

    @Override
    public MapLayer measure(TemplateFactory templateFactory, MeasurableNode measurable, long constraints) {

        // The child is measured with the incoming constraints unchanged, and this layout takes
        // exactly the child's measured width and height.
        AbstractSizedLayout placeable = measurable.measure(constraints);
        int placeableWidth = placeable.measuredWidth;
        int placeableHeight = placeable.measuredHeight;
        PlacementBlock block = new PlacementBlock(placeable, 8);
        return templateFactory.composeDefault(placeableWidth, placeableHeight, DefaultSourceId.INSTANCE, block);
    }
}
