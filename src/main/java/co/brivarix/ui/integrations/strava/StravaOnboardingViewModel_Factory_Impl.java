/*
 * Implements the StravaOnboardingViewModel.Factory interface by delegating create(route) to
 * StravaOnboardingViewModel_Factory.get. Both static methods return a Provider that holds one new
 * Impl wrapping the given delegate.
 */
package co.brivarix.ui.integrations.strava;

import co.brivarix.ui.navigation.AppRoute;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class StravaOnboardingViewModel_Factory_Impl implements StravaOnboardingViewModel.Factory {
    private final StravaOnboardingViewModel_Factory delegateFactory;

    public StravaOnboardingViewModel_Factory_Impl(StravaOnboardingViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public StravaOnboardingViewModel create(AppRoute.StravaOnboarding route) {
        return delegateFactory.get(route);
    }

    public static Provider create(
            StravaOnboardingViewModel_Factory delegateFactory) {
        // InstanceFactory wraps a ready instance, so every get on the returned Provider yields
        // this single Impl.
        return InstanceFactory.create(new StravaOnboardingViewModel_Factory_Impl(
                delegateFactory));
    }

    public static Provider createFactoryProvider(
            StravaOnboardingViewModel_Factory delegateFactory) {
        // Built the same way as create, returning a Provider that holds one new Impl around the
        // delegate.
        return InstanceFactory.create(new StravaOnboardingViewModel_Factory_Impl(
                delegateFactory));
    }
}
