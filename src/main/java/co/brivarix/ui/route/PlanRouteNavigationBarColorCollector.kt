package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector
import unnamed.WindowUtils

/** Applies each collected color to the activity's navigation bar. */
internal class PlanRouteNavigationBarColorCollector(
    private val fragment: PlanRouteFragment,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Throws if the fragment has no activity, so collect only while attached.
        val window = fragment.requireActivity().window
        WindowUtils.setNavigationBarColor(window, value)
    }
}
