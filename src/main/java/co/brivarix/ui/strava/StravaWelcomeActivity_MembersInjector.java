/*
 * Fills the injectable fields of a StravaWelcomeActivity from three providers. injectMembers first
 * sets the permissions and location-settings fields that belong to BeelineActivity, using that
 * class's injector. It then sets onboardingCoordinator through the static helper here. Each
 * provider is asked again on every injectMembers call, so whether instances are shared depends on
 * the providers' scopes.
 */
package co.brivarix.ui.strava;

import co.brivarix.location.LocationSettings;
import co.brivarix.permissions.RxPermissions;
import co.brivarix.ui.OnboardingCoordinator;
import co.brivarix.ui.common.base.BeelineActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class StravaWelcomeActivity_MembersInjector implements MembersInjector<StravaWelcomeActivity> {
	private final Provider<RxPermissions> permissionsProvider;
	private final Provider<LocationSettings> locationSettingsProvider;
	private final Provider<OnboardingCoordinator> onboardingCoordinatorProvider;

	public StravaWelcomeActivity_MembersInjector(Provider<RxPermissions> permissionsProvider,
			Provider<LocationSettings> locationSettingsProvider,
			Provider<OnboardingCoordinator> onboardingCoordinatorProvider) {
		this.permissionsProvider = permissionsProvider;
		this.locationSettingsProvider = locationSettingsProvider;
		this.onboardingCoordinatorProvider = onboardingCoordinatorProvider;
	}

	@Override
	public void injectMembers(StravaWelcomeActivity instance) {
		// The base-class fields are filled before the subclass field, reusing BeelineActivity's
		// static setters instead of duplicating them.
		BeelineActivity_MembersInjector.injectPermissions(instance, permissionsProvider.get());
		BeelineActivity_MembersInjector.injectLocationSettings(instance, locationSettingsProvider.get());
		injectOnboardingCoordinator(instance, onboardingCoordinatorProvider.get());
	}

	// Equivalent to the constructor, but typed as the MembersInjector interface.
	public static MembersInjector<StravaWelcomeActivity> create(Provider<RxPermissions> permissionsProvider,
			Provider<LocationSettings> locationSettingsProvider,
			Provider<OnboardingCoordinator> onboardingCoordinatorProvider) {
		return new StravaWelcomeActivity_MembersInjector(permissionsProvider, locationSettingsProvider,
				onboardingCoordinatorProvider);
	}

	// Assigns the field directly, so onboardingCoordinator must be accessible from this package; a
	// null argument is stored as is.
	public static void injectOnboardingCoordinator(StravaWelcomeActivity instance,
			OnboardingCoordinator onboardingCoordinator) {
		instance.onboardingCoordinator = onboardingCoordinator;
	}
}
