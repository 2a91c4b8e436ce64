/*
 * Runs a selection-handle drag on ChannelState. onStart records which handle moves and where the
 * drag began. Each onRequest adds a delta and updates the selection. onStop or onFinish clear the
 * drag and show the toolbar again. onStart must come first, because onRequest builds the position
 * from the dragStart it stores. onCancel and accept do nothing.
 */
package unnamed;

public final
class SelectionDragHandler2 implements PlaybackSink {
    public final ChannelState state;
    public final boolean isStartHandle;

    public SelectionDragHandler2(ChannelState state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
        ChannelState browseController = this.state;
        // Clearing the handle and the position together ends the drag state, and the toolbar
        // returns once the gesture is over.
        browseController.setDraggingHandle(null);
        browseController.setDragPosition(null);
        browseController.setToolbarShown(true);
    }

    @Override
    public final void accept(long x, ModeFunction y) {
    }

    @Override
    public final void onStart() {
        boolean z = this.isStartHandle;
        ChannelState browseController = this.state;
        // isStartHandle decides which end of the selection this handler moves.
        SelectionHandle handleState = z ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
        browseController.setDraggingHandle(handleState);
        // The handle's current offset is converted back through the viewport's last size to give
        // the drag origin.
        long currentHandleOffset = PositionUtils.normalize(browseController.handlePosition(z));
        MapViewState viewState = browseController.viewState;
        // Without a view state or a last size, only the dragging handle is set. dragStart, the
        // delta and the toolbar keep their earlier values.
        if (viewState != null) {
            ViewportClamper lastSize = viewState.getLastSize();
            if (lastSize != null) {
                browseController.dragStart = lastSize.translateReverse(currentHandleOffset);
                browseController.setDragPosition(new ComposeCallbackArg(browseController.dragStart));
                // A new drag starts with zero accumulated delta and previousOffset set to -1.
                browseController.dragDelta = 0L;
                browseController.previousOffset = -1;
                viewState = browseController.viewState;
                if (viewState != null) {
                    ((MutableValue) viewState.isEnabled).setValue(Boolean.TRUE);
                }
                // The toolbar stays hidden while the handle moves.
                browseController.setToolbarShown(false);
            }
        }
    }

    @Override
    public final void onRequest(long delta) {
        ChannelState browseController = this.state;
        // Deltas accumulate, and the position is always dragStart plus the running total. Each
        // update therefore replaces the last shown position instead of adding to it.
        browseController.dragDelta = ComposeCallbackArg.plus(browseController.dragDelta, delta);
        long updatedPosition = ComposeCallbackArg.plus(browseController.dragStart, browseController.dragDelta);
        browseController.setDragPosition(new ComposeCallbackArg(updatedPosition));
        // The selection is recomputed from the current value and the new drag position, with this
        // handler's side passed as isStartHandle.
        browseController.updateSelection(browseController.currentValue(), browseController.getDragPosition().value, false, this.isStartHandle, TypedHelper.KIND_TWENTY_SEVEN_FACTORY, true, new SelectionCallback(9));
        browseController.setToolbarShown(false);
    }

    @Override
    public final void onStop() {
        ChannelState browseController = this.state;
        browseController.setDraggingHandle(null);
        browseController.setDragPosition(null);
        browseController.setToolbarShown(true);
    }
}
