/*
 * Keeps MotionTracks by key and runs track updates and frame dispatch inside withContext. The
 * dispatcher is the alternate one when the caller's coroutine context carries the Object key
 * element, and the standard one otherwise.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.coroutines.coroutineContext
import java.lang.Object

class MotionController {
    var items: List<*> = EmptyItems.instance
    var listener = FrameListener()
    var snapshot: ValueSnapshot? = null
    var index: Int? = null
    val registry = FrameRegistry()
    val trackMap = LinkedHashMap<Any?, MotionTrack>()

    suspend fun notifyUpdate(key: Any?, value: Float, feedbackId: ValueSnapshot, source: UpdateSource) {
        // A key with no track returns at once, so no context switch happens and no block runs.
        val track = trackMap[key] ?: return
        Coroutines.withContext(
            context = if (coroutineContext[Object.key] != null) DispatcherHolder.alternate else DispatcherHolder.standard,
            block = NotifyBlock(track, value, feedbackId, source, null, 2),
        )
    }

    suspend fun dispatchFrame(
        tracks: Any?,
        fraction: ValueSnapshot,
        metrics: FrameClock,
        times: FrameTimer,
        updates: FrameOptions,
        source: FrameSource,
        listener: FrameListener,
        controller: FrameController,
        updater: FrameOptions,
    ) {
        // The dispatcher depends on whether the calling context carries the Object element,
        // so the same call can run on different dispatchers.
        val dispatcher = if (coroutineContext[Object.key] != null) DispatcherHolder.alternate else DispatcherHolder.standard
        // DispatchBlock also receives this controller, so besides the passed arguments it can
        // reach the controller's items, listener, snapshot, index, registry and tracks.
        Coroutines.withContext(
            context = dispatcher,
            block = DispatchBlock(this, metrics, times, updater, listener, updates, source, controller, tracks, fraction, null),
        )
    }
}
