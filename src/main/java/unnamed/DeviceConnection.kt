/*
 * Wraps one device link: events passed to handleEvent are sorted by type into state flows, shared
 * flows and two SearchClientFactory holders, and those holders back the device and status
 * properties. Outgoing commands are encoded and then either written straight to the client or
 * queued in a bounded channel under a mutex. Coroutines launched in init run on a scope built from
 * the given context, and close cancels that scope. close also completes closeSignal, after which
 * queued payloads are refused, and it records only the first cause it receives.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceConnection(
    deviceSettings: BeelineDeviceSettings,
    private val settings: BleDeviceConnectionSettings,
    context: CoroutineContext,
    private val sendBlock: (DeviceConnection, String) -> Unit,
) : DeviceStatusSource {
    companion object {
        val FLAG_NONE = 0
        val SCAN_DELAY = 250.milliseconds
        val RETRY_INTERVAL = 1.seconds
    }

    private var closeCause: CloseCause? = null
    private val closeSignal = CompletableDeferred<Unit>()
    /**
     * Holds the latest PresenterAttachedEvent value in secondary and signals it through primary;
     * the device property reads secondary.
     */
    private val connectionState = SearchClientFactory(3)
    /**
     * Same pattern for StatusEvent values, read back through the status property.
     */
    private val presenterState = SearchClientFactory(3)
    /**
     * Set only when a PresenterAttachedEvent arrives; calling requirePresenter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SuspendActionHandler

    /**
     * The cast throws ClassCastException during construction if settings.config is not a
     * DeviceNameHolder.
     */
    private val config = settings.config as DeviceNameHolder

    /**
     * Starts from the configured name and is replaced by the hex identifier built from a
     * NameEvent.
     */
    private val nameState = MutableStateFlow<String?>(config.name)
    private val nameFlow = MutableStateFlow<String?>(null)

    val device: DeviceState?
        get() = connectionState.secondary as DeviceState?

    override val status: HardwareVersion?
        get() = presenterState.secondary as HardwareVersion?

    private val eventState = MutableStateFlow<PairEvent?>(null)
    private val statusState = MutableStateFlow<Any?>(null)
    private val deviceEvents = MutableSharedFlow<DeviceEvent>()
    private val statusEvents = MutableStateFlow<DeviceOrientationState>(DeviceOrientationState.UNKNOWN)
    private val rawEvents = MutableSharedFlow<RawEvent>()
    private val commandEvents = MutableSharedFlow<PauseRideState>()
    private val rebootEvents = MutableSharedFlow<RebootEvent>()
    private val pairEvents = MutableSharedFlow<EndRide>()
    private val pingEvents = MutableSharedFlow<ErrorEvent>()
    private val writeEvents = MutableSharedFlow<NotifyEvent>()
    private val notifyEvents = MutableSharedFlow<Any?>()

    val name: String?
        get() = nameState.value

    private val writeMutex = Mutex()
    
    /**
     * DROP_OLDEST means trySend never fails for lack of room: with 500 payloads already queued, a
     * 501st evicts the oldest one.
     */
    private val outgoing = Channel<ByteArray>( capacity = 500, onBufferOverflow = BufferOverflow.DROP_OLDEST, onUndeliveredElement = {})

    // The configured display name, if any, replaces the one in the given settings
    val effectiveSettings: BeelineDeviceSettings =
        config.displayName()?.let { deviceSettings.copy(displayName = it) } ?: deviceSettings

    private val lazyValue = lazy(ConnectionValueFactory(this, 11))

    private val scope = CoroutineScope(context)

    init {
        scope.launch(block = SharedSuspendBlock(this, null, 5))
        scope.launch(block = ConnectionCollectBlock(this, null, 1))
        scope.launch(block = ConnectionCollectBlock(this, null, 0))
        scope.launch(block = ConnectionWatchBlock(this, null, 0))
        scope.launch(block = ConnectionWatchBlock(this, null, 1))
        // This extra watcher is launched only when config.name was null at construction.
        if (nameState.value == null) {
            scope.launch(block = ConnectionWatchBlock(this, null, 2))
        }
        scope.launch(block = ConnectionWatchBlock(this, null, 3))
        scope.launch(block = ScopedSuspendBlock(this, null, 17))
    }
    
    fun requirePresenter(): SuspendActionHandler = presenter

    fun close(cause: CloseCause) {
        AppLog.logger.log(LogMessageFactory(11))
        // Only the first cause is kept; later calls keep it but still run the rest of the method.
        if (closeCause == null) {
            closeCause = cause
        }
        scope.cancel(null)
        // This completes after the scope is cancelled, and from then on enqueueBytes refuses new
        // payloads.
        closeSignal.complete(Unit)
        sendBlock(this, "BeelineDeviceConnection.close")
    }

    suspend fun handleEvent(value: EqualityUtil) {
        when (value) {
            is PresenterAttachedEvent -> {
                // The presenter is chosen before the state is published, so anything woken through
                // connectionState can already call requirePresenter.
                presenter = if (value.value.contains(ByteBoolean.DELEGATED_PRESENTER)) 
                        DelegatingHolder(this) else BundleHolder(this, 11)
                connectionState.secondary = value.value
                connectionState.primary.complete(value.value)
            }
            is StatusEvent -> {
                presenterState.secondary = value.value
                presenterState.primary.complete(value.value)
            }
            is DeviceIdentifierNotification -> nameFlow.emit(value.identifier)
            is NameEvent -> {
                // Each element is masked to 0..255 and written as two uppercase hex digits joined
                // by colons; for example, values 10 and -1 give "0A:FF".
                val deviceId = value.value.joinToString(":") {
                    (it.toByte().toInt() and 0xFF).toString(16).uppercase().padStart(2, '0')
                }
                this.nameState.value = deviceId
            }
            is PairEvent -> eventState.value = value
            is StateUpdateEvent -> {
                AppLog.logger.log(LogEvent(value, 0))
                statusState.value = value.value
            }
            is DeviceEvent -> deviceEvents.emit(value)
            is CloseEvent -> statusEvents.value = value.value
            is RawEvent -> rawEvents.emit(value)
            is PauseRideState -> commandEvents.emit(PauseRideState)
            is RebootEvent -> rebootEvents.emit(RebootEvent)
            is EndRide -> pairEvents.emit(EndRide)
            is NotifyEvent -> writeEvents.emit(value)
            is PingEvent -> notifyEvents.emit(value.value)
            is ErrorEvent -> pingEvents.emit(value)
            else -> Unit
        }
    }

    private fun enqueueBytes(payload: ByteArray) {
        // Don't enqueue if the connection is already closed
        if (!closeSignal.isCompleted) {
            outgoing.trySend(payload)
        }
    }

    suspend fun requestReboot(mode: RebootMode) {
        // requireNotNull throws IllegalArgumentException with this message when encode rejects the
        // request.
        val message = requireNotNull(encode(RebootRequest(mode))) { "RequestReboot message is null" }
        // Because flush is true, a failed write is logged but not thrown to the caller.
        sendCommand(message, true)
    }

    /**
     * Writes straight to the client, bypassing the queue and the write lock. Cancellation is
     * always rethrown so it still propagates, while any other failure is logged and rethrown only
     * when flush is false.
     */
    suspend fun sendCommand(payload: ByteArray, flush: Boolean) {
        try {
            settings.client.write(settings.handle, payload, WriteType.WithoutResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLog.logger.error("Device connection send failed", e)
            if (!flush) throw e
        }
    }

    // The write lock keeps payloads of concurrent callers from interleaving in the queue
    suspend fun enqueueCommand(command: DeviceCommand) {
        writeMutex.withLock {
            encode(command)?.let { enqueueBytes(it) }
        }
    }

    /**
     * The lock is held for the whole list, so these payloads stay contiguous and in order;
     * commands that encode to null are skipped.
     */
    suspend fun enqueueCommands(commands: List<DeviceCommand>) {
        writeMutex.withLock {
            for (command in commands) {
                encode(command)?.let { enqueueBytes(it) }
            }
        }
    }

    suspend fun enqueuePayload(payload: ByteArray) {
        writeMutex.withLock {
            enqueueBytes(payload)
        }
    }

    suspend fun enqueuePayloads(payloads: List<ByteArray>) {
        writeMutex.withLock {
            for (payload in payloads) {
                enqueueBytes(payload)
            }
        }
    }

    /**
     * Returns null instead of throwing for any message it cannot or must not encode, and the
     * enqueue methods treat null as nothing to send.
     */
    private fun encode(message: Any): ByteArray? {
        return when (message) {
            is ByteArraySerializable -> message.toByteArray()
            is BikeCommand -> {
                // A BikeCommand is encoded only when a command context and a device snapshot both
                // exist, the command applies to the context, the snapshot holds the required
                // state, and any fallback state is compatible with the snapshot.
                val ctx = Changed.commandContext(this) ?: return null
                val snapshot = device ?: return null
                if (!message.appliesTo(ctx)) return null
                if (!snapshot.contains(message.requiredState(ctx))) return null
                message.fallbackState(ctx)?.let { fallback ->
                    if (!snapshot.isCompatibleWith(fallback)) return null
                }
                message.encodeFor(snapshot, ctx)
            }
            else -> null
        }
    }
}
