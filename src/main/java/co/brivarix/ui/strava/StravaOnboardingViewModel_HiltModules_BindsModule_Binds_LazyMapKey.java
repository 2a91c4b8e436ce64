/*
 * Holds StravaOnboardingViewModel's fully qualified class name in a public static string field.
 */
package co.brivarix.ui.strava;

public final class StravaOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivarix.ui.strava.StravaOnboardingViewModel";

  static StravaOnboardingViewModel keepFieldType;
}
