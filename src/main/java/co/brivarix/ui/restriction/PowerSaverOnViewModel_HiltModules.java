/*
 * Groups two nested holders for the view model: BindsModule declares an abstract method typing a
 * PowerSaverOnViewModel as a ViewModel, and KeyModule.provide returns a constant true.
 */
package co.brivarix.ui.restriction;

import androidx.lifecycle.ViewModel;

public final class PowerSaverOnViewModel_HiltModules {
  private PowerSaverOnViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PowerSaverOnViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
