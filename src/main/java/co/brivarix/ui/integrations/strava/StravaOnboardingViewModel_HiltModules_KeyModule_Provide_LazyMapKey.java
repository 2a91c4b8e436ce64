/*
 * Names StravaOnboardingViewModel by its qualified class name as a plain string; keepFieldType's
 * declared type ties this key to that class.
 */
package co.brivarix.ui.integrations.strava;

public final class StravaOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The view model's class name, the key of both the key set and the assisted view-model map.
   */
  public static String lazyClassKeyName = "co.brivarix.ui.integrations.strava.StravaOnboardingViewModel";

  static StravaOnboardingViewModel keepFieldType;
}
