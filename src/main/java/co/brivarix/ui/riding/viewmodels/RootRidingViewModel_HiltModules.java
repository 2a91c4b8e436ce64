/*
 * Holds two binding holders for RootRidingViewModel: KeyModule returns its fully qualified class
 * name as a string key, and BindsModule exposes the view model as a ViewModel.
 */
package co.brivarix.ui.riding.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RootRidingViewModel_HiltModules {
  private RootRidingViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "co.brivarix.ui.riding.viewmodels.RootRidingViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(RootRidingViewModel vm);
  }
}
