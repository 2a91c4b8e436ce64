/*
 * Exposes a fixed ComponentLifecycle through LifecycleProvider, returning the instance given at
 * construction on every call.
 */
package unnamed;

public final class LifecycleOwnerWrapper implements LifecycleProvider {
    public final ComponentLifecycle lifecycle;

    public LifecycleOwnerWrapper(ComponentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final ComponentLifecycle getLifecycle() {
        return this.lifecycle;
    }
}
