/*
 * Adapts a LookaheadDelegate to the UiState coordinate interface, answering position, size and
 * transform queries in lookahead coordinates. Most conversions delegate to the wrapped delegate's
 * NodeCoordinator and then shift the result by getOffsetInRoot. localPositionOf does the core
 * work: between two wrappers it goes through their common ancestor or their roots, and for any
 * other source it maps through the root. Offsets are packed into longs, with x in the upper 32
 * bits and y in the lower 32.
 */
package unnamed;

import java.util.Objects;

public final class LayoutCoordinatesWrapper implements UiState {
    public final LookaheadDelegate coordinator;

    public LayoutCoordinatesWrapper(LookaheadDelegate coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final UiState getParentLayoutCoordinates() {
        // Reading the parent is only valid while attached; otherwise the check reports an illegal
        // state.
        if (!isAttached()) {
            LayoutChecks.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is found by taking the coordinator that wraps the layout node's outer
        // coordinator and returning that coordinator's lookahead coordinates. If there is no
        // wrapper, or it has no lookahead delegate, the result is null.
        NodeCoordinator wrappedBy = ((NodeCoordinator) this.coordinator.nodeCoordinator.layoutNode.nodes.outerCoordinator).wrappedBy;
        if (wrappedBy != null) {
            LookaheadDelegate layoutCoordinates = wrappedBy.getLookaheadDelegate();
            if (layoutCoordinates != null) {
                return layoutCoordinates.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long positionOf(UiState parentCoordinates, long point) {
        // positionOf uses exactly the same conversion as localPositionOf.
        return localPositionOf(parentCoordinates, point);
    }

    @Override
    public final long windowToLocal(long position) {
        // Converts with the node coordinator, then adds the lookahead offset so the result is in
        // lookahead space.
        return ComposeCallbackArg.plus(this.coordinator.nodeCoordinator.windowToLocal(position), getOffsetInRoot());
    }

    @Override
    public final long localPositionOf(UiState sourceCoordinates, long relativeToSource) {
        boolean isWrapper = sourceCoordinates instanceof LayoutCoordinatesWrapper;
        LookaheadDelegate thisCoordinator = this.coordinator;
        if (isWrapper) {
            LookaheadDelegate otherAsCoordinator = ((LayoutCoordinatesWrapper) sourceCoordinates).coordinator;
            NodeCoordinator otherNodeCoordinator = otherAsCoordinator.nodeCoordinator;
            // onCoordinatesUsed is called on the source before its position is read.
            otherNodeCoordinator.onCoordinatesUsed();
            // When the common ancestor of both nodes has a lookahead delegate, the point is
            // converted directly. The result is the source's position in that ancestor, plus the
            // rounded point, minus this coordinator's position in it.
            LookaheadDelegate commonAncestor = thisCoordinator.nodeCoordinator.findCommonAncestor(otherNodeCoordinator).getLookaheadDelegate();
            if (commonAncestor != null) {
                long offset = IntOffsetMath.minus(IntOffsetMath.plus(otherAsCoordinator.positionIn(commonAncestor, false), OffsetRounding.round(relativeToSource)), thisCoordinator.positionIn(commonAncestor, false));
                // The integer offset becomes a float offset by converting each half to float and
                // storing its raw bits. For example, x=3 and y=-2 give the bits of 3.0f in the
                // high word and the bits of -2.0f in the low word.
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // Without a shared lookahead ancestor, the point is first placed in the source's root,
            // including that root's own position.
            LookaheadDelegate sourceRoot = EqualityUtil.rootLookaheadDelegate(otherAsCoordinator);
            long pointInRootOfSource = IntOffsetMath.plus(IntOffsetMath.plus(otherAsCoordinator.positionIn(sourceRoot, false), sourceRoot.position), OffsetRounding.round(relativeToSource));
            LookaheadDelegate thisRoot = EqualityUtil.rootLookaheadDelegate(thisCoordinator);
            // Subtracting this coordinator's position in its root, plus that root's position,
            // gives the point relative to this root. For example, a source point at (50, 20) and
            // this coordinator at (10, 5) give (40, 15).
            long rootToSource = IntOffsetMath.minus(pointInRootOfSource, IntOffsetMath.plus(thisCoordinator.positionIn(thisRoot, false), thisRoot.position));
            long rootToSourceX = Float.floatToRawIntBits((int) (rootToSource >> 32));
            long rootToSourceOffset = Float.floatToRawIntBits((int) (rootToSource & 0xffffffffL)) & 0xffffffffL | rootToSourceX << 32;
            NodeCoordinator thisRootParent = thisRoot.nodeCoordinator.wrappedBy;
            Objects.requireNonNull(thisRootParent);
            NodeCoordinator sourceRootParent = sourceRoot.nodeCoordinator.wrappedBy;
            Objects.requireNonNull(sourceRootParent);
            // The remaining distance between the two roots is resolved by the roots' parent node
            // coordinators. Both parents must exist, or requireNonNull throws
            // NullPointerException.
            return thisRootParent.localPositionOf(sourceRootParent, rootToSourceOffset);
        }
        // For a source that is not a wrapper, the point is first converted into this tree's
        // lookahead root coordinates.
        LookaheadDelegate ownerRoot = EqualityUtil.rootLookaheadDelegate(thisCoordinator);
        NodeCoordinator rootNodeCoordinator = ownerRoot.nodeCoordinator;
        long positionInRoot = localPositionOf(ownerRoot.coordinates, relativeToSource);
        long rootPosition = ownerRoot.position;
        long rootPositionX = Float.floatToRawIntBits((int) (rootPosition >> 32));
        // The root's lookahead position, converted to a float offset, is subtracted.
        long adjusted = ComposeCallbackArg.minus(positionInRoot, 0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | rootPositionX << 32);
        // The root's node chain must be attached before its coordinates can be used.
        if (!rootNodeCoordinator.getTail().isAttached) {
            LayoutChecks.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootNodeCoordinator.onCoordinatesUsed();
        NodeCoordinator sourceCoordinatesParent = rootNodeCoordinator.wrappedBy;
        // Adds the position of the source's origin as seen from the root's parent coordinator, or
        // from the root itself when it has no parent.
        return ComposeCallbackArg.plus(adjusted, (sourceCoordinatesParent != null ? sourceCoordinatesParent : rootNodeCoordinator).localPositionOf(sourceCoordinates, 0L));
    }

    @Override
    public final long localToWindow(long position) {
        // The lookahead offset is added before the node coordinator maps to window space.
        return this.coordinator.nodeCoordinator.localToWindow(
                ComposeCallbackArg.plus(position, getOffsetInRoot()));
    }

    @Override
    public final BoundingBox2 localBoundingBoxOf(UiState sourceCoordinates, boolean clipBounds) {
        // Bounding boxes and matrix transforms go straight to the node coordinator with no
        // lookahead offset.
        return this.coordinator.nodeCoordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long getSize() {
        MeasuredPlaceable placeable = this.coordinator;
        // Packs the measured width into the upper 32 bits and the height into the lower 32. The
        // mask stops a negative height from filling the upper bits.
        return (long) placeable.measuredWidth << 32 | ((long) placeable.measuredHeight & 0xffffffffL);
    }

    public final long getOffsetInRoot() {
        final LookaheadDelegate ownerRoot = EqualityUtil.rootLookaheadDelegate(this.coordinator);
        // The offset is this origin's position relative to the lookahead root's coordinates, minus
        // its position relative to the root's node coordinator.
        return ComposeCallbackArg.minus(localPositionOf(ownerRoot.coordinates, 0L), this.coordinator.nodeCoordinator.localPositionOf(ownerRoot.nodeCoordinator, 0L));
    }

    @Override
    public final boolean isAttached() {
        // Attachment is read from the tail of the node coordinator's chain.
        return this.coordinator.nodeCoordinator.getTail().isAttached;
    }

    @Override
    public final long localToRoot(long position) {
        return this.coordinator.nodeCoordinator.localToRoot(ComposeCallbackArg.plus(position, getOffsetInRoot()));
    }

    @Override
    public final void transformFrom(UiState sourceCoordinates, float[] matrix) {
        this.coordinator.nodeCoordinator.transformFrom(sourceCoordinates, matrix);
    }

    @Override
    public final long localToScreen(long position) {
        return this.coordinator.nodeCoordinator.localToScreen(ComposeCallbackArg.plus(position, getOffsetInRoot()));
    }

    @Override
    public final void transformToScreen(float[] matrix) {
        this.coordinator.nodeCoordinator.transformToScreen(matrix);
    }

    @Override
    public final long screenToLocal(long position) {
        // As with windowToLocal, the offset is added after the node coordinator's conversion.
        return ComposeCallbackArg.plus(this.coordinator.nodeCoordinator.screenToLocal(position), getOffsetInRoot());
    }
}
