/*
 * Forwards every ride draft from the owner's ride session state flow; this needs a non-null owner.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun rideSessionStateFlow(collector: FlowCollector<RideDraft?>, owner: ServiceOwner) {
    val stateFlow = owner.rideSession.createRideStateFlow()
    collector.emitAll(stateFlow)
}
