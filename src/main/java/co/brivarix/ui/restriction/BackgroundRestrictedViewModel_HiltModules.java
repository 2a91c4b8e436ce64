/*
 * Groups two nested holders for the view model: BindsModule declares an abstract method typing a
 * BackgroundRestrictedViewModel as a ViewModel, and KeyModule.provide returns a constant true.
 */
package co.brivarix.ui.restriction;

import androidx.lifecycle.ViewModel;

public final class BackgroundRestrictedViewModel_HiltModules {
  private BackgroundRestrictedViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BackgroundRestrictedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
