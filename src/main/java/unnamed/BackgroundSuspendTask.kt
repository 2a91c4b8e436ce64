/*
 * Runs many small suspendable three-argument bodies from one continuation class, and caseIndex
 * picks which body runs. Each invoke call builds a fresh instance with the same caseIndex and
 * captured object, puts the call's receiver and argument into its fields, and starts invokeSuspend
 * on it with Unit. invokeSuspend is a label-driven state machine. Label 0 does the work up to the
 * first call that can suspend, labels 1 and 2 finish after a resume, and any other label logs an
 * illegal-state error and returns null. Most bodies pick a data flow from the incoming value and
 * forward it into a collector. The rest advance an HTTP pipeline, run work on a background
 * context, or emit a fallback after an error.
 */
package unnamed

import android.util.Log
import co.brivarix.ui.device.DeviceFlowMapper
import com.google.firebase.database.DatabaseReference
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SharedSessionRepositoryImpl
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.Function1
import kotlin.collections.CollectionsKt

/**
 * Several three-argument suspend lambdas sharing one class; [caseIndex] selects which body runs.
 * [scope] and [value] hold the two invocation arguments, [source] holds the captured object.
 */
class BackgroundSuspendTask : SuspendLambdaBase, TriFunction {

    /**
     * Resume point of the state machine. It starts at 0 and is set to 1 or 2 just before each call
     * that may suspend, so the next invokeSuspend continues after that call. Any other value, for
     * example 3, ends in Logger3.illegalState and a null return.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed when the instance is built. Both invoke and invokeSuspend switch on it, and invoke
     * copies it into every new instance it creates. The else branches of both methods handle 28
     * and any number outside 0..27.
     */
    @JvmField val caseIndex: Int
    /**
     * Second invocation argument, such as the incoming item, response, request or error. Most
     * bodies set it to null before their last suspension, because nothing after that point reads
     * it.
     */
    @JvmField var value: Any? = null
    /**
     * Captured object the body works on, such as a view model, repository, transformer or client.
     * Case 11 also stores the call's attribute map here across its first suspension, then clears
     * it.
     */
    @JvmField var source: Any? = null
    /**
     * First invocation argument, usually the collector, pipeline or sender. For case 20 it holds
     * the ErrorScope given to the constructor instead of a receiver from invoke.
     */
    @JvmField var scope: Any? = null

    /**
     * Constructor used only for case 20. It captures the error scope, work item and action
     * directly, and invoke for that case passes this instance's three fields on unchanged.
     */
    constructor(errorScope: ErrorScope, task: WorkItem, action: Function1, completion: Completion?) : super(3, completion) {
        caseIndex = 20
        scope = errorScope
        value = task
        source = action
    }

    /**
     * Constructor for the collector-based cases. invoke fills scope with the collector and value
     * with the argument right after construction.
     */
    constructor(completion: Completion?, captured: Any?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        source = captured
    }

    /**
     * Constructor for case 1. The handler goes into value and the target into source, so only
     * scope (the event scope) is left for invoke to set.
     */
    constructor(handler: EventHandler, target: EventTarget, completion: Completion?) : super(3, completion) {
        caseIndex = 1
        value = handler
        source = target
    }

    /**
     * Constructor for case 11, which captures nothing because everything it needs comes from the
     * response. invoke passes an arity of 3 here, the same as every other constructor passes to
     * the base.
     */
    constructor(arity: Int, completion: Completion?) : super(arity, completion) {
        caseIndex = 11
    }

    /**
     * Same fields as the constructor with completion first, but with the captured object first.
     * Cases 0, 17, 18, 27 and 28 use this order.
     */
    constructor(captured: Any?, completion: Completion?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        source = captured
    }

