/*
 * Draws a route editor's state on a Google map and keeps it in step with a RouteMapViewModel. The
 * controller subscribes to the view model's streams for route snapshots, bounds, ride points,
 * heading and location feedback, and turns each emission into marker and polyline changes on the
 * main thread. Map objects built at construction live for the controller's whole life, while
 * per-snapshot objects are removed and rebuilt or moved in place. Everything it adds to the map
 * and every subscription is held in fields so that dispose() can tear it all down.
 */
package co.brivarix.ui.map

import android.view.View
import co.brivarix.route.RouteCourse
import co.brivarix.ui.map.google.GoogleMapViewHolder
import co.brivarix.ui.map.google.addPolyline
import co.brivarix.ui.map.google.coordinate
import co.brivarix.ui.map.google.setPolyline
import co.brivarix.ui.map.google.toLatLng
import co.brivarix.ui.map.google.markers.MarkerFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import geometry.length
import geometry.midpoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import lists.map
import polyline.PolylineCodec
import polyline.toCoordinates
import rx.subscribeOnNext
import views.RxMap

class RouteMapController(
    private val mapViewHolder: GoogleMapViewHolder,
    private val viewModel: RouteMapViewModel,
    private val markerFactory: MarkerFactory
) {

    /**
     * Builds the whole info window from the marker's MapMarker tag, which the create and update
     * paths set on the markers they manage; because getInfoWindow returns a view, the map never
     * uses getInfoContents.
     */
    inner class InfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker): View =
            markerFactory.markerInfoWindowView(marker.tag as MapMarker)

        override fun getInfoContents(marker: Marker): View? = null
    }

    /**
     * Read on every access, so the holder's map must already exist when the polyline fields below
     * are initialised.
     */
    private val map: GoogleMap
        get() = mapViewHolder.map

    /**
     * Collects every stream subscription made during setup; disposed as the last step of
     * dispose().
     */
    private val subscriptions = CompositeDisposable()

    //markers
    private var startMarker: Marker? = null
    /**
     * Rebuilt only when no drag is in progress, so a waypoint being dragged keeps its marker.
     */
    private var waypointMarkers: List<Marker> = emptyList()
    private var negativeRoadMarkers: List<Marker> = emptyList()
    /**
     * Cleared and refilled on every snapshot; visibility follows showRouteMarkers.
     */
    private val routeWaypointMarkers: MutableList<Marker> = mutableListOf()
    private val locationFeedbackMarkers: MutableList<Marker> = mutableListOf()

    //polylines
    private val waypointPolyline = map.addPolyline(markerFactory.waypointPolyline(viewModel.screen))
    private val routeTrackPolyline = map.addPolyline(markerFactory.routeTrackPolyline(viewModel.screen))
    private val routeTrackBorderPolyline =
        map.addPolyline(markerFactory.routeTrackBorderPolyline(viewModel.screen))
    private val gpxTracePolyline = map.addPolyline(markerFactory.gpxTracePolyline())
    private val alternativeRouteTrackPolylines = mutableListOf<Polyline>()
    private val roadRatingsTrackPolylines = mutableListOf<Polyline>()
    /**
     * Everything in this list is removed in dispose(), including the ride and heading polylines
     * added during setup.
     */
    private val polylines = mutableListOf<Polyline>()

    /**
     * Set by zoom changes; true when the camera zoom is at least 13.
     */
    private var showRouteMarkers: Boolean = true

    private val layoutAnchorPositionX: Float
    private val layoutAnchorPositionY: Float

    init {
        map.setInfoWindowAdapter(InfoWindowAdapter())
        map.uiSettings.b(false)
        map.uiSettings.f(false)
        // anchor of interactive markers, relative to the marker icon
        val anchorOffset = 0.5 - Math.sqrt(2.0) / 4
        layoutAnchorPositionX = anchorOffset.toFloat()
        layoutAnchorPositionY = (anchorOffset + 0.2175).toFloat()
        // Registered before the streams are subscribed so dispose() finds them even if no snapshot
        // arrives.
        polylines.add(waypointPolyline)
        polylines.add(routeTrackPolyline)
        polylines.add(routeTrackBorderPolyline)
        polylines.add(gpxTracePolyline)
        setupRouteMarkersAndPolylines()
        setupAdjustBounds()
        setupRidePolyline()
        // The heading polyline exists only when the view model asks for it at construction; later
        // changes to the flag have no effect.
        if (viewModel.showHeading) {
            setupHeadingPolyline()
        }
        setupLocationFeedback()
        setupZoomLevelChangedListener()
    }

    private fun setupLocationFeedback() {
        viewModel.feedbackMarkers
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext(::updateLocationFeedbackMarkers)
            .addTo(subscriptions)
    }

    /**
     * Interactive markers are made draggable and also get the anchor computed in init;
     * non-interactive ones keep the anchor from their options.
     */
    private fun addToMap(options: MarkerOptions, isInteractionEnabled: Boolean = false): Marker =
        map.addMarker(options.draggable(isInteractionEnabled))!!.also {
            if (isInteractionEnabled) {
                it.i(layoutAnchorPositionX, layoutAnchorPositionY)
            }
        }

    private fun createLocationFeedbackMarker(latLng: LatLng, isNegative: Boolean): Marker =
        addToMap(markerFactory.locationFeedbackMarker(latLng, isNegative))
            .also {
                it.tag = MapMarker.LocationFeedback
                it.isFlat = true
            }

    private fun createNegativeRoadMarker(latLng: LatLng): Marker =
        addToMap(markerFactory.negativeRoadMarker(latLng))

    private fun createStartMarker(latLng: LatLng, isInteractionEnabled: Boolean): Marker =
        addToMap(markerFactory.startMarker(latLng), isInteractionEnabled)
            .also { it.tag = MapMarker.Start }

    private fun createWaypointMarker(
        latLng: LatLng,
        index: Int,
        total: Int,
        isInteractionEnabled: Boolean
    ): Marker =
        addToMap(markerFactory.waypointMarker(latLng, index, total), isInteractionEnabled)

    /**
     * Applies the flag at once to the current route waypoint markers; new ones pick it up when
     * they are rebuilt.
     */
    private fun setShowRouteMarkers(value: Boolean) {
        showRouteMarkers = value
        showOrHideRouteMarkers()
    }

    private fun setupAdjustBounds() {
        // combineLatest waits for one bounds value and one size change, then re-emits the latest
        // bounds on each resize so the camera refits after the view changes size.
        Observables.combineLatest(
            viewModel.bounds, RxMap.sizeChanges(mapViewHolder.view)
        ) { bounds, _ -> bounds }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext(mapViewHolder::setCameraBoundsForLocations)
            .addTo(subscriptions)
    }

    private fun setupHeadingPolyline() {
        val polyline = map.addPolyline(markerFactory.headingPolyline())
        polylines.add(polyline)
        viewModel.heading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext { heading ->
                polyline.points = listOfNotNull(heading.value?.first, heading.value?.second)
            }
            .addTo(subscriptions)
    }

    private fun setupRidePolyline() {
        val ridePolyline = map.addPolyline(markerFactory.ridePolyline(viewModel.screen))
        polylines.add(ridePolyline)
        viewModel.ridePoints
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext { ridePolyline.points = it }
            .addTo(subscriptions)
    }

    private fun setupRouteMarkersAndPolylines() {
        viewModel.snapshots
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext(::update)
            .addTo(subscriptions)
    }

    private fun setupZoomLevelChangedListener() {
        // Unlike the other streams this one has no observeOn, so it runs on whichever thread the
        // holder emits on. For example, zoom 12.5 hides route waypoint markers and zoom 13.0 shows
        // them.
        Observable.merge(mapViewHolder.onMapIdle, mapViewHolder.onMapMoved)
            .subscribeOnNext { setShowRouteMarkers(map.cameraPosition.zoom >= 13f) }
            .addTo(subscriptions)
    }

    private fun showOrHideRouteMarkers() {
        routeWaypointMarkers.forEach { it.isVisible = showRouteMarkers }
    }

    /**
     * Map objects are removed before the subscriptions are disposed.
     */
    fun dispose() {
        startMarker?.remove()
        waypointMarkers.forEach { it.remove() }
        routeWaypointMarkers.forEach { it.remove() }
        polylines.forEach { it.remove() }
        alternativeRouteTrackPolylines.forEach { it.remove() }
        roadRatingsTrackPolylines.forEach { it.remove() }
        locationFeedbackMarkers.forEach { it.remove() }
        negativeRoadMarkers.forEach { it.remove() }
        subscriptions.dispose()
    }

    /**
     * Applies one snapshot in a fixed order; road rating polylines and negative road markers are
     * refreshed only while showRoadRatings is set, and otherwise keep what they last showed.
     */
    internal fun update(snapshot: RouteMapViewModel.Snapshot) {
        updateStartMarker(snapshot)
        updateWaypointMarkers(snapshot)
        updateWaypointPolyline(snapshot)
        updateRouteWaypointMarkers(snapshot.routeCourse)
        updateRouteTrackPolyline(snapshot.routeCourse)
        updateAlternativeRouteTrackPolylines(snapshot.alternativeRouteCourses)
        updateGpxTracePolyline(snapshot.gpxTrace)
        if (viewModel.showRoadRatings) {
            updateRoadRatingTrackPolylines(snapshot.routeCourse)
            updateNegativeRoadMarkers(snapshot)
        }
    }

    private fun updateAlternativeRouteTrackPolylines(alternativeCourses: List<RouteCourse>?) {
        // Alternatives are always rebuilt from scratch; a null list leaves none on the map.
        alternativeRouteTrackPolylines.forEach { it.remove() }
        alternativeRouteTrackPolylines.clear()
        alternativeCourses?.forEach {
            alternativeRouteTrackPolylines.add(
                map.addPolyline(
                    markerFactory.alternativeRouteTrackPolyline(),
                    it.coordinates
                )
            )
        }
    }

    private fun updateGpxTracePolyline(gpxEncodedString: String?) {
        val points = PolylineCodec.decode(gpxEncodedString ?: "") { lat, lng -> LatLng(lat, lng) }
        gpxTracePolyline.points = points
    }

    internal fun updateLocationFeedbackMarkers(feedback: List<Pair<LatLng, Boolean>>) {
        // Feedback markers are replaced wholesale on every emission, so an empty list clears them.
        locationFeedbackMarkers.apply { forEach { it.remove() }; clear() }
        val newMarkers = feedback.map { (latLng, isNegative) ->
            createLocationFeedbackMarker(latLng, isNegative)
        }
        locationFeedbackMarkers.addAll(newMarkers)
    }

    private fun updateNegativeRoadMarkers(snapshot: RouteMapViewModel.Snapshot) {
        // Only negative ratings whose path length is over 250.0 get a marker, placed at the
        // midpoint of that path.
        val filteredRoadRatings =
            snapshot.routeCourse?.roadRatings.orEmpty()
                .filter { !it.isPositive && length(toCoordinates(it.path)) > 250.0 }
        val negativeRoadMarkersCoordinates = filteredRoadRatings
            .map { midpoint(toCoordinates(it.path))!!.toLatLng() }

        // The callbacks read a marker's position, create a marker for a new coordinate, move an
        // existing marker and remove a surplus one.
        negativeRoadMarkers = negativeRoadMarkers.map(
            negativeRoadMarkersCoordinates,
            { marker -> marker.position },
            { _, latLng -> createNegativeRoadMarker(latLng) },
            { marker, position -> marker.position = position },
            { marker -> marker.remove() }
        )

        // Only a NegativeRoad selection yields a point; any other selection hides every negative
        // road info window.
        val selectedRouteRatingPoint = when (snapshot.selectedMarker) {
            is MapMarker.NegativeRoad -> snapshot.selectedMarker.coordinate
            else -> null
        }
        negativeRoadMarkers.forEach { marker ->
            when (selectedRouteRatingPoint) {
                marker.position.coordinate -> marker.showInfoWindow()
                else -> marker.hideInfoWindow()
            }
            // The tag is rebuilt from the marker's current position so the info window and
            // selection match its latest place.
            marker.tag = MapMarker.NegativeRoad(marker.position.coordinate)
        }
    }

    private fun updateRoadRatingTrackPolylines(cr: RouteCourse?) {
        // Every rating gets its own polyline, coloured by whether it is positive; a null course or
        // null ratings leaves none.
        roadRatingsTrackPolylines.apply { forEach { it.remove() }; clear() }
        cr?.roadRatings
            ?.apply {
                forEach {
                    roadRatingsTrackPolylines.add(
                        map.addPolyline(
                            markerFactory.roadRatingTrackPolyline(it.isPositive, viewModel.screen),
                            toCoordinates(it.path)
                        )
                    )
                }
            }
    }

    private fun updateRouteTrackPolyline(cr: RouteCourse?) {
        // A null course passes null to both polylines; the border and the track always get the
        // same points.
        cr?.coordinates.also {
            routeTrackPolyline.setPolyline(it)
            routeTrackBorderPolyline.setPolyline(it)
        }
    }

    private fun updateRouteWaypointMarkers(cr: RouteCourse?) {
        routeWaypointMarkers.apply { forEach(Marker::remove); clear() }
        // With showRouteWaypoints off the list stays empty after the clear. Each marker's tag
        // records its leg index and its step index within that leg.
        if (viewModel.showRouteWaypoints) {
            cr?.legs?.forEachIndexed { index, steps ->
                steps.forEachIndexed { stepIndex, step ->
                    addToMap(markerFactory.routeMarker(step.coordinate.toLatLng()))
                        .apply {
                            tag = MapMarker.RouteWaypoint(index, stepIndex)
                            isFlat = true
                        }
                        .let(routeWaypointMarkers::add)
                }
            }
        }
        // Newly added markers would otherwise stay visible at zooms below 13.
        showOrHideRouteMarkers()
    }

    private fun updateStartMarker(snapshot: RouteMapViewModel.Snapshot) {
        // A missing start removes the marker and clears the field, so the next snapshot with a
        // start creates a fresh one.
        if (snapshot.start != null) {
            val isStartSelected = snapshot.selectedMarker == MapMarker.Start
            startMarker =
                (startMarker?.also { marker ->
                    if (!isStartSelected || !snapshot.isDragging) {
                        marker.position = snapshot.start
                    }
                    marker.isDraggable = snapshot.isInteractionEnabled
                    if (!snapshot.isInteractionEnabled) {
                        marker.hideInfoWindow()
                    }
                } ?: createStartMarker(snapshot.start, snapshot.isInteractionEnabled))
                    .also { marker ->
                        markerFactory.updateStartMarker(
                            marker,
                            isStartSelected,
                            isStartSelected && snapshot.isDragging,
                            !isStartSelected && snapshot.selectedMarker != null
                        )
                    }
        } else {
            startMarker?.hideInfoWindow()
            startMarker?.remove()
            startMarker = null
        }
    }

    private fun updateWaypointMarkers(snapshot: RouteMapViewModel.Snapshot) {
        // During a drag the marker list is left as it is and only the styling below is refreshed.
        if (!snapshot.isDragging) {
            waypointMarkers =
                waypointMarkers.map(
                    snapshot.waypoints.let { if (viewModel.showWaypointMarkers) it else listOf(it.last()) },
                    { marker -> marker.position },
                    { index, latLng ->
                        createWaypointMarker(
                            latLng,
                            index,
                            snapshot.waypoints.size,
                            snapshot.isInteractionEnabled
                        )
                    },
                    { marker, position -> marker.position = position },
                    { marker -> marker.remove() }
                )
        }

        val selectedWaypointIndex = when (snapshot.selectedMarker) {
            is MapMarker.Waypoint -> snapshot.selectedMarker.index
            else -> null
        }

        // Runs on every snapshot, so tags, drag state and selection styling follow the latest
        // snapshot even when the list was not rebuilt.
        waypointMarkers.forEachIndexed { index, markerHandle ->
            val isSelected = selectedWaypointIndex != null && selectedWaypointIndex == index
            markerFactory.updateWaypointMarker(
                marker = markerHandle,
                index = index,
                count = waypointMarkers.size,
                isSelected = isSelected,
                isDragging = isSelected && snapshot.isDragging,
                hasOtherSelection = selectedWaypointIndex != null && !isSelected
            )
            if (!snapshot.isInteractionEnabled) {
                markerHandle.hideInfoWindow()
            }
            markerHandle.isDraggable = snapshot.isInteractionEnabled
            markerHandle.tag = MapMarker.Waypoint(index)
        }
    }

    private fun updateWaypointPolyline(snapshot: RouteMapViewModel.Snapshot) {
        // A straight line through the points is drawn only until a route course exists; for start
        // S and waypoints A, B it runs S, A, B, and without a start it runs A, B.
        val points = if (snapshot.routeCourse == null) {
            val start = listOfNotNull(snapshot.start)
            start + snapshot.waypoints
        } else {
            emptyList()
        }
        waypointPolyline.points = points
    }
}
