/*
 * Declares the one method a component uses to inject a GpxImportModeDialogFragment.
 */
package co.brivarix.ui.route.gpximport;

public interface GpxImportModeDialogFragment_GeneratedInjector {
    void injectGpxImportModeDialogFragment(GpxImportModeDialogFragment gpxImportModeDialogFragment);
}
