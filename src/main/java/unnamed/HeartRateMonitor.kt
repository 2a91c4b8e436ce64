/*
 * Keeps a Bluetooth heart-rate monitor connected and publishes its readings. The init collector
 * watches the remembered device in config. On each change it cancels the running loop and starts
 * runLoop for the parsed device, or starts nothing when parsing gives null. runLoop calls connect
 * again and again. connect opens the peripheral, updates status, may rewrite the saved name
 * through recordSession, and turns each notification into a HeartRateEvent on events until the
 * stream ends.
 */
package unnamed

import com.juul.kable.ExperimentalApi
import com.juul.kable.characteristicOf
import com.juul.kable.NotConnectedException
import com.juul.kable.Peripheral
import com.juul.kable.Scanner
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HeartRatePairing.DeviceInfo

@OptIn(ExperimentalUuidApi::class, ExperimentalApi::class)
class HeartRateMonitor(
    val config: HeartRatePairing,
) {

    private val rateSource = characteristicOf(
        BleUuids.service,
        BleUuids.characteristic,
    )

    /**
     * SupervisorJob keeps a failed child coroutine from cancelling the config collector or the
     * other loops.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var monitorJob: Job? = null

    val sessionUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * tryEmit never suspends. A full buffer behind a slow subscriber drops the event, and with no
     * subscribers the event is lost because nothing is replayed.
     */
    val events: MutableSharedFlow<HeartRateEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    val status: MutableStateFlow<HeartRateState> = MutableStateFlow(HeartRateState.Disconnected)

    init {
        // Restarts the monitor loop whenever the remembered device changes.
        scope.launch {
            config.current.collect { value ->
                monitorJob?.cancel()
                monitorJob = HeartRatePairing.parseDevice(value)?.let { device ->
                    scope.launch { runLoop(device) }
                }
            }
        }
    }

    /** Heart-rate monitors in range: a scan for the Heart Rate service while collected. */
    fun scanResults(): Flow<ScanResult> =
        Scanner { filters { match { services = listOf(BleUuids.service) } } }
            .advertisements
            .map { ScanResult(it.identifier, it.name) }

    /**
     * Ends only by cancellation, which is rethrown so the init collector can stop it. After any
     * other failure, or a normal return from connect, status and sessionUrl are reset and a new
     * attempt starts after RECONNECT_DELAY.
     */
    suspend fun runLoop(device: DeviceInfo) {
        while (true) {
            try {
                connect(device)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Throwable) {
                AppLog.logger.error("Heart rate monitor connection failed", failure)
            }

            status.value = HeartRateState.Disconnected
            sessionUrl.value = null
            delay(RECONNECT_DELAY)
        }
    }

    suspend fun connect(device: DeviceInfo) {
        AppLog.logger.log("Connecting to ${device.name}")
        status.value = HeartRateState.Connecting

        val connection = Peripheral(device.address)
        try {
            connection.connect()
            status.value = HeartRateState.Connected
            AppLog.logger.log("Connected to ${device.name}")
            connection.name?.let { recordSession(device, it) }

            connection.observe(rateSource).collect { payload ->
                val raw = payload.firstOrNull()
                val bpm = heartRateBpm(payload)
                events.tryEmit(
                    HeartRateEvent(
                        bpm = bpm,
                        raw = raw,
                        sessionUrl = sessionUrl.value,
                        timestampMillis = System.currentTimeMillis(),
                    ),
                )
            }
        } catch (disconnect: NotConnectedException) {
            // A dropped link ends the stream without an error log, so connect returns normally and
            // runLoop retries.
            AppLog.logger.log("Heart rate stream closed: ${disconnect.message}")
        } finally {
            // The suspending close still runs while the job is being cancelled.
            withContext(NonCancellable) {
                connection.close()
            }
        }
    }

    suspend fun recordSession(device: DeviceInfo, fallbackName: String) {
        val context = currentCoroutineContext()
        context.ensureActive()

        val remembered = HeartRatePairing.parseDevice(config.current.value)
        // Saves only when the remembered device is still this address and its stored name differs.
        // For example, remembered address A named X with reported name Y saves "A|Y", and a
        // different address saves nothing.
        if (remembered?.address == device.address && remembered.name != fallbackName) {
            config.save("${remembered.address}|$fallbackName")
        }
    }

    private companion object {
        val RECONNECT_DELAY: Duration = 5.seconds
        const val RETRY_LIMIT = 0
    }
}
