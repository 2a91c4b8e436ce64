/*
 * Exposes the signed-in user's profile node under users/uid as a shared stream and writes selected
 * fields back to it. userObservable follows auth changes through UserRefMapper and
 * UserSnapshotMapper and replays the latest value to late subscribers. The road-rating opt-in is
 * written fire-and-forget and tracked in disposables, while preference and full-user writes hand
 * their Completable to the caller. start and stop manage the internal subscriptions.
 */
package co.brivarix.repository

import co.brivarix.model.user.AuthorizedUser
import co.brivarix.model.user.User
import co.brivarix.optional.Optional
import co.brivarix.repository.firebase.Firebase
import co.brivarix.repository.firebase.ReferenceValues
import co.brivarix.repository.firebase.save
import co.brivarix.repository.firebase.update
import co.brivarix.util.rx.subscribeCompletable
import co.brivarix.util.rx.subscribeOnNext
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class UserRepository(private val firebase: Firebase) {

    val userObservable: Observable<Optional<User>>

    private val disposables = CompositeDisposable()
    private var currentUser: User? = null

    init {
        userObservable =
            firebase.authorizedUser.userObservable
                .switchMap(UserRefMapper(firebase, this))
                .switchMap(ReferenceValues)
                .map(UserSnapshotMapper)
                .distinctUntilChanged()
                .replay(1)
                .refCount()
    }

    /**
     * Emits false whenever the user record or its flag is missing.
     */
    fun observeHasOptedInForRoadRating(): Observable<Boolean> =
            userObservable.map(HasOptedInMapper)

    fun setHasOptedInForRoadRating(
        hasOptedIn: Boolean
    ) {
        val changes = mapOf(
            "hasOptedInForRoadRating" to hasOptedIn
        )

        val updateRef: Completable
        val firebaseUser = firebase.authorizedUser.currentUser
        updateRef = if (firebaseUser != null) {
            var ref = FirebaseDatabase.getInstance().reference
            for (child in userPath(firebaseUser.uid)) {
                ref = ref.child(child)
            }
            ref.update(changes)
        } else {
            Completable.error(AuthorizedUser.NotAuthorizedException())
        }

        // Subscribed here rather than returned, so callers get no completion signal, and stop
        // disposes the write if it is still pending.
        updateRef.subscribeCompletable()
            .addTo(disposables)
    }

    fun updatePreferences(
        isVeloUser: Boolean,
        isMotoUser: Boolean,
        emailMarketing: Boolean
    ) : Completable {
        val changes = mapOf(
            "isVelo" to isVeloUser,
            "isMoto" to isMotoUser,
            "hasGrantedMarketingPermission" to emailMarketing
        )

        val updateRef: Completable
        val firebaseUser = firebase.authorizedUser.currentUser
        updateRef = if (firebaseUser != null) {
            var ref = FirebaseDatabase.getInstance().reference
            for (child in userPath(firebaseUser.uid)) {
                ref = ref.child(child)
            }
            ref.update(changes)
        } else {
            Completable.error(AuthorizedUser.NotAuthorizedException())
        }

        // Returned unsubscribed, so the caller handles completion and the not-signed-in error.
        return updateRef
    }

    fun saveUser(uid: String, user: User?): Completable {
        // Takes the uid explicitly and skips the sign-in check, yet targets the same node as
        // userPath.
        val usersRef = usersReference().child(uid)
        return usersRef.save(user)
    }

    private fun usersReference() =
        FirebaseDatabase.getInstance().getReference("users")

    fun start() {
        // subscribeOn moves the subscription work to the io scheduler, and the cached currentUser
        // follows each emission.
        userObservable.subscribeOn(Schedulers.io())
            .subscribeOnNext { u ->
                currentUser = u.value
            }.addTo(disposables)
    }

    fun stop() {
        disposables.clear()
    }

    /**
     * Shared with UserRefMapper, so reads and writes resolve to users/uid.
     */
    internal fun userPath(uid: String)
            = arrayOf("users", uid)

}
