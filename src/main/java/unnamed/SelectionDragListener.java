/*
 * Drag handler for a text cursor handle, with all state kept in the shared ChannelState. On start
 * it maps the handle's position into layout coordinates, resets the accumulated drag distance and
 * marks the cursor handle as dragged. Each move adds its delta, turns the new position into a text
 * offset and sends a new value through the change callback if the collapsed selection changed,
 * with haptic feedback when allowed. Finish and stop clear the dragging handle and position;
 * cancel and start do nothing.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
public final class SelectionDragListener implements PlaybackSink {
    public final ChannelState state;

    public SelectionDragListener(ChannelState channelState) {
        this.state = channelState;
    }

    @Override
    public final void emit(long j, ModeFunction modeFunction) {
        ChannelState channelState = this.state;
        long position = PositionUtils.toOffset(channelState.getHandlePosition(true));
        MapViewState mapViewState = channelState.layoutState;
        if (mapViewState != null) {
            ViewportClamper lastSize = mapViewState.getLastSize();
            if (lastSize != null) {
                // The start position is stored for onRequest, which adds the running total to it
                // instead of moving step by step.
                long start = channelState.dragStartPosition = lastSize.mapPosition(position);
                channelState.setCurrentDragPosition(new OffsetValue(start));
                // Reset so that deltas from an earlier drag do not carry over.
                channelState.dragTotalDistance = 0L;
                channelState.setDraggingHandle(HandleType.Cursor);
                channelState.updateFloatingToolbar(false);
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinish() {
        ChannelState channelState = this.state;
        // Clearing both the handle and the position leaves no handle shown as dragged.
        channelState.setDraggingHandle(null);
        channelState.setCurrentDragPosition(null);
    }

    @Override
    public final void onRequest(long j) {
        ChannelState channelState = this.state;
        // The total is updated even when layout is missing, so later moves still include this
        // delta.
        channelState.dragTotalDistance = OffsetValue.plus(channelState.dragTotalDistance, j);
        MapViewState mapViewState = channelState.layoutState;
        if (mapViewState != null) {
            ViewportClamper lastSize = mapViewState.getLastSize();
            if (lastSize != null) {
                // Position is start plus total; start (100, 40) with total (30, 0) gives (130,
                // 40).
                long position = OffsetValue.plus(channelState.dragStartPosition, channelState.dragTotalDistance);
                channelState.setCurrentDragPosition(new OffsetValue(position));
                OffsetMapping offsetMapping = channelState.offsetMapping;
                OffsetValue current = channelState.getCurrentDragPosition();
                // The layout gives an offset in the displayed text, which offsetMapping maps back
                // to the original text.
                int offset = offsetMapping.toOriginal(lastSize.offsetAt(current.packedValue, true));
                // Start and end are equal, so the range is a collapsed cursor at that offset.
                long selection = RangeFactory.packRange(offset, offset);
                // Only a real change triggers feedback and the callback, so small moves within one
                // character do nothing.
                if (!DurationValue.isEqual(selection, channelState.getFieldValue().selection)) {
                    MapViewState mapViewState2 = channelState.layoutState;
                    // Haptics fire when there is no layout state or its enabled flag is true.
                    if (mapViewState2 == null || (Boolean) ((MutableValueState) mapViewState2.isEnabled).getValue()) {
                        HapticFeedback hapticFeedback = channelState.hapticFeedback;
                        if (hapticFeedback != null) {
                            ((DefaultHapticFeedback) hapticFeedback).onVibrate(9);
                        }
                    }
                    // The text is kept and only the selection is replaced.
                    channelState.onValueChange.invoke(ChannelState.createValue(channelState.getFieldValue().text, selection));
                    channelState.previousSelection = new DurationValue(selection);
                }
            }
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        ChannelState channelState = this.state;
        // Same cleanup as onFinish.
        channelState.setDraggingHandle(null);
        channelState.setCurrentDragPosition(null);
    }
}
