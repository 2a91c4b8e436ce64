/*
 * Rx mapper that is true only while a ride snapshot's reroute status is InProgress, false
 * otherwise.
 */
package co.brivarix.navigation.ui.viewmodels

import co.brivarix.navigation.RideSnapshot
import io.reactivex.functions.Function

internal object RerouteInProgressMapper : Function<RideSnapshot, Boolean> {
    override fun apply(snapshot: RideSnapshot): Boolean =  snapshot.rerouteStatus == RideSnapshot.RerouteStatus.InProgress
}
