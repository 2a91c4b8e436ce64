/*
 * Fills a MarketingSignUpActivity's injected fields from three held providers. injectMembers calls
 * get() on each one at injection time. It hands the permissions and location settings to
 * BeelineActivity_MembersInjector's static setters for the inherited fields, and it sets
 * onboardingCoordinator itself. create() is a static factory that does the same as calling the
 * constructor.
 */
package co.brivarix.ui.marketing;

import co.brivarix.location.LocationSettings;
import co.brivarix.permissions.RxPermissions;
import co.brivarix.ui.OnboardingCoordinator;
import co.brivarix.ui.common.base.BeelineActivity_MembersInjector;

import i.a;

public final class MarketingSignUpActivity_MembersInjector implements a<MarketingSignUpActivity> {
    private final k.a.a<LocationSettings> locationSettingsProvider;
    private final k.a.a<OnboardingCoordinator> onboardingCoordinatorProvider;
    private final k.a.a<RxPermissions> permissionsProvider;

    /**
     * Parameters arrive as permissions, location settings, then onboarding coordinator, and
     * create() uses the same order. This differs from the field declaration order, so callers must
     * match it by position.
     */
    public MarketingSignUpActivity_MembersInjector(k.a.a<RxPermissions> permissionsProvider, k.a.a<LocationSettings> locationSettingsProvider, k.a.a<OnboardingCoordinator> onboardingCoordinatorProvider) {
        this.permissionsProvider = permissionsProvider;
        this.locationSettingsProvider = locationSettingsProvider;
        this.onboardingCoordinatorProvider = onboardingCoordinatorProvider;
    }

    public static a<MarketingSignUpActivity> create(k.a.a<RxPermissions> permissionsProvider, k.a.a<LocationSettings> locationSettingsProvider, k.a.a<OnboardingCoordinator> onboardingCoordinatorProvider) {
        return new MarketingSignUpActivity_MembersInjector(permissionsProvider, locationSettingsProvider, onboardingCoordinatorProvider);
    }

    public void injectMembers(MarketingSignUpActivity marketingSignUpActivity) {
        BeelineActivity_MembersInjector.injectPermissions(marketingSignUpActivity, this.permissionsProvider.get());
        BeelineActivity_MembersInjector.injectLocationSettings(marketingSignUpActivity, this.locationSettingsProvider.get());
        injectOnboardingCoordinator(marketingSignUpActivity, this.onboardingCoordinatorProvider.get());
    }

    /**
     * Writes the field directly, so onboardingCoordinator must stay visible within this package;
     * it can also be called alone, without the providers.
     */
    public static void injectOnboardingCoordinator(MarketingSignUpActivity marketingSignUpActivity, OnboardingCoordinator onboardingCoordinator) {
        marketingSignUpActivity.onboardingCoordinator = onboardingCoordinator;
    }
}
