/*
 * Reports map removal to the map view model when the owning Compose effect is disposed.
 */
package co.brivarix.ui.map.mapbox

import androidx.compose.runtime.DisposableEffectResult
import co.brivarix.ui.map.MapViewModel

public class MapRemovedDisposable(private val mapViewModel: MapViewModel) : DisposableEffectResult {
  override fun dispose() {
    mapViewModel.onMapRemoved()
  }
}
