/*
 * Stores and streams the signed-in user's route destinations in the Firebase Realtime Database
 * under destinations/<uid>/<destinationId>. Writes read the current user once when called and fail
 * with NotAuthorizedException when no one is signed in. Reads follow the user stream, so signing
 * in or out swaps the underlying query. Favourite and recent lists both come from one query helper
 * that filters on the isFavourite flag. startSyncing should be paired with stop, which disposes
 * the sync subscriptions.
 */
package co.brivarix.repository

import co.brivarix.analytics.Analytics
import co.brivarix.model.IdentifiedUser
import co.brivarix.model.route.Destination
import co.brivarix.model.user.AuthorizedUser
import co.brivarix.optional.Optional
import co.brivarix.repository.firebase.Firebase
import co.brivarix.repository.firebase.delete
import co.brivarix.repository.firebase.observeValue
import co.brivarix.repository.firebase.save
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

class DestinationRepository(private val firebase: Firebase) {
    /**
     * Shared favourites stream: emits an empty list at once, then the parsed favourites each time
     * the data changes.
     */
    val destinations: Observable<List<IdentifiedUser<Destination>>>
    private val disposables = CompositeDisposable()

    init {
        // replay(1) with autoConnect starts the query on the first subscriber and hands later
        // subscribers the latest list instead of opening new listeners.
        destinations = observeFavouriteDestinations(true)
                .switchMap { it.observeValue()
                        .map {
                            it.children.map {
                                // A child that fails conversion is logged and dropped, so one bad
                                // record does not end the stream.
                                try { IdentifiedUser(it.key!!, it.getValue(Destination::class.java)!!) }
                                catch (e: DatabaseException) { Analytics.instance.logException(e); null }
                            }.filterNotNull()
                        }
                }
                .startWith(emptyList<IdentifiedUser<Destination>>())
                .subscribeOn(Schedulers.io())
                .replay(1)
                .autoConnect()
    }

    /**
     * The subscription lives in disposables until stop is called.
     */
    fun startSyncing() {
        // Keeps the favourite destinations query synced locally while a user is signed in.
        observeFavouriteDestinations(true).subscribeNext { favourites ->
            favourites.keepSynced(true)
        }
                .addTo(disposables)
    }

    fun stop() {
        disposables.dispose()
    }

    /**
     * push creates a client-side unique key; that key is emitted only after the save completes.
     */
    fun addDestination(destination: Destination): Single<String> {
        val user = firebase.authorizedUser.currentUser
        return if (user != null) {
            val ref = reference(userDestinationsPath(user.uid))
                    .push()
            ref.save(destination)
                    .andThen(Single.just(ref.key!!))
        }
        else {
            Single.error(AuthorizedUser.NotAuthorizedException())
        }
    }

    fun updateDestination(destination: Destination, destinationId: String): Completable {
        val user = firebase.authorizedUser.currentUser
        return if (user != null) {
            reference(destinationPath(user.uid, destinationId))
                    .save(destination)
        }
        else {
            Completable.error(AuthorizedUser.NotAuthorizedException())
        }
    }

    fun setDestinationName(destinationId: String, name: String?): Completable {
        val user = firebase.authorizedUser.currentUser
        return if (user != null) {
            // Adding a segment turns destinations/u1/d7 into destinations/u1/d7/name, so only the
            // name field is written.
            reference(destinationPath(user.uid, destinationId) + "name")
                    .save(name)
        }
        else {
            Completable.error(AuthorizedUser.NotAuthorizedException())
        }
    }

    fun observeDestination(destinationId: String): Observable<Optional<Destination>> {
        // While signed out, switchMap yields an empty inner stream, so nothing is emitted until a
        // user signs in again.
        return firebase.authorizedUser.userObservable.switchMap {
            if (it.value != null) {
                Observable.just(reference(destinationPath(it.value!!.uid, destinationId)))
            }
            else {
                Observable.empty<DatabaseReference>()
            }
        }
                .switchMap { it.observeValue() }
                .map {
                    // getValue yields null when nothing is stored at the path, for example after
                    // removal.
                    Optional.of(it.getValue(Destination::class.java))
                }
    }

    /**
     * The user is read when this method is called, not when the Completable is subscribed.
     */
    fun removeDestination(destinationId: String) = firebase.authorizedUser.currentUser?.let { user ->
                reference(destinationPath(user.uid, destinationId))
                        .delete()
            } ?: Completable.error(AuthorizedUser.NotAuthorizedException())

    /**
     * Recent destinations are the non-favourite entries, parsed the same way as the favourites
     * list.
     */
    fun observeRecentDestinations(): Observable<List<IdentifiedUser<Destination>>> =
        observeFavouriteDestinations(false)
                .switchMap {
                    it.observeValue()
                            .map {
                                it.children.map {
                                    try { IdentifiedUser(it.key!!, it.getValue(Destination::class.java)!!) }
                                    catch (e: DatabaseException) { Analytics.instance.logException(e); null }
                                }.filterNotNull()
                            }
                }
                // Skip entries without an address.
                .map { it.filter { it.value.address != null } }

    /**
     * Each user change produces a fresh query filtered to children whose isFavourite equals the
     * given flag.
     */
    private fun observeFavouriteDestinations(favourite: Boolean): Observable<Query> {
        return firebase.authorizedUser.userObservable
                .switchMap {
                    if (it.value != null) {
                        val path = userDestinationsPath(it.value!!.uid)
                        Observable.just(reference(path))
                    }
                    else {
                        Observable.empty<DatabaseReference>()
                    }
                }
                .map {
                    it.orderByChild(favouriteKey)
                            .equalTo(favourite)
                }
    }

    // Walks down from the database root, one child per path segment.
    private fun reference(path: Array<String>): DatabaseReference {
        // For example, ["destinations", "u1", "d7"] resolves to root/destinations/u1/d7.
        var ref = FirebaseDatabase.getInstance().reference
        for (child in path) {
            ref = ref.child(child)
        }
        return ref
    }

    private fun userDestinationsPath(userId: String) = arrayOf("destinations", userId)
    private fun destinationPath(userId: String, destinationId: String) = userDestinationsPath(userId) + destinationId


    companion object {
        /**
         * Child key that the favourite and recent queries order and filter on.
         */
        private val favouriteKey = "isFavourite"
    }

}
