/*
 * Same class-key string as the BindsModule counterpart, here for the KeyModule's provide entry.
 */
package co.brivarix.ui.onboarding.marketing;

public final class JourneyTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static JourneyTypeViewModel keepFieldType;
  public static String lazyClassKeyName = "co.brivarix.ui.onboarding.marketing.JourneyTypeViewModel";
}
