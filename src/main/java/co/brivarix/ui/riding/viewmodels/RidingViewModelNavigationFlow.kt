/*
 * Turns an untyped upstream flow into nullable NavigationViewModel values by collecting it through
 * a RidingViewModelNavigationEmitter bound to the view model.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RidingViewModelNavigationFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: RidingViewModel
) : Flow<NavigationViewModel?> {
    override suspend fun collect(collector: FlowCollector<NavigationViewModel?>) {
        upstream.collect(RidingViewModelNavigationEmitter(collector, viewModel))
    }
}
