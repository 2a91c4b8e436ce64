/*
 * Stores and observes the signed-in user's rides, ride feedback and device info in the Firebase
 * Realtime Database. Each operation builds a node path from the current user's uid and walks it
 * from the database root to get a reference. Reads start from the user observable and switch to a
 * live value listener, so they follow sign-in and sign-out. All ride lists come from one shared
 * listener, `rides`, and `finishedRides` filters it. `start` keeps the user's rides node synced
 * until `stop` clears the subscription.
 */
package co.brivarix.repository

import android.os.Build
import co.brivarix.analytics.Analytics
import co.brivarix.model.ActivityType
import co.brivarix.model.IdentifiedUser
import co.brivarix.model.device.BeelineDeviceInfo
import co.brivarix.model.ride.Ride
import co.brivarix.model.ride.RideFeedback
import co.brivarix.model.user.AuthorizedUser
import co.brivarix.repository.firebase.Firebase
import co.brivarix.repository.firebase.delete
import co.brivarix.repository.firebase.observeValue
import co.brivarix.repository.firebase.save
import co.brivarix.repository.firebase.update
import co.brivarix.optional.Optional
import co.brivarix.rx.filterNotNull
import co.brivarix.util.rx.subscribeNext
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Ride Repository.
 * Uses firebase
 */
