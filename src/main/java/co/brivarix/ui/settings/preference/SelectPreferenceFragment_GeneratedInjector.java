/*
 * Hilt_SelectPreferenceFragment.inject casts its generated component to this type to inject the
 * fragment.
 */
package co.brivarix.ui.settings.preference;

public interface SelectPreferenceFragment_GeneratedInjector {
    void injectSelectPreferenceFragment(SelectPreferenceFragment selectPreferenceFragment);
}
