/*
 * Runs one of two suspendable flow bodies, picked by kind, that push sync status states into a
 * FlowEmitter. Kind 0 looks up a request id through the manager. A LookupHit goes to handleHit,
 * and a true result forwards a RequestFlowCoroutine flow while false emits NoUpdateState; a
 * LookupConfig re-runs this class as kind 1 on the found config. Kind 1 fetches the remote record
 * for the config's key and, when the versions differ or a full sync is forced, forwards a timed,
 * deduplicated stream applied through ConfigApplyCoroutine; otherwise it emits NoUpdateState.
 * label and argument carry the resume point and the collector across suspensions, so invoke must
 * run before any resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.Function1
import kotlin.Unit

/**
 * Two-argument suspend lambda: the first argument is the collector and the second the
 * continuation; request is a String id for kind 0 and a DeviceConfig for kind 1.
 */
class ConfigSyncCoroutine(
    @JvmField val manager: DeviceSetupManager,
    @JvmField val request: Any?,
    @JvmField val onSuccess: Function1<*, *>,
    @JvmField val forceFullSync: Boolean,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume point of this coroutine
    @JvmField var label = 0
    /**
     * Holds the collector between suspensions and is set to null before each branch's final emit.
     */
    @JvmField var argument: Any? = null

    /**
     * Builds a fresh instance with the same fields and kind and stores value, the collector, in
     * argument; the cast on request only checks the type each kind expects.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            0 -> {
                val requestId = request as String?
                val coroutine = ConfigSyncCoroutine(manager, requestId, onSuccess, forceFullSync, completion, 0)
                coroutine.argument = value
                return coroutine
            }
            else -> {
                val config = request as DeviceConfig?
                val coroutine = ConfigSyncCoroutine(manager, config, onSuccess, forceFullSync, completion, 1)
                coroutine.argument = value
                return coroutine
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call creates a new instance through create and starts it at label 0 with Unit as
        // the result, whatever the kind.
        val collector = p1 as FlowEmitter?
        val completion = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(collector, completion) as ConfigSyncCoroutine).invokeSuspend(Unit)
            else -> (create(collector, completion) as ConfigSyncCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val requestId = request as String
                val collector = argument as FlowEmitter?
                val entry = label
                var lookupOutcome: Any? = null
                var handled: Any? = null
                when (entry) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        argument = collector
                        label = 1
                        // Announces the lookup before it starts; if the emit suspends, label 1
                        // makes the resumed run go straight to the lookup.
                        if (collector!!.emit(LookupStartedState, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        lookupOutcome = result
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        handled = result
                    }
                    // Labels 4 to 6 are set just before the last emit or forward of each branch,
                    // so resuming there only rethrows a failure and ends.
                    4, 5, 6 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        // Unknown labels fail through Errors.illegalState; the null return is
                        // reached only if that call returns.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps are gated by the entry label: entry 0 or 1 still needs the lookup, entry 2
                // arrives with lookupOutcome and entry 3 with handled; for example, a resume at
                // label 3 skips both the lookup and handleHit.
                if (entry < 2) {
                    argument = collector
                    label = 2
                    lookupOutcome = manager.lookup(requestId, this)
                    if (lookupOutcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (entry < 3) {
                    val lookup = lookupOutcome as LookupResult?
                    if (lookup !is LookupHit) {
                        if (lookup is LookupConfig) {
                            val nested = ConfigSyncCoroutine(manager, lookup.config, onSuccess, forceFullSync, null, 1)
                            val flow = FlowSource(nested, 17)
                            argument = null
                            label = 6
                            if (FlowUtils.emitAll(collector!!, flow, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    argument = collector
                    label = 3
                    // handleHit receives the collector, so it can emit into it itself; its Boolean
                    // result picks the next step.
                    handled = manager.handleHit(collector!!, lookup.entry, onSuccess, this)
                    if (handled === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // true forwards a RequestFlowCoroutine flow for the same request id, and false
                // emits NoUpdateState.
                if (handled as Boolean) {
                    val resync = RequestFlowCoroutine(manager, requestId, null, 1)
                    val flow = FlowSource(resync, 17)
                    argument = null
                    label = 4
                    if (FlowUtils.emitAll(collector!!, flow, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    argument = null
                    label = 5
                    if (collector!!.emit(NoUpdateState, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                }
                // Reached only when the last emit suspended; label 4 or 5 then ends the run on
                // resume.
                return COROUTINE_SUSPENDED
            }
            else -> {
                val config = request as DeviceConfig
                val collector = argument as FlowEmitter?
                val entry = label
                var fetched: Any? = null
                when (entry) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        argument = collector
                        label = 1
                        // Emits CheckStartedState first; label 1 makes a resumed run continue with
                        // the fetch.
                        if (collector!!.emit(CheckStartedState, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        fetched = result
                    }
                    3, 4 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Every entry except 2, which already carries the fetched record, runs the fetch;
                // entries 3 and 4 have returned above.
                if (entry != 2) {
                    val key = ConfigKeys.keyOf(config)
                    argument = collector
                    label = 2
                    fetched = manager.fetchRecord(key.id, onSuccess, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null record skips the update and ends with NoUpdateState.
                val record = fetched as RemoteRecord?
                // Unless forced, a record whose version matches the local one needs no update
                if (record != null && (forceFullSync || record.version != ConfigKeys.keyOf(config).version)) {
                    val defaultConfig = config as DefaultDeviceConfig
                    val version = defaultConfig.currentVersion()
                    // A version code of 0 uses a FlowSource built over true; any other code
                    // watches the config's stream, mapped and then filtered.
                    val source: DataFlow = if (version.code == 0) {
                        FlowSource(true, 15)
                    } else {
                        FilteredFlow(MappedFlow(defaultConfig.stream, 29), 3)
                    }
                    // The source is wrapped in a five-second TimeoutSource, buffered,
                    // deduplicated, moved onto manager.workContext and passed through a
                    // CallbackStep that holds onSuccess.
                    val timeout = 5.toDuration(DurationUnit.SECONDS)
                    val watched = FlowOperators.onEachValue(
                        FlowContexts.flowOn(
                            FlowOps.deduplicated(FlowOps.buffered(TimeoutSource(timeout, null, source))),
                            manager.workContext
                        ),
                        CallbackStep(null, onSuccess, 4)
                    )
                    // Each mapped value goes to ConfigApplyCoroutine together with the fetched
                    // record, and the resulting flow is forwarded whole to the collector.
                    val applied = FlowOperators.onEachValue(
                        MappedFlow(watched, 28),
                        ConfigApplyCoroutine(manager, config, null, record, onSuccess)
                    )
                    argument = null
                    label = 3
                    if (FlowUtils.emitAll(collector!!, applied, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                argument = null
                label = 4
                if (collector!!.emit(NoUpdateState, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
