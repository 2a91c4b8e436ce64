/*
 * Modifier element that creates a MinSizeNode for a given size; on update it passes the size and
 * the node's layout density through PaintFactory.coerce, pushes the result with the current font
 * repository into the node and its min size state, then invalidates measurement. Equality and
 * hashing depend on the size alone.
 */
package unnamed;

final class SizeElement extends NodeElement {
    public final SurfaceState size;

    public SizeElement(SurfaceState size) {
        this.size = size;
    }

    @Override
    public final NodeBase create() {
        return new MinSizeNode(this.size);
    }

    @Override
    public final void update(NodeBase node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        minSizeNode.getClass();
        SurfaceState coerceAtLeast = PaintFactory.coerce(this.size, FocusUtils.requireLayoutNode(minSizeNode).density);
        FontRepository fontRepository = (FontRepository) NodeLocals.currentValueOf(minSizeNode, LocalKeys.fontRepository);
        minSizeNode.updateSize(coerceAtLeast, fontRepository);
        ParamState paramState = minSizeNode.minSizeState;
        // update throws if the node has no min size state, so that state must already be set when
        // an update arrives.
        if (paramState == null) {
            throw MiscUtils2.throwIllegalArgument("Min size state is not set.");
        }
        ParamState.update(paramState, null, null, coerceAtLeast, 23);
        ClimateFactory.invalidateMeasurement(minSizeNode);
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement other2 = (SizeElement) other;
        return EqualityUtil.areEqual(this.size, other2.size);
    }
}
