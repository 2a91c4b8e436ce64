/*
 * Builds RootRidingViewModel instances on demand from seven injected providers. The constructor or
 * create() stores the providers. Each get() call pulls one value from every provider and passes
 * them to newInstance, which calls the view model constructor. The factory keeps nothing besides
 * the providers, so whether dependencies are shared between view models depends on what each
 * provider returns.
 */
package co.brivarix.ui.riding.viewmodels;

import co.brivarix.distance.DistanceFormatter;
import co.brivarix.location.orientation.OrientationProvider;
import co.brivarix.repository.LocationFeedbackRepository;
import co.brivarix.repository.UserRepository;
import co.brivarix.riding.RideCoordinator;
import co.brivarix.settings.OnboardingSettings;
import co.brivarix.time.TimeFormatter;

import javax.inject.Provider;

public final class RootRidingViewModel_Factory implements Provider<RootRidingViewModel> {
  /**
   * Each field supplies one constructor argument and is read only inside get(), so no dependency
   * is requested until a view model is actually built.
   */
  private final Provider<OnboardingSettings> onboardingProvider;

  private final Provider<RideCoordinator> rideCoordinatorProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<OrientationProvider> orientationProvider;

  private final Provider<LocationFeedbackRepository> locationFeedbackRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RootRidingViewModel_Factory(Provider<OnboardingSettings> onboardingProvider,
      Provider<RideCoordinator> rideCoordinatorProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<OrientationProvider> orientationProvider,
      Provider<LocationFeedbackRepository> locationFeedbackRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.onboardingProvider = onboardingProvider;
    this.rideCoordinatorProvider = rideCoordinatorProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.orientationProvider = orientationProvider;
    this.locationFeedbackRepositoryProvider = locationFeedbackRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RootRidingViewModel get() {
    // Calls every provider once per invocation, in constructor-argument order, so each call yields
    // a new RootRidingViewModel; if any provider throws, the constructor is never reached.
    return newInstance(onboardingProvider.get(), rideCoordinatorProvider.get(), distanceFormatterProvider.get(), timeFormatterProvider.get(), orientationProvider.get(), locationFeedbackRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, not a shared
   * one.
   */
  public static RootRidingViewModel_Factory create(
      Provider<OnboardingSettings> onboardingProvider,
      Provider<RideCoordinator> rideCoordinatorProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<OrientationProvider> orientationProvider,
      Provider<LocationFeedbackRepository> locationFeedbackRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RootRidingViewModel_Factory(onboardingProvider, rideCoordinatorProvider, distanceFormatterProvider, timeFormatterProvider, orientationProvider, locationFeedbackRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets callers pass ready values instead of providers; get() also goes through here, so both
   * paths share one construction call.
   */
  public static RootRidingViewModel newInstance(OnboardingSettings onboarding,
      RideCoordinator rideCoordinator, DistanceFormatter distanceFormatter,
      TimeFormatter timeFormatter, OrientationProvider orientation,
      LocationFeedbackRepository locationFeedbackRepository, UserRepository userRepository) {
    return new RootRidingViewModel(onboarding, rideCoordinator, distanceFormatter, timeFormatter, orientation, locationFeedbackRepository, userRepository);
  }
}