    /**
     * Body of case 23. A true value switches the store's config changes through a ConfigLambda
     * that captures config and store, then maps the result with the store. A false value gives a
     * SimpleFlow over the empty list. The chosen flow is then forwarded into the collector.
     */
    private fun emitWhenFlagSet(result: Any?): Any? {
        val collector = scope as FlowSink
        val input = value
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // A nonzero label means this is a resume after emitAll suspended. Label 1 only has to
        // rethrow a failed result and return Unit.
        if (label != 0) {
            if (label != 1) {
                Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Rethrows an exception passed in on resume, so an error raised while emitting reaches
            // this coroutine's caller instead of being dropped.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow: DataFlow
            // The cast has no fallback: a null or non-Boolean value throws here before any flow is
            // built.
            if (input as Boolean) {
                val store = (source as SettingsHolder).store
                val config = store.config
                // config.state must be a ConfigState. The ConfigLambda is given null first, then
                // config, store and the selector 1.
                flow = store.mapFlow(FlowOps.switchMap((config.state as ConfigState).changes, ConfigLambda(null, config, store, 1)))
            } else {
                flow = SimpleFlow(EmptyListValue.INSTANCE, 15)
            }
            // Both fields are cleared before suspending, because the locals collector and input
            // already hold what this run still needs.
            scope = null
            value = null
            // The label is set before the call so that a suspension resumes into the label-1
            // branch above, not into flow building again.
            label = 1
            // The suspension marker is passed straight up to the caller. Any other return means
            // emitAll finished without suspending, and the body falls through to Unit.
            if (Flows.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 24. A null key forwards EmptyFlowValue. Otherwise a KeyedLambda over the
     * repository's queries and the key is built into a flow, wrapped by distinctValues, and mapped
     * through a KeyLambda on the repository.
     */
    private fun queryByKey(result: Any?): Any? {
        val collector = scope as FlowSink
        val input = value
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val key = input as String?
            val flow: DataFlow
            // The key is nullable on purpose. A null key is the only input that skips the
            // repository, and an empty string still goes to the query.
            if (key == null) {
                flow = EmptyFlowValue.INSTANCE
            } else {
                val repository = source as KeyRepository
                val queries = repository.queries
                // The selector 4 and the null argument are passed as given. queries and key are
                // captured so the built flow reads them each time it is collected.
                val keyFlow = FlowBuilders.distinctValues(FlowBuilders.build(KeyedLambda(4, null, queries, key)))
                val mapper = KeyLambda(repository, null, 2)
                // MappedFlow uses the selector 24 and applies the KeyLambda to each value of the
                // key flow.
                flow = MappedFlow(24, keyFlow, mapper)
            }
            scope = null
            value = null
            label = 1
            if (Flows.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 25. It reads from the FirestoreReader only for an account with a usable id on
     * the FIRESTORE backend. Every other account gets a flow of an AccountState built with two
     * nulls.
     */
    private fun fetchFirestoreDocument(result: Any?): Any? {
        val collector = scope as FlowSink
        val input = value
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The cast assumes every value reaching this body is a SignedInAccount, so a null
            // account throws here.
            val account = input as SignedInAccount
            val accountId = account.id
            val backend = account.backend
            val flow: SimpleFlow
            // All three tests must pass. An id of "abc" on FIRESTORE reads the document. An id of
            // null, "", or "  ", or any other backend, takes the else branch.
            if (accountId != null && !StringChecks.isBlank(accountId) && backend == BackendType.FIRESTORE) {
                val reader = KeyedLambda(3, null, source as FirestoreReader, accountId)
                flow = SimpleFlow(reader, 17)
            } else {
                // This fallback is built anew on each call and carries no account data.
                val signedOut = AccountState(null, null, 15)
                flow = SimpleFlow(signedOut, 15)
            }
            scope = null
            value = null
            label = 1
            if (Flows.emitAll(collector, flow, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of case 27, used as a flow error handler. It logs the failure, resets the model's
     * results, picks an error message, and emits the same empty list to the collector so
     * downstream sees no results.
     */
    private fun handleSearchError(result: Any?): Any? {
        val collector = scope as FlowSink?
        // The error is read before the label check. On resume it is unused, and both casts
        // accept null because scope and value are cleared before suspending.
        val error = value as Throwable?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Same label protocol as the flow bodies. Label 1 after the emit only rethrows a failure.
        if (label != 0) {
            if (label != 1) {
                Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val model = source as SearchModel
            // The !! throws NullPointerException if the handler was called with a null throwable,
            // before any model state is changed.
            AppLog.logger.error("Search failed", error!!)
            val results = model.results
            val empty = EmptyListValue.INSTANCE
            // The results are set to the same empty list that is emitted below, so the model and
            // the collector end up agreeing.
            results.update(null, empty)
            val errorMessage = model.errorMessage
            // One message id is used when the error is a ConnectionError and the other for every
            // other throwable, including its supertypes.
            val messageRes = if (error is ConnectionError) 2132018236 else 2132018235
            errorMessage.update(null, messageRes)
            scope = null
            value = null
            label = 1
            // Unlike the other collector bodies, this one emits a single value directly instead of
            // forwarding a whole flow.
            if (collector!!.emit(empty, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Never runs the body on this instance. Each call makes a new one, so label, scope and value
     * belong to that call while the captured object is shared. The continuation argument becomes
     * the new instance's completion, and the result of its first invokeSuspend is returned, which
     * may be the suspension marker.
     */
    override fun invoke(receiver: Any?, argument: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        // Any caseIndex not listed, 28 or otherwise, reaches the else branch, which always builds
        // a case-28 instance.
        when (caseIndex) {
            0 -> {
                // Pipeline cases 0, 11 and 17 store the pipeline in scope because their bodies
                // call proceedWith on it after other work.
                val pipeline = receiver as Pipeline?
                val response = argument as ClientResponse?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(source as ResponseTransformer?, completion, 0)
                // The transformer was passed to the constructor, so the new instance reads it back
                // from source. Its own scope and value receive this call's pipeline and response.
                task.scope = pipeline
                task.value = response
                return task.invokeSuspend(unit)
            }
            1 -> {
                // For case 1 the argument is not stored. value was already filled by the
                // constructor with this instance's handler, so only the event scope goes into
                // scope.
                val eventScope = receiver as EventScope?
                val offset = argument as EventOffset?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(value as EventHandler, source as EventTarget, completion)
                task.scope = eventScope
                return task.invokeSuspend(unit)
            }
            2 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as ScanController?, 2)
                // Every collector case from here on follows the same shape. The captured object
                // goes through the constructor, the collector into scope, and the raw argument
                // into value. The value is only cast inside invokeSuspend, so a wrong type fails
                // there.
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            3 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as DeviceFlowMapper?, 3)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            4 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as Function1?, 4)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            5 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as Function0<*>?, 5)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            6 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as RoadRatingController?, 6)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            7 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as StatsViewModel?, 7)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            8 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as ConnectionViewModel?, 8)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            9 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as ProfileViewModel?, 9)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            10 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as SyncManager?, 10)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            11 -> {
                val pipeline = receiver as Pipeline?
                val response = argument as ClientResponse?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(3, completion)
                task.scope = pipeline
                task.value = response
                return task.invokeSuspend(unit)
            }
            12 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as ConfigHolder?, 12)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            13 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as QueryViewModel?, 13)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            14 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as RouteDownloads?, 14)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            15 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as DeviceStatusProvider?, 15)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            16 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as SharedDataFlow?, 16)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            17 -> {
                val pipeline = receiver as Pipeline?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(source as Client?, completion, 17)
                // The argument is stored untyped because case 17 checks itself that it is a
                // ClientCall and builds an error message if it is not.
                task.scope = pipeline
                task.value = argument
                return task.invokeSuspend(unit)
            }
            18 -> {
                val sender = receiver as CallSender?
                val request = argument as ClientRequest?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(source as RedirectConfig?, completion, 18)
                task.scope = sender
                task.value = request
                // A sender and request for case 18, with the redirect settings carried in source.
                return task.invokeSuspend(unit)
            }
            19 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as BatteryMonitor?, 19)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            20 -> {
                // Case 20 ignores receiver and argument and builds the new instance from this
                // instance's scope, value and source, so it always runs the same work item and
                // action.
                val collector = receiver as FlowSink?
                val error = argument as Throwable?
                val completion = continuation as Completion?
                return BackgroundSuspendTask(scope as ErrorScope, value as WorkItem, source as Function1, completion).invokeSuspend(unit)
            }
            21 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as SelectionStore?, 21)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            22 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as SessionMapper?, 22)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            23 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as SettingsHolder?, 23)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            24 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as KeyRepository?, 24)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            25 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as FirestoreReader?, 25)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            26 -> {
                val collector = receiver as FlowSink?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(completion, source as HomeViewModel?, 26)
                task.scope = collector
                task.value = argument
                return task.invokeSuspend(unit)
            }
            27 -> {
                val collector = receiver as FlowSink?
                val error = argument as Throwable?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(source as SearchModel?, completion, 27)
                // The throwable from the flow goes into value, and the body reads it before
                // checking the label.
                task.scope = collector
                task.value = error
                return task.invokeSuspend(unit)
            }
            else -> {
                // Covers caseIndex 28 and any unknown index. source must be a
                // SharedSessionRepositoryImpl or null, or the cast throws.
                val collector = receiver as FlowSink?
                val error = argument as Throwable?
                val completion = continuation as Completion?
                val task = BackgroundSuspendTask(source as SharedSessionRepositoryImpl?, completion, 28)
                task.scope = collector
                task.value = error
                return task.invokeSuspend(unit)
            }
        }
    }

    /**
     * Dispatches on caseIndex to that body's state machine. invoke calls it first with Unit. Later
     * calls carry the result of the call that suspended, so each body checks label before reading
     * that result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Case 0 runs the response transformer. Only if it returns a non-null response does it
            // call proceedWith with that response. A null result ends the step with Unit and the
            // pipeline is not advanced here.
            0 -> {
                val pipeline = scope as Pipeline
                val response = value as ClientResponse?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val next: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after proceedWith suspended. Nothing is left to do
                        // except rethrow a failure.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume at label 1, the transformer's output arrives as the result and
                    // goes through the same null check as a direct return.
                    next = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transformer = source as ResponseTransformer
                    // The pipeline is kept in scope because it is needed after the transformer
                    // returns. The response is not needed again, so value is cleared.
                    scope = pipeline
                    value = null
                    label = 1
                    // The transformer is called with this continuation, so a suspension here
                    // resumes at label 1.
                    next = transformer.invoke(response, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // For example, a transformer returning null skips to Unit, while one returning a
                // response r leads to proceedWith(this, r).
                val transformed = next as ClientResponse?
                if (transformed != null) {
                    scope = null
                    value = null
                    // Fields are cleared and the label is moved to 2 before proceedWith, so its
                    // suspension resumes into the label-2 branch.
                    label = 2
                    if (pipeline.proceedWith(this, transformed) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 1 wraps the target and event scope in a ScopedCallback and passes it to the
            // captured handler, finishing with Unit once the handler is done.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val eventScope = scope as EventScope
                    val handler = value as EventHandler
                    val target = source as EventTarget
                    // The selector 3 is passed as given, with target and then eventScope captured
                    // into the callback.
                    val callback = ScopedCallback(3, target, eventScope)
                    label = 1
                    // label is already 1 here, so whether the handler returns now or resumes
                    // later, the body ends with Unit.
                    if (handler.invoke(callback, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 2 forwards a device scan when the value is true and an empty flow when it is
            // false.
            2 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: DataFlow
                    if (input as Boolean) {
                        val controller = source as ScanController
                        val serviceIds = KnownServices.ALL
                        // The list's initial capacity comes from sizeOrDefault, with 10 given as
                        // the default.
                        val size = CollectionsKt.sizeOrDefault(serviceIds, 10)
                        val uuids = ArrayList<Any?>(size)
                        // Each service id is converted to a UUID. The same uuids list is passed to
                        // the scanner and to the start and filter lambdas.
                        for (serviceId in serviceIds as Iterable<ServiceId>) {
                            uuids.add(serviceId.toUuid())
                        }
                        // The scan result must be a MappedFlow. Stages are stacked in this order:
                        // start lambda, catching filter, binding to the controller, then the retry
                        // transform with 2.
                        val scanFlow = DeviceScanner.scan(uuids).flow as MappedFlow
                        val onStart = ScanStartLambda(uuids, null, 8)
                        val started = TransformedFlow(scanFlow, onStart)
                        val filter = ScanFilterLambda(uuids, null, 5)
                        val filtered = CatchingFlow(started, filter, 0)
                        val bound = BoundFlow(filtered, controller, 5)
                        val retry = RetryLambda(2, null, 13)
                        flow = TransformedFlow(bound, 2, retry)
                    } else {
                        flow = EmptyFlowValue.INSTANCE
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 3 hands the device list to the captured DeviceFlowMapper and forwards whatever
            // flow it returns. An empty list is passed to the mapper like any other.
            3 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val devices = input as List<*>
                    // The mapper's return value is cast to DataFlow, so a mapper returning
                    // anything else throws here.
                    val flow = (source as DeviceFlowMapper).invoke(devices) as DataFlow
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 4: a true value forwards a flow of TRUE. A false value asks the captured
            // function for LOW_BATTERY alerts and wraps them in a MappedValueFlow with the
            // selector 0.
            4 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: DataFlow
                    if (input as Boolean) {
                        flow = SimpleFlow(java.lang.Boolean.TRUE, 15)
                    } else {
                        // The captured function is only called in the false branch, so a true
                        // value never touches the alert source.
                        val alerts = (source as Function1).invoke(AlertType.LOW_BATTERY) as DataFlow
                        flow = MappedValueFlow(alerts, 0)
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 5 turns each Bluetooth status into a flow of one fixed state object. Only READY
            // calls the captured factory for a live flow.
            5 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // This case checks label 0 first, unlike most bodies, but the branches match the
                // usual protocol: label 1 only rethrows, and other labels are errors.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val status = input as BluetoothStatus
                    val flow: DataFlow
                    when (status) {
                        BluetoothStatus.BLUETOOTH_NOT_AVAILABLE -> flow = SimpleFlow(BluetoothUnavailable.INSTANCE, 15)
                        BluetoothStatus.UNKNOWN -> flow = SimpleFlow(BluetoothUnknown.INSTANCE, 15)
                        BluetoothStatus.BLUETOOTH_NOT_ENABLED -> flow = SimpleFlow(BluetoothDisabled.INSTANCE, 15)
                        // Both the scan and connect permission statuses lead to the same
                        // BluetoothPermissionMissing object.
                        BluetoothStatus.BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED,
                        BluetoothStatus.BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED ->
                            flow = SimpleFlow(BluetoothPermissionMissing.INSTANCE, 15)
                        BluetoothStatus.LOCATION_PERMISSION_NOT_GRANTED -> flow = SimpleFlow(LocationPermissionMissing.INSTANCE, 15)
                        BluetoothStatus.LOCATION_SERVICES_NOT_ENABLED -> flow = SimpleFlow(LocationServicesDisabled.INSTANCE, 15)
                        // The factory is called once per READY value, so every new READY status
                        // builds a new flow.
                        BluetoothStatus.READY -> flow = (source as Function0<*>).invoke() as DataFlow
                        else -> {
                            // Reached for any status not listed above. It reports that no branch
                            // matched and returns null without emitting.
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return UnitValue.INSTANCE
            }
            // Case 6 forwards the device's road-rating data only when the value is true and the
            // device has settings. Every other case forwards the empty flow it starts with.
            6 -> {
                // This default stays in place for a false value and for a device whose settings
                // are null.
                var flow: DataFlow = EmptyFlowValue.INSTANCE
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (input as Boolean) {
                        val device = (source as RoadRatingController).device as Device
                        val settings = DeviceInfo.settingsOf(device)
                        if (settings != null) {
                            // With road rating always enabled, the device's roadRatingFlow is
                            // forwarded as is. Otherwise the ride state is mapped with the
                            // selector 5 and wrapped in a SimpleFlow with 4.
                            if (settings.isRoadRatingAlwaysEnabled()) {
                                flow = (device as ConnectedDevice).roadRatingFlow
                            } else {
                                val rideState = (device as ConnectedDevice).rideState
                                val mapped = MappedValueFlow(rideState, 5)
                                flow = SimpleFlow(mapped, 4)
                            }
                        }
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 7 chooses a ride-statistics filter by period. Each period reads the same rides
            // source and wraps it in a PeriodFilterFlow with its own selector, then
            // distinctValues.
            7 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val period = input as StatsPeriod
                    val stats = (source as StatsViewModel).statsSource
                    val flow: DataFlow
                    // ALL_TIME, YEAR, MONTH and WEEK pass 18, 19, 20 and 21 respectively. Any
                    // other period reports no matching branch and returns null.
                    when (period) {
                        StatsPeriod.ALL_TIME -> {
                            val rides = (stats as StatsRepository).rides
                            flow = FlowBuilders.distinctValues(PeriodFilterFlow(rides, 18))
                        }
                        StatsPeriod.YEAR -> {
                            val rides = (stats as StatsRepository).rides
                            flow = FlowBuilders.distinctValues(PeriodFilterFlow(rides, 19))
                        }
                        StatsPeriod.MONTH -> {
                            val rides = (stats as StatsRepository).rides
                            flow = FlowBuilders.distinctValues(PeriodFilterFlow(rides, 20))
                        }
                        StatsPeriod.WEEK -> {
                            val rides = (stats as StatsRepository).rides
                            flow = FlowBuilders.distinctValues(PeriodFilterFlow(rides, 21))
                        }
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return UnitValue.INSTANCE
            }
            // Case 8 has an inverted test: true forwards an empty flow, and false collects the
            // connection status flow.
            8 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: DataFlow
                    if (input as Boolean) {
                        flow = EmptyFlowValue.INSTANCE
                    } else {
                        val stateFlow = (source as ConnectionViewModel).status.flow
                        val stateLambda = StateLambda(2, null, 0)
                        // The status flow and a StateLambda are wrapped in a CollectLambda with
                        // the selector 11, which SimpleFlow then uses with 17.
                        val collect = CollectLambda(11, null, stateFlow, stateLambda)
                        flow = SimpleFlow(collect, 17)
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 9: a null value forwards a flow of an empty ProfileResult. Otherwise the
            // profile state is filtered and switch-mapped to a ProfileLambda that captures the
            // view model and the value.
            9 -> {
                val viewModel = source as ProfileViewModel
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: DataFlow
                    if (input == null) {
                        val empty = ProfileResult(0)
                        flow = SimpleFlow(empty, 15)
                    } else {
                        val profileState = viewModel.profileState
                        val filter = FilterLambda(2, null, 3)
                        // The raw value is captured untyped by the ProfileLambda, so its type is
                        // checked only where that lambda uses it.
                        flow = FlowOps.switchMap(TransformedFlow(profileState, filter), ProfileLambda(null, viewModel, input))
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 10 looks up the repository for the given backend on each invocation and
            // forwards its observe() flow.
            10 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val backend = input as BackendType
                    val flow = (source as SyncManager).repositoryFor(backend).observe()
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 11 saves the response body unless the call opted out, then calls proceedWith on
            // the pipeline with the response of the saved call and marks the call as saved. Every
            // failure cancels the original body before rethrowing.
            11 -> {
                val unit = UnitValue.INSTANCE
                val pipeline = scope as Pipeline
                val response = value as ClientResponse
                val suspended = SuspendMarker.COROUTINE_SUSPENDED

                // Cancels the original response body; failures other than cancellation are only logged.
                fun cancelBody(cause: Throwable?) {
                    // content() is read from the response captured when this body started, so even
                    // after a resume the original body is the one cancelled.
                    val body = response.content()
                    if (!body.isClosed()) {
                        try {
                            body.cancel(cause)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            (BodySaving.logger.value as HttpLogger).warn("Failed to cancel response body", e)
                        }
                    }
                }

                // Both locals are assigned on each path: the attribute map either comes from the
                // call or is restored from source, and saved is either the direct or the resumed
                // result.
                val attributes: AttributeMap
                val saved: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 follows proceedWith, where only a failure is left to rethrow.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the attribute map is read back from source, where it was stored
                    // before suspending, because the first run's local is gone.
                    attributes = source as AttributeMap
                    // A failed save arrives as a failure result. The original body is cancelled
                    // with that cause, then the failure is rethrown.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        cancelBody(e)
                        throw e
                    }
                    saved = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val call = response.call()
                    attributes = call.attributes
                    // A call whose attributes contain SKIP_KEY returns Unit at once, without
                    // saving, cancelling the body or calling proceedWith.
                    if (attributes.contains(BodySaving.SKIP_KEY)) {
                        val logger = BodySaving.logger.value as HttpLogger
                        if (logger.isTraceEnabled()) {
                            logger.trace("Skipping body saving for " + call.request().url)
                        }
                        return unit
                    }
                    // Logging and the save share one try, so an exception from either cancels the
                    // original body with that exception as the cause.
                    saved = try {
                        val logger = BodySaving.logger.value as HttpLogger
                        if (logger.isTraceEnabled()) {
                            logger.trace("Saving body for " + call.request().url)
                        }
                        // The pipeline, response and attributes are all stored before saveBody,
                        // because each is needed after it resumes.
                        scope = pipeline
                        value = response
                        source = attributes
                        label = 1
                        BodyStore.saveBody(call, this)
                    } catch (e: Throwable) {
                        cancelBody(e)
                        throw e
                    }
                    if (saved === suspended) {
                        return suspended
                    }
                }
                // Reading the saved call's response can also fail, and that failure cancels the
                // original body too.
                val savedResponse = try {
                    (saved as ClientCall).response()
                } catch (e: Throwable) {
                    cancelBody(e)
                    throw e
                }
                // After a successful save the original body is cancelled with no cause, since the
                // pipeline goes on with the saved response instead.
                cancelBody(null)
                // Records on the call that its body was saved, using Unit as the stored value.
                attributes.put(BodySaving.SAVED_KEY, unit)
                scope = null
                value = null
                // All three fields are cleared before proceedWith, because the label-2 resume
                // needs none of them.
                source = null
                label = 2
                if (pipeline.proceedWith(this, savedResponse) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Case 12: a null user id forwards a flow of null. Otherwise it forwards a flow of the
            // database reference at permissions/<userId> under the root.
            12 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val userId = input as String?
                    val flow: SimpleFlow
                    if (userId == null) {
                        flow = SimpleFlow(null, 15)
                    } else {
                        // Each child call returns a new reference, so the loop walks down one
                        // segment at a time.
                        var reference: DatabaseReference = FirebaseRefs.root()
                        val path = arrayOf("permissions", userId)
                        // For a user id "u1" this produces root.child("permissions").child("u1").
                        for (i in 0 until 2) {
                            reference = reference.child(path[i])
                        }
                        flow = SimpleFlow(reference, 15)
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 13: a null or blank query forwards a flow of the empty list. Otherwise the view
            // model's query flow is switch-mapped with the query, and an extra filter is added for
            // later items.
            13 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val item = input as IndexedItem
                    val index = item.index
                    val query = item.value as String?
                    val viewModel = source as QueryViewModel
                    // Only index 0 skips the extra filter. Index 1 or higher wraps the flow in a
                    // TransformedFlow with a FilterLambda using the selector 7.
                    val notFirst = index > 0
                    var flow: DataFlow
                    // A query of "  " counts as blank and gets the empty list, the same as null.
                    if (query != null && !StringChecks.isBlank(query)) {
                        flow = FlowOps.switchMap(viewModel.queryFlow, ProfileLambda(11, null, viewModel, query))
                        if (notFirst) {
                            val filter = FilterLambda(2, null, 7)
                            flow = TransformedFlow(flow, filter)
                        }
                    } else {
                        flow = SimpleFlow(EmptyListValue.INSTANCE, 15)
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 14: an empty set of route ids forwards a flow of the empty set. Otherwise it
            // builds a SQL query for running work tagged route_download, observes it on the work
            // tables, and combines it with the core status flow.
            14 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val routeIds = input as Set<*>
                    val downloads = source as RouteDownloads
                    val flow: DataFlow
                    if (routeIds.isEmpty()) {
                        flow = SimpleFlow(EmptySetValue.INSTANCE, 15)
                    } else {
                        // The query inputs are filled the same way on every call: one tag and one
                        // state, while ids and uniqueNames are left empty.
                        val tagNames = Lists.of("route_download")
                        val ids = ArrayList<Any?>()
                        val uniqueNames = ArrayList<Any?>()
                        val tags = ArrayList<Any?>()
                        val states = ArrayList<Any?>()
                        CollectionOps.addAllTo(tagNames, tags)
                        CollectionOps.addAllTo(Lists.of(WorkState.RUNNING), states)
                        // The builder needs at least one criterion. It reports an illegal argument
                        // and returns null only if all four lists are empty.
                        if (ids.isEmpty() && uniqueNames.isEmpty() && tags.isEmpty() && states.isEmpty()) {
                            Logger3.illegalArgument("Must specify ids, uniqueNames, tags or states when building a WorkQuery")
                            return null
                        }
                        val statusFlow = downloads.core.statusFlow
                        val runtime = downloads.workerState.value as WorkRuntime
                        val dao = runtime.database.workSpecDao()
                        val dispatcher = runtime.taskExecutor.dispatcher
                        val args = ArrayList<Any?>()
                        // Clauses are added in the order states, ids, tags, names. The first uses
                        // WHERE and each later one joins with AND through the conjunction
                        // variable.
                        val builder = StringBuilder("SELECT * FROM workspec")
                        var conjunction = " WHERE"
                        if (states.isNotEmpty()) {
                            val codes = ArrayList<Any?>(CollectionsKt.sizeOrDefault(states, 10))
                            for (state in states as ArrayList<WorkState>) {
                                codes.add(WorkStates.toCode(state))
                            }
                            // The states clause always comes first when present, so it writes
                            // WHERE directly. Every state is bound through its numeric code.
                            builder.append(" WHERE state IN (")
                            SqlBuilder.appendPlaceholders(codes.size, builder)
                            builder.append(")")
                            args.addAll(codes)
                            conjunction = " AND"
                        }
                        if (ids.isNotEmpty()) {
                            val idStrings = ArrayList<Any?>(CollectionsKt.sizeOrDefault(ids, 10))
                            for (uuid in ids as ArrayList<UUID>) {
                                idStrings.add(uuid.toString())
                            }
                            builder.append(conjunction + " id IN (")
                            SqlBuilder.appendPlaceholders(ids.size, builder)
                            builder.append(")")
                            args.addAll(idStrings)
                            conjunction = " AND"
                        }
                        if (tags.isNotEmpty()) {
                            builder.append(conjunction + " id IN (SELECT work_spec_id FROM worktag WHERE tag IN (")
                            SqlBuilder.appendPlaceholders(tags.size, builder)
                            builder.append("))")
                            args.addAll(tags)
                            conjunction = " AND"
                        }
                        if (uniqueNames.isNotEmpty()) {
                            builder.append(conjunction + " id IN (SELECT work_spec_id FROM workname WHERE name IN (")
                            SqlBuilder.appendPlaceholders(uniqueNames.size, builder)
                            builder.append("))")
                            args.addAll(uniqueNames)
                        }
                        // With one state and one tag the SQL reads SELECT * FROM workspec WHERE
                        // state IN (one placeholder) AND id IN (SELECT work_spec_id FROM worktag
                        // WHERE tag IN (one placeholder)); and args holds the RUNNING code and
                        // then "route_download".
                        val sql = builder.append(";").toString()
                        val bindArgs = args.toTypedArray()
                        val argCount = bindArgs.size
                        // Reuse a pooled query with enough bind slots when one is available.
                        val pool = PooledQuery.POOL
                        // ceilingEntry takes the pooled query with the smallest key not below
                        // argCount. With argCount 2 and keys 1, 4 and 8 it takes the one under 4.
                        // The entry is removed while the lock is held, so no other caller gets the
                        // same query.
                        val pooled = synchronized(pool) {
                            val entry = pool.ceilingEntry(argCount)
                            if (entry != null) {
                                pool.remove(entry.key)
                                val reused = entry.value as PooledQuery
                                reused.sql = sql
                                reused.argCount = argCount
                                reused
                            } else {
                                null
                            }
                        }
                        // When no pooled query is large enough, a new one sized to argCount is
                        // made.
                        val query = pooled ?: PooledQuery(argCount).also {
                            it.sql = sql
                            it.argCount = argCount
                        }
                        // Binds the collected arguments in order to the query's placeholders.
                        QueryBinding.bindAll(ArgBinder(query, 1), bindArgs)
                        var querySql = query.sql
                        if (querySql == null) {
                            Logger3.illegalState("Required value was null.")
                            querySql = null
                        }
                        // The query is wrapped with a QueryReleaser using the selector 2 and
                        // passed with the SQL into a NamedQuery.
                        val releaser = QueryReleaser(query, 2)
                        val namedQuery = NamedQuery(querySql, releaser)
                        // The table flow watches WorkTag, WorkProgress and WorkSpec on the dao's
                        // database and runs its query on the task executor's dispatcher.
                        val workFlow = QueryBinding.flowOn(
                            TableFlows.create(dao.db, false, arrayOf("WorkTag", "WorkProgress", "WorkSpec"),
                                QueryLambda(querySql, namedQuery, dao, 28)), dispatcher)
                        val downloadLambda = DownloadLambda(routeIds, null, 4)
                        // The status flow and the work flow are zipped by a DownloadLambda that
                        // captures routeIds. The result is mapped with the selector 29 and passed
                        // through distinctValues.
                        val zipped = ZippedFlow(statusFlow, workFlow, downloadLambda, 4)
                        flow = FlowBuilders.distinctValues(MappedValueFlow(zipped, 29))
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 15 builds one status flow per device, tags each with its device, and merges
            // them.
            15 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val devices = input as List<*>
                    val flow: DataFlow
                    // An empty list forwards a flow of the empty list directly instead of merging
                    // zero flows.
                    if (devices.isEmpty()) {
                        flow = SimpleFlow(EmptyListValue.INSTANCE, 15)
                    } else {
                        val deviceFlows = ArrayList<Any?>(CollectionsKt.sizeOrDefault(devices, 10))
                        for (device in devices as List<Device>) {
                            val statusFlow = (source as DeviceStatusProvider).statusOf(device)
                            deviceFlows.add(TaggedFlow(statusFlow, device, 0))
                        }
                        // The per-device flows are copied into an array in list order before being
                        // merged with the selector 0.
                        val flowArray = CollectionOps.copyOf(deviceFlows).toTypedArray()
                        flow = MergedFlows(flowArray, 0)
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 16: a true value forwards the captured shared flow itself, and a false value
            // forwards an empty flow.
            16 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow: DataFlow = if (input as Boolean) source as SharedDataFlow else EmptyFlowValue.INSTANCE
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 17 requires the subject to be a ClientCall. It runs the client's response
            // pipeline on the call's current response, stores the result on the call, then calls
            // proceedWith with the call.
            17 -> {
                val unit = UnitValue.INSTANCE
                val pipeline = scope as Pipeline
                val subject = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val next: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    next = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Any other subject throws IllegalStateException, with the subject and its
                    // class name in the message. A null subject fails at the !! before the message
                    // is built.
                    if (subject !is ClientCall) {
                        val message = ("Error: HttpClientCall expected, but found " + subject + "("
                                + ClassNames.of(subject!!.javaClass) + ").").toString()
                        throw IllegalStateException(message)
                    }
                    val responsePipeline = (source as Client).responsePipeline
                    val currentResponse = subject.response()
                    scope = pipeline
                    value = subject
                    label = 1
                    // The subject is kept in value, because after a resume the call is read back
                    // from there to store the new response.
                    next = responsePipeline.execute(unit, currentResponse, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                val transformed = next as ClientResponse
                val call = subject as ClientCall
                // The transformed response is stored on the call before proceedWith, so later
                // stages see it through the call.
                call.storedResponse = transformed
                scope = null
                value = null
                label = 2
                if (pipeline.proceedWith(this, subject) === suspended) {
                    return suspended
                }
                return unit
            }
            // Case 18 sends the request to the next sender. If the resulting call's method is not
            // in ALLOWED_METHODS, it returns that call unchanged. Otherwise it follows redirects
            // and returns what Redirects.follow produces.
            18 -> {
                val sender = scope as CallSender
                val request = value as ClientRequest
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val next: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            // Unlike the Unit-returning cases, label 2 returns the resumed result,
                            // which is the call produced by following redirects.
                            return result
                        }
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    next = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = sender
                    value = request
                    label = 1
                    next = sender.next.execute(request, this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                val call = next as ClientCall
                // The check uses the method of the call's own request, not the request passed in.
                if (!Redirects.ALLOWED_METHODS.contains(call.request().method)) {
                    return call
                }
                val client = (source as RedirectConfig).client
                scope = null
                value = null
                label = 2
                // The fields are cleared first because nothing after this call reads them: its
                // result is returned directly or after a resume.
                val followed = Redirects.follow(sender, request, call, client, this)
                if (followed !== suspended) {
                    return followed
                }
                return suspended
            }
            // Case 19 builds one battery-reading flow per device. Each has an error handler and is
            // bound to its device, and all are merged.
            19 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val devices = input as List<*>
                    val deviceFlows = ArrayList<Any?>(CollectionsKt.sizeOrDefault(devices, 10))
                    // For each device, a PairedLambda reads from the monitor, a CatchingFlow with
                    // an ErrorLambda handles failures, and BoundFlow with 4 attaches the device.
                    for (device in devices as Iterable<Device>) {
                        val monitor = source as BatteryMonitor
                        val reader = PairedLambda(25, null, monitor, device)
                        val readings = SimpleFlow(reader, 17)
                        val onError = ErrorLambda(3, null, 1)
                        val caught = CatchingFlow(readings, onError, 1)
                        deviceFlows.add(BoundFlow(caught, device, 4))
                    }
                    val flow: DataFlow
                    // An empty device list cannot be merged, so a flow built from a FilterLambda
                    // with the selector 15 is forwarded instead.
                    if (deviceFlows.isEmpty()) {
                        val fallback = FilterLambda(2, null, 15)
                        flow = SimpleFlow(fallback, 17)
                    } else {
                        val flowArray = CollectionOps.copyOf(deviceFlows).toTypedArray()
                        flow = MergedFlows(flowArray, 2)
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 20 runs the action on the work item inside BackgroundContext. Success returns
            // Unit. An Exception, whether thrown at once or delivered on resume, is kept as the
            // failure and handled below.
            20 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val failure: Exception
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a successful result returns Unit straight from inside the try.
                    // Only an Exception is caught, so any other Throwable still propagates.
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // label becomes 1 before withContextOf, so a suspended run resumes into the
                    // branch that turns a failed result into the failure.
                    failure = try {
                        val backgroundContext = BackgroundContext.INSTANCE
                        val task = value as WorkItem
                        val action = source as Function1
                        val block = TaskLambda(10, null, task, action)
                        label = 1
                        if (Coroutines.withContextOf(backgroundContext, block, this) === suspended) {
                            return suspended
                        }
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // Checks the job of this continuation's context before the failure is passed on.
                Jobs.ensureActive(context)
                (scope as ErrorScope).handler
                label = 2
                // The failure handler gets this instance as its continuation and the caught
                // exception in its error field before it runs.
                val failureHandler = FailureHandler(3, this, 3)
                failureHandler.error = failure
                failureHandler.invokeSuspend(unit)
                throw NullPointerException()
            }
            // Case 21 forwards a flow built from a PairedLambda that captures the store and the
            // selected set.
            21 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val selection = input as Set<*>
                    val store = source as SelectionStore
                    val loader = PairedLambda(27, null, store, selection)
                    val flow = SimpleFlow(loader, 17)
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Case 22: a null session forwards a flow of null. Otherwise the session's updates
            // must be a SessionFlow, which is bound to the captured mapper with the selector 12.
            22 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val session = input as SessionSource?
                    val flow: DataFlow
                    if (session != null) {
                        val updates = session.updates()
                        val mapper = source as SessionMapper
                        val sessionFlow = updates as SessionFlow
                        flow = BoundFlow(sessionFlow, mapper, 12)
                    } else {
                        flow = SimpleFlow(null, 15)
                    }
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Cases 23, 24, 25 and 27 run in the private helpers above, which follow the same
            // label protocol as the bodies here.
            23 -> return emitWhenFlagSet(result)
            24 -> return queryByKey(result)
            25 -> return fetchFirestoreDocument(result)
            26 -> {
                val collector = scope as FlowSink
                val input = value
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The value must be a Boolean or the cast throws, but true and false both
                    // forward the same repository flow.
                    input as Boolean
                    val flow = (source as HomeViewModel).repository.observe()
                    scope = null
                    value = null
                    label = 1
                    if (Flows.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            27 -> return handleSearchError(result)
            else -> {
                // Case 28 and any unknown index: when session storage setup fails, a new session
                // is generated, the error is logged, and the fallback session data is emitted.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = scope as FlowSink
                    val error = value as Throwable
                    // generateNewSession is called with null, and the new session is wrapped in
                    // SessionData with a null second argument.
                    val data = SessionData(
                        (source as SharedSessionRepositoryImpl).sessionGenerator.generateNewSession(null), null)
                    // The log line carries the error message and the fallback session id under the
                    // FirebaseSessions tag.
                    Log.d("FirebaseSessions",
                        "Init session datastore failed with exception message: " + error.message
                                + ". Emit fallback session " + data.sessionDetails.sessionId)
                    scope = null
                    label = 1
                    // A single emit of the fallback data. If the collector suspends, the label-1
                    // resume only rethrows a failure.
                    if (collector.emit(data, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
