/*
 * Injection entry point: Hilt_RidingOptionsDialogFragment.inject() casts the generated component
 * to this type and calls it once per fragment.
 */
package co.brivarix.ui.riding.options;

public interface RidingOptionsDialogFragment_GeneratedInjector {
    void injectRidingOptionsDialogFragment(RidingOptionsDialogFragment unsafeCast);
}
