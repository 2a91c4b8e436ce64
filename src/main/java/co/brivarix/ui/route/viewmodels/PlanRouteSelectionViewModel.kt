/*
 * Turns the route planner's state streams into what a route picker shows: a list of (selected,
 * label) pairs, whether the selection controls appear, and whether compass mode is on. Each getter
 * builds a fresh combined observable on every read.
 */
package co.brivarix.ui.route.viewmodels

import android.content.Context
import co.brivarix.R
import co.brivarix.ui.common.resources.getRouteNameId
import e3.RoutePlanner
import i2.RoutePlanning
import j3.defaultToFalse
import xc.Observable
import xd.Observables

class PlanRouteSelectionViewModel(
  private val context: Context,
  private val routePlanner: RoutePlanner
) {
  // Falls back to a numbered title when the route's category has no name
  private fun title(route: RoutePlanning.Route, index: Int): String {
    // For example, an unnamed route at index 2 is titled with the route planning string plus " 3".
    return route.plan().category()?.getRouteNameId()?.let { context.getString(it) }
      ?: context.getString(R.string.route_planning_route) + " " + (index + 1)
  }

  val routesDetails: Observable<List<Pair<Boolean, String>>>
    get() {
      return Observables.combineLatest(
      routePlanner.stateFlows().state(),
      routePlanner.stateFlows().isLoading(),
      routePlanner.stateFlows().isActive(),
      routePlanner.stateFlows().hasError().defaultToFalse(),
      routePlanner.stateFlows().routes()
    ) { state, loading, active, error, routes ->
      when {
        // Branch order sets priority: inactive gives an empty list even while loading or failed,
        // and loading hides an error; those single entries count as selected unless the state is
        // Idle.
        !active -> listOf()
        loading -> listOf(Pair(state != RoutePlanner.State.Idle, context.getString(R.string.loading_text)))
        error -> listOf(Pair(state != RoutePlanner.State.Idle, context.getString(R.string.error)))
        else -> {
            routes.mapIndexed { index, route ->
              Pair(state == RoutePlanner.State.Route(index), title(route, index))
          }
        }
      }
    }.distinctUntilChanged()
    }

  val showRouteSelectionControls: Observable<Boolean>
    get() {
      return Observables.combineLatest(
        routePlanner.stateFlows().isActive(),
        routePlanner.stateFlows().isInteractive()
      ) { active, interactive -> active && interactive }
    }

  val isCompassMode: Observable<Boolean>
    get() {
      return routePlanner.stateFlows().compassModeEnabled()
    }
}
