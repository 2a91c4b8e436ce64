/*
 * Wraps a flow collector so each value is converted or filtered through ErrorClassifier before it
 * reaches upstreamCollector. The kind of handling is fixed at construction by collectorMode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 replaces each emitted Throwable with [ErrorClassifier.createErrorAction], mode 1 forwards
// the non-null result of [ErrorClassifier.resultStateFor], any other mode forwards values accepted
// by [ErrorClassifier.isReadyDifferent].
class FilteringFlowCollector(
    val upstreamCollector: FlowCollector<Any?>,
    val errorClassifier: ErrorClassifier,
    val collectorMode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (collectorMode) {
            0 -> {
                // Throws ClassCastException for a non-Throwable value; the throwable itself is not
                // passed to createErrorAction.
                val error = value as Throwable
                val newState = errorClassifier.createErrorAction()
                upstreamCollector.emit(newState)
            }

            1 -> {
                val resultState = errorClassifier.resultStateFor(value as ReadyForGroupCreation)
                // A null result drops the value.
                if (resultState != null) {
                    upstreamCollector.emit(resultState)
                }
            }

            else -> {
                val readyState = value as ReadyForGroupCreation
                // The original value is forwarded unchanged, and only when isReadyDifferent
                // returns true.
                if (errorClassifier.isReadyDifferent(readyState)) {
                    upstreamCollector.emit(value)
                }
            }
        }
    }
}
