package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that maps from the NavTopBar state to a binary show/hide. */
private class NavTopBarVisibilityFlow(
    private val source: Flow<RidingViewModel.NavTopBarState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream state maps one-to-one to a Boolean, so repeated visible states emit
        // repeated true values.
        source.collect(NavTopBarVisibilityCollector(collector))
    }
}
