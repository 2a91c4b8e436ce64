/*
 * Two nested holders for DeviceInternalOptionsViewModel. BindsModule declares it bound as h0_2,
 * and KeyModule.provide returns the class's full name as a string key. Private constructors keep
 * the holders from being instantiated.
 */
package co.brivarix.ui.tools.device;

import androidx.lifecycle.h0_2;

public final class DeviceInternalOptionsViewModel_HiltModules {
  private DeviceInternalOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract h0_2 binds(DeviceInternalOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "co.brivarix.ui.tools.device.DeviceInternalOptionsViewModel";
    }
  }
}
