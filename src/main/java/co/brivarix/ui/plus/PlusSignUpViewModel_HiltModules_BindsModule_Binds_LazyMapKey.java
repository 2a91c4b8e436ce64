package co.brivarix.ui.plus;

/**
 * Lets the view model map use a string key, while the typed field keeps the view model class
 * referenced by name.
 */
public final class PlusSignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type and its class name available for the lazy class key map.
  static PlusSignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.plus.PlusSignUpViewModel";
}
