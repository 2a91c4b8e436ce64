/*
 * Connects the map fragment to the riding screen. Construction puts the camera into orientation
 * mode and subscribes to the fragment's map holder stream. Each holder that arrives gets fresh
 * route and location controllers, plus a marker-click subscription that moves the ride to the
 * tapped waypoint. All subscriptions share one CompositeDisposable, which onDestroy releases
 * together with the controllers. onResume switches the camera to follow unless it is still
 * orienting.
 */
package co.brivarix.ui.riding

import rx.subscribeNext
import io.reactivex.disposables.CompositeDisposable
import co.brivarix.ui.map.MapEvent
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.RouteMapController
import co.brivarix.ui.map.fragments.BeelineMapFragment
import co.brivarix.ui.map.google.GoogleMapViewHolder
import co.brivarix.ui.map.google.getEvents
import co.brivarix.ui.map.google.markers.MarkerFactoryImpl
import co.brivarix.ui.map.location.LocationMapController
import co.brivarix.ui.map.location.LocationMapViewModel
import co.brivarix.ui.riding.viewmodels.RidingViewModel
import databinding.RidingMapBinding
import io.reactivex.rxkotlin.addTo

class RidingMapViewHolder(private val mapFragment: BeelineMapFragment,
                          private val binding: RidingMapBinding,
                          private val viewModel: RidingViewModel,
                          private val locationMapViewModel: LocationMapViewModel) {
    private val disposables = CompositeDisposable()

    private var mapController: RouteMapController? = null
    private var locationMapController: LocationMapController? = null

    init {
        mapFragment.viewModel.setCameraState(MapViewModel.CameraState.ORIENTATE)
        mapFragment.viewModel.resetZoomOnNextCameraUpdate = true
        mapFragment.mapHolder.subscribeNext { mapHolder -> initialiseMapHolder(mapHolder) }.addTo(disposables)
    }

    internal fun initialiseMapHolder(holder: GoogleMapViewHolder) {
        // A later holder can replace an earlier one, so the old controllers are disposed before
        // new ones are built on the new map.
        mapController?.dispose()
        locationMapController?.dispose()

        val markerFactory = MarkerFactoryImpl(mapFragment.requireContext())
        holder.map.e().e(false)
        mapController = RouteMapController(holder, viewModel.mapViewModel, markerFactory)
        locationMapController = LocationMapController(markerFactory, holder, locationMapViewModel, true)

        // The returned disposable joins disposables, so the safe-area binding lasts until
        // onDestroy.
        holder.setMapSafeAreaView(binding.root, binding.googleLogoHelperView).addTo(disposables)

        // Only clicks on waypoint markers act. Other events and other marker types fall through
        // the safe casts as null and are ignored.
        holder.map.getEvents()
                .subscribeNext { event ->
                    (event as? MapEvent.MarkerClicked)?.marker
                            .let { it as? MapMarker.Waypoint }
                            ?.run { viewModel.moveToWaypoint(index) }
                }.addTo(disposables)
    }

    fun onDestroy() {
        // Disposing the composite also ends the map holder subscription, so no controllers are
        // created after destroy.
        disposables.dispose()

        mapController?.dispose()
        locationMapController?.dispose()
    }

    fun onResume() {
        // A resume leaves ORIENTATE in place. Every other camera state is reset to FOLLOW.
        if (mapFragment.viewModel.cameraState != MapViewModel.CameraState.ORIENTATE)
            mapFragment.viewModel.setCameraState(MapViewModel.CameraState.FOLLOW)
    }
}
