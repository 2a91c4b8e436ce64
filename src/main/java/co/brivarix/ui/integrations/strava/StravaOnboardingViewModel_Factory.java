/*
 * Builds StravaOnboardingViewModel instances that combine a route supplied at call time with two
 * dependencies taken from injected Providers. get resolves both Providers on each call and passes
 * them, with the route, to newInstance.
 */
package co.brivarix.ui.integrations.strava;

import co.brivarix.ui.navigation.AppRoute;

import unnamed.ConfigProvider2;
import javax.inject.Provider;
import unnamed.StravaBeelineCoordinator;

public final class StravaOnboardingViewModel_Factory {
    private final Provider stravaBeelineCoordinatorProvider;
    private final Provider pairedDevicesRepositoryProvider;

    /**
     * Private constructor: instances are obtained through the static create method.
     */
    private StravaOnboardingViewModel_Factory(Provider stravaBeelineCoordinatorProvider,
                                              Provider pairedDevicesRepositoryProvider) {
        this.stravaBeelineCoordinatorProvider = stravaBeelineCoordinatorProvider;
        this.pairedDevicesRepositoryProvider = pairedDevicesRepositoryProvider;
    }

    /**
     * Each call asks the Providers again and casts the results to the constructor's types.
     */
    public StravaOnboardingViewModel get(AppRoute.StravaOnboarding route) {
        return newInstance(route, (StravaBeelineCoordinator) stravaBeelineCoordinatorProvider.get(),
                (ConfigProvider2) pairedDevicesRepositoryProvider.get());
    }

    public static StravaOnboardingViewModel_Factory create(
            Provider stravaBeelineCoordinatorProvider,
            Provider pairedDevicesRepositoryProvider) {
        return new StravaOnboardingViewModel_Factory(stravaBeelineCoordinatorProvider, pairedDevicesRepositoryProvider);
    }

    public static StravaOnboardingViewModel newInstance(AppRoute.StravaOnboarding route,
                                                        StravaBeelineCoordinator stravaBeelineCoordinator,
                                                        ConfigProvider2 pairedDevicesRepository) {
        // Builds the view model directly, and the constructor performs the null checks.
        return new StravaOnboardingViewModel(route, stravaBeelineCoordinator, pairedDevicesRepository);
    }
}
