/*
 * Holds PairingViewModel's fully qualified class name as a string key, plus a
 * PairingViewModel-typed field.
 */
package co.brivarix.ui.device;

public final class PairingViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static PairingViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.device.PairingViewModel";
}
