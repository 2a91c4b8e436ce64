package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector that maps from the NavTopBar state to a binary "is the top bar showing?" signal. */
internal class NavTopBarVisibilityCollector<T>(private val delegate: FlowCollector<Boolean>) :
    FlowCollector<T> {
    /**
     * The unchecked cast throws ClassCastException if the source emits anything but
     * NavTopBarState; every state except Hidden counts as showing.
     */
    override suspend fun emit(value: T) =
        delegate.emit((value as RidingViewModel.NavTopBarState).let { it != RidingViewModel.NavTopBarState.Hidden })
}
