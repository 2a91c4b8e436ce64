/*
 * Stores and watches a signed-in user's routes in the Firebase Realtime Database under routes,
 * then the user's uid, then the route id. Reads are driven by the user observable: each sign-in
 * change switches to a fresh query, so the listener for the previous user is dropped. The
 * favourites stream shares one replayed subscription built from favouritesQuery and
 * favouritesList. Meanwhile start and stop keep the favourite query synced through the shared
 * disposables. Writes first read the current user and return an error instead of touching the
 * database when nobody is signed in.
 */
package co.brivarix.repository

import co.brivarix.analytics.Analytics
import co.brivarix.model.IdentifiedUser
import co.brivarix.model.route.Route
import co.brivarix.model.user.AuthorizedUser
import co.brivarix.repository.firebase.Firebase
import co.brivarix.repository.firebase.observeValue
import co.brivarix.repository.firebase.save
import co.brivarix.repository.firebase.update
import co.brivarix.optional.Optional
import co.brivarix.rx.filterPresent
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

class RouteRepository(private val firebase: Firebase) {

    /**
     * Holds only the keepSynced subscription made by start; stop clears it, so start can be called
     * again afterwards.
     */
    private val disposables = CompositeDisposable()

    private fun favouritesList(): Observable<List<IdentifiedUser<Route>>> {
        // The listener on a query ends once the user observable emits a null user, and an empty
        // list follows. Without takeUntil the old user's routes would stay on screen after
        // sign-out, because favouritesQuery emits nothing new then.
        return favouritesQuery()
                .switchMap { querySnapshot ->
                    querySnapshot.observeValue()
                            .map { snapshot ->
                                snapshot.children.mapNotNull { childSnapshot ->
                                    try {
                                        // A child that fails to convert with a DatabaseException
                                        // is logged and turned into null, which mapNotNull drops.
                                        // One malformed route then leaves the rest of the list
                                        // intact.
                                        IdentifiedUser(childSnapshot.key!!, childSnapshot.getValue(Route::class.java)!!)
                                    } catch (e: DatabaseException) {
                                        Analytics.e(e)
                                        null
                                    }
                                }
                            }
                            .takeUntil(firebase.authorizedUser.userObservable.filter { it.value == null })
                            .concatWith(Observable.just(emptyList<IdentifiedUser<Route>>()))
                }
    }

    private fun favouritesQuery(): Observable<Query> {
        return firebase.authorizedUser.userObservable
                .switchMap {
                    user ->
                    if (user.value != null) {
                        // The reference points at the user's routes node, for example routes/u1
                        // for uid u1.
                        val query = FirebaseDatabase.getInstance()
                                .getReference()
                                .child(*getUserPath(user.value!!.uid))

                        Observable.just<Query>(
                                query
                        )
                    } else {
                        // After sign-out no query is emitted; favouritesList drops the previous
                        // user's listener and clears the list itself.
                        Observable.empty<Query>()
                    }
                }
                // Only the routes the user has marked as favourite
                .map { reference -> reference.orderByChild(favouriteKey).equalTo(true) }
    }

    /**
     * startWith gives every subscriber an empty list at once. replay(1) with autoConnect connects
     * to the database on the first subscriber, shares that single upstream, and hands later
     * subscribers the latest list.
     */
    val favourites: Observable<List<IdentifiedUser<Route>>> =
            favouritesList()
                    .startWith(emptyList<IdentifiedUser<Route>>())
                    .subscribeOn(Schedulers.io())
                    .replay(1)
                    .autoConnect()

    // Reserves a new push key under the user's routes without writing any data
    fun newRouteKey(): String {
        // Unlike the write methods, this throws synchronously when nobody is signed in.
        val user = firebase.authorizedUser.currentUser ?: throw AuthorizedUser.NotAuthorizedException()
        return FirebaseDatabase.getInstance()
                .getReference()
                .child(*getUserPath(user.uid))
                .push()
                .key!!
    }

    private fun routePath(userId: String, routeId: String): Array<String> {
        // For example, routePath("u1", "r9") gives routes, u1, r9.
        return getUserPath(userId) + routeId
    }

