package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ValueSource

/** Maps each upstream value to a [NavigationViewModel], or null when there is none. */
class RidingViewModelNavigationEmitter<T> constructor(
    private val collector: FlowCollector<NavigationViewModel?>,
    private val viewModel: RidingViewModel
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // The cast throws ClassCastException if upstream emits anything that is not a ValueSource;
        // null passes through and yields a null view model.
        val nav = value as ValueSource?
        collector.emit(if (nav != null) NavigationViewModel(nav, viewModel.arrowNavigationInterface, viewModel.orientationProvider, viewModel.distanceFormatter) else null)
    }
}