class RideRepository(
    private val firebase: Firebase,
    private val ridePointRepository: RidePointRepository
) {

    /**
     * Holds only the keepSynced subscription made in start, so stop can dispose of it.
     */
    private val disposables = CompositeDisposable()

    private fun feedbackPath(userId: String, rideId: String) =
        arrayOf("ride-feedback", userId, rideId)

    /**
     * For example, user "u1" and ride "r9" give the path rides/u1/r9.
     */
    private fun ridePath(userId: String, rideId: String) = userRidesPath(userId) + rideId

    private fun userRidesPath(userId: String) = arrayOf("rides", userId)

    private fun stravaPath(userId: String, rideId: String) = ridePath(userId, rideId) + "strava_activity"

    // Builds a database reference by walking the path from the root
    private fun reference(path: Array<String>): DatabaseReference =
        path.fold(FirebaseDatabase.getInstance().reference) { ref, child -> ref.child(child) }

    /**
     * The write needs a signed-in user; without one, the returned Completable fails with
     * NotAuthorizedException and nothing is written.
     */
    fun saveRide(rideId: String, ride: Ride): Completable {
        val map = ride.toMap()
        return firebase.authorizedUser.currentUser?.let {
            reference(ridePath(it.uid, rideId)).update(map)
        } ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    /**
     * Writing null to the ride's strava_activity child removes that one value and leaves the rest
     * of the ride alone.
     */
    fun deleteStravaActivity(rideId: String): Completable {
        return firebase.authorizedUser.currentUser?.let {
            reference(stravaPath(it.uid, rideId)).save(null)
        } ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    /**
     * push() makes a new child key on the client without writing anything. With no signed-in user
     * this throws at once instead of returning an error stream.
     */
    fun newRideId(): String =
        firebase.authorizedUser.currentUser?.let {
            reference(userRidesPath(it.uid)).push().key!!
        } ?: throw AuthorizedUser.NotAuthorizedException()

    /**
     * The ride node is deleted first and the points after it. If the first deletion fails, concat
     * stops, so the points are kept.
     */
    fun deleteRide(id: String): Completable {
        return Completable.concatArray(
            firebase.authorizedUser.currentUser?.let {
                reference(ridePath(it.uid, id)).delete()
            } ?: Completable.error(AuthorizedUser.NotAuthorizedException()),
            ridePointRepository.deleteAllForRide(id)
        )
    }

    /**
     * When the user changes, switchMap drops the old listener. After sign-out the stream goes
     * silent until a user signs in again.
     */
    fun observeFeedback(rideId: String): Observable<Optional<RideFeedback>> =
        firebase.authorizedUser.userObservable
            .switchMap { user ->
                user.value?.let {
                    Observable.just<Query>(reference(feedbackPath(it.uid, rideId)))
                } ?: Observable.empty<Query>()
            }
            .switchMap { it.observeValue() }
            .map { Optional.of(it.getValue(RideFeedback::class.java)) }

    fun observeFinishedRides(): Observable<List<Ride>> = finishedRides

    fun observeRideCount(): Observable<Int> = rides.map { it.count() }

    fun observeRides(): Observable<List<IdentifiedUser<Ride>>> = rides

    /**
     * A ride with no distance adds 0, so distances 12.5, null and 7.5 sum to 20.0.
     */
    fun observeTotalDistance(): Observable<Double> =
        rides.map { it.fold(0.0, { distance, ride -> distance + (ride.`object`.totalDistance ?: 0.0) }) }

    fun observeTotalDuration(): Observable<Long> =
        rides.map { it.fold(0L, { duration, ride -> duration + (ride.`object`.duration ?: 0L) }) }

    // emits whether more than 3 finished rides are bicycle rides (activity) with a total distance of at least 100.0
    fun observeHasEnoughRides(): Observable<Boolean> =
        finishedRides.map {
            it.count { (it.activityType == ActivityType.BICYCLE.id) && (it.totalDistance ?: 0.0) >= 100.0 } > 3
        }

    fun observeRide(rideId: String): Observable<Optional<Ride>> =
        firebase.authorizedUser.userObservable
            .switchMap { user ->
                user.value?.let { Observable.just<Query>(reference(ridePath(it.uid, rideId))) }
                        ?: Observable.empty<Query>()
            }
            .switchMap { it.observeValue() }
            .map { Optional.of(it.getValue(Ride::class.java)) }

    /**
     * A null name clears the stored name.
     */
    fun updateRideName(id: String, name: String?): Completable =
        firebase.authorizedUser.currentUser?.let {
            reference(ridePath(it.uid, id) + "name").save(name)
        } ?: Completable.error(AuthorizedUser.NotAuthorizedException())

    /**
     * Takes the first ride value and then stops listening.
     */
    fun getRide(rideId: String): Single<Ride> {
        return observeRide(rideId).filterNotNull().take(1).singleOrError()
    }

    /**
     * Merges the app version and the lowercased OS version, model and manufacturer into the ride's
     * map before one write to the ride node.
     */
    fun saveRideWithPhoneInfo(ride: Ride, rideId: String): Completable {
        val model = ride.toMap()
        val mutableMap = model.toMutableMap()
        mutableMap.put("app_version", "3.0.3962")
        mutableMap.put("phone_os", "android")
        mutableMap.put("phone_os_version", Build.VERSION.RELEASE.toLowerCase(Locale.ROOT))
        mutableMap.put("phone_model", Build.MODEL.toLowerCase(Locale.ROOT))
        mutableMap.put("phone_manufacturer", Build.MANUFACTURER.toLowerCase(Locale.ROOT))

        return firebase.authorizedUser.currentUser?.let {
            reference(ridePath(it.uid, rideId)).save(mutableMap)
        } ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    /**
     * Writes the device fields into the existing ride node.
     */
    fun saveDeviceInfo(rideId: String, deviceInfo: BeelineDeviceInfo): Completable {
        val mutableMap = deviceInfo.toMap()
        return firebase.authorizedUser.currentUser?.let {
            reference(ridePath(it.uid, rideId)).update(mutableMap)
        } ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    /**
     * Feedback lives in its own ride-feedback tree, keyed by user and ride. updatedAt is the time
     * of rating in epoch milliseconds.
     */
    fun rateRide(rideId: String, rating: Float): Completable {
        val map =
            mapOf(
                "rating" to rating,
                "updatedAt" to System.currentTimeMillis()
            )

        return firebase.authorizedUser.currentUser?.let {
            reference(feedbackPath(it.uid, rideId)).update(map)
        } ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    /**
     * The listener is shared: replay(1) gives late subscribers the latest list, and refCount
     * detaches it once the last subscriber leaves.
     */
    private val rides: Observable<List<IdentifiedUser<Ride>>> =
        allRidesQuery.switchMap {
            it.observeValue()
        }
            .map {
                val list =
                    it.children.mapNotNull {
                        // Ride children that fail to parse are logged and skipped, so one bad
                        // record does not drop the whole list.
                        try {
                            IdentifiedUser(it.key!!, it.getValue(Ride::class.java)!!)
                        } catch (ex: DatabaseException) {
                            Analytics.logException(ex)
                            null
                        }
                    }
                list
            }
            .replay(1).refCount()

    /**
     * Leaves out rides flagged as accidental or erroneous and rides with no polyline.
     */
    private val finishedRides: Observable<List<Ride>> =
        rides
            .map { rides -> rides.map { it.`object` }.filter { !it.isAccidentalOrErroneous && it.polyline != null } }
            .subscribeOn(Schedulers.io())
            .replay(1).refCount()

    /**
     * This is a getter with no backing field, so each access builds a new stream. rides can
     * therefore use it during construction even though it is declared later.
     */
    private val allRidesQuery: Observable<Query>
        get() = firebase.authorizedUser.userObservable
            .switchMap { user ->
                user.value?.let {
                    val ref = reference(userRidesPath(it.uid))
                    return@switchMap Observable.just<Query>(ref)
                }
                return@switchMap Observable.empty<Query>()
            }

    /**
     * Keeps each signed-in user's rides node synced locally, and a new user's node is also synced
     * when they sign in.
     */
    fun start() {
        allRidesQuery
            .subscribeOn(Schedulers.io())
            .subscribeNext { it.keepSynced(true) }
            .addTo(disposables)
    }

    fun stop() = disposables.clear()
}
