package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A settings row's fixed icon as the flow the row reads: emits the drawable id once. The second
 * argument is the id of the merged class the callers were compiled against (15: the
 * single-value flow) and changes nothing here.
 */
class PreferenceIcon(private val iconResId: Int, private val mergeId: Int) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        collector.emit(iconResId)
    }
}
