/*
 * Dependency-injection provider that builds NavigationOnboardingViewModel from five other
 * providers. The constructor is private, so instances come only from create. Each call to get()
 * pulls one value from every provider and passes them, in a fixed order, to newInstance, which
 * calls the view model constructor.
 */
package co.brivarix.ui.onboarding.navigation;

import unnamed.RideStarter;
import unnamed.SubscriptionRepo;
import unnamed.DeviceDisplayCoordinator;
import unnamed.DeviceSettings;
import unnamed.Onboarding;
import javax.inject.Provider;

public final class NavigationOnboardingViewModel_Factory implements Provider {
  /**
   * The field names do not match the types get() casts to; for example, deviceConnectionsProvider
   * is cast to SubscriptionRepo. Each provider must yield the type at its position, or get()
   * throws ClassCastException.
   */
  private final Provider rideCoordinatorProvider;

  private final Provider deviceConnectionsProvider;

  private final Provider deviceDisplayCoordinatorProvider;

  private final Provider deviceSettingsProvider;

  private final Provider onboardingProvider;

  private NavigationOnboardingViewModel_Factory(Provider rideCoordinatorProvider,
      Provider deviceConnectionsProvider,
      Provider deviceDisplayCoordinatorProvider,
      Provider deviceSettingsProvider, Provider onboardingProvider) {
    this.rideCoordinatorProvider = rideCoordinatorProvider;
    this.deviceConnectionsProvider = deviceConnectionsProvider;
    this.deviceDisplayCoordinatorProvider = deviceDisplayCoordinatorProvider;
    this.deviceSettingsProvider = deviceSettingsProvider;
    this.onboardingProvider = onboardingProvider;
  }

  @Override
  public NavigationOnboardingViewModel get() {
    // Every provider is queried on each call, so whether dependencies are shared between view
    // models depends on how those providers are scoped.
    return newInstance((RideStarter) rideCoordinatorProvider.get(), (SubscriptionRepo) deviceConnectionsProvider.get(), (DeviceDisplayCoordinator) deviceDisplayCoordinatorProvider.get(), (DeviceSettings) deviceSettingsProvider.get(), (Onboarding) onboardingProvider.get());
  }

  public static NavigationOnboardingViewModel_Factory create(
      Provider rideCoordinatorProvider,
      Provider deviceConnectionsProvider,
      Provider deviceDisplayCoordinatorProvider,
      Provider deviceSettingsProvider, Provider onboardingProvider) {
    return new NavigationOnboardingViewModel_Factory(rideCoordinatorProvider, deviceConnectionsProvider, deviceDisplayCoordinatorProvider, deviceSettingsProvider, onboardingProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, without going
   * through any provider.
   */
  public static NavigationOnboardingViewModel newInstance(RideStarter rideCoordinator,
      SubscriptionRepo deviceConnections, DeviceDisplayCoordinator deviceDisplayCoordinator,
      DeviceSettings deviceSettings, Onboarding onboarding) {
    return new NavigationOnboardingViewModel(rideCoordinator, deviceConnections, deviceDisplayCoordinator, deviceSettings, onboarding);
  }
}
