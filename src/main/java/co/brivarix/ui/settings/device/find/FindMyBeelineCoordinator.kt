/*
 * Watches a device flow and repeats playAlert on the latest connection that supports alerts,
 * stopping whenever the device changes.
 */
package co.brivarix.ui.settings.device.find

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConnectedDevice

/**
 * Plays the find-my-Beeline alert on the watched device every three seconds while it is connected
 * and reports alert support; a device that is gone or can't play alerts gets nothing.
 */
class FindMyBeelineCoordinator {
    /**
     * The Job carries no dispatcher, so work runs on Dispatchers.Default and outlives any screen
     * until it is cancelled here.
     */
    private val scope = CoroutineScope(Job())
    private var listener: Job? = null

    fun start(device: Flow<ConnectedDevice?>) {
        // A new start replaces the previous watch, so only one device flow is followed at a time.
        listener?.cancel()
        listener = scope.launch {
            // flatMapLatest drops the running loop whenever the device emits, so a new value, a
            // null or a device without alerts stops the alerts at once.
            device.flatMapLatest { connection ->
                if (connection?.deviceInfo()?.supportsAlerts == true) {
                    flow {
                        while (true) {
                            emit(connection)
                            delay(3.seconds)
                        }
                    }
                } else {
                    emptyFlow()
                }
            }.collect { it.playAlert() }
        }
    }

    /** Stops the alerts started by [start]. */
    fun cancelChildren() {
        scope.coroutineContext.cancelChildren()
    }
}
