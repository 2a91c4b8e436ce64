package co.brivarix.ui.device;

/**
 * Lazy map key naming the view model class.
 */
public final class PairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PairingViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of PairingViewModel.
   */
  public static String lazyClassKeyName = "co.brivarix.ui.device.PairingViewModel";
}
