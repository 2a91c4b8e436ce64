package co.brivarix.ui.onboarding.navigation;

public final class NavigationOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced for the class-name map key.
  static NavigationOnboardingViewModel keepFieldType;
  /**
   * This key name must stay the same as the BindsModule key, since both refer to one view model.
   */
  public static String lazyClassKeyName = "co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel";
}
