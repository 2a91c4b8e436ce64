/*
 * Runs the older Strava coordinator, built from the same clients and repository, and exposes its
 * re-authentication signal as flows; both flows convert the same stream. handleCallback rebuilds
 * the callback URI from the given parameters, authorizes it off the main thread, saves the tokens
 * with the URI's scopes and publishes the saved user.
 */
package unnamed

import android.net.Uri
import co.brivarix.repository.StravaUserRepository
import co.brivarix.strava.BeelineStravaCoordinator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import io.reactivex.schedulers.Schedulers
import xyz.solrelio.strava.api.StravaApiClient
import xyz.solrelio.strava.auth.StravaAuthApiClient

/**
 * The app's Strava coordinator (the newer one; [BeelineStravaCoordinator] is the older one, which
 * this one runs for the token refresh and re-authentication watch). BeelineApplication calls
 * [configure] once at start; the onboarding and callback screens sign in through [authorizer] and
 * [handleCallback].
 */
class StravaBeelineCoordinator(
    val authorizer: StravaAuthApiClient,
    private val apiClient: StravaApiClient,
    private val userRepository: StravaUserRepository,
    private val userStore: StateHolder4,
) {
    companion object {
        /**
         * The access asked for at sign-in; the scopes actually saved are read from the callback
         * URI instead.
         */
        @JvmField
        val DEFAULT_SCOPES: Set<String> = setOf("read_all", "activity:read_all", "activity:write")
    }

    /**
     * Built once with this object, so configure and both flows act on the same instance.
     */
    private val coordinator = BeelineStravaCoordinator(authorizer, apiClient, userRepository)

    /**
     * True while the Strava user must sign in again before activities sync (the home screen's sync
     * warning, which opens the reconnect; its older copy read [userRefreshError] there).
     */
    val activityUploadError: Flow<Boolean> = coordinator.reauthRequiredChanges().asFlow()

    /**
     * Starts keeping the Strava user in sync with the database, saves refreshed tokens, and
     * watches for API errors and users that need to sign in to Strava again.
     */
    fun configure() {
        userRepository.start()
        coordinator.setup()
        coordinator.start()
    }

    /** True while the stored Strava user needs to sign in again (a refresh of the user failed). */
    fun userRefreshError(): Flow<Boolean> = coordinator.reauthRequiredChanges().asFlow()

    /**
     * Finishes the sign-in with the parameters of the authorization callback ("code", "scope",
     * "error"): exchanges the code for tokens and saves the user, published to the Strava user store. Throws the client's error when
     * the callback carries no code or the exchange fails.
     */
    suspend fun handleCallback(params: (String) -> String?) {
        // Only the parameters present are appended, in the order code, scope, error; a missing one
        // is left out rather than added empty.
        val callback = Uri.Builder().scheme("beeline").authority("strava.cyclenav.example")
        for (name in listOf("code", "scope", "error")) {
            params(name)?.let { callback.appendQueryParameter(name, it) }
        }
        val uri = callback.build()
        // The Single is subscribed on the IO scheduler and awaited, so the suspending caller isn't
        // blocked; its error is thrown here, and then nothing is saved.
        val response = authorizer.authorize(uri).subscribeOn(Schedulers.io()).await()
        userRepository.saveAuthResponse(response, authorizer.scopes(uri))
        // Publishing follows the save, so the store receives the user with the new tokens; if the
        // save throws, nothing is published.
        userStore.publish(userRepository.stravaUser)
    }
}
