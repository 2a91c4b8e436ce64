/*
 * Implements a suspend function object whose integer kind picks one of several coroutine bodies,
 * each reading its inputs from the captured first, second and third slots and from the argument
 * given to invoke. The bodies collect combined or mapped flows, register listeners that stay
 * active until a callback channel closes, update shared state under a mutex, rebuild or read a
 * course cache, or start a worker task. Each slot is cast to the type its branch expects, so a
 * mismatched slot fails with ClassCastException when invoked. Most branches return Unit; kind 1
 * returns cached bytes or null, and kinds 12, 16 and the fallback return what their final call
 * returns.
 */
package unnamed

import android.app.Activity
import android.os.Build
import com.google.firebase.database.Query
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.Unit

/**
 * first and second are var while kind and third are fixed; invoke only reads the slots and never
 * assigns them.
 */
class LoadRouteLambda(
    val kind: Int, var first: Any?, var second: Any?, val third: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, so it only suits kinds whose branch never reads first.
     */
    constructor(kind: Int, second: Any?, third: Any?) : this(kind, null, second, third)

    /**
     * Leaves first and second null; only third is supplied.
     */
    constructor(third: Any?, kind: Int) : this(kind, null, null, third)

    override suspend fun invoke(scope: Any?): Any? {
        // Any kind outside 0 to 21 falls through to the else branch, which runs the worker startup
        // path.
        return when (kind) {
            21 -> {
                val work = second as WorkDefinition
                val tracker = first as ConstraintsTracker

                // Only the checkers that apply to this work
                val applicable = tracker.checkers.filter { checker ->
                    checker.appliesTo(work)
                }

                // Track all of them together
                val trackedFlows = applicable.map { checker ->
                    checker.track(work.constraints)
                }.toList().toTypedArray()

                // The tracked flows are merged with CombinedFlows and passed through
                // distinctValues, and the result is collected with the listener and the work.
                val combinedFlow = distinctValues(CombinedFlows(trackedFlows, 5))
                combinedFlow.collect(ValueCollector(24, third as ConstraintsListener, work))
                Unit
            }

            20 -> {
                val channel = scope as CallbackScope
                val tracker = second as LayoutTracker
                // The consumer wraps the channel, so values from the registered listener are
                // passed to the channel given as the invoke argument.
                val consumer = ChannelConsumer(channel, 4)
                (tracker.backend as LayoutBackend).registerListener(third as Activity, DirectExecutor(1), consumer)
                // awaitClosing receives a cleanup built from the same tracker and consumer that
                // were registered, so the registration can be removed once the channel ends.
                awaitClosing(channel, RegistrationCleanup(3, tracker, consumer))
                Unit
            }

            19 -> {
                val holder = third as ValueHolder
                // The listener is notified before the mutex is taken, so its callback runs outside
                // the lock.
                holder.listener?.onEvent(holder, ComponentEvent.VALUE_READY, holder.token)
                val mutex = holder.mutex
                mutex.lock()
                try {
                    holder.currentValue = (holder.valueState as StateValue).value
                    // The stored value and the waiting continuation are updated together under the
                    // lock; pendingResume is cleared right after resuming, so this path resumes a
                    // given continuation at most once.
                    holder.pendingResume?.resumeWith(Result.success((holder.valueState as StateValue).value))
                    holder.pendingResume = null
                } finally {
                    // Unlocking in finally keeps the mutex from staying held if the cast or
                    // resumeWith throws.
                    mutex.unlock(null)
                }
                Unit
            }

            18 -> {
                val controller = third as ActivationController
                val mutex = controller.mutex
                mutex.lock()
                try {
                    // active is set before refresh so refresh observes the new flag, and both
                    // happen under the same lock.
                    controller.active = true
                    controller.refresh()
                } finally {
                    mutex.unlock(null)
                }
                Unit
            }

            17 -> {
                val target = second as AnimationTarget
                try {
                    target.onStart?.invoke()
                    (third as AnimationRunner).animate(target)
                } finally {
                    // onFinish runs even when onStart or animate throws or the coroutine is
                    // cancelled, so each start is paired with a finish.
                    target.onFinish?.invoke()
                }
                Unit
            }

            16 -> {
                (first as ValueFlow).collect(
                    ValueCollector(
                        19, second as String, third as MapboxMap
                    )
                )
            }

            15 -> {
                val job = second as BackgroundJob
                // The block is invoked only after join returns, and it receives the same scope
                // this lambda was given.
                job.join()
                val block = third as suspend (Any?) -> Any?
                block.invoke(scope)
                Unit
            }

            14 -> {
                (first as PressHandler).invoke(second as PressScope, (third as PointerChange).position)
                Unit
            }

            13 -> {
                val operation = first as TimedOperation
                // The operation, its input and its target are wrapped in a SuspendBlock that runs
                // under the operation's own timeoutMillis.
                withTimeLimit(
                    operation.timeoutMillis,
                    SuspendBlock(
                        8,
                        null,
                        operation,
                        second as OperationInput,
                        third as OperationTarget
                    )
                )
                Unit
            }

            12 -> {
                val holder = second as SourceStateHolder
                holder.propertyUpdates.collectAll(
                    PropertyCollector(holder, scope, third as MapboxMap, 13)
                )
            }

            11 -> {
                val map = third as MapboxMap
                val entry = first as PropertyEntry
                // entry.immediate selects between startCollecting and startCollectingDeferred;
                // both get the same flow, property name and map.
                MapboxLogger.logD("SourceState", "startCollectingPropertyFlows: start collecting $entry")
                val holder = second as SourceStateHolder
                if (entry.immediate) {
                    holder.startCollecting(entry.valueFlow, entry.propertyName, map)
                } else {
                    holder.startCollectingDeferred(entry.valueFlow, entry.propertyName, map)
                }
                Unit
            }

            10 -> {
                val sourceFlow = fromBlock(
                    SourceProducer(second as PropertySource, 6)
                )
                sourceFlow.collect(ValueCollector(13, third as TargetHolder, scope))
                Unit
            }

            9 -> {
                val emitter = scope as Emitter
                // LoadingState is emitted before fetch, so collectors see it first; if fetch
                // throws, no value follows it.
                emitter.emit(LoadingState)
                val value = (third as DataRequestImpl).fetch()
                emitter.emit(value)
                Unit
            }

            8 -> {
                val controller = second as ScopeController
                // owner is assigned before the block runs so the block can read it through the
                // controller.
                controller.owner = scope as ScopeOwner
                val block = third as suspend (Any?) -> Any?
                block.invoke(controller.controllerScope)
                Unit
            }

            7 -> {
                (second as ScopedBlock).invoke(ScopePair(10, scope as ControllerScope, third as ScopeController))
                Unit
            }

            6 -> {
                try {
                    val block = second as suspend (Any?) -> Any?
                    block.invoke(scope)
                } catch (cause: CancellationException) {
                    // Cancellation is rethrown so it still propagates instead of being logged and
                    // passed to onError.
                    throw cause
                } catch (e: Throwable) {
                    // Any other failure is recorded and handed to the optional onError, then the
                    // branch returns Unit normally, so the caller never sees the exception.
                    Logging.logger.recordException(e)
                    val onError = third as ((Throwable) -> Unit)?
                    onError?.invoke(e)
                }
                Unit
            }

            5 -> {
                val deferred = second as DeferredResult
                // runCatching captures every Throwable from the block; for example, a block
                // returning 42 completes the deferred with 42, and one throwing IOException
                // completes it exceptionally with that IOException.
                val result = runCatching {
                    (third as suspend (Any?) -> Any?).invoke(scope)
                }
                val error = result.exceptionOrNull()
                if (error == null) {
                    deferred.complete(result.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
                Unit
            }

            4 -> {
                val channel = scope as CallbackScope
                val backend = second as RoutesBackend
                // The query points at userRoutesBackend/<third>, with third used as the child key.
                val query: Query = backend.database.getReference().child("userRoutesBackend").child(third as String)
                val listener = RoutesListener(channel, backend)
                query.addValueEventListener(listener)
                // The listener remains registered while the caller waits; awaitClosing receives
                // the query and listener so the registration can be removed when the channel
                // closes.
                awaitClosing(channel, ListenerCleanup(17, query, listener))
                Unit
            }

            3 -> {
                val emitter = scope as Emitter
                // null is emitted first, before any loaded value, so collectors get an initial
                // value right away.
                emitter.emit(null)
                val loadFlow = BlockFlow(
                    SuspendBlock(
                        3, null, second as RemoteCourses, third as String
                    ), 17
                )
                // The load flow is wrapped in RecoveringFlow with an ErrorBlock, and every
                // resulting value is forwarded to the same emitter.
                forwardAll(emitter, RecoveringFlow(24, loadFlow, ErrorBlock(4, null)))
                Unit
            }

            2 -> {
                val cache = third as CourseCache

                val mutex = cache.mutex
                // The whole rebuild, from creating the directory to writing the index, runs under
                // the cache mutex, so two rebuilds cannot interleave their reads and writes.
                mutex.lock()
                try {
                    val directory = cache.directory
                    cache.fileStore.createDirectories(directory)
                    cache.prepare()

                    val storedIndex = cache.readIndex()
                    // When readIndex returns null, a newly built CourseIndex is used as the base
                    // for the rebuild.
                    val localIndex = storedIndex ?: CourseIndex(null, null, 15)

                    // Only the .pb course files in the directory
                    val courseFiles = cache.fileStore.list(directory).filter {
                        // The match is case-sensitive: a file named a.pb is kept, while a.PB is
                        // not.
                        it.name().endsWith(".pb", false)
                    }

                    val updatedIndex = cache.rebuildIndex(localIndex, courseFiles)
                    // indexState is updated on every rebuild, but the index is written to disk
                    // only when the rebuilt value is not equal to the stored one.
                    cache.indexState.update(null, updatedIndex)
                    if (updatedIndex != storedIndex) {
                        cache.writeIndex(updatedIndex)
                    }
                } finally {
                    mutex.unlock(null)
                }
                Unit
            }

            1 -> {
                val cache = second as CourseCache
                val courseId = third as String
                val coursePath = cache.pathFor(courseId)

                var cachedCourseBytes: ByteArray? = null
                try {
                    // A null from infoOrNull means the file is absent, and the branch then returns
                    // null without opening anything.
                    if (cache.fileStore.infoOrNull(coursePath) != null) {
                        // The course exists in the local storage
                        cachedCourseBytes = buffered(cache.fileStore.open(coursePath)).use { input ->
                            val buffer = input.buffer
                            // The whole file is first copied into the buffer, and then all of its
                            // bytes are taken, so the result holds the entire course.
                            buffer.writeAll(input.source)
                            buffer.readBytes(buffer.size)
                        }
                    }
                } catch (e: IOException) {
                    // An IOException is logged and the method returns null as if the course were
                    // missing; other exception types propagate.
                    Logging.logger.error("Failed to read a cached course: $courseId", e)
                }

                if (cachedCourseBytes != null) {
                    // Only a successful read marks the course as accessed.
                    cache.markAccessed(courseId)
                }

                cachedCourseBytes
            }

            0 -> {
                val changes = (second as FlowProvider).flow()
                val mappedChanges = MappedFlow(changes, 26)
                val combined = CombinedPair(first as MappedFlow, mappedChanges, PairSelector, 4)
                val action = CollectorBlock(2, null, 17)
                collectInto(combined, action)
                (third as CollectionState).finished = true
                Unit
            }

            else -> {
                val worker = second as WorkerTask
                val updater = third as ForegroundUpdater
                val runner = first as ForegroundRunner
                val work = runner.work
                // On API levels below 31, expedited work first gets a block run on a dispatcher
                // built from the main executor, before startWork is called.
                if (work.expedited && Build.VERSION.SDK_INT < 31) {
                    val mainExecutor = runner.taskExecutor.mainExecutor
                    runIn(dispatcherFor(mainExecutor), SuspendBlock(worker, work, updater, runner.context, null, 13))
                }

                WorkLog.get().debug(RUNNER_TAG, "Starting work for " + work.workerClassName)
                val future = worker.startWork()
                // The branch's result is whatever awaitResult produces from the started future and
                // the worker.
                awaitResult(future, worker)
            }
        }
    }
}
