/*
 * Handles one drag callback for text selection and always returns Unit. When manager.isAnimating()
 * is false, it only requests focus for the scope. When it is true, the settings listener is hidden
 * unless the magnifier is to be shown. Then, if a selection handle is wanted, the behavior depends
 * on mode. Outside Selection mode, the pointer position is mapped to a text offset, a collapsed
 * range there is sent to onDown, and non-empty text switches the gesture state to Cursor. In
 * Selection mode the event goes to the drag handler instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionDragHandler implements Function1 {
    public final ChannelState $dragHandler;
    public final OffsetMapper $layoutResult;
    public final FocusHandle $scope;
    public final boolean $shouldShowMagnifier;
    public final boolean $shouldShowSelectionHandle;

    public final MapViewState manager;

    public SelectionDragHandler(MapViewState mapViewState, FocusHandle focusHandle, boolean shouldShowMagnifier, boolean shouldShowSelectionHandle, ChannelState channelState, OffsetMapper offsetMapper) {
        this.manager = mapViewState;
        this.$scope = focusHandle;
        this.$shouldShowMagnifier = shouldShowMagnifier;
        this.$shouldShowSelectionHandle = shouldShowSelectionHandle;
        this.$dragHandler = channelState;
        this.$layoutResult = offsetMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Listener2 listener2;
        ComposeCallbackArg composeCallbackArg = (ComposeCallbackArg) obj;
        if (this.manager.isAnimating()) {
            // The listener is hidden only when it exists and no magnifier is wanted.
            if (!this.$shouldShowMagnifier && (listener2 = this.manager.settings) != null) {
                ((ActionHandler2) listener2).hide();
            }
        } else {
            FocusHandle.request(this.$scope);
        }
        if (this.manager.isAnimating() && this.$shouldShowSelectionHandle) {
            if (this.manager.getContext() != SelectionMode.Selection) {
                ViewportClamper lastSize = this.manager.getLastSize();
                // Without a stored layout size there is no offset to map, so nothing happens.
                if (lastSize != null) {
                    MapViewState mapViewState = this.manager;
                    PendingResponse pendingResponse = mapViewState.viewport;
                    TextFieldStateHandler textFieldStateHandler = mapViewState.onDown;
                    int index = lastSize.indexOf(composeCallbackArg.position, true);
                    // The position's index in the layout is translated through layoutResult before
                    // use.
                    int mappedIndex = this.$layoutResult.mapOffset(index);
                    // packRange(i, i) makes an empty range at one offset, which is placed into a
                    // copy of the viewport's current value.
                    textFieldStateHandler.invoke(ScreenEvent2.copy((ScreenEvent2) pendingResponse.current, null, FocusStateChecks.packRange(mappedIndex, mappedIndex), 5));
                    // With empty text, the gesture state is left as it was.
                    if (((Input) this.manager.context.state).text.length() > 0) {
                        ((StateHolder) this.manager.gestureState).setValue(SelectionMode.Cursor);
                    }
                }
            } else {
                this.$dragHandler.handle(composeCallbackArg);
            }
        }
        return Unit.INSTANCE;
    }
}
