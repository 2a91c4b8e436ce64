/*
 * Rx mapper wrapping a snapshot's route progress in an Optional, which is empty whenever the
 * snapshot has no progress value.
 */
package co.brivarix.navigation.ui.viewmodels

import co.brivarix.navigation.RideSnapshot
import co.brivarix.optional.Optional
import io.reactivex.functions.Function

internal object RouteProgressMapper : Function<RideSnapshot, Optional<Double>> {
    override fun apply(snapshot: RideSnapshot): Optional<Double> = Optional.ofNullable(snapshot.routeProgress)
}
