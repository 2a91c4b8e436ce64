/*
 * Focus-change callback that acts only when the focus reported by its FocusTracker argument
 * differs from the state's animating flag. It copies the focus into that flag. It then starts or
 * stops input, and on focus gain it launches a SyncTask coroutine when a last size is known. On
 * focus loss it clears the clipboard channel. Events that repeat the current focus do nothing. The
 * captured constructor fields are passed along unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FocusChangeHandler implements Function1 {
    public final MapViewState state;
    public final boolean editable;
    public final boolean readOnly;
    public final ScopeHolder inputHandler;
    public final ScreenEvent2 onBlur;
    public final Handler2 requester;
    public final InteractionTracker interaction;
    public final ChannelState clipboard;
    public final ComponentProvider4 scope;
    public final ListenerBroadcaster controller;

    public FocusChangeHandler(MapViewState state, boolean editable, boolean readOnly, ScopeHolder inputHandler, ScreenEvent2 onBlur, Handler2 requester, InteractionTracker interaction, ChannelState clipboard, ComponentProvider4 scope, ListenerBroadcaster controller) {
        this.state = state;
        this.editable = editable;
        this.readOnly = readOnly;
        this.inputHandler = inputHandler;
        this.onBlur = onBlur;
        this.requester = requester;
        this.interaction = interaction;
        this.clipboard = clipboard;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object what) {
        FocusTracker focusTracker = (FocusTracker) what;
        boolean isAnimating = this.state.isAnimating();
        boolean isFocused = focusTracker.isFocused();
        Unit unitObject = Unit.INSTANCE;
        // For example, flag false and tracker focused runs the block, while both true skips
        // everything and just returns Unit.
        if (isAnimating != isFocused) {
            boolean isFocused2 = focusTracker.isFocused();
            ValueSettable isAnimating2 = this.state.animatingState;
            Boolean valueOf = isFocused2;
            ((MutableValueHolder) isAnimating2).setValue(valueOf);
            // Reads back the flag just written, so input starts only after focus was gained on an
            // editable, non-read-only field; every other case stops input.
            if (this.state.isAnimating() && this.editable && !this.readOnly) {
                ColorConverter.startInput(inputHandler, state, onBlur, requester, interaction);
            } else {
                ColorConverter.stopInput(state);
            }
            if (focusTracker.isFocused()) {
                ViewportClamper clamper = this.state.getLastSize();
                // With no recorded last size, no coroutine is launched, though input handling
                // above has already run.
                if (clamper != null) {
                    SyncTask task = new SyncTask(controller, onBlur, state, clamper, interaction, null, 7);
                    Coroutines.launch(scope, null, null, task, 3);
                }
            }
            if (!focusTracker.isFocused()) {
                clipboard.update(null);
            }
        }
        return unitObject;
    }
}
