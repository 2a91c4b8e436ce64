/*
 * Holds two nested module types with private constructors. BindsModule declares an abstract bind
 * for the factory, and KeyModule's provide always returns true.
 */
package co.brivarix.ui.device;

public final class PairingViewModel_HiltModules {
  private PairingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(PairingViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
