package co.brivarix.ui.riding.viewmodels

internal object NavTopBarStateResolver {
    operator fun invoke(mode: MapMode?, routePreview: Boolean, showSwitchingRoute: Boolean, isRerouting: Boolean, isRerouteFailed: Boolean): RidingViewModel.NavTopBarState {
        // The first matching branch wins. A null or compass mode, or no route preview, hides the
        // bar whatever the other flags say; then, as in RidingViewModel.getNavTopBarState, the
        // reroute offer, a reroute in progress and a failed reroute, else the plain bar.
        return if (mode == null || mode == MapMode.COMPASS || !routePreview) {
            RidingViewModel.NavTopBarState.Hidden
        } else if (showSwitchingRoute && !isRerouteFailed) {
            RidingViewModel.NavTopBarState.Reroute
        } else if (isRerouting) {
            RidingViewModel.NavTopBarState.Rerouting
        } else if (isRerouteFailed) {
            RidingViewModel.NavTopBarState.RerouteFailed
        } else {
            RidingViewModel.NavTopBarState.Visible
        }
    }
}
