/*
 * Suspending helpers that coordinate shared state across coroutines. An index entry is written by
 * a read-copy-publish step under the store's mutex. Three mutator functions claim a slot in an
 * atomic reference and then run their block under a mutex, so a newer claim can cancel an older
 * one before it is serialized. A map composition is held open until cancellation. A channel-driven
 * loop uploads stored batch files while threading a retry state through the retry handler, and a
 * flow re-reads a global setting on each change signal.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.mapbox.maps.MapView
import com.segment.analytics.kotlin.core.retry.PipelineState
import com.segment.analytics.kotlin.core.retry.ResponseInfo
import java.io.File
import java.io.FileInputStream
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * Holds one key and value to be written into the index of indexStore by putStateEntry.
 */
internal class RouteRecordFetch(
    private val indexStore: IndexStore, private val key: String, private val reason: EntryValue) {

    /**
     * Stores [reason] under [key] in the index state while holding the store's mutex.
     */
    suspend fun putStateEntry() = indexStore.mutex.withLock {
        // Reading the state inside the lock keeps the read-modify-write from interleaving with
        // other writers that hold the same mutex.
        val indexState = indexStore.indexState.value

        val indexEntries = indexState.entries

        val entries: Map<String, EntryValue> =
            if (indexEntries.isEmpty()) {
                // With no entries yet, a one-element read-only map is enough, for example key "a"
                // gives {a=reason}.
                Collections.singletonMap(key, reason)
            } else {
                // The copy keeps insertion order, and replacing an existing key leaves it in its
                // original position rather than moving it to the end.
                val mutatedCopy = LinkedHashMap(indexEntries)
                mutatedCopy[key] = reason
                mutatedCopy
            }

        // A new state is published instead of mutating the old entries map, which other readers
        // may still hold.
        indexStore.updateIndex(indexState.copy(entries = entries))
    }
}

/**
 * Runs [block] as the current mutator of [mutatorMutex].
 *
 * A running mutator of lower priority is cancelled with a [MutationInterruptedException];
 * if the running one has a higher priority, a [CancellationException] is thrown instead.
 */
internal suspend fun <R> CoroutineScope.runWithMutex(
    priority: InterruptPriority,
    mutatorMutex: InterruptibleMutatorMutex,
    block: suspend () -> R
): R {
    // Requires a Job in the calling context; the !! throws if there is none.
    val mutator = InterruptibleMutator(priority, coroutineContext[Job]!!)
    val ref = mutatorMutex.currentMutator
    // Retries when another caller swaps the reference between get and compareAndSet.
    while (true) {
        val current = ref.get()
        // The comparison is strict, so an equal priority replaces the running mutator rather than
        // being rejected.
        if (current != null && mutator.priority < current.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (ref.compareAndSet(current, mutator)) {
            // The displaced job is cancelled, and this caller then waits at the mutex until that
            // job's block releases it.
            current?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            break
        }
    }

    return mutatorMutex.mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only if it still holds this mutator, so a newer mutator that took
            // over is not erased.
            ref.compareAndSet(mutator, null)
        }
    }
}

/**
 * Runs [block] as the current mutator of [mutatorMutex], cancelling a running mutator
 * of lower or equal priority.
 */
