package co.brivarix.ui.integrations.komoot;

/**
 * Holds the class name used as a lazy map key, so the view model class does not have to be loaded
 * to build the key.
 */
public final class KomootOnboardingViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Keeps the view model type referenced for the lazy class key lookup
  static KomootOnboardingViewModel keepFieldType;
  public static String lazyClassKeyName = "co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel";
}
