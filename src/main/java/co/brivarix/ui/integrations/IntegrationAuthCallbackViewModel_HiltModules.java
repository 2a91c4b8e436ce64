/*
 * Groups two Hilt modules for IntegrationAuthCallbackViewModel: KeyModule.provide always returns
 * true, and BindsModule declares an abstract binds from the view model to ViewModel.
 */
package co.brivarix.ui.integrations;

import androidx.lifecycle.ViewModel;

public final class IntegrationAuthCallbackViewModel_HiltModules {
  private IntegrationAuthCallbackViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(
        IntegrationAuthCallbackViewModel vm);
  }
}