    private fun getUserPath(userId: String) = arrayOf("routes", userId)

    // Walks down the database tree, one child per path segment
    private fun DatabaseReference.child(vararg path: String): DatabaseReference {
        var ref = this
        for (child in path) {
            ref = ref.child(child)
        }
        return ref
    }

    fun setFavourite(routeId: String, value: Boolean): Completable {
        // Writes only the isFavourite child of the route, for example routes/u1/r9/isFavourite.
        return firebase.authorizedUser.currentUser
                ?.let { user ->
                    FirebaseDatabase.getInstance().reference.child(
                            *routePath(user.uid, routeId) + favouriteKey
                    ).save(value)
                } ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    /**
     * Passes both keys to update on the route node, so the route's other fields are not part of
     * this write.
     */
    fun addFavourite(routeId: String, name: String?): Completable {
        val values = mapOf(
            favouriteKey to true,
            "name" to name
        )
        return firebase.authorizedUser.currentUser?.let { user ->
            FirebaseDatabase.getInstance().reference.child(
                *routePath(user.uid, routeId)
            ).update(values)
        } ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    fun renameRoute(routeId: String, newName: String?): Completable {
        return firebase.authorizedUser.currentUser?.let { user ->
            FirebaseDatabase.getInstance().reference.child(
                *routePath(user.uid, routeId) + "name"
            ).save(newName)
        }
        ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    /**
     * Re-reads the route whenever its node changes or the user changes. getValue returns null when
     * the node holds no data.
     */
    private fun observeRoute(routeId: String): Observable<Optional<Route>> {
        return firebase.authorizedUser.userObservable
            .switchMap { user ->
                if (user.value != null) {
                    val ref = FirebaseDatabase.getInstance()
                            .getReference()
                            .child(*routePath(user.value!!.uid, routeId))
                    Observable.just<Query>(ref)
                } else {
                    Observable.empty<Query>()
                }
            }
            .switchMap { it.observeValue() }
            .map { snapshot -> Optional.of(snapshot.getValue(Route::class.java)) }
    }

    /**
     * Resolves to the first present route. take(1) ends the stream after that value so
     * singleOrError can succeed.
     */
    fun observeRoute2(routeId: String): Single<Route> =
        observeRoute(routeId)
            .filterPresent()
            .take(1)
            .singleOrError()

    /**
     * push creates the new key on the client, so the key is known before the save completes and is
     * emitted only after it succeeds.
     */
    fun saveNew(route: Route): Single<IdentifiedUser<Route>> {
        val value = route.toMap()
        return (firebase.authorizedUser.currentUser
                ?.let { user ->
                    val newReference = FirebaseDatabase.getInstance().getReference().child(*getUserPath(user.uid)).push()
                    // The trailing map pairs the new key with the route, so callers can address
                    // the stored route later.
                    newReference.save(value).andThen(Single.just(newReference.key!!))
            } ?: Single.error(AuthorizedUser.NotAuthorizedException()))
            .map { IdentifiedUser(it, route) }
    }

    /**
     * Writes the route's full map onto the existing routeId node instead of creating a new key.
     */
    fun updateRoute(route: Route, routeId: String): Completable {
        val value = route.toMap()
        return firebase.authorizedUser.currentUser
            ?.let { user ->
                FirebaseDatabase.getInstance().getReference().child(*routePath(user.uid, routeId)).save(value)
            } ?: Completable.error(AuthorizedUser.NotAuthorizedException())
    }

    fun stop() {
        disposables.clear()
    }

    fun start() {
        // Each query emitted for a signed-in user is kept synced by Firebase, and the subscription
        // lives until stop.
        favouritesQuery()
            .subscribeNext { favourites -> favourites.keepSynced(true) }
            .addTo(disposables)
    }

    companion object {
        /**
         * The same child name is used by the favourites query and by setFavourite and
         * addFavourite, so they must stay equal.
         */
        private val favouriteKey = "isFavourite"
    }
}
