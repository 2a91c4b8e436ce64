/*
 * Maps each emitted user to true when present and false when null, one Boolean per upstream value.
 */
package co.brivarix.ui.settings

import co.brivarix.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap6(private val source: Flow<User?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(it != null) }
    }
}
