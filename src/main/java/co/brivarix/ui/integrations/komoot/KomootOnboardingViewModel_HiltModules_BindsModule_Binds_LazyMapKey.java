/*
 * Stores KomootOnboardingViewModel's fully qualified name as a string key, and a typed field that
 * keeps that class referenced.
 */
package co.brivarix.ui.integrations.komoot;

public final class KomootOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KomootOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivarix.ui.integrations.komoot.KomootOnboardingViewModel";
}
