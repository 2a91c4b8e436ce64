/*
 * Builds a MotionTrack from the captured callbacks, handlers and config, then, holding
 * controller.lock, registers it in controller.tracks under key and starts it with the controller's
 * items and config and the snapshot. The finally block releases the lock even if put or start
 * throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class TrackRegistration(
    val controller: MotionController,
    val firstCallback: StateCallback,
    val secondCallback: StateCallback,
    val firstHandler: (Any?, Any?, Any?) -> Any?,
    val config: TrackConfig,
    val secondHandler: (Any?, Any?, Any?) -> Any?,
    val thirdHandler: (Any?, Any?, Any?) -> Any?,
    val thirdCallback: StateCallback,
    val key: Any?,
    val snapshot: ValueSnapshot
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val track = MotionTrack(controller, firstCallback, secondCallback, firstHandler, config, secondHandler, thirdHandler, thirdCallback)
        val lock = controller.lock
        lock.acquire()
        try {
            controller.tracks.put(key, track)
            track.start(controller.items, controller.config, snapshot)
        } finally {
            lock.release(null)
        }
    }
}
