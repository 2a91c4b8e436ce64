/*
 * Stores StravaOnboardingViewModel's fully qualified class name as a public static string field.
 */
package co.brivarix.ui.strava;

public final class StravaOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.strava.StravaOnboardingViewModel";

  static StravaOnboardingViewModel keepFieldType;
}
