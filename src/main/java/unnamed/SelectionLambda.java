/*
 * A one-argument callback whose behaviour depends on which constructor built it. The constructor
 * starting with a MapViewState gives kind 0. There, invoke takes a UiState and records it as the
 * view state's current target and as its clamper's start. When enabled, it also updates toolbar
 * and handle visibility for selection or cursor mode, syncs state and may notify the registered
 * scroll handler. The constructor starting with a boolean gives kind 1. There, invoke turns a
 * (number, boolean) pair into a new ValueStore built from the captured keys, logger and animation
 * specs. The shared fields are typed Object because both kinds store different types in them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object context;
    public final Object controller;
    public final Object input;
    public final Object mapping;
    /**
     * For kind 0 this gates all the visibility and scroll work; for kind 1 it is passed through as
     * the first ValueStore argument.
     */
    public final boolean enabled;

    public SelectionLambda(MapViewState mapViewState, boolean z, WindowState windowState, ChannelState channelState, ScreenEvent2 screenEvent2, OffsetMapper offsetMapper) {
        this.kind = 0;
        this.target = mapViewState;
        this.enabled = z;
        this.context = windowState;
        this.controller = channelState;
        this.input = screenEvent2;
        this.mapping = offsetMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean startVisible;
        Boolean handleVisible;
        boolean endVisible;
        switch (this.kind) {
            case 0:
                MapViewState mapViewState = (MapViewState) this.target;
                ValueSettable valueSettable = mapViewState.isFlinging;
                WindowState windowState = (WindowState) this.context;
                ChannelState channelState = (ChannelState) this.controller;
                ScreenEvent2 screenEvent2 = (ScreenEvent2) this.input;
                OffsetMapper offsetMapper = (OffsetMapper) this.mapping;
                UiState uiState = (UiState) obj;
                mapViewState.currentTarget = uiState;
                ViewportClamper lastSize = mapViewState.getLastSize();
                // The clamper may be absent; its start is updated only when getLastSize returns
                // one.
                if (lastSize != null) {
                    lastSize.start = uiState;
                }
                // When disabled, only the current target and the clamper start are updated before
                // Unit is returned.
                if (this.enabled) {
                    if (mapViewState.getContext() == HandleMode.Selection) {
                        // The toolbar is shown only while isDragging holds true and the window is
                        // focused; in every other case it is hidden.
                        if (((Boolean) ((MutableValueImpl) mapViewState.isDragging).getValue()).booleanValue() && ((WindowStateImpl) windowState).isFocused()) {
                            channelState.showToolbar();
                        } else {
                            channelState.hideToolbar();
                        }
                        // In selection mode, start-handle visibility goes into isZooming,
                        // end-handle visibility into isRotating, and the collapsed check on the
                        // selection into isFlinging.
                        startVisible = ParcelReader.isHandleVisible(channelState, true);
                        ((MutableValueImpl) mapViewState.isZooming).setValue(Boolean.valueOf(startVisible));
                        endVisible = ParcelReader.isHandleVisible(channelState, false);
                        ((MutableValueImpl) mapViewState.isRotating).setValue(Boolean.valueOf(endVisible));
                        handleVisible = DurationValue.isCollapsed(screenEvent2.selection);
                        ((MutableValueImpl) valueSettable).setValue(handleVisible);
                    } else if (mapViewState.getContext() == HandleMode.Cursor) {
                        // Cursor mode updates only isFlinging, with start-handle visibility; any
                        // other mode changes none of these values.
                        handleVisible = ParcelReader.isHandleVisible(channelState, true);
                        ((MutableValueImpl) valueSettable).setValue(handleVisible);
                    }
                    // Runs in every mode whenever the callback is enabled, after the visibility
                    // updates.
                    ColorConverter.syncState(mapViewState, screenEvent2, offsetMapper);
                    ViewportClamper lastSize2 = mapViewState.getLastSize();
                    if (lastSize2 != null) {
                        ScrollHandlers scrollHandlers = mapViewState.scrollConfig;
                        // Notification needs a scroll config, an animating view state, an attached
                        // start and a non-null end; if any of these is missing, nothing is sent.
                        if (scrollHandlers != null && mapViewState.isAnimating()) {
                            UiState uiState2 = lastSize2.start;
                            if (uiState2 != null && uiState2.isAttached()) {
                                UiState uiState3 = lastSize2.end;
                                if (uiState3 != null) {
                                    BondStateStore bondStateStore = lastSize2.grid;
                                    StateCallback stateCallback = new StateCallback(uiState2, 8);
                                    BoundingBox2 bounds = CoroutineScopeFactory.boundsOf(uiState2);
                                    BoundingBox2 relativeBounds = uiState2.localBoundsOf(uiState3, false);
                                    // only the handler currently registered with its owner is notified
                                    if (EqualityUtil.areEqual((ScrollHandlers) scrollHandlers.owner.observer.get(), scrollHandlers)) {
                                        scrollHandlers.observer.update(screenEvent2, offsetMapper, bondStateStore, stateCallback, bounds, relativeBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ValuePair pair = (ValuePair) obj;
                // Kind 1 reads the pair's first element as a Number and its second as a Boolean;
                // for example, (0.5, true) yields a ValueStore ending with 0.5f and true.
                return new ValueStore(this.enabled, (ValueKey) this.target, (ValueKey) this.context, (Logger3) this.controller, (AnimSpec) this.input, (AnimSpec) this.mapping, ((Number) pair.first).floatValue(), ((Boolean) pair.second).booleanValue());
        }
    }

    public SelectionLambda(boolean z, ValueKey valueKey, ValueKey valueKey2, Logger3 logger3, AnimSpec animSpec, AnimSpec animSpec2) {
        this.kind = 1;
        this.enabled = z;
        this.target = valueKey;
        this.context = valueKey2;
        this.controller = logger3;
        this.input = animSpec;
        this.mapping = animSpec2;
    }
}
