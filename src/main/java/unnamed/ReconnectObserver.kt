/*
 * Runs one of thirty suspending bodies, chosen by kind, as a two-argument suspend lambda. Kinds 0
 * to 28 each have a branch, and any other kind runs as 29, which is a BLE scan producer. The
 * bodies cover sending events to a sink, running analytics events through plugin stages, tracking
 * Bluetooth bond states, creating and storing a device id, keeping a popup next to its anchor on
 * each frame, writing attributes and screens to a device connection, and scanning. invoke always
 * calls create to get a fresh instance and then runs invokeSuspend on that copy. invokeSuspend is
 * a state machine that uses label to continue after each suspension. The companion's
 * handleScanResult hands scan results to the channel that the kind-29 producer feeds.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.location.LocationManager
import android.os.Build
import android.util.Log
import com.juul.kable.ScanResultAndroidAdvertisement
import com.mapbox.maps.MapboxMap
import kotlinx.serialization.json.JsonObject
import java.util.UUID
import kotlin.Function2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The superclass gets arity 2 to match invoke. invoke never runs the instance it is called on,
 * only the copy that create returns, so a template's label stays 0 and the template can be invoked
 * any number of times.
 */
class ReconnectObserver : SuspendLambdaBase, Function2 {
    /**
     * Marks where the state machine resumes. 0 means the body has not started, and 1 or 2 name the
     * suspension point to continue from. A value that a branch does not expect reaches
     * Failures.illegalState with the "resume before invoke" message, and the branch returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the branch in both create and invokeSuspend. create's else branch always builds kind
     * 29, so an unknown kind is run as the scan producer.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the input for one run. Kinds built by the four-argument constructor copy it from the
     * template. Kinds 7, 10, 11, 14, 17, 23, 28 and 29 take it from invoke's first argument
     * instead. Some bodies later clear it before suspending. Kind 8 uses it to keep the
     * DeviceIdHolder across a suspension, and kind 18 uses it to keep the DeviceInfo.
     */
    @JvmField
    var captured: Any?

    @JvmField
    val receiver: Any?

    constructor(kind: Int, completion: ContinuationHandle?, captured: Any?, receiver: Any?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.receiver = receiver
    }

    /**
     * Used by kinds whose captured value comes from invoke or is not needed at all. captured
     * starts as null, and for the kinds that need it, create assigns it right after construction.
     */
    constructor(receiver: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = null
        this.receiver = receiver
    }

    companion object {
        // Logs a warning when an advertisement can't be handed to the scan channel.
        @JvmStatic
        fun handleScanResult(
            ro: ScanFlowContext,
            ev: LocationRequest2,
            result: ScanResult,
        ) {
            // The ScanResult is wrapped as a ScanResultAndroidAdvertisement before it is sent.
            // Only a FailedSend result is acted on: the advertisement is then dropped after the
            // warning and is not sent again.
            if (ChannelSending.sendBlocking(ev, ScanResultAndroidAdvertisement(result)) is FailedSend) {
                // The log context sits in the second slot of ScanFlowContext, the same slot the
                // kind-29 body reads its LogContext from.
                val logger = ro.second as LogContext
                val message = LogMessage(logger.settings as ValueHolder, logger.prefix as String)
                message.message = "Unable to deliver scan result due to failure in flow or premature closing."
                // This warning is written at every log level, unlike the scan body's messages,
                // which need level Events or Data.
                Log.w(logger.tag as String, message.format(), null)
            }
        }
    }

