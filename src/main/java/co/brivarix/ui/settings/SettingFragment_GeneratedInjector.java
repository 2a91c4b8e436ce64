package co.brivarix.ui.settings;

/**
 * Hilt_SettingFragment casts its generated component to this interface to inject a
 * SettingFragment.
 */
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
