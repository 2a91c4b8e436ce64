package co.brivarix.strava

import android.net.Uri
import co.brivarix.analytics.Analytics
import co.brivarix.model.strava.StravaUser
import co.brivarix.optional.Optional
import co.brivarix.repository.StravaUserRepository
import co.brivarix.util.rx.subscribeOnNext
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import xyz.solrelio.strava.AuthDetails
import xyz.solrelio.strava.api.StravaApiClient
import xyz.solrelio.strava.auth.StravaAuthApiClient

class BeelineStravaCoordinator(
    private val stravaAuthApiClient: StravaAuthApiClient,
    private val stravaApiClient: StravaApiClient,
    private val stravaUserRepository: StravaUserRepository
) {
    companion object {
        private const val REDIRECT_URI = "beeline://strava.example/login"
        val SCOPES = setOf("read_all", "activity:read_all", "activity:write")
    }
    private val disposables = CompositeDisposable()
    /**
     * Starts false, so value is never null and isReauthRequired can unwrap it.
     */
    private val isReauthRequiredSubject = BehaviorSubject.createDefault(false)

    fun isReauthRequired(): Boolean {
        return isReauthRequiredSubject.value!!
    }

    fun reauthRequiredChanges(): Observable<Boolean> {
        return isReauthRequiredSubject.hide()
    }

    private fun setReauthRequired(reauthRequired: Boolean) {
        isReauthRequiredSubject.onNext(reauthRequired)
    }

    /**
     * Only write and read_all activity access are checked; a missing user or scope set counts as
     * lacking them.
     */
    fun hasRequiredScopes(): Boolean {
        stravaUserRepository.stravaUser?.scopes?.let {
            return (it.contains("activity:write") && it.contains("activity:read_all"))
        } ?: return false
    }

    fun setup() {
        // A token refresh counts as a successful login, so it clears any pending reauth flag.
        stravaAuthApiClient.setOnAuthDetailsRefreshed { authDetails ->
            onAuthDetailsUpdated(authDetails)
        }

        // Flag re-authentication when the API reports an error that needs it.
        val routeErrors = stravaApiClient.errors.filter(Throwable::requiresStravaReauth)
        // This subscription shares the disposables with start, so stop also ends it and setup must
        // run again afterwards.
        routeErrors.subscribeOnNext { setReauthRequired(true) }.addTo(disposables)
    }


    fun start() {
        // Keep an eye on Strava user updates to detect re-authentication needs.
        val userProfileChanges = stravaUserRepository.stravaUserObservable

        // A stored user without auth details needs to sign in again; no user at all does not.
        userProfileChanges
            .map(ReauthRequiredMapper)
            .subscribeOnNext { setReauthRequired(it) }
            .addTo(disposables)
    }


    fun stop() {
        // clear keeps the container usable, so start can subscribe again after stop.
        disposables.clear()
    }

    /**
     * @return full authorize URL, ready to be used for launching a Browser.
     */
    fun getAuthorizeUrl(): String {
        val authUri = stravaAuthApiClient.authorizeUri(REDIRECT_URI, SCOPES)
        return authUri.toString()
    }

    /**
     * Retrieves authentication details from the server, and persists them.
     *
     * @return A completable that finishes once the details are saved, or null if the uri is not a Strava callback.
     * */
    fun handleStravaCallback(uri: Uri): Completable? {
        // Only the scheme is checked, so any beeline uri is treated as a Strava callback.
        if(uri.scheme != "beeline") return null
        val authResponse = stravaAuthApiClient.authorize(uri)
            .doOnSuccess { stravaUserRepository.saveAuthResponse(it, stravaAuthApiClient.scopes(uri)) }
            .doOnError(Analytics::trackNonFatal)

        // Nothing runs until the caller subscribes; the work then runs on the io scheduler.
        return authResponse.toCompletable().subscribeOn(Schedulers.io())
    }


    private fun onAuthDetailsUpdated(authDetails: AuthDetails) {
        // Clear potential reauth requirement.
        setReauthRequired(false)
        // Persist the refreshed auth details.
        stravaUserRepository.updateAuthDetails(authDetails)
    }


    private object ReauthRequiredMapper : Function<Optional<StravaUser>, Boolean> {
        override fun apply(user: Optional<StravaUser>): Boolean {
            // An empty optional means no linked account, which never needs reauth.
            val stravaUser = user.value ?: return false
            return stravaUser.authDetails == null
        }
    }
}
