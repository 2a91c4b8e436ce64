/*
 * Drives text selection from a pointer gesture, as a PlaybackSink working on a shared
 * ChannelState. emit handles the press: inside the laid-out text it anchors at the pressed
 * position and extends a selection there, and outside it collapses the selection to an offset
 * mapped through grid.toOriginal. onRequest adds up drag deltas and extends the selection toward
 * the dragged position. onStop and onCancel both call finishSelection, which clears the drag
 * state, picks cursor or selection mode and sets three view-state flags. started and lastOffset
 * carry results from press through drag to that finish.
 */
package unnamed;

public final class SelectionDragHandler3 implements PlaybackSink {

    public final ChannelState selectionState;
    /**
     * True after a press inside the text, and cleared once a drag moves the selection off
     * anchorOffset. finishSelection reapplies the anchor only while it is still true.
     */
    public boolean started;
    public AdjustmentMode anchorMode;
    /**
     * Latest packed range produced by extend. It is null after a press outside the text, and then
     * finishSelection falls back to the current selection.
     */
    public PackedRange lastOffset;

    public SelectionDragHandler3(ChannelState selectionState) {
        this.selectionState = selectionState;
        this.started = true;
        this.anchorMode = SelectionAdjustments.KIND_TWENTY_FOUR_FACTORY;
    }

    @Override
    public final void emit(long position, AdjustmentMode mode) {
        ChannelState channelState = this.selectionState;
        if (!channelState.isActive()) {
            return;
        }
        // A non-null anchor means another gesture is in progress and finishSelection has not yet
        // cleared it, so this press is ignored.
        if (((ObservableState) channelState.anchorState).getValue() != null) {
            return;
        }

        channelState.setAnchor(SelectionAnchor.SelectionEnd);
        channelState.anchorIndex = -1;

        // Reset before branching. The outside-text branch clears started again, so it stays true
        // only for a press inside the text.
        this.started = true;
        this.anchorMode = mode;
        channelState.clearPending();

        MapViewState mapViewState = channelState.mapView;
        ViewportClamper lastSize = mapViewState != null ? mapViewState.getLastSize() : null;
        // Pressed inside the text: start a selection at the pressed position
        if (lastSize != null && lastSize.contains(position)) {
            // Empty text: nothing to select
            if (channelState.getCurrentSelection().text.text.length() == 0) {
                return;
            }
            channelState.setSelecting(false);
            long newAnchorOffset = channelState.extend(
                    ScreenEvent2.copy(channelState.getCurrentSelection(), null, PackedRange.ZERO, 5),
                    position,
                    true,
                    false,
                    this.anchorMode,
                    true,
                    new ChangeReason(0));
            // The press result becomes both the anchor to reapply on finish and the first
            // lastOffset.
            channelState.anchorOffset = new PackedRange(newAnchorOffset);
            this.lastOffset = new PackedRange(newAnchorOffset);
        } else {
            MapViewState mapViewState2 = channelState.mapView;
            ViewportClamper lastSize2 = mapViewState2 != null ? mapViewState2.getLastSize() : null;
            if (lastSize2 != null) {
                // Used only when the layout size is known. With no size, the selection is left
                // untouched, but started and lastOffset are still cleared below.
                int lineIndex = lastSize2.indexOf(position, true);
                int absStart = channelState.grid.toOriginal(lineIndex);
                // packTextRange gets the same value for start and end, so the new selection is
                // collapsed at absStart.
                ScreenEvent2 newEvent = ChannelState.createValue(channelState.getCurrentSelection().text, FocusStateChecks.packTextRange(absStart, absStart));
                channelState.setSelecting(false);
                SelectionCallback selectionCallback = channelState.callback;
                if (selectionCallback != null) {
                    ((SelectionCallbackImpl)selectionCallback).perform(0);
                }
                channelState.onSelectionChanged.invoke(newEvent);
                channelState.currentOffset = new PackedRange(newEvent.selection);
            }
            this.started = false;
            this.lastOffset = null;
        }
        // Drag tracking restarts here. onRequest computes the position as offset plus the
        // accumulated dragOffset, so zeroing dragOffset ties later deltas to this press.
        channelState.setGestureType(SelectionType.None);
        channelState.offset = position;
        channelState.setPositionWith(new TimeOffset(position));
        channelState.dragOffset = 0L;
    }

