/*
 * Binds the route overview card. Taps on its fields and buttons go to the search and route view
 * models, and the overview's start, via and end text and icon streams are written into the
 * matching views. Every stream registration joins one group, which dispose clears. The click
 * listeners stay on the views.
 */
package co.brivarix.ui.route.viewholders

import H2.J_2
import S7.c
import Ta.b_2
import co.brivarix.ui.route.PlanRouteViewModel
import co.brivarix.ui.route.viewmodels.PlanRouteSearchViewModel
import h5.r
import h5.s
import pb.a

class RouteOverviewCardViewHolder(
    private val binding: J_2,
    private val searchViewModel: PlanRouteSearchViewModel,
    private val planRouteViewModel: PlanRouteViewModel
) {

    private val subscriptions = b_2()

    init {
        setupControls()
        setupStart()
        setupVia()
        setupEnd()
    }

    private fun setupControls() {
        binding.j.setOnClickListener {
            planRouteViewModel.reverse()
        }

        // Both i and t open the same waypoint controls.
        binding.i.setOnClickListener {
            planRouteViewModel.showWaypointControls()
        }

        binding.t.setOnClickListener {
            planRouteViewModel.showWaypointControls()
        }
    }

    private fun setupEnd() {
        binding.f.setOnClickListener {
            searchViewModel.showEndSearch()
        }
        planRouteViewModel.overviewViewModel
            .endQueryText.B0 {
                // Each emitted value is turned into text using the field's own context before it
                // is shown. Start and via follow the same pattern.
                it.b(binding.f.context)
            }.s {
                binding.f.text = it
            }.a(subscriptions)

        planRouteViewModel.overviewViewModel
            .endIcon.s {
                binding.e.setImageResource(it)
            }.a(subscriptions)
    }

    private fun setupStart() {
        binding.n.setOnClickListener {
            searchViewModel.showStartSearch()
        }
        planRouteViewModel.overviewViewModel
            .startQueryText.B0 {
                it.b(binding.n.context)
            }.s {
                binding.n.text = it
            }.a(subscriptions)

        planRouteViewModel.overviewViewModel
            .startIcon.s {
                binding.m.setImageResource(it)
            }.a(subscriptions)
    }

    private fun setupVia() {
        planRouteViewModel.overviewViewModel
            .viaQueryText.B0 {
                it.b(binding.s.context)
            }.s {
                binding.s.text = it
            }.a(subscriptions)

        planRouteViewModel.overviewViewModel
            .viaIcon.s {
                binding.q.setImageResource(it)
            }.a(subscriptions)

        val visibility = planRouteViewModel.overviewViewModel
            .showViaWaypointsRow

        // Unlike the other streams, the via-row flag goes to r with a value taken from binding.r
        // instead of a callback.
        visibility.r(binding.r.c()).a(subscriptions)
    }

    fun dispose() {
        subscriptions.d()
    }
}
