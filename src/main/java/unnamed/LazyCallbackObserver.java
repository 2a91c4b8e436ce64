package unnamed;

/**
 * Observer that calls the holder's callback each time onTrigger fires. It does nothing on
 * activation or addition, and onRemoved only null-checks the event.
 */
public final class LazyCallbackObserver extends ObserverBase {
    public final CallbackHolder callbackHolder;

    public LazyCallbackObserver(CallbackHolder callbackHolder, ObservedSource observer) {
        super(observer, false);
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onActive() {
    }

    @Override
    public final void onTrigger() {
        this.callbackHolder.callback.invoke();
    }

    @Override
    public final void onAdded(ObserverEvent event) {
    }

    @Override
    public final void onRemoved(ObserverEvent event) {
        event.getClass();
    }
}
