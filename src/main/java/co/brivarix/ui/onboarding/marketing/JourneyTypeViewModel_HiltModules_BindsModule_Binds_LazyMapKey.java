/*
 * Records JourneyTypeViewModel's fully qualified name as a lazy class-key string.
 */
package co.brivarix.ui.onboarding.marketing;

public final class JourneyTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static JourneyTypeViewModel keepFieldType;
  public static String lazyClassKeyName = "co.brivarix.ui.onboarding.marketing.JourneyTypeViewModel";
}
