/*
 * Suspends until the map state's style is available, then returns it.
 */
package co.brivarix.ui.map.mapbox

import com.mapbox.maps.Style
import unnamed.MapboxState
import unnamed.await

private suspend fun loadStyle(mapState: MapboxState): Style = mapState.style.await()
