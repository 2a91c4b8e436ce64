/*
 * Every constructor here is private, so neither the holder nor its modules are ever instantiated;
 * BindsModule's binds has no body in this code, and KeyModule's entry carries nothing beyond its
 * presence.
 */
package co.brivarix.ui.main;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules for the @HiltViewModel MainViewModel: the binding into the view-model map and the key
 * that lists it among the activity's view models (ViewModelFactoryModule.getViewModelKeys).
 */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only marks the view model as a key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
