/*
 * Runs one scroll on the container picked by kind; kinds outside 1 to 6, such as 0, scroll to the
 * end.
 */
package unnamed

class ActionRunner(
    private val handler: ScrollContainer,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            1, 3 -> handler.scrollBackward()
            2, 5 -> handler.scrollForward()
            4, 6 -> handler.scrollToStart()
            else -> handler.scrollToEnd()
        }
    }
}
