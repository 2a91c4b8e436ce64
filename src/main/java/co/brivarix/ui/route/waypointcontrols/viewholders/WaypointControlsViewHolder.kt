/*
 * Binds the waypoint controls list and its buttons to PlanRouteViewModel. Construction builds a
 * WaypointControlsAdapter and installs it on binding.e with a vertical list layout. It then calls
 * start() and attaches the adapter's drag handling. The list's visibility and the add-stop
 * button's enabled state follow the view model. dispose() undoes this setup: it clears
 * disposables, stops the adapter and detaches it from the list.
 */
package co.brivarix.ui.route.waypointcontrols.viewholders

import H2.L_2

import Ta.b_2

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.l_2

import c5.e

import co.brivarix.ui.route.PlanRouteViewModel
import co.brivarix.ui.route.waypointcontrols.WaypointControlsAdapter

import h5.s

import pb.a

class WaypointControlsViewHolder(
        private val binding: L_2,
        private val viewModel: PlanRouteViewModel
) {

    private val disposables = b_2()

    /**
     * Property initializers run before init, so the adapter already exists when
     * initWaypointControlsList uses it.
     */
    private val adapter = with(viewModel) {
        WaypointControlsAdapter(waypointControlsViewModel, searchViewModel)
    }

    init {
        initWaypointControlsList()
        viewModel.showWaypointControlsList.s { visible ->
            binding.b().isVisible = visible
        }.a(disposables)

        viewModel.waypointControlsViewModel.isAddStopEnabled().s { isEnabled ->
            setIsAddStopEnabled(isEnabled)
        }.a(disposables)

        binding.b.setOnClickListener { viewModel.searchViewModel.showAddStopSearch() }
        binding.c.setOnClickListener { viewModel.hideWaypointControls() }
    }

    private fun initWaypointControlsList() {
        with(binding.e) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
            // The qualifier is needed because a bare adapter inside with(binding.e) would name the
            // list's own property.
            adapter = this@WaypointControlsViewHolder.adapter
        }
        adapter.start()
        // Attach the adapter's drag handling to the list
        l_2(adapter.drag).m(binding.e)
    }

    private fun setIsAddStopEnabled(isEnabled: Boolean) {
        binding.apply {
            b.isEnabled = isEnabled
            b.e(
                    if (isEnabled) s2.o_2.G else s2.o_2.H)
        }
    }

    fun dispose() {
        disposables.d()
        adapter.stop()
        // Clearing the list's adapter after stop() means the list no longer holds the stopped
        // adapter.
        binding.e.adapter = null
    }
}
