/*
 * Collects GPX errors from a flow and turns each one into an error dialog shown with the
 * fragment's context.
 */
package co.brivarix.ui.route

import co.brivarix.ui.common.dialogs.showError
import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Shows each collected GPX error in an error dialog. */
internal class PlanRouteGpxErrorCollector(
    private val fragment: PlanRouteFragment,
) : FlowCollector<GpxIndicatorViewModel.GpxError> {

    override suspend fun emit(value: GpxIndicatorViewModel.GpxError) {
        // requireContext throws IllegalStateException if the fragment is detached, so collection
        // must stop once it leaves its host.
        val context = fragment.requireContext()
        val title = value.title
        val body = value.body
        val bodyContext = fragment.requireContext()
        // The body is resolved against a context to get displayable text, while the title is
        // passed as it is.
        showError(context, title, body.resolve(bodyContext))
    }
}
