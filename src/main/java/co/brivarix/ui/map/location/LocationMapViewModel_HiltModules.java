/*
 * Groups two holders for LocationMapViewModel. BindsModule declares the view model as a ViewModel,
 * and KeyModule.provide always returns true. Private constructors prevent instantiation.
 */
package co.brivarix.ui.map.location;

import androidx.lifecycle.ViewModel;

public final class LocationMapViewModel_HiltModules {
  private LocationMapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocationMapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
