/*
 * Delegates ToolbarParams to density and adds a completion gate. awaitIdle locks the signal and
 * resets both flags, cancel or complete releases it, and awaitCompletion waits for that release.
 */
package unnamed

class GatedDensity( val density: ToolbarParams ) : ToolbarParams by density {

    private var finished = false
    private var cancelled = false
    private val signal = Mutex2()

    fun cancel() {
        cancelled = true
        if ( signal.isLocked() ) signal.unlock(null)
    }

    fun complete() {
        finished = true
        if ( signal.isLocked() ) signal.unlock(null)
    }

    suspend fun awaitIdle() {
        signal.lock()
        finished = false
        cancelled = false
    }

    suspend fun awaitCompletion() : Boolean {
        if ( !finished && !cancelled) {
            // Locking and then immediately unlocking waits until cancel or complete releases the
            // signal. It returns true only if complete was called.
            signal.lock()
            signal.unlock(null)
        }
        return finished
    }

}
