/*
 * Measure scope for a subcomposing layout node. Unit and density conversions, layout composition
 * and lookahead state are all forwarded to the delegate taken from node.scope, while collect
 * produces the measurables for one slot during the approach pass. collect reads and updates the
 * slot bookkeeping held on node: it reuses a node already composed for the slot id, adopts one
 * from the main slot map, or composes a new one, and it marks every returned measurable for
 * relayout.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.node.ComposeUiNode;

public final class SubcomposeMeasureScope implements ItemCollector, TemplateFactory {
    public final ActionState node;
    public final MeasureScopeDelegate delegate;

    public SubcomposeMeasureScope(ActionState node) {
        this.node = node;
        // The delegate is read once here, so a later change to node.scope does not reach this
        // scope.
        this.delegate = node.scope;
    }

    @Override
    public final MapLayer composeDefault(int i, int i2, Map map, LayoutBlock layoutBlock) {
        // Behaves like composeWith with null as the fourth argument.
        return this.delegate.composeWith(i, i2, map, null, layoutBlock);
    }

    @Override
    public final long toSize(float f) {
        return this.delegate.toSize(f);
    }

    @Override // unnamed.TemplateFactory
    public final float toDpFromPx(int i) {
        return this.delegate.toDpFromPx(i);
    }

    @Override // unnamed.TemplateFactory
    public final float spToDp(float f) {
        // Divides by the font scale, so 16 with scale 2 gives 8; dpToSp below multiplies instead.
        return f / this.delegate.getFontScale();
    }

    @Override // unnamed.TemplateFactory
    public final float getDensity() {
        return this.delegate.density;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override // unnamed.TemplateFactory
    public final float dpToSp(float f) {
        return this.delegate.getFontScale() * f;
    }

    @Override // unnamed.TemplateFactory
    public final float getFontScale() {
        return this.delegate.fontScale;
    }

    @Override
    public final int roundToPxFromSize(long j) {
        return this.delegate.roundToPxFromSize(j);
    }

    @Override // unnamed.TemplateFactory
    public final Direction getLayoutDirection() {
        return this.delegate.layoutDirection;
    }

    @Override
    public final MapLayer composeWith(int i, int i2, Map map, LayoutBlock layoutBlock, LayoutBlock layoutBlock2) {
        return this.delegate.composeWith(i, i2, map, layoutBlock, layoutBlock2);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final List collect(Object obj, ContentLambda contentLambda) {
        ActionState actionState = this.node;
        ComposeUiNode composeApplierTarget = actionState.root;
        ComposeUiNode existing = (ComposeUiNode) actionState.slotIdToNode.get(obj);
        // A node already placed before currentIndex among the root's children is returned as is.
        // With currentIndex 3, a node at index 1 is returned here, while one at index 5 goes on to
        // the approach bookkeeping below.
        if (existing != null && ((ObserverList) ((CollectionListView) composeApplierTarget.getChildren()).items).indexOf(existing) < actionState.currentIndex) {
            return existing.getChildMeasurables();
        }
        PageTable linkedHashMap = actionState.slotHandles;
        final PageTable linkedHashMap2 = actionState.approachSlotIdToNode;
        final ObserverList slotIds = actionState.approachComposedSlotIds;
        // currentApproachIndex must not exceed the number of recorded approach slot ids.
        if (slotIds.size < actionState.currentApproachIndex) {
            StateChecks.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        ComposeUiNode composeApplierTarget2 = (ComposeUiNode) actionState.slotIdToNode.get(obj);
        int i = slotIds.size;
        int i2 = actionState.currentApproachIndex;
        // With 4 ids recorded and index 4 the id is appended; with index 2 it overwrites slot 2,
        // replacing the entry from an earlier pass.
        if (i == i2) {
            slotIds.add(obj);
        } else {
            slotIds.content[i2] = obj;
        }
        actionState.currentApproachIndex++;
        boolean contained = linkedHashMap2.containsKey(obj);
        // No node exists for the id in either map, so a new one is composed and its handle is
        // stored in slotHandles.
        if (!contained && composeApplierTarget2 == null) {
            actionState.composeNewNode(obj, contentLambda, false);
            linkedHashMap.set(obj, actionState.createHandle(obj));
        } else {
            if (!contained && composeApplierTarget2 != null) {
                // A node from the main map is moved to the end of the root's children (the target
                // is the current child count), counted as reused, and transferred from
                // slotIdToNode into the approach map.
                actionState.moveNode(((ObserverList) ((CollectionListView) composeApplierTarget.getChildren()).items).indexOf(composeApplierTarget2), ((ObserverList) ((CollectionListView) composeApplierTarget.getChildren()).items).size);
                actionState.reusedNodeCount++;
                actionState.slotIdToNode.remove(obj);
                linkedHashMap2.set(obj, composeApplierTarget2);
                linkedHashMap.set(obj, actionState.createHandle(obj));
                if (composeApplierTarget.isAttached()) {
                    actionState.onNodeMoved();
                }
            }
            ComposeUiNode composeApplierTarget3 = (ComposeUiNode) linkedHashMap2.get(obj);
            SlotRecord slotRecord = composeApplierTarget3 != null ? (SlotRecord) actionState.nodeToState.get(composeApplierTarget3) : null;
            // A node flagged forceRecompose is recomposed before measuring, and any pending
            // composition is then completed.
            if (slotRecord != null && slotRecord.forceRecompose) {
                actionState.subcompose(composeApplierTarget3, obj, false, contentLambda);
            }
            if ((slotRecord != null ? slotRecord.pendingComposition : null) != null) {
                actionState.completeComposition(slotRecord, true);
            }
        }
        ComposeUiNode composeApplierTarget4 = (ComposeUiNode) linkedHashMap2.get(obj);
        if (composeApplierTarget4 != null) {
            CollectionListView measurables = (CollectionListView) composeApplierTarget4.layoutDelegate.approachDelegate.childDelegates();
            int i3 = ((ObserverList) measurables.items).size;
            // Every child measurable is marked needsRelayout before the list is returned.
            for (int i4 = 0; i4 < i3; i4++) {
                ((NodeItem) measurables.get(i4)).layoutState.needsRelayout = true;
            }
            return measurables;
        }
        // When there is no approach node for the id, the shared empty list is returned.
        return DefaultSerializer.EMPTY;
    }

    @Override
    public final long toPackedSize(float f) {
        return this.delegate.toPackedSize(f);
    }

    @Override // unnamed.TemplateFactory
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override // unnamed.TemplateFactory
    public final long toSpSize(long j) {
        return this.delegate.toSpSize(j);
    }

    @Override // unnamed.TemplateFactory
    public final float toSpFromSize(long j) {
        return this.delegate.toSpFromSize(j);
    }

    @Override // unnamed.TemplateFactory
    public final float toDp(long j) {
        return this.delegate.toDp(j);
    }
}