internal suspend fun <R> CoroutineScope.mutateWithPriority(
    priority: MutationPriority,
    mutatorMutex: PriorityMutatorMutex,
    block: suspend () -> R
): R {
    val mutator = PriorityMutator(priority, coroutineContext[Job]!!)
    val ref = mutatorMutex.currentMutator
    while (true) {
        val current = ref.get()
        if (current != null && mutator.priority < current.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (ref.compareAndSet(current, mutator)) {
            // Unlike runWithMutex, the displaced job is cancelled without a specific exception.
            current?.job?.cancel()
            break
        }
    }

    return mutatorMutex.mutex.withLock {
        try {
            block()
        } finally {
            ref.compareAndSet(mutator, null)
        }
    }
}

/**
 * Same as [mutateWithPriority], but lets [mutatorMutex] decide whether the running mutator
 * is cancelled.
 */
internal suspend fun <R> CoroutineScope.mutateWithTryCancel(
    priority: MutationPriority,
    mutatorMutex: TrackedMutatorMutex,
    block: suspend () -> R
): R {
    val mutator = TrackedMutator(priority, coroutineContext[Job]!!)
    // There is no compare-and-set loop here; claiming the slot and any cancellation happen inside
    // tryMutateOrCancel.
    mutatorMutex.tryMutateOrCancel(mutator)

    return mutatorMutex.mutex.withLock {
        try {
            block()
        } finally {
            // Same guarded reset as the other variants, so only this mutator's own claim is
            // cleared.
            mutatorMutex.currentMutator.compareAndSet(mutator, null)
        }
    }
}

/**
 * Composes the map content into [mapView] and keeps the composition alive until cancelled.
 */
internal suspend fun composeMapContent(
    mapView: MapView,
    parentComposition: androidx.compose.runtime.a,
    firstState: ObservedState,
    secondState: ObservedState,
    thirdState: ObservedState,
    fourthState: ObservedState
): Nothing {
    // The applier directs the composition's changes to mapView.
    val composition = MapComposition(parentComposition, MapViewApplier(mapView))
    // The key identifies this composable group
    composition.setContent(
        ComposableContent(MapContent(firstState, secondState, thirdState, fourthState), true, -1032421116))
    // Suspends until the caller is cancelled, which is why the return type is Nothing; the finally
    // block disposes the composition on cancellation.
    try {
        awaitCancellation()
    } finally {
        composition.dispose()
    }
}

/**
 * Uploads the stored event batches each time a flush is requested on the pipeline's channel.
 */
internal suspend fun uploadPendingBatches(pipeline: UploadPipeline) {
    // Each element received starts one flush pass; the loop ends when the channel closes.
    pipeline.uploadChannel.consumeEach {
        pipeline.analytics.log("Segment.io performing flush")
        // Runs PipelineFileTask on the file IO dispatcher before the stored file list is read.
        withContext(pipeline.analytics.dispatchers.fileIO, PipelineFileTask(pipeline, null, 0))

        val now = System.currentTimeMillis()
        val state = pipeline.retryState
        val limitedUntil = state.b
        // The whole pass is skipped while the state is RATE_LIMITED and now is before b; for
        // example, with b at 5000 and now at 4000, nothing is uploaded.
        if (state.a == PipelineState.RATE_LIMITED && limitedUntil != null && now < limitedUntil) {
            pipeline.analytics.log(
                "Segment.io skipping uploads: pipeline is rate-limited until " + pipeline.retryState.b)
            return@consumeEach
        }
        val latestState = pipeline.retryState
        val waitUntil = latestState.b
        // Once that time has passed, the state returns to READY with b cleared, so the handler
        // sees a ready pipeline.
        if (latestState.a == PipelineState.RATE_LIMITED && waitUntil != null && now >= waitUntil) {
            pipeline.retryState = pipeline.retryState.copy(PipelineState.READY, null)
        }

        for (url in parseFilePaths(pipeline.analytics.storage.read(StorageConstants.Events))) {
            // The state returned by evaluate is stored before the decision is acted on, so it
            // persists even when the batch is skipped.
            val (decision, nextState) = pipeline.retryHandler.evaluate(pipeline.retryState, url)
            pipeline.retryState = nextState
            when (decision) {
                // Leaves this file and all later ones in storage for a future pass.
                SimpleUploadDecision.SKIP_ALL -> {
                    pipeline.analytics.log("Segment.io skipping remaining uploads")
                    break
                }
                SimpleUploadDecision.NOT_READY -> {
                    pipeline.analytics.log("Segment.io skipping batch $url: not ready for retry")
                    continue
                }
                is DropUploadDecision -> {
                    val dropReason = decision.reason
                    pipeline.analytics.log("Segment.io dropping batch $url: $dropReason")
                    pipeline.analytics.reportInternalError(Exception("Batch dropped: $dropReason"))
                    // A dropped batch is deleted without any upload attempt.
                    pipeline.analytics.storage.removeFile(url)
                    continue
                }
                SimpleUploadDecision.PROCEED -> {}
            }

            val retryState = pipeline.retryState
            val batchFailures = retryState.d[url]?.a ?: 0
            // Takes the larger of the count from this file's d entry and c; for example 2 and 3
            // give 3, and no d entry counts as 0.
            val retryCount = maxOf(batchFailures, retryState.c)

            var shouldCleanup = true
            val file = File(url)
            // For a missing file nothing is sent, so responseCode stays 0 and the response is
            // reported below as 500.
            val inputStream = if (file.exists()) FileInputStream(file) else null
            var responseCode = 0
            var retryAfterSeconds: Int? = null
            inputStream?.use { stream ->
                try {
                    val connection = pipeline.httpClient.upload(pipeline.apiHost)
                    val outputStream = connection.outputStream
                    // The retry header is sent only from the second attempt onward.
                    if (retryCount > 0) {
                        connection.connection.setRequestProperty("X-Retry-Count", retryCount.toString())
                    }
                    if (outputStream != null) {
                        stream.copyTo(outputStream, 8192)
                        outputStream.close()
                        connection.close()
                    }
                    responseCode = 200
                    pipeline.analytics.log("Segment.io uploaded $url")
                } catch (e: Exception) {
                    pipeline.analytics.reportInternalError(e)
                    if (e is HttpUploadException) {
                        responseCode = e.responseCode
                        // Only HttpUploadException supplies a status and Retry-After; a
                        // non-numeric header value becomes null.
                        retryAfterSeconds = e.responseHeaders["retry-after"]?.firstOrNull()?.toIntOrNull()
                    }
                    // handleUploadException decides whether the failed file is still removed after
                    // the response is handled.
                    shouldCleanup = pipeline.handleUploadException(e, url)
                }
            }

            // A missing status is treated as a server error
            val statusCode = if (responseCode <= 0) 500 else responseCode
            val info = ResponseInfo(statusCode, retryAfterSeconds, url, System.currentTimeMillis())
            val previousState = pipeline.retryState
            val updatedState = pipeline.retryHandler.handleResponse(previousState, info)
            pipeline.retryState = updatedState
            if (retryAfterSeconds != null) {
                // Warns only on the transition into RATE_LIMITED, so later responses received
                // while paused log nothing.
                if (previousState.a != PipelineState.RATE_LIMITED && updatedState.a == PipelineState.RATE_LIMITED) {
                    // A null b is shown as the epoch.
                    val pausedUntil = updatedState.b ?: 0L
                    SegmentAnalytics.segmentLog(
                        "Retry-After (${retryAfterSeconds}s) received on HTTP $statusCode \u2014 pausing pipeline until ${Date(pausedUntil)}",
                        LogLevel.WARNING)
                }
            }
            // A second file task runs after each response, now with 1 instead of 0.
            withContext(pipeline.analytics.dispatchers.fileIO, PipelineFileTask(pipeline, null, 1))
            if (shouldCleanup) {
                pipeline.analytics.storage.removeFile(url)
            }
        }
    }
}

/**
 * Emits the current animator duration scale each time [changes] receives a settings change.
 */
internal suspend fun FlowCollector<Float>.emitAnimatorDurationScale(
    contentResolver: ContentResolver,
    uri: Uri,
    observer: ScaleSettingObserver,
    changes: Channel<Unit>,
    context: Context
) {
    // The observer is registered before the loop, so change notifications can reach the changes
    // channel while the loop waits.
    contentResolver.registerContentObserver(uri, false, observer)
    try {
        // Nothing is emitted until the first change arrives, and each element triggers exactly one
        // read.
        for (change in changes) {
            // Falls back to 1.0 when the setting is absent.
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        // Unregisters whether the channel closes or the collector is cancelled.
        contentResolver.unregisterContentObserver(observer)
    }
}
