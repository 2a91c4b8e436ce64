/*
 * Runs one of thirty suspend bodies, picked by an integer id, against a single owner object, so
 * that one class can stand in for many two-argument suspend lambdas. A caller calls invoke with a
 * receiver and a continuation; invoke asks create for a fresh instance with the same owner and id,
 * then starts that copy through invokeSuspend. Each body is a small state machine on label: 0
 * means not started, 1 means suspended at its only suspension point, and any other value is
 * rejected with RESUME_ERROR. Most bodies collect a flow into a collector tied to the owner, so
 * they stay suspended for as long as that flow keeps emitting.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import co.brivarix.services.BeelineService
import com.google.firebase.datastorage.JavaDataStorage
import java.util.Objects
import kotlin.Function2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Message passed to Errors.illegalState when invokeSuspend finds a label other than 0 or 1.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Coroutine body shared by several suspend lambdas: [id] selects the body to run and
 * [owner] is the object that body works on.
 */
class SuspendLambdaRouter(
    @JvmField val owner: Any?,
    completion: Continuation?,
    @JvmField val id: Int
) : SuspendLambda(2, completion), Function2 {

    /**
     * Resume point of the running body. invokeSuspend sets it to 1 just before the call that may
     * suspend, so the next invokeSuspend on this instance skips the setup and goes on with the
     * value it is given. It belongs to one instance, which is why invoke runs a copy made by
     * create rather than this object.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a new instance with the same owner and id for a new run; value is not used, so the
     * receiver passed to invoke is not stored. Each branch casts owner to the type its body
     * expects, so a wrong owner fails here with a ClassCastException rather than inside the body.
     * Any id outside 0 to 28 takes the last branch and becomes 29: for example, id 40 yields an
     * instance with id 29 whose owner must be an AnimationHolder.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val target = owner
        return when (id) {
            0 -> SuspendLambdaRouter(target as ModeHolder, completion, 0)
            1 -> SuspendLambdaRouter(target as ObserverHost, completion, 1)
            2 -> SuspendLambdaRouter(target as RouteObserver, completion, 2)
            3 -> SuspendLambdaRouter(target as SettingsObserver, completion, 3)
            4 -> SuspendLambdaRouter(target as StatusObserver, completion, 4)
            5 -> SuspendLambdaRouter(target as StoreObserver, completion, 5)
            6 -> SuspendLambdaRouter(target as CombinedObserver, completion, 6)
            7 -> SuspendLambdaRouter(target as EventObserver, completion, 7)
            8 -> SuspendLambdaRouter(target as TripObserver, completion, 8)
            9 -> SuspendLambdaRouter(target as BeelineService, completion, 9)
            10 -> SuspendLambdaRouter(target as ServiceController, completion, 10)
            11 -> SuspendLambdaRouter(target as ConnectionObserver, completion, 11)
            12 -> SuspendLambdaRouter(target as IdleJobController, completion, 12)
            13 -> SuspendLambdaRouter(target as ChannelClient, completion, 13)
            14 -> SuspendLambdaRouter(target as ValueObserver, completion, 14)
            15 -> SuspendLambdaRouter(target as FlowForwarder, completion, 15)
            16 -> SuspendLambdaRouter(target as SuspendAction, completion, 16)
            17 -> SuspendLambdaRouter(target as PreferenceObserver, completion, 17)
            18 -> SuspendLambdaRouter(target as DeviceObserver, completion, 18)
            19 -> SuspendLambdaRouter(target as RideCoordinatorImpl, completion, 19)
            20 -> SuspendLambdaRouter(target as FlowRepository, completion, 20)
            21 -> SuspendLambdaRouter(target as FlowWrapper, completion, 21)
            22 -> SuspendLambdaRouter(target as CallbackObserver, completion, 22)
            23 -> SuspendLambdaRouter(target as CollectableSource, completion, 23)
            24 -> SuspendLambdaRouter(target as AwaitTarget, completion, 24)
            25 -> SuspendLambdaRouter(target as Starter, completion, 25)
            26 -> SuspendLambdaRouter(target as StateWatcher, completion, 26)
            27 -> SuspendLambdaRouter(target as Initializer, completion, 27)
            28 -> SuspendLambdaRouter(target as JavaDataStorage, completion, 28)
            else -> SuspendLambdaRouter(target as AnimationHolder, completion, 29)
        }
    }

    /**
     * p1 is the receiver and p2 the continuation that gets the final value. The copy from create
     * starts with label 0, and this instance's own label is not touched. Id 16 expects a
     * ProducerScope receiver and every other id a CoroutineScope; either cast fails at once on a
     * different receiver type, even though the receiver is not kept.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Initial resume value; each body passes it to throwOnFailure at the start and does not
        // use it as data.
        val unit = UnitValue.INSTANCE
        return when (id) {
            16 -> (create(p1 as ProducerScope, p2 as Continuation) as SuspendLambdaRouter).invokeSuspend(unit)
            // Every other body is started from a coroutine scope.
            else -> (create(p1 as CoroutineScope, p2 as Continuation) as SuspendLambdaRouter).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on id to that body's state machine. A body returns the suspension marker when its
     * inner call suspends, which tells the caller to wait; otherwise it returns its final value,
     * which is Unit for most ids, the callee's result for 0 and 13, and a map for 28.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (id) {
            // Body 0 resolves a mode through the owner's resolver and returns it as the lambda's
            // value. When resumed with label 1, the value handed in is already the resolved mode,
            // so it is returned unchanged.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        KotlinHelpers.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState(RESUME_ERROR)
                    return null
                }
                KotlinHelpers.throwOnFailure(result)
                val resolver = (owner as ModeHolder).resolver
                label = 1
                val mode: Enum<*>? = resolver.resolve(this)
                // Both arms give back the same object: whether resolve suspended or returned at
                // once, its result is passed up as it is.
                if (mode !== suspended) mode else suspended
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // distinctUntilChanged drops an emission equal to the one before it, so a run
                    // of updates A, A, B reaches the DROP collector as A, B.
                    val updates: Flow = FlowOperators.distinctUntilChanged((owner as ObserverHost).source.updates)
                    val collector = FlowCollectors.DROP
                    label = 1
                    // collect stays suspended while the flow is active; if it suspends, the marker
                    // goes up, and the later resume with label 1 only checks the result and
                    // finishes with Unit. The other collecting bodies below follow the same
                    // two-step pattern.
                    if (updates.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            2 -> {
                val c = owner as RouteObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // The repository must be a FlowRepository or the cast fails; its observe flow
                    // feeds an IndexedCollector bound to the owner.
                    val flow: ObservableFlow = (c.repository as FlowRepository).observe()
                    val collector = IndexedCollector(c, 3)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            3 -> {
                val c = owner as SettingsObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Settings updates go to a SwitchCollector built from the owner; settings must
                    // be a SettingsSource.
                    val flow: Flow = (c.settings as SettingsSource).updates()
                    val collector = SwitchCollector(c, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            4 -> {
                val c = owner as StatusObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Same shape as body 3, but reading the owner's source and using a different
                    // SwitchCollector argument.
                    val flow: Flow = c.source.updates()
                    val collector = SwitchCollector(c, 2)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    val c = owner as StoreObserver
                    // The store is cast twice, to the API type and then to StateStore, so a store
                    // of any other implementation fails the second cast. Its state flow is
                    // collected through StateFlowImpl.collectFlow.
                    val stateFlow: StateFlowImpl = ((c.store as StateStoreApi) as StateStore).stateFlow
                    val collector = IndexedCollector(c, 5)
                    label = 1
                    if (StateFlowImpl.collectFlow(stateFlow, collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            6 -> {
                val unit = UnitValue.INSTANCE
                val c = owner as CombinedObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Body 6 combines in two levels: the four settings flows are first merged by
                    // CombineLambda into one flow, and that flow is then combined with the owner's
                    // primary flow.
                    val primary = c.primary as Flow
                    val settingsApi = c.settings as SettingsApi
                    val settings = settingsApi as Settings
                    // combine4 emits again whenever any of the four settings flows emits, once
                    // each has produced a first value.
                    val combined: FlowWrapper = FlowCombine.combine4(
                        settings.first.flow,
                        settings.second.flow,
                        settings.third.flow,
                        settings.fourth.flow,
                        CombineLambda(5, null, 1)
                    )
                    val transform = TransformLambda(3, null, 0)
                    val collector = IndexedCollector(c, 7)
                    label = 1
                    val flows = arrayOf<Flow>(primary, combined)
                    val factory = ArrayFactory.EMPTY
                    // combineInternal keeps the latest value of both flows and runs the transform
                    // on each new pair, so nothing reaches the collector until primary and the
                    // combined settings have each emitted at least once.
                    val outcome = CombineInternal.combineInternal(
                        this, collector, ArrayTransformLambda(transform, null, 17), factory, flows
                    )
                    // The result becomes Unit unless it is the suspension marker, so only a real
                    // suspension returns early.
                    if ((if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            7 -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    val c = owner as EventObserver
                    // Each event from the store's shared flow passes through a MappingCollector
                    // before it reaches the SwitchCollector, so the mapping runs first for every
                    // event. A shared flow does not complete, so this body ends only through
                    // cancellation or an exception.
                    val events: SharedFlowImpl = ((c.store as StateStoreApi) as StateStore).events
                    val collector = SwitchCollector(c, 6)
                    label = 1
                    val outcome = events.collect(MappingCollector(collector, 8), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            8 -> {
                val unit = UnitValue.INSTANCE
                val c = owner as TripObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Pairs the latest repository change with the latest event through
                    // PairTransform; a new value on either flow yields a new pair once both have
                    // emitted.
                    val changes: ObservableFlow = (c.repository as FlowRepository).observe()
                    val events = c.events as SharedFlowImpl
                    val pairing = PairTransform.INSTANCE
                    val collector = IndexedCollector(c, 9)
                    label = 1
                    val flows = arrayOf<Flow>(changes, events)
                    val factory = ArrayFactory.EMPTY
                    val outcome = CombineInternal.combineInternal(
                        this, collector, ArrayTransformLambda(pairing, null, 17), factory, flows
                    )
                    if ((if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            9 -> {
                // Body 9 collects ride states for the owner.
                val c = owner as BeelineService
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // rideCoordinator may still be unset; reading it while null throws an
                    // UninitializedPropertyAccessException naming the property, so this body must
                    // start only after the field is assigned.
                    val coordinator: RideCoordinator? = c.rideCoordinator
                    if (coordinator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rideCoordinator")
                        throw NullPointerException()
                    }
                    // Ride states from the coordinator are handed to the owner's IndexedCollector
                    // for as long as the flow lasts.
                    val rides: RideFlow = (coordinator as RideCoordinatorImpl).rideStates()
                    val collector = IndexedCollector(c, 10)
                    label = 1
                    if (rides.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                // Labels 0 and 1 both enter the loop: 0 on the first run, 1 after a retry delay
                // has ended, so a resumed run starts a fresh attempt from the top. A failure
                // handed in on resumption is thrown here, outside the try, so it ends the loop
                // instead of causing one more attempt.
                if (step == 0 || step == 1) {
                    KotlinHelpers.throwOnFailure(result)
                    // Keeps retrying until the foreground service starts.
                    while (true) {
                        LogHolder.logger.info("BeelineServiceController.startService: Attempting to start service")
                        try {
                            val provider = (owner as ServiceController).contextProvider
                            // A cleared application reference becomes ContextUnavailable inside
                            // the try, so a missing context is retried like a failed start.
                            val context: Context = provider.applicationRef.get() as Application?
                                ?: throw ContextUnavailable.INSTANCE
                            // The platform requires a service started this way to call
                            // startForeground on itself soon after it starts.
                            context.startForegroundService(Intent(context, BeelineService::class.java))
                            LogHolder.logger.info("BeelineServiceController.startService: Service started")
                            return UnitValue.INSTANCE
                        } catch (e: Throwable) {
                            LogHolder.logger.info("BeelineServiceController.startService: Service failed to start")
                            LogHolder.logger.error("Service failed to start", e)
                            // Waits retryDelay before the next attempt. No attempt limit exists,
                            // so the loop goes on until a start succeeds or the delay call throws;
                            // an exception thrown inside this catch block is not caught again.
                            val retryDelay = (owner as ServiceController).retryDelay
                            label = 1
                            if (Delays.delayDuration(retryDelay, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // Reached only for a label other than 0 or 1.
                Errors.illegalState(RESUME_ERROR)
                null
            }
            11 -> {
                val c = owner as ConnectionObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Body 11 derives one connection result from ride states, permissions,
                    // network, device connection and preferences.
                    val rides: RideFlow = (c.coordinator as RideCoordinatorImpl).rideStates()
                    val permissions = c.permissions
                    val checker = permissions.checker
                    val permissionFlow: Flow
                    // From API 34 the permission part follows live state: the bluetooth connect
                    // permission is merged with the bluetooth state, fine with coarse location,
                    // each pair through a PermissionLambda, and both results are merged once more.
                    // Below 34 it is a constant true that never changes.
                    if (Build.VERSION.SDK_INT >= 34) {
                        val bluetoothPermission: Flow = checker.observe("android.permission.BLUETOOTH_CONNECT")
                        val bluetoothState: Flow = FlowConverters.asFlow(permissions.bluetoothState)
                        val bluetoothCombine = PermissionLambda(3, null, 4)
                        val bluetooth = CombinedFlow2(bluetoothPermission, bluetoothState, bluetoothCombine, 4)
                        val fineLocation: Flow = checker.observe("android.permission.ACCESS_FINE_LOCATION")
                        val coarseLocation: Flow = checker.observe("android.permission.ACCESS_COARSE_LOCATION")
                        val locationCombine = PermissionLambda(3, null, 5)
                        val location = CombinedFlow2(fineLocation, coarseLocation, locationCombine, 4)
                        val allCombine = PermissionLambda(3, null, 3)
                        permissionFlow = CombinedFlow2(bluetooth, location, allCombine, 4)
                    } else {
                        val granted: Boolean = java.lang.Boolean.TRUE
                        permissionFlow = ConstantFlow(granted, 15)
                    }
                    // combine5 waits for a first value from all five sources and lets
                    // ConnectionLambda turn each set of latest values into one result;
                    // distinctUntilChanged then passes it on only when it differs from the last
                    // one, so a network change that leaves the result the same reaches no
                    // collector.
                    val combined: Flow = FlowOperators.distinctUntilChanged(
                        FlowCombine.combine5(
                            rides,
                            permissionFlow,
                            c.network.flow,
                            (c.device as DeviceManager).connection.flow,
                            FlowConverters.asFlow(c.preferences),
                            ConnectionLambda(null)
                        )
                    )
                    val collector = IndexedCollector(c, 11)
                    label = 1
                    if (combined.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            12 -> {
                // Body 12 ends an idle job after a grace period.
                val c = owner as IdleJobController
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Waits a fixed 5000 through Delays.delay before checking, so a scope that is
                    // released and used again within that time keeps its job.
                    label = 1
                    if (Delays.delay(5000L, this) === suspended) {
                        return suspended
                    }
                }
                // Cancel the job once nothing uses the scope any more.
                if ((c.scope as ScopeCounter).activeCount <= 0) {
                    // For example, an activeCount of 0 cancels and drops the job, while 1 or more
                    // leaves it running. A null job skips the cancel, and the field is set to null
                    // anyway.
                    val job: Job? = c.job as JobImpl?
                    job?.cancel(null)
                    c.job = null
                }
                UnitValue.INSTANCE
            }
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        KotlinHelpers.throwOnFailure(result)
                        return result
                    }
                    Errors.illegalState(RESUME_ERROR)
                    return null
                }
                KotlinHelpers.throwOnFailure(result)
                // Body 13 returns whatever request(1, ...) gives; when resumed with label 1, that
                // response arrives as result and is returned unchanged.
                val c = owner as ChannelClient
                label = 1
                val response = c.request(1, this)
                if (response !== suspended) response else suspended
            }
            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    val c = owner as ValueObserver
                    // The owner's relay must be a Relay; its flow feeds an IndexedCollector bound
                    // to the owner.
                    val relay = c.relay as Relay
                    val collector = IndexedCollector(c, 12)
                    label = 1
                    if (relay.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Forwards each value of the owner's source to a SwitchCollector bound to the
                    // owner.
                    val c = owner as FlowForwarder
                    val source: Flow = c.source
                    val collector = SwitchCollector(c, 7)
                    label = 1
                    if (source.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            16 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // The only body started with a ProducerScope. It runs the owner's suspend
                    // action once and completes with Unit, dropping any value the action returns.
                    val c = owner as SuspendAction
                    label = 1
                    if (c.invoke(this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            17 -> {
                val c = owner as PreferenceObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // The update flow is cast to CollectableFlow before collection, so a flow of
                    // another kind fails here.
                    val flow: Flow = (c.preferences as PreferenceSource).updates()
                    val collector = SwitchCollector(c, 9)
                    label = 1
                    if ((flow as CollectableFlow).collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            18 -> {
                val c = owner as DeviceObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // The three ObjectRef holders are made once per run and shared with the
                    // collector, so anything it stores in them carries over from one event to the
                    // next and resets only when the body is started again.
                    val firstRef = ObjectRef()
                    val secondRef = ObjectRef()
                    val thirdRef = ObjectRef()
                    val events: Flow = c.eventSource.events()
                    val collector = TripleRefCollector(firstRef, secondRef, thirdRef, c, 4)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            19 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                // A bad label is rejected before the try, so it never reaches the failure cleanup
                // below.
                if (step != 0 && step != 1) {
                    Errors.illegalState(RESUME_ERROR)
                    return null
                }
                // A failure handed in on the first start is thrown here, outside the try, while
                // one handed in on resume is thrown inside it and triggers the cleanup.
                if (step == 0) {
                    KotlinHelpers.throwOnFailure(result)
                }
                try {
                    val resumed: Any?
                    if (step != 0) {
                        KotlinHelpers.throwOnFailure(result)
                        resumed = result
                    } else {
                        // Asks the resumer for the stored ride; if this suspends, the ride arrives
                        // later as result with label 1.
                        val resumer = (owner as RideCoordinatorImpl).resumer
                        label = 1
                        resumed = resumer.resume(this)
                        if (resumed === suspended) {
                            return suspended
                        }
                    }
                    val ride = resumed as Ride
                    val coordinator = owner as RideCoordinatorImpl
                    // The saved index may be null, and then the ride is restored at 0; a stored 3
                    // restores it at 3.
                    val value = coordinator.state.index.flow.value as Int?
                    val index = value ?: 0
                    coordinator.restoreRide(ride, index)
                    LogHolder.logger.debug(LogMessage(ride, 25))
                    // requireNonNull throws when the ride has no id, which lands in the catch
                    // after restoreRide has already run.
                    Analytics.track(AnalyticsEvent(4, "ride_resumed", Objects.requireNonNull(ride.info.id), null))
                } catch (e: Throwable) {
                    LogHolder.logger.error("Failed to resume ride", e)
                    val coordinator = owner as RideCoordinatorImpl
                    coordinator.activeRide.update(null)
                    coordinator.isResuming.set(false)
                    val resumer = coordinator.resumer
                    resumer.session.clear()
                    resumer.storage.cache.clear()
                }
                UnitValue.INSTANCE
            }
            20 -> {
                val c = owner as FlowRepository
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Builds the pipeline from the inside out: changes are transformed by
                    // RepositoryLambda with the owner, that stage is wrapped in a CatchingFlow
                    // with ErrorHandler, and FlowWrapper adds a further stage with ValueLambda
                    // before the owner's IndexedCollector sees each value.
                    val transformed: TransformedFlow = FlowTransforms.transform(c.changes, RepositoryLambda(null, c, 0))
                    val errorHandler = ErrorHandler(3, null, 1)
                    val catching = CatchingFlow(transformed, errorHandler, 1)
                    val valueLambda = ValueLambda(2, null, 0)
                    val wrapper = TransformWrapper(valueLambda, null, 1)
                    val flow = FlowWrapper(24, catching, wrapper)
                    val collector = IndexedCollector(c, 16)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Runs the owner flow through FlowLambda and collects it with IGNORE, so only
                    // the effects of that transform matter; the body completes when the flow does.
                    val flow: CollectableFlow = FlowTransforms.transform(owner as FlowWrapper, FlowLambda(3, null, 3))
                    val collector = FlowCollectors.IGNORE
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            22 -> {
                val c = owner as CallbackObserver
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // callbackFlow runs its block only when collected, so whatever CallbackLambda
                    // sets up for the owner exists only while this body is collecting.
                    val flow: CallbackFlow = FlowOperators.callbackFlow(CallbackLambda(c, null))
                    val collector = IndexedCollector(c, 18)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            23 -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    val c = owner as CollectableSource
                    label = 1
                    // Collects the owner into NoOpCollector, which drives the source and discards
                    // its values.
                    val outcome = c.collect(NoOpCollector.INSTANCE, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            24 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    val c = owner as AwaitTarget
                    label = 1
                    // Completes with Unit once await on the owner returns, whatever it returned.
                    if (ChannelHelpers.await(c, null, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            25 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    val c = owner as Starter
                    label = 1
                    // Runs the owner once and completes with Unit, dropping its return value; body
                    // 27 does the same with an Initializer.
                    if (c.run(this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            26 -> {
                val c = owner as StateWatcher
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Body 26 drops repeated states before they reach the WatcherCollector.
                    val states: StateFlowSource = c.source.states()
                    val equality = EqualityLambda(17)
                    val keySelector: KeySelector = FlowOperators.DEFAULT_KEY_SELECTOR
                    // Checks that the equality lambda takes two arguments, since
                    // distinctUntilChangedBy calls it with the previous and the new key.
                    RuntimeHelpers.checkFunctionArity(2, equality)
                    // A state that EqualityLambda finds equal to the one before it is dropped, so
                    // the collector sees only changes as that lambda defines them.
                    val distinct: DistinctFlow = FlowOperators.distinctUntilChangedBy(states, keySelector, equality)
                    val collector = WatcherCollector(c, 0)
                    label = 1
                    if (distinct.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            27 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    val c = owner as Initializer
                    label = 1
                    if (c.run(this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            28 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                val first: Any?
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                    first = result
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Reads just the first Preferences value from the data store and stops
                    // collecting; a flow that completes without emitting gives null.
                    val data: Flow = (owner as JavaDataStorage).dataStore.data
                    label = 1
                    first = RuntimeHelpers.firstOrNull(data, this)
                    if (first === suspended) {
                        return suspended
                    }
                }
                // A null snapshot becomes EmptyMap, so the caller gets a map either way, empty
                // when nothing was read.
                val preferences = first as Preferences?
                if (preferences != null) {
                    preferences.asMap()
                } else {
                    EmptyMap.INSTANCE
                }
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    KotlinHelpers.throwOnFailure(result)
                } else {
                    KotlinHelpers.throwOnFailure(result)
                    // Runs for id 29 and any other id not matched above, matching what create
                    // assigns. It animates the owner's animatable to 0 with a spring built from
                    // fixed parameters and completes once animateTo returns.
                    val animatable = (owner as AnimationHolder).animatable as Animatable
                    val target: Float = 0.0f
                    val spec: SpringSpec = KotlinHelpers.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (AnimatableHelpers.animateTo(animatable, target, spec, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
        }
    }
}
