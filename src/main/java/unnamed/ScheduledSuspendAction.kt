/*
 * Exposes a route source's refresh and sync as two suspending actions.
 */
package unnamed

internal class ScheduledSuspendAction(
    private val source: RouteFlow,
) {
    suspend fun runFirst() {
        source.refresh()
    }

    suspend fun runSecond() {
        source.sync()
    }
}
