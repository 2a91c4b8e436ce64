/*
 * Emits function(i) for i = 0, 1, 2 and so on, stopping once predicate(i, result) holds.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class IndexedCollector(
    private val function: suspend (Int) -> Any?, // invoke(index)
    private val predicate: (Int, Any?) -> Boolean // invoke(index, result)
) {
    public suspend fun collect(collector: FlowCollector<Any?>) {
        var i = 0
        while (true) {
            val results = function(i)
            // The value is emitted before the check, so the stopping result is emitted too; if the
            // predicate never holds, the loop never ends.
            collector.emit(results)
            if (predicate(i, results)) {
                break
            }
            i++
        }
    }
}
