/*
 * Keeps an in-memory list of the current Strava user's routes and exposes it, a loading flag and
 * the last error as replaying streams. Every emission of the user stream, including the first,
 * starts a forced reload. A reload takes the current user once, fetches pages of 20 routes,
 * concatenates them and publishes the list. Loading is set true before the fetch and false when
 * the chain completes or errors.
 */
package co.brivarix.strava

import co.brivarix.n.StravaUserRepository
import co.brivarix.r.q.RxPaging
import co.brivarix.r.q.ignoreErrors
import co.brivarix.r.q.subscribeNext
import rx.Observable
import rx.lang.kotlin.addTo
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class StravaRepository(
    private val stravaUserRepository: StravaUserRepository,
    private val stravaApi: StravaApi
) {

    /**
     * Plain mirror of the loading subject, so refreshStravaRoutes can check it synchronously.
     */
    private var isLoading = false
    private val isLoadingRoutesSubject = BehaviorSubject.create(false)
    private val routesSubject = BehaviorSubject.create(listOf<StravaModel.Route>())
    /**
     * Null means no error. Each refresh resets it to null before fetching.
     */
    internal val routesErrorSubject = BehaviorSubject.create<Throwable?>(null)
    private val subscriptions = CompositeSubscription()

    init {
        stravaUserRepository.stravaUser.subscribeNext { refreshStravaRoutes(true) }
    }

    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        isLoadingRoutesSubject.onNext(isLoading)
    }

    val routesErrorsObservable: Observable<Throwable?>
        get() = routesErrorSubject.asObservable()

    /**
     * An equal list is not re-emitted, e.g. the empty list from a forced reset followed by an
     * empty result.
     */
    val routesObservable: Observable<List<StravaModel.Route>>
        get() = routesSubject
            .asObservable()
            .distinctUntilChanged()

    val isLoadingRoutesObservable: Observable<Boolean>
        get() = isLoadingRoutesSubject.asObservable()

    /// Prevent refreshing if we are already loading, unless forced
    fun refreshStravaRoutes(force: Boolean = false) {

        if (isLoading && !force) return
        // Cancels any fetch still in flight, so an older result cannot overwrite the one being
        // started.
        subscriptions.clear()
        if (force) routesSubject.onNext(listOf<StravaModel.Route>())
        setLoading(true)
        routesErrorSubject.onNext(null)

        stravaUserRepository.stravaUser
            .take(1)
            .flatMap { user ->

                if (user == null) {
                    Observable.just(listOf<StravaModel.Route>())
                } else {
                    // Paging errors are recorded in routesErrorSubject before ignoreErrors handles
                    // them.
                    allRoutes().subscribeOn(Schedulers.io()).doOnError(
                        routesErrorSubject::onNext)
                        .ignoreErrors()
                }
            }
            .doOnTerminate { setLoading(false) }
            .subscribeOn(Schedulers.io())
            .subscribeNext(routesSubject::onNext)
            .addTo(subscriptions)
    }

    /**
     * Searches the latest published list and returns null when no route has this id.
     */
    fun route(id: Long) = routesSubject.value.find { it.id == id }

    private fun allRoutes(): Observable<List<StravaModel.Route>> {
        // Requests start at page 1. The last lambda marks an empty page. reduce emits the joined
        // list once at completion, e.g. pages of 20, 5 and 0 routes give 25.
        return RxPaging.generatePage(1, { page ->
            stravaApi.routes(20, page = page)
        }) { _, routes -> routes.isEmpty() }
            .reduce(listOf()) { result, next ->
                result + next
            }

    }
}
