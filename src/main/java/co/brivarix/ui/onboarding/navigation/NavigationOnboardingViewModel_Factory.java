package co.brivarix.ui.onboarding.navigation;

import unnamed.RideCoordinator;
import unnamed.DeviceConnections;
import unnamed.DeviceDisplayCoordinator;
import unnamed.DeviceSettings;
import unnamed.Onboarding;
import unnamed.Provider3;

/**
 * Supplies a new NavigationOnboardingViewModel on every get(), resolving each of the five
 * dependencies from its own provider at that moment.
 */
public final class NavigationOnboardingViewModel_Factory implements Provider3 {
  private final Provider3 rideCoordinatorProvider;

  private final Provider3 deviceConnectionsProvider;

  private final Provider3 deviceDisplayCoordinatorProvider;

  private final Provider3 deviceSettingsProvider;

  private final Provider3 onboardingProvider;

  /**
   * Instances are made only through create(), which keeps construction of this factory in one
   * place.
   */
  private NavigationOnboardingViewModel_Factory(Provider3 rideCoordinatorProvider,
      Provider3 deviceConnectionsProvider,
      Provider3 deviceDisplayCoordinatorProvider,
      Provider3 deviceSettingsProvider, Provider3 onboardingProvider) {
    this.rideCoordinatorProvider = rideCoordinatorProvider;
    this.deviceConnectionsProvider = deviceConnectionsProvider;
    this.deviceDisplayCoordinatorProvider = deviceDisplayCoordinatorProvider;
    this.deviceSettingsProvider = deviceSettingsProvider;
    this.onboardingProvider = onboardingProvider;
  }

  @Override
  public NavigationOnboardingViewModel get() {
    // Each provider's result is cast to the type the view model expects. A provider bound to the
    // wrong type fails here with a ClassCastException.
    return newInstance((RideCoordinator) rideCoordinatorProvider.get(), (DeviceConnections) deviceConnectionsProvider.get(), (DeviceDisplayCoordinator) deviceDisplayCoordinatorProvider.get(), (DeviceSettings) deviceSettingsProvider.get(), (Onboarding) onboardingProvider.get());
  }

  public static NavigationOnboardingViewModel_Factory create(
      Provider3 rideCoordinatorProvider,
      Provider3 deviceConnectionsProvider,
      Provider3 deviceDisplayCoordinatorProvider,
      Provider3 deviceSettingsProvider, Provider3 onboardingProvider) {
    return new NavigationOnboardingViewModel_Factory(rideCoordinatorProvider, deviceConnectionsProvider, deviceDisplayCoordinatorProvider, deviceSettingsProvider, onboardingProvider);
  }

  /**
   * Dependencies are passed in constructor order; if the constructor changes, this call must be
   * changed to match.
   */
  public static NavigationOnboardingViewModel newInstance(RideCoordinator rideCoordinator,
      DeviceConnections deviceConnections, DeviceDisplayCoordinator deviceDisplayCoordinator,
      DeviceSettings deviceSettings, Onboarding onboarding) {
    return new NavigationOnboardingViewModel(rideCoordinator, deviceConnections, deviceDisplayCoordinator, deviceSettings, onboarding);
  }
}
