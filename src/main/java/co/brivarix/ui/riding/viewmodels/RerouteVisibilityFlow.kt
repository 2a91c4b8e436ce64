/*
 * Maps each active ride state to a Boolean, falling back to ConstantFlow.value(false) when the
 * owner or its ride session is null.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun rerouteVisibilityFlow(
    collector: FlowCollector<Boolean>,
    owner: ServiceOwner?
) {
    val flowToEmit = owner?.rideSession?.run {
        // Paused states yield true for reroute and resume events and false for start and return
        // events; riding states yield true for the first and third fold branches of the add event.
        activeRideState.transformFlow { state ->
            emit(
                when (state) {
                    is ActiveRideState.Paused -> state.pauseEvent.fold(
                        onReroute = { true },
                        onResume = { true },
                        onStart = { false },
                        onReturn = { false }
                    )

                    is ActiveRideState.Riding -> state.addEvent.fold(
                        { true },
                        { false },
                        { true },
                        { false }
                    )
                }
            )
        }
    } ?: ConstantFlow.value(false)
    collector.emitAll(flowToEmit)
}
