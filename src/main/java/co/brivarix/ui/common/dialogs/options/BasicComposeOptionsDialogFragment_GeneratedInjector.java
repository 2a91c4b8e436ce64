/*
 * Injection hook that Hilt_BasicComposeOptionsDialogFragment.inject calls on the generated
 * component.
 */
package co.brivarix.ui.common.dialogs.options;

public interface BasicComposeOptionsDialogFragment_GeneratedInjector {
    void injectBasicComposeOptionsDialogFragment(BasicComposeOptionsDialogFragment basicComposeOptionsDialogFragment);
}