    /**
     * Runs from onStop and onCancel. It always clears anchorOffset, so the next emit starts
     * without an anchor.
     */
    public final void finishSelection() {
        ChannelState channelState = this.selectionState;
        channelState.setAnchor(null);
        channelState.setPositionWith(null);
        this.anchorMode = SelectionAdjustments.KIND_TWENTY_FOUR_FACTORY;
        channelState.updateToolbar(true);
        // Takes the collapse test from lastOffset when a press or drag produced one, otherwise
        // from the current selection. A collapsed range selects cursor mode.
        boolean shouldSnapCursor = PackedRange.isCollapsed(lastOffset != null ? lastOffset.packedValue : channelState.getCurrentSelection().selection);
        channelState.setGestureType(shouldSnapCursor ? SelectionType.Cursor : SelectionType.Selection);
        MapViewState mapViewState = channelState.mapView;
        // isZooming needs a non-collapsed range and isFlinging needs a collapsed one, so at most
        // one of the two can be true after a finish.
        if (mapViewState != null) {
            ((ObservableState) mapViewState.isZooming).setValue(!shouldSnapCursor && SafeParcelReader.isHandleVisible(channelState, true));
        }

        MapViewState mapViewState2 = channelState.mapView;
        if (mapViewState2 != null) {
            ((ObservableState) mapViewState2.isRotating).setValue(!shouldSnapCursor && SafeParcelReader.isHandleVisible(channelState, false));
        }

        MapViewState mapViewState3 = channelState.mapView;
        if (mapViewState3 != null) {
            ((ObservableState) mapViewState3.isFlinging).setValue(shouldSnapCursor && SafeParcelReader.isHandleVisible(channelState, true));
        }

        // Only a gesture that never moved off its anchor reapplies the anchor offset as the
        // selection.
        if (started) {
            channelState.applySelection(channelState.anchorOffset);
        }
        channelState.anchorOffset = null;
    }

    @Override
    public final void onCancel() {
        finishSelection();
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onRequest(long delta) {
        ChannelState channelState = this.selectionState;
        if (!channelState.isActive()) {
            return;
        }
        // Empty text returns before dragOffset grows, so deltas received then are dropped.
        if (channelState.getCurrentSelection().text.text.length() == 0) {
            return;
        }
        channelState.dragOffset = TimeOffset.plus(channelState.dragOffset, delta);
        ScreenEvent2 newEvent;
        MapViewState mapViewState = channelState.mapView;
        ViewportClamper lastSize2;
        if (mapViewState != null) {
            lastSize2 = mapViewState.getLastSize();
        } else {
            lastSize2 = null;
        }
        if (lastSize2 != null) {
            // The absolute drag position is offset plus every delta since the press. For example,
            // deltas d1 and then d2 give offset plus d1 plus d2, each sum taken with
            // TimeOffset.plus.
            long duration = TimeOffset.plus(channelState.offset, channelState.dragOffset);
            channelState.setPositionWith(new TimeOffset(duration));
            long newPosition;
            AdjustmentMode pastAnchor;
            compute:
            {
                if (channelState.anchorOffset == null) {
                    TimeOffset offsetAfterDrag = channelState.getPosition();
                    offsetAfterDrag.getClass();
                    // Dragged outside the text without an anchor: adjust by whether the line changed
                    if (!lastSize2.contains(offsetAfterDrag.packedValue)) {
                        // The press and the drag position are each turned into an index with
                        // indexOf, then mapped with toOriginal. Matching results pick
                        // KIND_TWENTY_FOUR_FACTORY, different ones pick KIND_TWENTY_FIVE_FACTORY.
                        int startLine = channelState.grid.toOriginal(lastSize2.indexOf(channelState.offset, true));
                        GridRef gridRef = channelState.grid;
                        TimeOffset offsetAfterDrag2 = channelState.getPosition();
                        offsetAfterDrag2.getClass();
                        if (startLine == gridRef.toOriginal(lastSize2.indexOf(offsetAfterDrag2.packedValue, true))) {
                            pastAnchor = SelectionAdjustments.KIND_TWENTY_FOUR_FACTORY;
                        } else {
                            pastAnchor = SelectionAdjustments.KIND_TWENTY_FIVE_FACTORY;
                        }
                        newEvent = channelState.getCurrentSelection();
                        TimeOffset offsetAfterDrag3 = channelState.getPosition();
                        offsetAfterDrag3.getClass();
                        newPosition = offsetAfterDrag3.packedValue;
                        newPosition = channelState.extend(newEvent, newPosition, false, false, pastAnchor, true, new ChangeReason(9));
                        break compute;
                    }
                }
                int anchorIdx;
                if (channelState.anchorOffset != null) {
                    // Takes the upper 32 bits of the packed range. For example, a packed value
                    // 0x0000000500000009 gives 5.
                    anchorIdx = (int) (channelState.anchorOffset.packedValue >> 32);
                } else {
                    anchorIdx = lastSize2.indexOf(channelState.offset, false);
                }
                TimeOffset offsetAfterDrag4 = channelState.getPosition();
                offsetAfterDrag4.getClass();
                int dragIdx = lastSize2.indexOf(offsetAfterDrag4.packedValue, false);
                // Without an anchor, a drag that stays at the press index changes nothing and also
                // skips the toolbar update below.
                if (channelState.anchorOffset == null && anchorIdx == dragIdx) {
                    return;
                }

                newEvent = channelState.getCurrentSelection();
                TimeOffset offsetAfterDrag5 = channelState.getPosition();
                offsetAfterDrag5.getClass();
                newPosition = offsetAfterDrag5.packedValue;
                pastAnchor = this.anchorMode;
                newPosition = channelState.extend(newEvent, newPosition, false, false, pastAnchor, true, new ChangeReason(9));
            }
            // Any change between newPosition and the anchor marks the gesture as moved, so
            // finishSelection will not reapply the anchor.
            this.lastOffset = new PackedRange(newPosition);
            if (!PackedRange.isSame(newPosition, channelState.anchorOffset)) {
                this.started = false;
            }
        }
        channelState.updateToolbar(false);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        finishSelection();
    }
}
