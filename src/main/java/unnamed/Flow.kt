/*
 * Keeps suspend callbacks for one characteristic and turns its notifications on or off through the
 * peripheral in the connection, only while the connection state ranks at least Connected. observe,
 * unobserve and run each hold the mutex, so the observer list and the shared isNotifying flag
 * change together. subscribe enables notification and then sets the flag, and
 * unobserveWhenConnected stops observation and clears it. A DisconnectError from these steps is
 * logged and suppressed rather than thrown.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit

internal class Flow(
    val state: ValueProvider<ConnectionState>,
    val connection: GenericHolder,
    val characteristic: TwoStateFlows,
    clock: ClockSource,
    identifier: String,
) {

    val logger = SearchDataRegistry(clock, "Kable/Observation", identifier)
    val observers = ArrayList<suspend () -> Unit>()
    val mutex = Mutex2()
    val isNotifying = AtomicBoolean(false)

    suspend fun observe(onSubscription: suspend () -> Unit) {
        mutex.withLock {
            observers += onSubscription
            // A new callback triggers subscribe and is invoked only while notifications are off;
            // if they are already on, it is only recorded, to be invoked by a later run.
            if (!isNotifying.get() && observers.isNotEmpty() && meetsRequiredState()) {
                try {
                    subscribe()
                    onSubscription()
                } catch (e: DisconnectError) {
                    logger.verbose { message = "Suppressed failure: $e" }
                }
            }
        }
    }

    suspend fun unobserve(onUnsubscription: suspend () -> Unit) {
        mutex.withLock {
            observers -= onUnsubscription
            // Notifications stop only when the last callback leaves while they are on and the
            // state still qualifies.
            if (isNotifying.get() && observers.isEmpty() && meetsRequiredState()) unobserveWhenConnected()
        }
    }

    fun meetsRequiredState(): Boolean {
        // Ranks each state; for example ConnectedDiscovering gives 3, below the Connected rank of
        // 4, so the check fails, while ConnectionReady gives 5 and passes.
        val current = when (state.value) {
            is ConnectionError -> 0
            ConnectionQuery -> 1
            ConnectingObserves -> 2
            ConnectedDiscovering -> 3
            Connected -> 4
            is ConnectionReady -> 5
        }
        // The state must have reached at least Connected.
        val required = when (Connected::class) {
            ConnectionError::class -> 0
            ConnectionQuery::class -> 1
            ConnectingObserves::class -> 2
            ConnectedDiscovering::class -> 3
            Connected::class -> 4
            ConnectionReady::class -> 5
            else -> error("Unreachable.")
        }
        return current >= required
    }

    /**
     * The flag is cleared even when stopObservation fails with DisconnectError.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun unobserveWhenConnected() {
        try {
            (connection.value as EventScope).stopObservation(characteristic)
        } catch (e: DisconnectError) {
            logger.verbose { message = "Suppressed failure: $e" }
        }
        isNotifying.set(false)
    }

    suspend fun run(): Unit = mutex.withLock {
        if (meetsRequiredState()) {
            if (observers.isNotEmpty()) {
                try {
                    subscribe()
                    // A DisconnectError from subscribe or from any callback skips the remaining
                    // callbacks.
                    observers.forEach { it() }
                } catch (e: DisconnectError) {
                    logger.verbose { message = "Suppressed failure: $e" }
                }
            } else {
                isNotifying.set(false)
            }
        }
    }

    suspend fun subscribe() {
        val peripheral = connection.value as EventScope
        peripheral.logger.debug {
            message = "Starting observation"
            detail(characteristic)
        }

        val gattCharacteristic = peripheral.services.findCharacteristic(characteristic, CharacteristicProperties(48))

        peripheral.logger.verbose {
            message = "setCharacteristicNotification"
            detail(characteristic)
            detail("value", "true")
        }
        // If enabling fails, NotificationException propagates and isNotifying is not set.
        if (!peripheral.connection.gatt.setCharacteristicNotification(gattCharacteristic, true)) {
            throw NotificationException()
        }

        peripheral.setNotifying(gattCharacteristic, true)
        isNotifying.set(true)
    }
}
