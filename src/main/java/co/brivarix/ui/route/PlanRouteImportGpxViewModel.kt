package co.brivarix.ui.route

import co.brivarix.R
import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlanRouteImportGpxViewModel(
    private val routePlanningContext: RoutePlanner,
    override val stateFlow: Flow<ViewModelState>,
    private val routePlannerErrorFormatter: RoutePlannerErrorFormatter
) : GpxIndicatorViewModel {
    override val gpxErrors: Flow<GpxIndicatorViewModel.GpxError?>
        get() = routePlanningContext.routeState.map {
            // A null route state maps to no error; any non-null value is treated as a throwable
            // and shown as an upload error.
            it?.let { error ->
                GpxIndicatorViewModel.GpxError(
                    R.string.route_upload_error,
                    routePlannerErrorFormatter.format(
                        RoutePlannerErrors.fromThrowable(error),
                        false
                    ).message
                )
            }
        }

    override fun stopProcessingGpxFile() {
        // Stopping processing resets the whole planner, not just the GPX import.
        routePlanningContext.reset()
    }

    /**
     * Uses the same formatting as gpxErrors, with the false flag, so messages match.
     */
    fun formatGpxError(throwable: Throwable) = routePlannerErrorFormatter.format(
        RoutePlannerErrors.fromThrowable(throwable),
        false
    )

    override val isProcessingFlow: Flow<Boolean>
        get() = super<GpxIndicatorViewModel>.isProcessingFlow
}
