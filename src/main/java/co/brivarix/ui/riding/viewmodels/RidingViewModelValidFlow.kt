package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [Flow] that emits whether the upstream value is present. */
class RidingViewModelValidFlow(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {
    /**
     * Cold flow: each collector triggers its own upstream collection and receives one Boolean per
     * upstream value.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RidingViewModelValidEmitter(collector))
    }
}
