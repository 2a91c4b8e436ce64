/*
 * Single callback whose kind decides what a value does to the owning map view state. Kind 0 stores
 * a UI state in the viewport clamper, kind 1 handles a screen event, kinds 2 and 3 pass a fling
 * velocity to the fling helper, and any other kind sets the enabled flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TextFieldStateHandler implements Callback3 {
    public TextFieldStateHandler(MapViewState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;

    public final MapViewState owner;

    @Override
    public final Object invoke(final Object value) {
        switch(this.kind) {
            case 0: {
                MapViewState viewState = this.owner;
                UiState uiState = (UiState)value;
                ViewportClamper clamper = viewState.getLastSize();
                // Without a clamper the value is dropped.
                if (clamper != null) {
                    clamper.end = uiState;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                MapViewState viewState = this.owner;
                MutableState<Boolean> lockedState = viewState.isLocked;
                ScreenEvent2 screenEvent2 = (ScreenEvent2)value;
                String name = screenEvent2.info.name;
                Input input = viewState.lastPosition;
                // Only a name that differs from the last position resets the interaction: the
                // gesture goes to None and one flag is cleared, locked if it was set and pressed
                // otherwise.
                if (!EqualityUtil.areEqual(name, input != null ? input.value : null)) {
                    viewState.gestureState.setValue(InteractionMode.None);
                    if (lockedState.getValue()) {
                        lockedState.setValue(Boolean.FALSE);
                    } else {
                        viewState.isPressed.setValue(Boolean.FALSE);
                    }
                }

                // The offsets are reset and the event is forwarded on every call, even when the
                // name matched.
                viewState.setOffset(DurationValue.ZERO);
                viewState.setPanOffset(DurationValue.ZERO);
                viewState.onChange.invoke(screenEvent2);
                ScopeUpdate interactionSource = viewState.interactionSource;
                Dispatcher2 dispatcher2 = interactionSource.dispatcher;
                // No request is made when the interaction source has no dispatcher.
                if (dispatcher2 != null) {
                    dispatcher2.createRequest(interactionSource, null);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                MapViewState viewState = this.owner;
                FlingEvent flingEvent = (FlingEvent)value;
                FlingHelper flingHelper = viewState.flingHelper;
                // Kind 2 discards the helper's result and returns Unit, while kind 3 returns that
                // result to the caller.
                flingHelper.handle(flingEvent.velocity);
                return Unit.INSTANCE;
            }
            case 3: {
                MapViewState viewState = this.owner;
                FlingEvent flingEvent = (FlingEvent)value;
                return viewState.flingHelper.handle(flingEvent.velocity);
            }
            default: {
                MapViewState viewState = this.owner;
                // The value must be a Boolean, or the cast fails.
                viewState.isEnabled.setValue((Boolean)value);
                return Unit.INSTANCE;
            }
        }
    }
}
