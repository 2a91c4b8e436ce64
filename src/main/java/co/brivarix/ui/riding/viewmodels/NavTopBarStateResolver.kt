package co.brivarix.ui.riding.viewmodels

internal object NavTopBarStateResolver {
    operator fun invoke(mode: MapMode?, routePreview: Boolean, showSwitchingRoute: Boolean, isNavigating: Boolean, isRerouting: Boolean): RidingViewModel.NavTopBarState {
        // The first matching branch wins. A null or compass mode, or no route preview, hides the
        // bar whatever the other flags say.
        return if (mode == null || mode == MapMode.COMPASS || !routePreview) {
            RidingViewModel.NavTopBarState.Hidden
        } else if (showSwitchingRoute && !isRerouting) {
            RidingViewModel.NavTopBarState.Reroute
        } else if (isNavigating) {
            RidingViewModel.NavTopBarState.Rerouting
        } else if (isRerouting) {
            RidingViewModel.NavTopBarState.RerouteFailed
        } else {
            RidingViewModel.NavTopBarState.Visible
        }
    }
}
