/*
 * Keeps a bounded in-memory queue of messages, oldest first.
 */
package unnamed

/**
 * The latest log messages, kept in memory once recording is enabled (at application start), so
 * that a report can tell what happened just before it.
 */
object Breadcrumbs {
    private const val LIMIT = 100
    private val crumbs = ArrayDeque<String>()

    /**
     * Volatile so enabling on one thread is seen by breadcrumb on others; nothing turns recording
     * off again.
     */
    @Volatile
    private var recording = false

    @JvmStatic
    fun enableRecording() {
        recording = true
    }

    /** Keeps [message] among the latest [LIMIT] ones; nothing is kept before recording is enabled. */
    @JvmStatic
    fun breadcrumb(message: String) {
        if (!recording) return
        synchronized(crumbs) {
            // At 100 entries the oldest goes first, so the 101st message evicts the first.
            if (crumbs.size == LIMIT) crumbs.removeFirst()
            crumbs.addLast(message)
        }
    }
}
