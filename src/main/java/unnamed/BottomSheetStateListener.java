/*
 * A semantics callback. Invoked with a SemanticsScope, it registers a dismiss action and then at
 * most one of expand or collapse. The choice comes from a single read of the controller's state
 * and from its anchor map. Nothing at all is added when expandable is false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Adds the sheet's accessibility actions depending on its current state.
public final class BottomSheetStateListener implements Function1 {

    public final boolean expandable;
    public final ScrollContainer sheetContainer;
    public final String expandLabel;

    public final String collapseLabel;
    public final String dismissLabel;
    public final Function0 onDismiss;

    public final ComponentProvider4 componentProvider;

    public BottomSheetStateListener(boolean expandable, ScrollContainer sheetContainer, String expandLabel, String collapseLabel, String dismissLabel, Function0 onDismiss, ComponentProvider4 componentProvider) {
        this.expandable = expandable;
        this.sheetContainer = sheetContainer;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object invoke(Object p1) {
        ScrollContainer sheetState = this.sheetContainer;
        Controller controller = sheetState.controller;
        SemanticsScope scope = (SemanticsScope) p1;

        boolean isExpandable = this.expandable;
        // A sheet that is not expandable gets no actions, not even dismiss.
        if (!isExpandable) {
            return Unit.INSTANCE;
        }
        // Dismiss is registered first, whatever the sheet state, and bound to onDismiss.
        ActionParams params = new ActionParams(17, this.onDismiss);
        SemanticsKey[] keys = SemanticsHelper.DEFAULT_KEYS;
        SemanticsKey dismissKey = Actions.DISMISS;
        String dismissLabel = this.dismissLabel;
        scope.addAction(dismissKey, new ActionBinding(dismissLabel, params));

        // The state is read once from the controller's observable stateFlow; both branches below
        // depend on this one snapshot.
        NestedScrollInfo currentValue = (NestedScrollInfo) ((ObservableValue) controller.stateFlow).getValue();
        NestedScrollInfo partiallyExpanded = NestedScrollInfo.PartiallyExpanded;
        ComponentProvider4 componentProvider = this.componentProvider;
        // When the state is PartiallyExpanded, only expand is offered. In any other state,
        // collapse is offered only if the anchor map has a PartiallyExpanded entry. A sheet
        // without that anchor therefore ends up with dismiss alone.
        if (currentValue == partiallyExpanded) {
            ActionHandler handler = new ActionHandler(sheetState, componentProvider, sheetState, 24);
            SemanticsKey expandKey = Actions.EXPAND;
            String expandLabel = this.expandLabel;

            scope.addAction(expandKey, new ActionBinding(expandLabel, handler));
        } else {
            AnchorMap anchors = controller.getAnchors();

            if (anchors.map.containsKey(partiallyExpanded)) {

                EventRegistration2 registration = new EventRegistration2(28, sheetState, componentProvider);
                SemanticsKey collapseKey = Actions.COLLAPSE;
                String collapseLabel = this.collapseLabel;

                scope.addAction(collapseKey, new ActionBinding(collapseLabel, registration));
            }
        }

        return Unit.INSTANCE;
    }
}
