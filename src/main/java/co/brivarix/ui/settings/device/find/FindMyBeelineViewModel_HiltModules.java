/*
 * Holds a binding declaration that takes the view model's Factory, and a key provider that always
 * returns true. Neither holder can be instantiated.
 */
package co.brivarix.ui.settings.device.find;

public final class FindMyBeelineViewModel_HiltModules {
  private FindMyBeelineViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object bind(FindMyBeelineViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
