/*
 * Adapts a RoutePlanner to GpxIndicatorViewModel: the planner's import errors become displayable
 * errors with a fixed string resource and a formatted message, and stopping processing resets the
 * planner.
 */
package co.brivarix.ui.route

import co.brivarix.R
import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.RoutePlanner
import unnamed.RoutePlannerErrorFormatter

class PlanRouteImportGpxViewModel(
    private val routePlanningContext: RoutePlanner,
    override val stateFlow: Flow<GpxIndicatorViewModel.State>,
    private val routePlannerErrorFormatter: RoutePlannerErrorFormatter
) : GpxIndicatorViewModel {
    override val gpxErrors: Flow<GpxIndicatorViewModel.GpxError?>
        get() = routePlanningContext.importError.map {
            // A null importError maps to null, which clears the error; the formatter gets false
            // here, as it does in formatGpxError.
            it?.let { error ->
                GpxIndicatorViewModel.GpxError(
                    R.string.route_upload_error,
                    routePlannerErrorFormatter.format(
                        error,
                        false
                    ).message
                )
            }
        }

    override fun stopProcessingGpxFile() {
        routePlanningContext.reset()
    }

    fun formatGpxError(throwable: Throwable) = routePlannerErrorFormatter.format(
        throwable,
        false
    )

    /**
     * Calls the interface's default implementation explicitly.
     */
    override fun isProcessingFlow(): Flow<Boolean> =
        super<GpxIndicatorViewModel>.isProcessingFlow()
}
