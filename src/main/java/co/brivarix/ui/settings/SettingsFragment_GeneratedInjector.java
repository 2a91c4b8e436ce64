package co.brivarix.ui.settings;

/**
 * Cast target for the fragment component; inject passes the SettingsFragment here for member
 * injection.
 */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
