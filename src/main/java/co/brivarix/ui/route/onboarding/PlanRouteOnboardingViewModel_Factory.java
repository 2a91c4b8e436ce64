/*
 * Builds a PlanRouteOnboardingViewModel for the injection graph. get() asks the held provider for
 * an OnboardingSettings on every call and passes it to newInstance, so each call returns a new
 * view model. The static create and newInstance let callers build the factory, or the view model,
 * directly.
 */
package co.brivarix.ui.route.onboarding;

import co.brivarix.settings.OnboardingSettings;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanRouteOnboardingViewModel_Factory implements Provider<PlanRouteOnboardingViewModel> {
  private final Provider<OnboardingSettings> onboardingProvider;

  public PlanRouteOnboardingViewModel_Factory(Provider<OnboardingSettings> onboardingProvider) {
    this.onboardingProvider = onboardingProvider;
  }

  @Override
  public PlanRouteOnboardingViewModel get() {
    // Whether the settings object is shared between view models depends on how the provider is
    // scoped, not on this class.
    return newInstance(onboardingProvider.get());
  }

  public static PlanRouteOnboardingViewModel_Factory create(
      Provider<OnboardingSettings> onboardingProvider) {
    return new PlanRouteOnboardingViewModel_Factory(onboardingProvider);
  }

  public static PlanRouteOnboardingViewModel newInstance(OnboardingSettings onboarding) {
    return new PlanRouteOnboardingViewModel(onboarding);
  }
}
