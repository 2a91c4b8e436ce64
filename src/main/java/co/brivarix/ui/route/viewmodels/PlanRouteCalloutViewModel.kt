/*
 * Decides which route-info callout applies to the planned route and whether it is open, using the
 * route planner's streams, the ride count and per-category onboarding flags. calloutInfo derives
 * the callout from route state, activity type and compass mode, and gives none while loading or on
 * error. showCallout combines that callout with the ride count and a subject holding the user's
 * open/closed choice. The first automatic opening for a category marks that category as seen in
 * onboarding. The hide and toggle methods write the subject, which feeds back into showCallout.
 */
package co.brivarix.ui.route.viewmodels

import category.RouteCategory
import co.brivarix.ui.common.resources.routeCalloutInfo
import co.brivarix.ui.route.viewmodels.data.RouteInfoCallout
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import onboarding.Onboarding
import planner.RoutePlanner
import util.Optional

class PlanRouteCalloutViewModel(
    private val rideCount: Observable<Int>,
    private val routePlanner: RoutePlanner,
    private val onboarding: Onboarding
) {
    /**
     * Starts at false so showCallout can emit before any user action, and so toggle always finds a
     * value to flip.
     */
    private val showCalloutSubject = BehaviorSubject.createDefault(false)

    /**
     * Category checks run before compass mode, so a callout with a category reads that category's
     * flag. A callout matching no branch counts as seen and is never opened automatically.
     */
    private fun RouteInfoCallout.hasSeenForRouteType(): Boolean {
        return when {
            this.routeCategory == RouteCategory.Fast -> onboarding.fastSeen.value
            this.routeCategory == RouteCategory.Balanced -> onboarding.balancedSeen.value
            this.routeCategory == RouteCategory.Quiet -> onboarding.quietSeen.value
            this.isCompassMode -> onboarding.compassSeen.value
            else -> true
        }
    }

    /**
     * Uses the same branch order as hasSeenForRouteType, so the flag written is the flag read
     * later. When no branch matches, nothing is written.
     */
    private fun RouteInfoCallout.markAsSeen() {
        when {
            this.routeCategory == RouteCategory.Fast -> onboarding.fastSeen.value = true
            this.routeCategory == RouteCategory.Balanced -> onboarding.balancedSeen.value = true
            this.routeCategory == RouteCategory.Quiet -> onboarding.quietSeen.value = true
            this.isCompassMode -> onboarding.compassSeen.value = true
        }
    }

    val calloutInfo: Observable<Optional<RouteInfoCallout>>
        get() =
            Observables.combineLatest(
                routePlanner.rx.routeState,
                routePlanner.rx.isLoading,
                routePlanner.rx.activityType,
                routePlanner.rx.isError,
                routePlanner.rx.isCompassMode
            ) { routeState, isLoading, type, isError, isCompassMode ->
                val callout =
                    if(isLoading || isError)
                        null
                    else {
                        // The category is null when there is no route or it has no metadata, and
                        // it is passed on as is.
                        val category = routeState.value?.metaData?.category
                        routeCalloutInfo(type, isCompassMode, category)
                    }
                Optional.of(callout)
            }

    // From the third ride on, the callout opens by itself once per route type
    val showCallout: Observable<Boolean>
        get() = Observables.combineLatest(rideCount, showCalloutSubject, calloutInfo) { count, showCallout, info ->
            val callout = info.value
            // Example: count 3, a Quiet callout, quietSeen false. This marks quietSeen, pushes
            // true into the subject and emits true. The push re-runs the combine; the category now
            // counts as seen, so the else branch returns the subject's true, and
            // distinctUntilChanged drops the repeat.
            when {
                // With no callout, it stays hidden whatever the subject holds.
                callout == null -> false
                (count >= 3 && !callout.hasSeenForRouteType()) -> {
                    callout.markAsSeen()
                    showCalloutSubject.onNext(true)
                    true
                }
                else -> showCallout
            }
        }.distinctUntilChanged()

    fun hideRouteInfoCallout() {
        showCalloutSubject.onNext(false)
    }

    fun toggleRouteInfoCallout() {
        showCalloutSubject.onNext(!showCalloutSubject.value!!)
    }
}
