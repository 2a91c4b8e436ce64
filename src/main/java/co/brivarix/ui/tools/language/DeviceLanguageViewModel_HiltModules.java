/*
 * Holds the binding that exposes DeviceLanguageViewModel as a ViewModel, plus its string key, the
 * view model's fully qualified class name; neither holder can be instantiated.
 */
package co.brivarix.ui.tools.language;

import androidx.lifecycle.ViewModel;

public final class DeviceLanguageViewModel_HiltModules {
  private DeviceLanguageViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DeviceLanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "co.brivarix.ui.tools.language.DeviceLanguageViewModel";
    }
  }
}
