/*
 * Injection hook that Hilt_MapTypeDialogFragment.inject calls on the component.
 */
package co.brivarix.ui.common.dialogs.options.map;

public interface MapTypeDialogFragment_GeneratedInjector {
    void injectMapTypeDialogFragment(MapTypeDialogFragment mapTypeDialogFragment);
}
