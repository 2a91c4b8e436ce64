/*
 * Holds the Strava onboarding settings derived from the navigation route and exposes the Strava
 * authorization address. The route's isOnboarding and isReauthenticate flags are copied once at
 * construction. getShowPairingOnComplete combines the onboarding flag with a live check of the
 * paired-device source.
 */
package co.brivarix.ui.integrations.strava;

import co.brivarix.ui.navigation.AppRoute;

import androidx.lifecycle.ViewModel;
import unnamed.ConfigProvider2;
import unnamed.StravaBeelineCoordinator;

public final class StravaOnboardingViewModel extends ViewModel {
    public static interface Factory {
        StravaOnboardingViewModel create(AppRoute.StravaOnboarding route);
    }

    public static final int $stable = 8;
    private final boolean isInInitialOnboarding;
    private final boolean isReauth;
    /**
     * Kept so that getShowPairingOnComplete re-queries hasPairedDevices on every call instead of
     * caching the answer.
     */
    private final ConfigProvider2 pairedDevicesRepository;
    private final StravaBeelineCoordinator stravaBeelineCoordinator;

    public StravaOnboardingViewModel(AppRoute.StravaOnboarding route, StravaBeelineCoordinator stravaBeelineCoordinator0, ConfigProvider2 pairedDevicesRepository0) {
        super();
        // getClass null-checks each argument. A null route or dependency throws
        // NullPointerException.
        route.getClass();
        stravaBeelineCoordinator0.getClass();
        pairedDevicesRepository0.getClass();
        this.stravaBeelineCoordinator = stravaBeelineCoordinator0;
        this.pairedDevicesRepository = pairedDevicesRepository0;
        this.isInInitialOnboarding = route.isOnboarding();
        this.isReauth = route.isReauthenticate();
    }

    public final boolean getShowPairingOnComplete() {
        // True only during initial onboarding when hasPairedDevices reports none. Outside
        // onboarding it is false whatever devices exist.
        return this.isInInitialOnboarding && !this.pairedDevicesRepository.hasPairedDevices();
    }

    public final String getStravaAuthUri() {
        // Builds the authorization address from the coordinator's authorizer, using a fixed
        // redirect URI and the coordinator's default scopes, and returns it as a string.
        return this.stravaBeelineCoordinator.getAuthorizer().authorizeUri("beeline://strava.cyclenav.example/login", StravaBeelineCoordinator.DEFAULT_SCOPES).toString();
    }

    public final boolean isInInitialOnboarding() {
        return this.isInInitialOnboarding;
    }

    public final boolean isReauth() {
        return this.isReauth;
    }
}
