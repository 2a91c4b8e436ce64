/*
 * Draws feedback markers and route polylines on the map of the given map fragment and positions
 * its camera for a heat map. Each setup method pairs mapFragment.mapHolder with one view-model
 * stream and redraws whenever either side emits. Every redraw throws away the objects from the
 * previous one and rebuilds them. All subscriptions are made in init and handed to xd.a_2.a
 * together with disposables, which dispose() acts on when the owner is done with this holder.
 */
package co.brivarix.ui.heatmap

import androidx.core.content.ContextCompat
import bd.b_2
import co.brivarix.R
import co.brivarix.ui.map.fragments.BeelineMapFragment
import co.brivarix.ui.map.google.GoogleMapViewHolder
import co.brivarix.ui.map.google.markers.MarkerFactoryImpl
import co.brivarix.ui.map.google.toLatLng
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import databinding.HeatMapBinding
import extensions.subscribeTo
import l7.c_2
import l7.d_2
import units.dpToPx

class HeatMapViewHolder(
    private val binding: HeatMapBinding,
    private val mapFragment: BeelineMapFragment,
    private val viewModel: HeatMapViewModel
) {

    /**
     * Built from the root view's context so marker drawables resolve against the same resources as
     * the layout.
     */
    private val markerFactory = MarkerFactoryImpl(binding.root.context)
    private val disposables = b_2()

    /**
     * Holds what the last feedback emission put on the map, so the next emission can discard it
     * before drawing again.
     */
    private var feedbackMarkers: List<c_2>? = null
    private var polylines: List<d_2>? = null

    private var hasLaidOutBounds = false
    private var hasMoved = false

    init {
        setupPolylines()
        setupFeedbackMarkers()
        setupInitialCameraPosition()
        xd.a_2.a(mapFragment.mapHolder.subscribeTo { mapViewHolder ->
            mapViewHolder.setMapSafeAreaView(binding.root, binding.googleLogoHelperView)
        }, disposables)
    }

    private fun setupFeedbackMarkers() {
        xd.a_2.a(
            xd.b_2.a_5.a(mapFragment.mapHolder, viewModel.feedbackMarkers)
                .M0(ad.a_2.a())
                .subscribeTo { (mapHolder, feedback) ->
                    updateFeedback(mapHolder, feedback)
                }, disposables
        )
    }

    private fun setupInitialCameraPosition() {
        xd.a_2.a(
            xd.b_2.a_5.a(mapFragment.mapHolder, viewModel.bounds)
                .M0(ad.a_2.a())
                .subscribeTo { (mapHolder, bounds) ->
                    // bounds arrive wrapped; a() yields the nullable value
                    updateCamera(mapHolder, bounds.a())
                }, disposables
        )
    }

    private fun setupPolylines() {
        xd.a_2.a(
            xd.b_2.a_5.a(mapFragment.mapHolder, viewModel.polylines)
                .M0(ad.a_2.a())
                .subscribeTo { (mapHolder, polylinesPoints) ->
                    updatePolylines(mapHolder, polylinesPoints)
                }, disposables
        )
    }

    private fun updateCamera(mapHolder: GoogleMapViewHolder, bounds: LatLngBounds?) {
        // The camera is moved at most once to fit bounds; after hasLaidOutBounds is set, later
        // emissions leave the camera alone. A null bounds emission only centres on the current
        // location and sets no flag, so it can repeat until real bounds arrive.
        if (!hasLaidOutBounds && !hasMoved) {
            if (bounds != null) {
                // The 20 dp padding is converted to pixels with the root view's context.
                mapHolder.setCameraBounds(bounds, 20.dpToPx(binding.root.context), true)
                hasLaidOutBounds = true
            } else {
                // With neither bounds nor a known location there is nothing to aim at, so the call
                // does nothing.
                val location = viewModel.currentLocation ?: return
                mapHolder.centerCameraOnLocation(location.toLatLng(), 7f)
            }
        }
    }

    private fun updateFeedback(mapHolder: GoogleMapViewHolder, locations: List<Pair<LatLng, Boolean>>) {
        feedbackMarkers?.forEach { it.d() }
        // Each location carries a flag that picks the positive or negative marker style.
        // mapNotNull keeps only the markers the map call returns as non-null.
        feedbackMarkers = locations.mapNotNull { (location, positive) ->
            mapHolder.map.a(markerFactory.locationFeedbackMarker(location, positive))
        }
    }

    /**
     * Every polyline shares one colour and a 4 dp width, so all routes look the same.
     */
    private fun createPolyline(points: List<LatLng>): PolylineOptions {
        return PolylineOptions()
            .color(ContextCompat.getColor(binding.root.context, R.color.beeline_dark_grey_50))
            .width(4.dpToPx(binding.root.context))
            .addAll(points)
    }

    private fun updatePolylines(googleMapHolder: GoogleMapViewHolder, polylineList: List<List<LatLng>>) {
        polylines?.forEach { it.a() }
        // map keeps one entry per point list, so the stored list has the same size as the input.
        polylines = polylineList.map {
            googleMapHolder.map.b(createPolyline(it))
        }
    }

    fun dispose() {
        disposables.d()
    }
}
