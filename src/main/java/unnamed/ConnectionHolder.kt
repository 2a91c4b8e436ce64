/*
 * Owns one GATT connection tied to a coroutine job. It runs GATT operations one at a time, waits
 * for each one's response and retries service discovery. Construction launches a watcher that
 * disconnects when the scope is cancelled, runs discovery for each reconnection value and starts
 * peripheral monitoring in a supervisor child scope. Completion of the parent job closes the GATT.
 * performGattOperation holds a mutex from sending a request until its response is received, so a
 * second request is never sent while an earlier one is still waiting.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.Unit

internal class ConnectionHolder(
    parentContext: CoroutineContext,
    val gatt: BluetoothGatt,
    val config: HandlerConfig,
    val peripheral: PeripheralDelegate,
    val resultChannel: MutableStateFlow<List<DiscoveredService>?>,
    val disconnectTimeout: Duration,
    inputHolder: InputConnectionHolder
) {

    /**
     * The parent context must carry a CompletableJob, or the cast throws. The GATT is closed when
     * that job completes, whatever the cause.
     */
    val job = (parentContext.job as CompletableJob).apply {
        invokeOnCompletion(::close)
    }

    private val scope = CoroutineScope(parentContext + job + CoroutineName("Kable/Connection/${gatt.device}"))

    /**
     * A SupervisorJob child of the connection job: a failing reconnection or monitor task does not
     * cancel the connection, but cancelling the connection cancels these tasks.
     */
    private val tasksScope = CoroutineScope(
        scope.coroutineContext +
            SupervisorJob(scope.coroutineContext.job) +
            CoroutineName("Kable/Connection/${gatt.device}/Tasks")
    )

    private val logger = ConnectionLogger(inputHolder, "Kable/Connection", gatt.device.toString())

    init {
        check(disconnectTimeout > Duration.ZERO) {
            "Disconnect timeout must be >0, was $disconnectTimeout"
        }

        // ATOMIC start means the coroutine cannot be cancelled before it begins, so the finally
        // block still disconnects even if the scope is cancelled before this coroutine is
        // dispatched.
        scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                awaitCancellation()
            } finally {
                disconnect()
            }
        }

        peripheral.channel.onReconnection()
            .onEach(::discoverServices)
            .launchIn(tasksScope)

        tasksScope.launch {
            peripheral.monitor(this@ConnectionHolder)
        }
    }

    /**
     * GATT requests run on the configured dispatcher but keep the connection job, so they are
     * cancelled along with the connection.
     */
    private val dispatcher = scope.coroutineContext + config.dispatcher

    private val mutex = Mutex()

    private suspend fun disconnect() {
        // NonCancellable lets the disconnect run from a coroutine that is already cancelled, such
        // as the watcher's finally block.
        withContext(NonCancellable) {
            gatt.disconnect()
        }
    }

    private fun close(cause: Throwable?) {
        gatt.close()
    }

    suspend fun discoverServices(retries: Int) {

        logger.event { message = "Discovering services" }

        // Each attempt issues a new discovery. An empty result is logged and retried, and the
        // first non-empty list is published and ends the call. With retries 3 and three empty
        // results, three warnings are logged and an empty list is published. With retries 0, an
        // empty list is published at once.
        repeat(retries) { attempt ->

            val services = performGattOperation(OnServicesDiscovered::class) { discoverServices() }
                .services
                .map { DiscoveredService(it) }

            if (services.isEmpty()) {
                logger.warn {
                    message = "Empty services"
                    detail("attempt", "${attempt + 1} of $retries")
                }
            } else {
                logger.event { message = "Discovered ${services.size} services" }
                resultChannel.value = services
                return
            }
        }

        resultChannel.value = emptyList()
    }

    suspend fun <T : Response> performGattOperation(
        type: KClass<T>,
        action: BluetoothGatt.() -> Unit
    ): T {
        // The lock covers both sending and receiving, so the response read here belongs to this
        // request.
        val response = mutex.withLock {
            var executed = false
            try {
                withContext(dispatcher) {
                    gatt.action()
                    executed = true
                }
            } catch (error: CancellationException) {
                // The request already reached the GATT, so the connection is no longer in a known state.
                if (executed) {
                    // UNDISPATCHED starts the disconnect immediately in the current thread, before
                    // the cancellation is rethrown below.
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        disconnect()
                    }
                }
                // If the caller itself was cancelled, this throws the caller's own cancellation.
                // Otherwise the error is rethrown after unwrapCancellation.
                currentCoroutineContext().ensureActive()
                throw error.unwrapCancellation()
            }

            try {
                // Receiving inside the connection scope means that cancelling the connection also
                // ends the wait for a response.
                scope
                    .async { peripheral.onResponse.receive() }
                    .await()
            } catch (error: CancellationException) {
                currentCoroutineContext().ensureActive()
                throw error.unwrapCancellation()
            }
        }

        // A nonzero status is checked after the mutex is released and becomes a
        // GattStatusException carrying the response text.
        if (response.status != 0) {
            throw GattStatusException(response.toString(), null)
        }
        @Suppress("UNCHECKED_CAST")
        return response as T
    }
}
