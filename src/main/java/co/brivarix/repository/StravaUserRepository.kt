/*
 * Keeps the signed-in user's Strava account record under strava/users/uid in the realtime database
 * and mirrors it in memory. The shared stravaUserObservable turns each auth change into that
 * node's reference, then its snapshots into Optional StravaUser values, replaying the latest to
 * new subscribers. hasStravaUser and stravaUser reflect stored data only after start runs, since
 * its subscription is what copies emissions into currentStravaUser. The save paths write the
 * in-memory value back, and stop disposes every subscription, including pending writes.
 */
package co.brivarix.repository

import co.brivarix.model.strava.StravaUser
import co.brivarix.model.user.AuthorizedUser
import co.brivarix.optional.Optional
import co.brivarix.repository.firebase.Firebase
import co.brivarix.repository.firebase.ReferenceValues
import co.brivarix.repository.firebase.save
import co.brivarix.util.rx.subscribeCompletable
import co.brivarix.util.rx.subscribeOnNext
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import xyz.solrelio.strava.AuthDetails
import xyz.solrelio.strava.auth.StravaAuthResponse
import java.util.concurrent.TimeUnit

class StravaUserRepository(private val firebase: Firebase) {

    val stravaUserObservable: Observable<Optional<StravaUser>>
    private var currentStravaUser: StravaUser? = null
    private val disposables = CompositeDisposable()

    val hasStravaUser: Boolean
        get() = currentStravaUser != null

    val stravaUser: StravaUser?
        get() = currentStravaUser

    init {
        // replay(1).refCount shares one database listener among all subscribers and drops it once
        // the last one leaves.
        stravaUserObservable = firebase.authorizedUser
            .userObservable
            .switchMap(StravaUserRefMapper(firebase, this))
            .switchMap(ReferenceValues)
            .map(StravaUserSnapshotMapper)
            .distinctUntilChanged()
            .replay(1)
            .refCount()
    }

    fun clearStravaUser() {
        currentStravaUser = null
        saveStravaUser()
    }


    private fun saveStravaUser() {
        // The value is read once here, so the write uses the state at call time.
        val stravaUser = currentStravaUser

        val saveStravaUser: Completable
        val firebaseUser = firebase.authorizedUser.currentUser
        saveStravaUser = if (firebaseUser != null) {
            var ref = FirebaseDatabase.getInstance().reference
            for (child in stravaUserPath(firebaseUser.uid)) {
                ref = ref.child(child)
            }
            ref.save(stravaUser)
        } else {
            // A signed-out save fails through the Completable instead of throwing.
            Completable.error(AuthorizedUser.NotAuthorizedException())
        }

        saveStravaUser.subscribeCompletable().addTo(disposables)
    }

    fun start() {
        // Keep the signed-in user's Strava node synced locally
        firebase.authorizedUser
            .userObservable
            .switchMap(StravaUserStartRefMapper(firebase, this))
            .subscribeOn(Schedulers.io())
            .subscribeOnNext { it.keepSynced(true) }
            .addTo(disposables)

        stravaUserObservable.subscribeOnNext {
            currentStravaUser = it.value
        }.addTo(disposables)
    }

    fun stop() {
        // clear, unlike dispose, leaves the container usable, so start can run again after stop.
        disposables.clear()
    }

    fun updateAuthDetails(authDetails: AuthDetails) {
        currentStravaUser?.apply {
            // Saves only when the new tokens differ from the stored ones.
            if (authDetails != this.authDetails) {
                // copy keeps the athlete id, names and scopes. The expiry arrives in seconds and
                // is stored in milliseconds, so 3600 becomes 3600000.
                currentStravaUser = this.copy(
                    refresh_token = authDetails.refreshToken,
                    access_token = authDetails.accessToken,
                    expires_at = TimeUnit.SECONDS.toMillis(authDetails.accessTokenExpiry)
                )
                saveStravaUser()
            }
        }
    }

    fun saveAuthResponse(authResponse: StravaAuthResponse, scope: List<String>?) {
        val id = authResponse.athlete.id.toLong()
        val firstname: String? = authResponse.athlete.firstname
        val lastname: String? = authResponse.athlete.lastname
        val refreshToken = authResponse.refresh_token
        val accessToken = authResponse.access_token
        val expiresAt = TimeUnit.SECONDS.toMillis(authResponse.expires_at)
        // A null scope list stays null, and a list of read and activity:read becomes
        // read,activity:read.
        val scope: String? = scope?.joinToString(",")

        currentStravaUser = StravaUser(
            athlete_id = id,
            first_name = firstname,
            last_name = lastname,
            refresh_token = refreshToken,
            access_token = accessToken,
            expires_at = expiresAt,
            scopes = scope
        )

        saveStravaUser()
    }

    /**
     * Shared with both ref mappers, so reads, syncing and writes all target strava/users/uid.
     */
    internal fun stravaUserPath(uid: String)
            = arrayOf("strava", "users", uid)

}
