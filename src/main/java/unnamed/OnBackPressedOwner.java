/*
 * Lifecycle holder that also exposes its back-press dispatcher.
 */
package unnamed;

public interface OnBackPressedOwner extends LifecycleHolder {
    BackDispatcher getOnBackPressedDispatcher();
}
