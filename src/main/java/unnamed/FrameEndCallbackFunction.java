/*
 * Adapts an ActionCallback to FrameEndScheduler, with equality defined by a function reference to
 * the receiver's scheduleFrameEndCallback. Two adapters compare equal when those references do.
 */
package unnamed;

public final class FrameEndCallbackFunction implements FrameEndScheduler, FunctionDelegateHolder {
    public final ActionCallback receiver;

    public FrameEndCallbackFunction(ActionCallback actionCallback) {
        this.receiver = actionCallback;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FrameEndScheduler) || !(obj instanceof FunctionDelegateHolder)) {
            return false;
        }
        // Only objects that implement both interfaces can be equal; whether the delegates match is
        // left to areEqual.
        return EqualityUtil.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    public final SerializerFactory2 getFunctionDelegate() {
        // Every call builds a new reference object; equals and hashCode each build one.
        return new ReflectiveFunctionReference(1, 0, ActionCallback.class, this.receiver, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
