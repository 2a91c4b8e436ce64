/*
 * Decides when to show the in-app Play review prompt, and launches it. The init block combines
 * recent finished rides with favourite routes, and sets hasEnoughHistory once
 * ReviewEligibilityFilter passes. requestReview also needs shouldRequestReview to accept the
 * stored time of the last request. When both pass, it logs an event, stores the current time, and
 * opens the Play review flow.
 */
package co.brivarix.util.android

import android.app.Activity
import android.content.Context
import co.brivarix.analytics.Analytics
import co.brivarix.analytics.AnalyticsActions
import co.brivarix.optional.Optional
import co.brivarix.model.IdentifiedUser
import co.brivarix.model.ride.Ride
import co.brivarix.model.route.Route
import co.brivarix.repository.RideRepository
import co.brivarix.repository.RouteRepository
import co.brivarix.settings.AppPreferences
import co.brivarix.util.rx.subscribeNext
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDateTime

class ReviewManager(
    context: Context,
    rideRepository: RideRepository,
    routeRepository: RouteRepository,
    private val preferences: AppPreferences
) {
    private val reviewManager = ReviewManagerFactory.create(context)
    /**
     * Starts false and only the init subscription writes it, always to true, so it never returns
     * to false for this instance.
     */
    private var hasEnoughHistory = false

    fun requestReview(activity: Activity) {
        // Returns early when either the time check or the ride history check fails. Both must
        // pass for the prompt to go ahead.
        if (shouldRequestReview().not() || hasEnoughHistory.not()) return
        Analytics.sendEvent(AnalyticsActions.ReviewPrompted)
        // The time is saved before the review flow runs, so a request that later fails still
        // counts as the last request.
        preferences.lastReviewRequest.value = Optional.wrap(DateTimeUtils.currentTimeMillis())
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.g()) {
                val reviewInfo = task.result
                reviewManager.launchReviewFlow(activity, reviewInfo)
            } else {
                // Only failures with a cause are reported; a null exception, or one without a
                // cause, is dropped.
                if (task.exception?.cause != null)
                    Analytics.sendError(task.exception?.cause!!)
            }
        }
    }

    private fun shouldRequestReview(): Boolean {
        val lastReviewRequest = preferences.lastReviewRequest.value

        // With no stored time no prompt has been recorded yet, so the time check passes.
        if (lastReviewRequest.isEmpty()) return true

        return LocalDateTime(lastReviewRequest.value).f(LocalDateTime.now().j(24))
    }

    // TODO: Find a way to persist results so we dont have to re-compute it every time
    private val disposables = CompositeDisposable()

    init {
        val recentRides = rideRepository.observeFinishedRides()
            .map(RecentRidesSelector)

        // combineLatest emits nothing until both rides and favourites have emitted once, then
        // emits again on each later change.
        Observables.combineLatest(
            recentRides,
            routeRepository.getFavourites()
        ).filter(ReviewEligibilityFilter)
            .subscribeNext { hasEnoughHistory = true }
            .addTo(disposables)
    }

    private object RecentRidesSelector : Function<List<Ride>, List<Ride>> {
        override fun apply(rides: List<Ride>): List<Ride> {
            return rides.filter {
                LocalDateTime(it.start).e(LocalDateTime.now().l(1))
            }
        }
    }

    private object ReviewEligibilityFilter : Predicate<Pair<List<Ride>, List<IdentifiedUser<Route>>>> {
        override fun test(pair: Pair<List<Ride>, List<IdentifiedUser<Route>>>): Boolean {
            val rides = pair.first
            val routes = pair.second
            // Both limits are strict. For example, 7 recent rides qualify, and so do 4 favourites
            // with no rides, but 6 rides with 3 favourites do not.
            return rides.size > 6 || routes.size > 3
        }
    }
}
