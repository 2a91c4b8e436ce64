/*
 * Tells the map view model the user moved the map whenever invoked.
 */
package co.brivarix.ui.map.mapbox

import co.brivarix.ui.map.MapViewModel

private class UserMovedMapCallback(private val mapViewModel: MapViewModel) : Function0<Unit> {
  override fun invoke() = mapViewModel.onUserMovedMap()
}
