/*
 * Keeps one current-location marker on the map in step with the view model. The constructor
 * subscribes to the latest location paired with the latest phone orientation, and each pair is
 * handled on the main thread to move and rotate the marker, or to create it on first arrival.
 * dispose removes the marker and ends the subscription together.
 */
package co.brivarix.ui.map.location

import co.brivarix.ui.map.google.GoogleMapViewHolder
import co.brivarix.ui.map.google.markers.MarkerFactory
import co.brivarix.ui.map.google.toLatLng
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import rxdisposables.CompositeDisposable
import rxextensions.Observables
import rxextensions.addTo
import rxschedulers.AndroidSchedulers
import rxsubscribers.subscribeBy

class LocationMapController(
    private val markerFactory: MarkerFactory,
    private val mapHolder: GoogleMapViewHolder,
    private val viewModel: LocationMapViewModel,
    private val isRiding: Boolean = false
) {

    private var currentLocationMarker: Marker? = null
    private val disposables = CompositeDisposable()

    init {
        setupCurrentLocationMarker()
    }

    private fun createCurrentLocationMarker(coordinate: LatLng, bearing: Float): Marker? {
        // With no options from the factory nothing is added, and the field stays null, so the next
        // update tries to create the marker again.
        val options = markerFactory.currentLocationMarker(coordinate, isRiding) ?: return null
        return mapHolder.map.addMarker(options)?.apply {
            rotation = bearing
            // A flat marker lies on the map surface, so its rotation is measured against the map
            // rather than the screen.
            isFlat = true
        }
    }

    private fun setupCurrentLocationMarker() {
        // combineLatest waits until both streams have emitted once, then emits again on each new
        // value from either.
        Observables.combineLatest(viewModel.location, viewModel.phoneOrientation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { (location, orientation) ->
                updateCurrentLocationMarker(location.toLatLng(), orientation)
            }
            .addTo(disposables)
    }

    // Moves the existing marker, or creates it on the first update.
    private fun updateCurrentLocationMarker(coordinate: LatLng, bearing: Float) {
        currentLocationMarker?.position = coordinate
        currentLocationMarker?.rotation = bearing
        currentLocationMarker = currentLocationMarker ?: createCurrentLocationMarker(coordinate, bearing)
    }

    fun dispose() {
        currentLocationMarker?.remove()
        // Ends the subscription so later updates no longer reach the map.
        disposables.dispose()
    }
}
