/*
 * Reports a load's state changes by replacing the holder's value, and on activation also marks the
 * shared flag true.
 */
package unnamed;

public final class LoadingStateCallback extends LoadCallback {
    public final ObservableState loadedFlag;
    public final StateHolder holder;

    public LoadingStateCallback(ObservableState loadedFlag, StateHolder holder) {
        this.loadedFlag = loadedFlag;
        this.holder = holder;
    }

    @Override
    public final void onIdle() {
        holder.value = IdleState.INSTANCE;
    }

    @Override
    public final void onActive() {
        Boolean value = Boolean.TRUE;
        ((MutableValueState) loadedFlag).setValue(value);
        ActiveState activeState = new ActiveState(true);
        this.holder.value = activeState;
    }
}
