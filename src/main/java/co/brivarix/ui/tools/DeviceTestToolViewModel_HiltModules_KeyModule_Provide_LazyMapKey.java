package co.brivarix.ui.tools;

/**
 * Holds the lazy class key under which the ViewModel is provided.
 *
 * This class is a Hilt generated class, DO NOT EDIT!!
 */
public final class DeviceTestToolViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Make sure the fully qualified class name of the ViewModel stays in sync with what is used below
  static DeviceTestToolViewModel keepFieldType;

  /**
   * Fully qualified class name of the ViewModel, used as its key when provided.
   */
  public static String lazyClassKeyName = "co.brivarix.ui.tools.DeviceTestToolViewModel";
}
