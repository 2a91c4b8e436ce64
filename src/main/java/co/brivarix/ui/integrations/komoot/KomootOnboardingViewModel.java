/*
 * Holds the reauth flag taken from the onboarding route and builds the komoot authorization URL
 * from credentials held by the injected handler.
 */
package co.brivarix.ui.integrations.komoot;

import co.brivarix.ui.navigation.AppRoute;

import java.util.Set;

import androidx.lifecycle.ViewModel;
import unnamed.AuthCallbackHandler;
import unnamed.KomootAuthClient;
import xyz.solrelio.strava.StravaEndpoint;

public final class KomootOnboardingViewModel extends ViewModel {
    public static final int $stable = 8;
    private final AuthCallbackHandler komootBeelineCoordinator;
    private final boolean isReauth;

    public KomootOnboardingViewModel(AppRoute.KomootOnboarding route, AuthCallbackHandler komootBeelineCoordinator) {
        super();
        this.komootBeelineCoordinator = komootBeelineCoordinator;
        // Read once from the route at construction; isReauth returns this stored value.
        isReauth = route.isReauthenticate();
    }

    // Builds the komoot OAuth authorization URL (on the integrations' server, stubs/
    // IntegrationServer) from the client id and the requested scopes.
    public final String getAuthUri() {
        KomootAuthClient credentials = komootBeelineCoordinator.getAuthService();
        Set scopes = AuthCallbackHandler.ALLOWED_TYPES;
        // Scopes are joined with %20, an encoded space, in the set's iteration order; for scopes a
        // and b the URL ends in scope=a%20b.
        return StravaEndpoint.INSTANCE.getBaseUrl() + "oauth/authorize?client_id="
                + credentials.username
                + "&response_type=code&redirect_uri=" + KomootAuthClient.REDIRECT_URI + "&scope="
                + String.join("%20", scopes);
    }

    public final boolean isReauth() {
        return isReauth;
    }

    /**
     * Assisted factory: the caller supplies the route, and injection supplies the handler.
     */
    public interface Factory {
        KomootOnboardingViewModel create(AppRoute.KomootOnboarding route);
    }
}
