/*
 * Groups the Hilt modules for the view model: BindsModule binds it as a ViewModelBase, and
 * KeyModule's provide returns true.
 */
package co.brivarix.ui.tools;

import unnamed.ViewModelBase;

public final class DeviceTestToolViewModel_HiltModules {
  private DeviceTestToolViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModelBase binds(DeviceTestToolViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
