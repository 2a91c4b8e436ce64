/*
 * Shows each string emitted by a flow as the message of an error dialog.
 */
package co.brivarix.ui.route

import co.brivarix.ui.common.dialogs.showError
import kotlinx.coroutines.flow.FlowCollector

/** Shows each collected message in an error dialog. */
internal class PlanRouteStringErrorCollector(
    private val fragment: PlanRouteFragment,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val context = fragment.requireContext()
        // The number goes in the same position as the GPX collector's title, and the message is
        // shown verbatim.
        showError(context, 2132083549, value)
    }
}
