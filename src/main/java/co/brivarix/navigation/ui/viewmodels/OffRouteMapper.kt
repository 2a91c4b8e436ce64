/*
 * Rx mapper that is true only while a ride snapshot's route status is OffRoute.
 */
package co.brivarix.navigation.ui.viewmodels

import co.brivarix.navigation.RideSnapshot
import io.reactivex.functions.Function

internal object OffRouteMapper : Function<RideSnapshot, Boolean> {
    override fun apply(snapshot: RideSnapshot): Boolean = snapshot.routeStatus == RideSnapshot.RouteStatus.OffRoute
}
