/*
 * Host that accepts menu providers and builds back-press runnables from callbacks.
 */
package unnamed;

public interface MenuHostProvider extends HostBase {
    void addMenuProvider(ErrorBuilder errorBuilder);

    void removeMenuProvider(ErrorBuilder errorBuilder);

    Runnable createOnBackPressedRunnable(HostCallback callback);
}
