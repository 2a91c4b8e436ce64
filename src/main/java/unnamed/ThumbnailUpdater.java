/*
 * Given a frame function, starts one coroutine to produce a thumbnail: either a ThumbnailLoadBlock
 * fed with a chosen AnimationConfig, or a SwitchingSuspendLambda as the fallback. The launched job
 * is stored in loadJob or fallbackJob. pendingFlag is consumed on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final
class ThumbnailUpdater implements Lambda1 {
    public final ValueHolder loadJob;
    public final ComponentProvider4 scope;
    public final ValueHolder fallbackJob;
    public final CompletionFlag loadingFlag;
    public final CompletionFlag pendingFlag;
    public final ValueHolder retryJob;
    public final CompletionFlag retryFlag;
    public final SettingsHolder callback;
    public final boolean forceRestart;
    public final ThumbnailStore store;
    public final ValueSettable primaryState;
    public final ValueSettable fallbackState;

    public ThumbnailUpdater(CompletionFlag pendingFlag, ThumbnailStore store, ValueSettable primaryState, ValueSettable fallbackState, boolean forceRestart, CompletionFlag loadingFlag, ValueHolder loadJob, ComponentProvider4 scope, ValueHolder fallbackJob, CompletionFlag retryFlag, ValueHolder retryJob, SettingsHolder callback) {
        this.pendingFlag = pendingFlag;
        this.store = store;
        this.primaryState = primaryState;
        this.fallbackState = fallbackState;
        this.forceRestart = forceRestart;
        this.loadingFlag = loadingFlag;
        this.loadJob = loadJob;
        this.scope = scope;
        this.fallbackJob = fallbackJob;
        this.retryFlag = retryFlag;
        this.retryJob = retryJob;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object onFrame) {
        Function3 frame = (Function3) onFrame;
        frame.getClass();

        // pendingFlag selects primaryState only while it is set and the store holds no current
        // thumbnail. Otherwise fallbackState supplies the config.
        CompletionFlag flag = this.pendingFlag;
        AnimationConfig paint = (AnimationConfig) (flag.value
                && ((ThumbnailState) ((MutableValue) this.store.state).getValue()).current == null
                ? this.primaryState : this.fallbackState).getValue();
        // The flag is cleared even when primaryState was not chosen, so every later call reads
        // fallbackState.
        flag.value = false;
        ComponentProvider4 scope = this.scope;
        ValueHolder fallbackJob = this.fallbackJob;
        SettingsHolder callback = this.callback;
        // A null config or forceRestart skips the load path and runs the fallback lambda instead.
        if (paint != null && !this.forceRestart) {
            CompletionFlag loadingFlag = this.loadingFlag;
            // loadingFlag is raised before the launch and passed to the block, together with the
            // retry holders and fallbackJob.
            loadingFlag.value = true;
            AbstractJob job = Coroutines.launch(scope, null, null, new ThumbnailLoadBlock(paint, loadingFlag, this.retryFlag, this.retryJob, scope, fallbackJob, frame, callback, null), 3);
            this.loadJob.value = job;
        } else {
            // The fallback job is stored in fallbackJob, and loadJob is left as it was.
            fallbackJob.value = Coroutines.launch(scope, null, null, new SwitchingSuspendLambda(5, null, frame, callback), 3);
        }

        return Unit.INSTANCE;
    }
}
