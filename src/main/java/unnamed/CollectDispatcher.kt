/*
 * A Flow whose collection is handed to ExceptionMapper.f along with the stored flow array, a
 * FlowSpec carrying the branch index, and a mapper chosen by the fixed index given at
 * construction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class CollectDispatcher(
    private val `$this_header`: Array<Flow<Any?>>,
    private val `$index`: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Indices 3 and 4 use DispatcherDefault with codes 5 and 6, and the other branches use
        // ArrayFactory; any index outside 0 to 4, including a negative one, takes the last branch
        // with FlowSpec code 5 and ArrayFactory index 3.
        when (`$index`) {
            0 -> ExceptionMapper.f(`$receiver` = collector, co = FlowSpec(3, null, 0), mapper = ArrayFactory(this.`$this_header`, 0), flows = `$this_header`)
            1 -> ExceptionMapper.f(`$receiver` = collector, co = FlowSpec(3, null, 1), mapper = ArrayFactory(this.`$this_header`, 1), flows = `$this_header`)
            2 -> ExceptionMapper.f(`$receiver` = collector, co = FlowSpec(3, null, 2), mapper = ArrayFactory(this.`$this_header`, 2), flows = `$this_header`)
            3 -> ExceptionMapper.f(`$receiver` = collector, co = FlowSpec(3, null, 3), mapper = DispatcherDefault(`$this_header`, 5), flows = `$this_header`)
            4 -> ExceptionMapper.f(`$receiver` = collector, co = FlowSpec(3, null, 4), mapper = DispatcherDefault(`$this_header`, 6), flows = `$this_header`)
            else -> ExceptionMapper.f(`$receiver` = collector, co = FlowSpec(3, null, 5), mapper = ArrayFactory(this.`$this_header`, 3), flows = `$this_header`)
        }
    }
}
