/*
 * Turns each SearchCandidates from the source flow into a Boolean through AddStopEnabledCollector;
 * nothing runs until collect is called.
 */
package co.brivarix.ui.route.waypointcontrols

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchCandidates

internal class AddStopEnabledFlow(private val source: Flow<SearchCandidates>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AddStopEnabledCollector(collector))
    }
}
