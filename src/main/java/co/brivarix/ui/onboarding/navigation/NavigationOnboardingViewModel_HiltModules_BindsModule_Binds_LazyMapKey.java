package co.brivarix.ui.onboarding.navigation;

public final class NavigationOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced for the class-name map key.
  static NavigationOnboardingViewModel keepFieldType;
  /**
   * This key name has to match the fully qualified name of NavigationOnboardingViewModel, or the
   * map lookup will miss.
   */
  public static String lazyClassKeyName = "co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel";
}
