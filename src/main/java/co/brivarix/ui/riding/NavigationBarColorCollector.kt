/*
 * Applies each color int a flow emits to the activity window's navigation bar.
 */
package co.brivarix.ui.riding

import kotlinx.coroutines.flow.FlowCollector

import unnamed.setNavigationBarColor

internal class NavigationBarColorCollector(
    private val fragment: RidingFragment
) : FlowCollector<Int> {

    /**
     * requireActivity throws if the fragment is detached, so collection must end first.
     */
    override suspend fun emit(value: Int) {
        fragment.requireActivity().window.run {
            setNavigationBarColor(this, value)
        }
    }
}