    /**
     * Builds a fresh instance for one run and casts captured and receiver to the types that the
     * matching invokeSuspend branch expects. A wrong type therefore fails here with
     * ClassCastException rather than inside the body. value is kept only by the kinds that assign
     * it to captured, and the other kinds ignore it.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val d = receiver
        when (kind) {
            0 -> return ReconnectObserver(0, completion, captured as EventSink, d as SetJunctionIndicator)
            1 -> return ReconnectObserver(1, completion, captured as EventSink, d as JunctionIndicatorUpdate)
            2 -> return ReconnectObserver(2, completion, captured as com.segment.analytics.kotlin.core.a, d as ClientHolder)
            3 -> return ReconnectObserver(3, completion, captured as ClientHolder, d as String)
            4 -> return ReconnectObserver(4, completion, captured as RtlAwareNode, d as DelayedFlag)
            5 -> return ReconnectObserver(5, completion, captured as ScanSetup, d as ClientHolder)
            6 -> return ReconnectObserver(6, completion, captured as BondStateSource, d as BluetoothDevice)
            7 -> {
                // Kind 7 takes its FlowCollector4 from invoke's first argument. That value becomes
                // captured, and the template's own captured is not carried over.
                val lambda = ReconnectObserver(d as BluetoothDevice, completion, 7)
                lambda.captured = value
                return lambda
            }
            8 -> return ReconnectObserver(d as DeviceStore, completion, 8)
            9 -> return ReconnectObserver(9, completion, captured as FrameAwareNode, d as ValueTarget)
            10 -> {
                val lambda = ReconnectObserver(d as SubscriptionSource, completion, 10)
                lambda.captured = value
                return lambda
            }
            11 -> {
                val lambda = ReconnectObserver(d as AnchoredPopupView, completion, 11)
                lambda.captured = value
                return lambda
            }
            12 -> return ReconnectObserver(12, completion, captured as MapCollector, d as MapboxMap)
            13 -> return ReconnectObserver(13, completion, captured as FlowCollector, d as ValueHolder)
            14 -> {
                val lambda = ReconnectObserver(d as TrackedStateSource, completion, 14)
                lambda.captured = value
                return lambda
            }
            15 -> return ReconnectObserver(15, completion, captured as FocusTracker, d as LoadingState)
            16 -> return ReconnectObserver(16, completion, captured as DeviceConnection, d as AbstractJob)
            17 -> {
                val lambda = ReconnectObserver(d as DeviceConnection, completion, 17)
                lambda.captured = value
                return lambda
            }
            18 -> return ReconnectObserver(d as DeviceConnection, completion, 18)
            19 -> return ReconnectObserver(19, completion, captured as SettingsSource, d as SettingsTarget)
            20 -> return ReconnectObserver(20, completion, captured as ValueHolder, d as DisplaySettings)
            21 -> return ReconnectObserver(21, completion, captured as NavigationHandler, d as RouteInfo)
            22 -> return ReconnectObserver(22, completion, captured as NavigationAction, d as NavigationHandler)
            23 -> {
                val lambda = ReconnectObserver(d as DeviceState, completion, 23)
                lambda.captured = value
                return lambda
            }
            24 -> return ReconnectObserver(24, completion, captured as DeviceState, d as Route)
            25 -> return ReconnectObserver(25, completion, captured as FlowCollector, d as PeriodicUpdateTarget)
            26 -> return ReconnectObserver(26, completion, captured as ScanFlowContext, d as ScreenHolder)
            27 -> return ReconnectObserver(27, completion, captured as ScreenPublisher, d as ScreenState)
            28 -> {
                val lambda = ReconnectObserver(d as DeviceStateHolder, completion, 28)
                lambda.captured = value
                return lambda
            }
            else -> {
                // Every kind outside 0 to 28 ends up here and is built as kind 29. The receiver
                // must be a ScanFlowContext, and the channel comes from value.
                val lambda = ReconnectObserver(d as ScanFlowContext, completion, 29)
                lambda.captured = value
                return lambda
            }
        }
    }

    /**
     * p1 is the lambda's receiver (a scope, collector or channel) and p2 is the continuation.
     * Kinds 7, 10 and 14 are matched before the 0..28 range only to get their own cast. All other
     * kinds from 0 to 28, including 17, 23 and 28, which use p1 as a TaskScope, cast p1 to
     * TaskScope. Kinds that ignore value still perform that cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            7 -> (create(p1 as FlowCollector4, p2 as ContinuationHandle) as ReconnectObserver).invokeSuspend(unit)
            10 -> (create(p1 as ProducerChannel, p2 as ContinuationHandle) as ReconnectObserver).invokeSuspend(unit)
            14 -> (create(p1 as LocationRequest2, p2 as ContinuationHandle) as ReconnectObserver).invokeSuspend(unit)
            in 0..28 -> (create(p1 as TaskScope, p2 as ContinuationHandle) as ReconnectObserver).invokeSuspend(unit)
            else -> (create(p1 as LocationRequest2, p2 as ContinuationHandle) as ReconnectObserver).invokeSuspend(unit)
        }
    }

    /**
     * The first call comes with label 0. Each later call carries the result of the suspension it
     * resumes from, and Results.throwOnFailure rethrows that result if it is a failure before the
     * body goes on. Every branch sets label before the call that may suspend, so the next resume
     * lands just after that call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val state = label
        when (kind) {
            // Sends the SetJunctionIndicator to the event sink. The branch ends with Unit whether
            // send finished at once or after a resume.
            0 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val sink = captured as EventSink
                    val indicator = receiver as SetJunctionIndicator
                    label = 1
                    if ((sink as EventSinkImpl).send(indicator, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Works like kind 0 but sends a JunctionIndicatorUpdate through the same
            // EventSinkImpl.
            1 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val sink = captured as EventSink
                    val update = receiver as JunctionIndicatorUpdate
                    label = 1
                    if ((sink as EventSinkImpl).send(update, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // First calls the captured event with the client's StateStore and waits for it to
            // finish. Only then does the event go through the client's timeline.
            2 -> {
                val event = captured as com.segment.analytics.kotlin.core.a
                val client = receiver as ClientHolder
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val store = client.components.store as StateStore
                    label = 1
                    if (event.a(store, this) === suspended) {
                        return suspended
                    }
                }
                // The rest of the pipeline runs on whichever thread resumed this coroutine, and
                // this log line records that thread's name.
                AnalyticsLogging.log(client, "processing event on " + Thread.currentThread().name)
                val timeline = client.timeline()
                // The stages run in a fixed order. Enrichment gets Before's output, and both
                // Destination and After get the enriched event, so whatever Destination returns is
                // not passed on.
                val before = timeline.applyPlugins(PluginStage.Before, event)
                val enriched = timeline.applyPlugins(PluginStage.Enrichment, before)
                timeline.applyPlugins(PluginStage.Destination, enriched)
                timeline.applyPlugins(PluginStage.After, enriched)
                return UnitValue.INSTANCE
            }
            // Dispatches a StoreAction that carries the receiver string along with StoreState's
            // class reference, then applies PluginResetter to every plugin in the timeline.
            3 -> {
                val client = captured as ClientHolder
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val store = client.components.store as StateStore
                    val value = receiver as String
                    val action = StoreAction(2)
                    action.value = value
                    val stateClass = ClassRefs.of(StoreState::class.java)
                    label = 1
                    if (store.dispatch(action, stateClass, this) === suspended) {
                        return suspended
                    }
                }
                // Runs only after dispatch has finished, whether at once or on resume, so the
                // reset never overlaps the store update. A failed dispatch is rethrown first, and
                // the reset is then skipped.
                client.timeline().applyToAll(PluginResetter.INSTANCE)
                return UnitValue.INSTANCE
            }
            // Scrolls the node along its orientation by one component of the packed offset.
            4 -> {
                val node = captured as RtlAwareNode
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val packed = (receiver as DelayedFlag).packedValue
                    // Flips the offset's sign when the node is reversed. For example, a packed
                    // offset of (0, 40) on a reversed vertical node gives (0, -40), and the delta
                    // becomes -40.
                    val scaled = Offsets.times(if (node.isReversed()) -1.0f else 1.0f, packed)
                    // Only the component on the node's orientation axis is used, and the other
                    // component is dropped.
                    val delta = if (node.orientation == ScrollAxis.Vertical) Offsets.y(scaled) else Offsets.x(scaled)
                    label = 1
                    if (node.performScroll(delta, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Refreshes the client when enough time has passed since the last refresh, then
            // records when the refresh finished.
            5 -> {
                val setup = captured as ScanSetup
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    // On resume the timestamp is written after the refresh completes, as on the
                    // non-suspending path. A refresh that fails is rethrown first, so the old
                    // timestamp stays and the next run tries again.
                    setup.lastRefreshTime = System.currentTimeMillis()
                } else {
                    // The time comparison is strict. With the last refresh at 1,000 ms and the
                    // current time at 11,000 ms, the difference is exactly 10,000, so the refresh
                    // is skipped. At 11,001 ms it runs.
                    Results.throwOnFailure(result)
                    // Refreshes at most once every ten seconds.
                    if (System.currentTimeMillis() - setup.lastRefreshTime > 10000L) {
                        val client = receiver as ClientHolder
                        label = 1
                        if (RefreshOps.refresh(client, this) === suspended) {
                            return suspended
                        }
                        setup.lastRefreshTime = System.currentTimeMillis()
                    }
                }
                return UnitValue.INSTANCE
            }
            // Waits for a later bond state of the device that BondStateMatcher accepts, and
            // returns that state as the body's result.
            6 -> {
                val device = receiver as BluetoothDevice
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // drop with 1 skips the first value that the bond-state flow emits, so only
                    // later values can match.
                    val states = FlowSlicing.drop((captured as BondStateSource).bondStates(device), 1)
                    val matcher = BondStateMatcher(device, null, 1)
                    val filtered = FilteringFlow(states, matcher)
                    val wrapped = FlowWrapper(filtered, 1)
                    label = 1
                    // first's return value is passed straight back. The caller gets either the
                    // matched value or the suspension marker, and on resume the value arrives as
                    // result.
                    outcome = FlowTerminals.first(wrapped, this)
                }
                return outcome
            }
            // Emits the device's current bond state into the collector once, then ends with Unit.
            7 -> {
                val collector = captured as FlowCollector4
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val bondState = (receiver as BluetoothDevice).bondState
                    // captured is cleared before emitting, so this continuation no longer holds
                    // the collector while it is suspended in emit.
                    captured = null
                    label = 1
                    if (collector.emit(bondState, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Creates a random device id, saves it in a background job, waits for that job for a
            // limited time, then writes the id into the device JSON and into storage.
            8 -> {
                val store = receiver as DeviceStore
                val holder: DeviceIdHolder
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            Results.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = captured as DeviceIdHolder
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Each run creates a new random UUID string, so two runs never share an id.
                    val value = UUID.randomUUID().toString()
                    holder = DeviceIdHolder()
                    holder.value = value
                    // The save job is launched in a newly created scope, not as a child of this
                    // coroutine. JobAwaiter waits on that job's handle.
                    val job = Launcher.launch(Scopes.create(CommonUtils.newContext()), null, null, DeviceIdSaver(0, null, store, value), 3)
                    val awaiter = JobAwaiter(7, null, holder, job)
                    // The holder goes into captured so that the resume at label 1 can read it
                    // back.
                    captured = holder
                    label = 1
                    // Waits up to two seconds for the id to be saved.
                    if (Timeouts.withTimeoutOrNull(2000L, awaiter, this) === suspended) {
                        return suspended
                    }
                }
                // Reached whether the wait finished or timed out, because the result of
                // withTimeoutOrNull is never checked. The id is therefore applied even when the
                // save did not finish in time.
                val device = store.device
                if (device == null) {
                    KotlinHelpers.throwUninitialized("device")
                    throw NullPointerException()
                }
                val putId = DeviceIdPut(holder, 1)
                val defaultJson: JsonFormat = JsonDefaults.INSTANCE
                // The device map is copied into a LinkedHashMap, changed by DeviceIdPut, and
                // wrapped as a new JsonObject. The earlier device object is left as it was.
                val map = LinkedHashMap(device)
                putId.invoke(map)
                store.device = JsonObject(map)
                val storage = store.storage
                if (storage == null) {
                    // A null storage is reported through throwUninitialized with the property
                    // name, in the same way as a null device above.
                    KotlinHelpers.throwUninitialized("storage")
                    throw NullPointerException()
                }
                val key = StorageKey.DeviceId
                val id = holder.value as String
                // The holder is cleared before the storage write, because the resume at label 2
                // only rethrows failures and returns Unit.
                captured = null
                label = 2
                if ((storage as StorageImpl).write(key, id, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Waits for one frame, then collects the node's state source into the target.
            9 -> {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        Unreachable.fail()
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val callback = FrameNoop(17)
                    label = 1
                    if (FrameClocks.clockOf(context).awaitFrame(FrameCallbackAdapter(callback, 1), this) === suspended) {
                        return suspended
                    }
                }
                // When the node has no state source, the run ends with Unit and nothing is
                // collected.
                val source = (captured as FrameAwareNode).stateSource() ?: return UnitValue.INSTANCE
                val target = receiver as ValueTarget
                val collector = ValueCollector(target, 0)
                label = 2
                // Collection is expected never to finish normally. If it returns, or if the run
                // resumes at label 2, Unreachable.fail is called.
                if (ObservableState.collectInto(source as ObservableState, collector, this) === suspended) {
                    return suspended
                }
                Unreachable.fail()
                return null
            }
            // Installs a Subscription in the source's registry and then suspends on a cancellable
            // waiter. Cancelling the waiter runs CancellationHandler with the channel and the
            // source.
            10 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val channel = captured as ProducerChannel
                    val source = receiver as SubscriptionSource
                    captured = channel
                    label = 1
                    // The waiter wraps the intercepted continuation. Nothing in this branch
                    // resumes it, so getResult returns the suspension marker unless the waiter has
                    // already been completed or cancelled.
                    val intercepted = Intercepts.intercepted(this)
                    val waiter = CancellableWaiter(1, intercepted)
                    waiter.initCancellability()
                    val registry = source.registry
                    val owner = registry.owner
                    // acquire is called on the owner before the new Subscription replaces the
                    // registry's current value.
                    owner.acquire()
                    val subscription = Subscription(registry, owner)
                    registry.current.set(subscription)
                    waiter.invokeOnCancellation(CancellationHandler(0, channel, source))
                    if (waiter.getResult() === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return null
            }
            // Keeps the popup next to its anchor. After each frame, while the scope is active and
            // the popup is attached, the anchor's screen position is compared with the last known
            // one, and updatePosition is called when it has moved.
            11 -> {
                val scope: TaskScope
                var outcome: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume at label 1 means a frame has just passed. The check that the loop
                    // normally does after awaitFrame is done here, and then the loop waits for the
                    // next frame.
                    scope = captured as TaskScope
                    Results.throwOnFailure(result)
                    val popup = receiver as AnchoredPopupView
                    // screenLocation is a reused two-element array that holds the last known
                    // anchor position. getLocationOnScreen overwrites it in place, so x and y are
                    // saved first. For example, an old (100, 200) and a new (100, 240) differ, and
                    // updatePosition runs.
                    val location = popup.screenLocation
                    if (popup.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    Results.throwOnFailure(result)
                    scope = captured as TaskScope
                }
                // Re-checks the anchor's screen position on every frame while the scope is active.
                while (true) {
                    // Once the scope is no longer active, the loop ends and the run completes with
                    // Unit.
                    if (!Scopes.isActive(scope)) {
                        outcome = UnitValue.INSTANCE
                        break
                    }
                    val callback = FrameNoop(19)
                    captured = scope
                    label = 1
                    // A FramePolicyKeys element in the context makes FrameClockErrors.fail run,
                    // and the loop exits with outcome null.
                    if (context.get(FramePolicyKeys.KEY) != null) {
                        FrameClockErrors.fail()
                        break
                    }
                    if (FrameClocks.clockOf(context).awaitFrame(callback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                    val popup = receiver as AnchoredPopupView
                    val location = popup.screenLocation
                    if (!popup.isAttachedToWindow) {
                        // A detached popup is skipped for this frame only, and the loop keeps
                        // waiting for frames.
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return outcome
            }
            // Forwards every camera state from the collector to the Mapbox map through
            // ValueForwarder. The collection is expected never to finish normally.
            12 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val collector = captured as MapCollector
                    val cameraState = collector.cameraState
                    val map = receiver as MapboxMap
                    val forwarder = ValueForwarder(1, collector, map)
                    label = 1
                    if (ObservableState.collectInto(cameraState, forwarder, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return null
            }
            // Collects the captured flow into the holder through ValueCollector and ends with Unit
            // when the flow completes.
            13 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val flow = captured as FlowCollector
                    val holder = receiver as ValueHolder
                    val collector = ValueCollector(holder, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Registers a listener on the source's tracker and suspends in awaitClose until the
            // channel closes. CleanupAction then runs with the source and the listener.
            14 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val channel = captured as LocationRequest2
                    val source = receiver as TrackedStateSource
                    val listener = StateListener(source, channel)
                    val tracker = source.tracker
                    // Adding the listener and starting tracking for the first listener happen
                    // under tracker.lock. Two producers therefore cannot both see a size of 1 and
                    // both start tracking.
                    synchronized(tracker.lock) {
                        // When add reports no change because the listener is already present,
                        // nothing is started and no state is delivered.
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts tracking with a fresh state.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readState()
                                WorkLogger.get().debug(TrackerLog.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                tracker.startTracking()
                            }
                            // Every listener that is newly added gets the tracker's current state
                            // straight away, not just the first listener.
                            listener.onStateChanged(tracker.currentState)
                        }
                    }
                    val source1 = receiver as TrackedStateSource
                    val cleanup = CleanupAction(9, source1, listener)
                    label = 1
                    if (ProducerHelpers.awaitClose(channel, cleanup, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // While the tracker is focused, holds the loading state with PreventUserInput.
            // Afterwards the hold is released if focus has been lost in the meantime.
            15 -> {
                val tracker = captured as FocusTracker
                val loading = receiver as LoadingState
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    if (tracker.isFocused) {
                        val policy = InputPolicy.PreventUserInput
                        label = 1
                        if ((loading as LoadingStateHolder).hold(policy, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Checked after hold returns. If focus was lost during the hold, the hold is
                // released at once. A run that starts unfocused also releases a hold that is still
                // active.
                val holder = loading as LoadingStateHolder
                if (holder.isHolding() && !tracker.isFocused) {
                    holder.release()
                }
                return UnitValue.INSTANCE
            }
            // Waits for the first readiness value that StateCondition accepts, then cancels the
            // job.
            16 -> {
                val job: JobHandle = receiver as AbstractJob
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val readiness = (captured as DeviceConnection).readiness
                    val condition = StateCondition(readiness, 29)
                    label = 1
                    if (FlowTerminals.first(condition, this) === suspended) {
                        return suspended
                    }
                }
                // The job is cancelled only if it is still active, so a job that has already
                // finished is left alone.
                if (job.isActive) {
                    job.cancel(null)
                }
                return UnitValue.INSTANCE
            }
            // Waits for the connection's status flags, then launches three coroutines.
            17 -> {
                val connection = receiver as DeviceConnection
                val scope = captured as TaskScope
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val flags = connection.statusFlags
                    captured = scope
                    label = 1
                    if (flags.await(this) === suspended) {
                        return suspended
                    }
                }
                // The first ConnectionTask runs in the connection's own scope. Its job goes to a
                // kind-16 observer in the given scope, which cancels that job once readiness is
                // reached. The second ConnectionTask runs in the given scope and takes its
                // arguments in the reverse order.
                val job = CoroutineUtils.launch(connection.scope, null, ConnectionTask(scope, connection, null))
                CoroutineUtils.launch(scope, null, ReconnectObserver(16, null, connection, job))
                CoroutineUtils.launch(scope, null, ConnectionTask(connection, scope, null))
                return UnitValue.INSTANCE
            }
            // Awaits the device info and then the status flags, in that order, and returns both as
            // a ConnectionSnapshot.
            18 -> {
                val connection = receiver as DeviceConnection
                val info: DeviceInfo
                val flagsResult: Any?
                if (state == 2) {
                    info = captured as DeviceInfo
                    Results.throwOnFailure(result)
                    flagsResult = result
                } else {
                    val infoResult: Any?
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        infoResult = result
                    } else if (state == 0) {
                        Results.throwOnFailure(result)
                        val pending = connection.deviceInfo
                        label = 1
                        infoResult = pending.await(this)
                        if (infoResult === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    info = infoResult as DeviceInfo
                    val flags = connection.statusFlags
                    // info goes into captured so that the resume at label 2 can still build the
                    // snapshot.
                    captured = info
                    label = 2
                    flagsResult = flags.await(this)
                    if (flagsResult === suspended) {
                        return suspended
                    }
                }
                return ConnectionSnapshot(info, flagsResult as StatusFlags)
            }
            // Collects the settings updates into the target through SettingsCollector and ends
            // with Unit when the flow completes.
            19 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val updates = (captured as SettingsSource).updates()
                    val target = receiver as SettingsTarget
                    val collector = SettingsCollector(target, 1)
                    label = 1
                    if (updates.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Builds display attributes from the settings and writes them to the connection.
            20 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val channel = (captured as ValueHolder).value as DeviceChannel
                    val settings = receiver as DisplaySettings
                    val secondary = settings.secondary
                    val primary = settings.primary
                    val scale = settings.scale
                    val list: List<Attribute>
                    // A negative scale writes an empty list. Otherwise ScaleAttribute is always
                    // added, and a RangeAttribute comes before it only when primary and secondary
                    // are both present and non-negative.
                    if (scale >= 0.0f) {
                        val attributes = ArrayList<Attribute>()
                        list = attributes
                        if (primary != null && primary >= 0.0 && secondary != null && secondary >= 0.0) {
                            // secondary is capped at 25.0, so 40.0 becomes 25.0 and 10.0 stays
                            // 10.0. primary is passed on unchanged.
                            val min = Math.min(25.0, secondary)
                            attributes.add(RangeAttribute(primary, min, settings.scale))
                        }
                        attributes.add(ScaleAttribute(scale))
                    } else {
                        list = EmptyLists.INSTANCE
                    }
                    label = 1
                    if ((channel as DeviceConnection).writeAttributes(list, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Writes four attributes for the route in a fixed order: primary, optional, secondary,
            // then marker.
            21 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val channel = (captured as NavigationHandler).channel
                    val route = receiver as RouteInfo
                    val primary = PrimaryAttribute(route.primaryValue)
                    val optional = OptionalAttribute(route.optionalValue)
                    val secondary = SecondaryAttribute(route.secondaryValue)
                    val defaultMarker: Any? = MarkerAttribute.DEFAULT
                    val marker = route.marker
                    // Without a marker, the color is wrapped from null. Only an IndexedMarker
                    // supplies an index, and any other marker gives a null index byte.
                    val color = CommonUtils.wrapColor(if (marker != null) MarkerColors.colorOf(marker) else null)
                    val index: Int? = if (marker is IndexedMarker) marker.index else null
                    // toByte keeps only the low eight bits, so 300 becomes 44 and values from -128
                    // to 127 stay the same.
                    val indexByte = if (index != null) ByteValue(index.toByte()) else null
                    val list = KotlinHelpers.listOfArray(arrayOf<Attribute>(primary, optional, secondary, MarkerAttribute(color, indexByte, null)))
                    label = 1
                    if ((channel as DeviceConnection).writeAttributes(list, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Carries out the captured action on the connection. Navigation navigates to a route
            // built from the provider's current value, Previous calls previous, and Nothing ends
            // at once with Unit.
            22 -> {
                val handler = receiver as NavigationHandler
                val channel = handler.channel
                if (state == 0) {
                    Results.throwOnFailure(result)
                    when (captured as NavigationAction) {
                        NavigationAction.Navigation -> {
                            val control = (channel as DeviceConnection).navigation()
                            val route = CoroutineUtils.routeFor(channel, handler.routeProvider.current())
                            label = 1
                            if (control.navigate(route, this) === suspended) {
                                return suspended
                            }
                        }
                        NavigationAction.Previous -> {
                            val control = (channel as DeviceConnection).navigation()
                            // Label 2 tells this resume apart from Navigation's label 1. Both
                            // resume paths only rethrow failures and end with Unit.
                            label = 2
                            if (control.previous(this) === suspended) {
                                return suspended
                            }
                        }
                        NavigationAction.Nothing -> {}
                        else -> {
                            // Any enum value without a branch goes to WhenBranch.noMatch, and the
                            // run returns null.
                            WhenBranch.noMatch()
                            return null
                        }
                    }
                } else if (state == 1) {
                    Results.throwOnFailure(result)
                } else {
                    if (state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                }
                return UnitValue.INSTANCE
            }
            // Combines route state, progress updates and RouteIdle, drops consecutive duplicates,
            // and forwards each distinct value together with the scope and the device state.
            23 -> {
                val deviceState = receiver as DeviceState
                val scope = captured as TaskScope
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val routeState = deviceState.routeHolder.state
                    val progress = deviceState.progressUpdates
                    val idle = RouteIdle.INSTANCE
                    val flow = FlowDistinct.distinctUntilChanged(CombinedFlow(routeState, progress, idle, 4))
                    val forwarder = ValueForwarder(3, scope, deviceState)
                    // captured is cleared here because the forwarder already holds the scope.
                    captured = null
                    label = 1
                    if (flow.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Delays if needed, then collects distinct combinations of route updates, device state
            // and route into RouteCollector.
            24 -> {
                val deviceState = captured as DeviceState
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            Results.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val flags = (deviceState.connection as DeviceConnection).currentStatus()
                    // When there is no current status, the delay is skipped and collection starts
                    // at once.
                    if (flags != null) {
                        val primaryFlag = ProducerHelpers.PRIMARY_FLAG
                        val secondaryFlag = ProducerHelpers.SECONDARY_FLAG
                        // Waits briefly before collecting while the device is in this status.
                        if (flags.includes(primaryFlag) && flags.excludes(secondaryFlag)) {
                            // The 500 ms delay applies only when the primary flag is present and
                            // the secondary flag is not. Flags that contain both skip it.
                            label = 1
                            if (Delays.delay(500L, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                val updates = deviceState.routeUpdates
                val route = receiver as Route
                val flow = FlowDistinct.distinctUntilChanged(CombinedFlow(updates, deviceState, route, 1))
                val collector = RouteCollector(deviceState, 0)
                // Both the delayed path and the undelayed path reach this collection point, marked
                // as label 2.
                label = 2
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Combines the captured source flow with a ticker that fires once a minute and feeds
            // each combined value to the target through ValueCollector.
            25 -> {
                val unit = UnitValue.INSTANCE
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val source = captured as FlowCollector
                    val durations: DurationFactory = Durations.COMPANION
                    val ticker = FlowFactories.tickerFlow(SystemHelpers.durationOf(1, TimeUnitKind.MINUTES))
                    val transform = CombineTransform(3, null, 0)
                    val target = receiver as PeriodicUpdateTarget
                    val collector = ValueCollector(target, 6)
                    label = 1
                    val flows = arrayOf<FlowCollector>(source, ticker)
                    val arrays = NullArrayFactory.INSTANCE
                    // Combines the source with a one-minute ticker.
                    val combined = Combining.combine(this, collector, CombineStep(transform, null, 17), arrays, flows)
                    // Any return from combine other than the suspension marker is replaced by
                    // Unit, so only the marker is passed up.
                    if ((if (combined !== SuspensionMarker.COROUTINE_SUSPENDED) unit else combined) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Writes the holder's screen to the channel as a ScreenAttribute with byte 0. Kind 27
            // does the same with a ScreenState and byte 1.
            26 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val channel = (captured as ScanFlowContext).first as DeviceChannel
                    val screen = (receiver as ScreenHolder).screen
                    val attribute = ScreenAttribute(screen, 0.toByte())
                    label = 1
                    if ((channel as DeviceConnection).writeScreen(attribute, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            27 -> {
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The channel comes from the ScreenPublisher, whereas kind 26 takes it from
                    // the first slot of ScanFlowContext.
                    val channel = (captured as ScreenPublisher).channel as DeviceChannel
                    val screenState = receiver as ScreenState
                    val attribute = ScreenAttribute(screenState, 1.toByte())
                    label = 1
                    if ((channel as DeviceConnection).writeScreen(attribute, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Runs the holder's block in a ScopedContext that combines the holder's element with
            // the scope's context, then calls onComplete.
            28 -> {
                val holder = receiver as DeviceStateHolder
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = captured as TaskScope
                    val element = holder.element as ContextElement
                    val scopeContext = scope.scopeContext()
                    val scoped = ScopedContext(element, scopeContext)
                    val block = holder.block as SuspendBlock
                    label = 1
                    // onComplete runs only after the block finishes without failing. A failure
                    // rethrown on resume skips it.
                    if (block.invoke(scoped, this) === suspended) {
                        return suspended
                    }
                }
                (holder.onComplete as Action).invoke()
                return UnitValue.INSTANCE
            }
            else -> {
                // Starts a BLE scan whose results go to the channel, then stays suspended until
                // the channel closes. StopAction then runs with the scanner and the callback.
                val scanContext = receiver as ScanFlowContext
                val filters = scanContext.third as ScanFilterSet
                val logger = scanContext.second as LogContext
                val channel = captured as LocationRequest2
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val config = logger.settings as ValueHolder
                    val level = config.value as LogLevel
                    val events = LogLevel.Events
                    // Each setup message is logged only at level Events or Data. The level is read
                    // again before every message, so a change made during setup takes effect.
                    if (level == events || level == LogLevel.Data) {
                        val message = LogMessage(config, logger.prefix as String)
                        message.message = "Initializing scan"
                        Log.d(logger.tag as String, message.format(), null)
                    }
                    // A null bluetoothLeScanner throws ScanException with BluetoothDisabled, and
                    // this happens before any permission check.
                    val scanner = SystemHelpers.bluetoothAdapter().bluetoothLeScanner
                        ?: throw ScanException(ScanFailureReason.BluetoothDisabled, "Bluetooth disabled")
                    val config1 = logger.settings as ValueHolder
                    val level1 = config1.value as LogLevel
                    if (level1 == events || level1 == LogLevel.Data) {
                        val message = LogMessage(config1, logger.prefix as String)
                        message.message = "Checking permissions for scanning"
                        Log.v(logger.tag as String, message.format(), null)
                    }
                    val appContext = AppContext.get()
                    val permission = ScanPermissions.REQUIRED
                    // Any check result other than zero counts as the permission not being granted.
                    // missing is then called, and the body returns null without scanning.
                    if (PermissionChecks.check(appContext, permission) != 0) {
                        PermissionErrors.missing(permission, "Missing required ", " for scanning")
                        return null
                    }
                    val callback = BleScanCallback(scanContext, channel)
                    val config2 = logger.settings as ValueHolder
                    val level2 = config2.value as LogLevel
                    if (level2 == events || level2 == LogLevel.Data) {
                        val message = LogMessage(config2, logger.prefix as String)
                        message.message = "Checking scanning requirements"
                        Log.v(logger.tag as String, message.format(), null)
                    }
                    // Scanning on Android 11 and lower needs location services.
                    if (Build.VERSION.SDK_INT <= 30) {
                        // A null LocationManager is reported as an illegal state. Location
                        // services that are turned off throw ScanException with
                        // LocationServicesDisabled.
                        val locationManager = AppContext.get().getSystemService(LocationManager::class.java)
                        if (locationManager == null) {
                            Failures.illegalState("Location manager unavailable")
                            return null
                        }
                        if (!LocationChecks.isEnabled(locationManager)) {
                            throw ScanException(ScanFailureReason.LocationServicesDisabled, "Location services are required for scanning but are disabled")
                        }
                    }
                    FlowFactories.ensureReady()
                    val config3 = logger.settings as ValueHolder
                    val level3 = config3.value as LogLevel
                    if (level3 == events || level3 == LogLevel.Data) {
                        val message = LogMessage(config3, logger.prefix as String)
                        message.message = Describe.join("Starting", filters)
                        Log.i(logger.tag as String, message.format(), null)
                    }
                    // The filter list comes from filters.filters and the ScanSettings from the
                    // first slot of scanContext. Results are delivered to BleScanCallback, which
                    // was built with the same context and channel.
                    scanner.startScan(filters.filters, scanContext.first as ScanSettings, callback)
                    val stop = StopAction(scanContext, scanner, callback, 5)
                    // captured is cleared because the channel is already held in a local that
                    // awaitClose uses.
                    captured = null
                    label = 1
                    // awaitClose keeps the producer open until the channel is closed, then runs
                    // StopAction with the scanner and the callback.
                    if (ProducerHelpers.awaitClose(channel, stop, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
