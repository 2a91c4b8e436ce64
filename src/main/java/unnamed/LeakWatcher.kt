/*
 * Each call schedules its own check on the main looper, and no object is held strongly, so
 * watching never keeps it alive.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Watches objects that should be garbage soon (a closed device session, a finished screen): each one
 * is held weakly, and if it is still reachable some seconds later, after a collection, it is logged
 * as a likely leak with its description.
 */
class LeakWatcher {
    private val handler = Handler(Looper.getMainLooper())

    fun expectWeaklyReachable(watchedObject: Any, description: String) {
        // The delayed task captures only the weak reference and the class name, so the task itself
        // does not retain the object.
        val reference = WeakReference(watchedObject)
        val className = watchedObject.javaClass.name
        handler.postDelayed({
            // gc is only a request, so an object that is still reachable here is a hint, not
            // proof.
            Runtime.getRuntime().gc()
            if (reference.get() != null) {
                Timber.w("Possible leak: %s (%s) is still reachable", className, description)
            }
        }, WATCH_DELAY_MILLIS)
    }

    companion object {
        /**
         * The delay is five seconds after each call.
         */
        private const val WATCH_DELAY_MILLIS = 5_000L

        @JvmField
        val instance = LeakWatcher()
    }
}
