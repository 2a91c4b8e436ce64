/*
 * Pairs SubSettingViewModel with a string key. BindsModule declares it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the key.
 */
package co.brivarix.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SubSettingViewModel_HiltModules {
  private SubSettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubSettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "co.brivarix.ui.settings.SubSettingViewModel";
    }
  }
}
