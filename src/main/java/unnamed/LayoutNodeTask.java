/*
 * Runs one of three layout jobs for a MeasureRequest, chosen by variant. Variant 0 updates the
 * coordinator's status with the pending request. Variant 1 runs a layout pass over the node's
 * active children: it resets their depth and lookahead markers, measures, finishes children whose
 * depth changed to MAX_VALUE and commits lookahead flags. Any other variant places the coordinator
 * through a placement scope. The loops in variant 1 depend on their order: resets before
 * measure(), depth checks after it, and the lookahead commit last.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutNodeTask
implements Function0 {
    public final int variant;
    public final MeasureRequest this$0;

    public LayoutNodeTask(MeasureRequest measureRequest, int n) {
        this.variant = n;
        this.this$0 = measureRequest;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unitObject = Unit.INSTANCE;
        MeasureRequest measureRequest = this.this$0;
        switch (variant) {
            case 0: {
                measureRequest.measurer.getCoordinator().updateStatus(measureRequest.pendingRequest);
                return unitObject;
            }
            case 1: {
                NodeMeasurer nodeMeasurer = measureRequest.measurer;
                // i is reused by the final loop, so it must stay 0 until then.
                int i = 0;
                nodeMeasurer.pass = 0;
                ComposeUiNode node = nodeMeasurer.node;
                ObserverList activeNodes = node.getActiveNodes();
                Object[] elements = activeNodes.elements;
                int size = activeNodes.size;
                for (int n = 0; n < size; n++) {
                    MeasureRequest child = ((ComposeUiNode) elements[n]).measurerState.request;
                    // Saves the old depth and sets depth to Integer.MAX_VALUE; a later loop
                    // compares previousDepth with the child's depth and finishes children whose
                    // depth is MAX_VALUE.
                    child.previousDepth = child.depth;
                    child.depth = Integer.MAX_VALUE;
                    child.isDirty = false;
                    // Only InLayoutBlock placements are reset to NotUsed; every other state
                    // carries over.
                    if (child.placementState == PlacementState.InLayoutBlock) {
                        child.placementState = PlacementState.NotUsed;
                    }
                }
                ObserverList activeNodes1 = node.getActiveNodes();
                Object[] elements1 = activeNodes1.elements;
                int size1 = activeNodes1.size;
                // Clears the pending lookahead flags; the final loop copies pending into current,
                // so only flags set again during measure survive.
                for (int n = 0; n < size1; n++) {
                    ((ComposeUiNode) elements1[n]).measurerState.request.lookahead.pending = false;
                }
                // When remeasure is needed, every child wrapper is flagged before measure() and
                // unflagged after it, so the flag is set while measure runs.
                if (measureRequest.getLayoutNode().needsRemeasure) {
                    CollectionListView nodeList = (CollectionListView) node.getNodeList();
                    int count = ((ObserverList) nodeList.backing).size;
                    for (int n = 0; n < count; n++) {
                        ((NodeWrapper) ((ComposeUiNode) nodeList.get(n)).wrapperState.outerWrapper).hasPendingMeasure = true;
                    }
                }
                measureRequest.getLayoutNode().layoutState().measure();
                if (measureRequest.getLayoutNode().needsRemeasure) {
                    CollectionListView nodeList = (CollectionListView) node.getNodeList();
                    int count = ((ObserverList) nodeList.backing).size;
                    for (int n = 0; n < count; n++) {
                        ((NodeWrapper) ((ComposeUiNode) nodeList.get(n)).wrapperState.outerWrapper).hasPendingMeasure = false;
                    }
                }
                ObserverList activeNodes2 = node.getActiveNodes();
                Object[] elements2 = activeNodes2.elements;
                int size2 = activeNodes2.size;
                for (int n = 0; n < size2; n++) {
                    ComposeUiNode child = (ComposeUiNode) elements2[n];
                    NodeMeasurer childMeasurer = child.measurerState;
                    // A changed depth invalidates and flushes the parent. A child whose depth is
                    // MAX_VALUE also has measuring switched off when forced or when
                    // DurationMath.shouldRemeasure returns true, and then its request is finished.
                    if (childMeasurer.request.previousDepth != child.getDepth()) {
                        node.invalidate();
                        node.flush();
                        if (child.getDepth() == Integer.MAX_VALUE) {
                            if (childMeasurer.forceRemeasure || DurationMath.shouldRemeasure(child)) {
                                LayoutMeasure layoutMeasure = childMeasurer.layoutMeasure;
                                layoutMeasure.getClass();
                                layoutMeasure.setMeasuring(false);
                            }
                            childMeasurer.request.finish();
                        }
                    }
                }
                ObserverList activeNodes3 = node.getActiveNodes();
                Object[] elements3 = activeNodes3.elements;
                int size3 = activeNodes3.size;
                // Commits lookahead: current takes the pending value recorded during this pass.
                for (; i < size3; i++) {
                    LayoutStateHolder lookahead = ((ComposeUiNode) elements3[i]).measurerState.request.lookahead;
                    lookahead.current = lookahead.pending;
                }
                return unitObject;
            }
            default: {
                NodeMeasurer nodeMeasurer = measureRequest.measurer;
                LayoutCoordinatesBase layoutCoordinatesBase = nodeMeasurer.getCoordinator().placementLayout;
                PlacementHost placementScope;
                // Uses the placement layout's scope when there is one, otherwise the owner's
                // placement scope obtained through requireOwner.
                if (layoutCoordinatesBase != null) {
                    placementScope = layoutCoordinatesBase.scope;
                } else {
                    placementScope = ((NodeOwner) NodeOwners.requireOwner(nodeMeasurer.node)).getPlacementScope();
                }
                Function1 placeBlock = measureRequest.placeBlock;
                // Both branches place at placeOffset shifted by the coordinator's padding with
                // placeZIndex; they differ only in passing null or placeBlock.
                if (placeBlock == null) {
                    AbstractSizedLayout abstractSizedLayout = nodeMeasurer.getCoordinator();
                    long l = measureRequest.placeOffset;
                    float f = measureRequest.placeZIndex;
                    placementScope.enter(abstractSizedLayout);
                    abstractSizedLayout.placeChild(OffsetMath.offset(l, abstractSizedLayout.padding), f, null);
                } else {
                    AbstractSizedLayout abstractSizedLayout = nodeMeasurer.getCoordinator();
                    long l = measureRequest.placeOffset;
                    float f = measureRequest.placeZIndex;
                    placementScope.enter(abstractSizedLayout);
                    abstractSizedLayout.placeChild(OffsetMath.offset(l, abstractSizedLayout.padding), f, placeBlock);
                }
                return unitObject;
            }
        }
    }
}
