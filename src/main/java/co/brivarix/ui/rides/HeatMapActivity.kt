/*
 * Shows a styled map that draws one translucent polyline per point list from HeatMapViewModel and
 * frames the camera on the view model's bounds or current location. The map fragment's mapHolder
 * stream is combined with the view model's polyline and bounds streams. Each redraw therefore
 * waits until the map is ready and reruns whenever either side emits. Lines and bounds are kept in
 * fields so later emissions replace the old lines and camera moves reuse the latest bounds.
 */
package co.brivarix.ui.rides

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.rx.Combine
import co.brivarix.rx.subscribeNext
import co.brivarix.ui.common.base.BeelineActivity
import co.brivarix.ui.map.fragments.BeelineMapFragment
import co.brivarix.ui.map.fragments.BeelineMapFragment.MapViewHolder
import co.brivarix.utils.dpToPx
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class HeatMapActivity : BeelineActivity() {

    private lateinit var viewModel: HeatMapViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lines currently on the map, kept so each redraw can remove them before adding the new set.
     */
    private var polylines: List<Polyline>? = null
    /**
     * Latest bounds from the view model; while null, updateCamera skips the bounds step.
     */
    private var mapBounds: LatLngBounds? = null
    private var hasMoved: Boolean = false

    /**
     * Fits the bounds with 20dp padding first, then centers at zoom 7 if a current location is
     * known, so the location wins when both exist.
     */
    private fun updateCamera(holder: MapViewHolder) {
        mapBounds?.let {
            holder.setCameraBounds(it, 20.dpToPx(this), true)
        }

        viewModel.currentLocation?.let {
            holder.centerCameraOnLocation(it, 7f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_heatmap)
        BeelineApplication.appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(HeatMapViewModel::class.java)

        findViewById<ImageButton>(R.id.heatmap_close_button).setOnClickListener { onBackPressed() }

        val map = supportFragmentManager.findFragmentById(R.id.heatmap)
                as BeelineMapFragment
        map.mapHolder.compose(bindToLifecycle()).subscribeNext { holder ->
            holder.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.heatmap_json))
        }

        // An alpha of 65 out of 255 makes each line about a quarter opaque, so routes drawn on top
        // of each other look stronger where they overlap.
        val polylineOptions = viewModel.latLngs.map { list ->
            list.map { points ->
                PolylineOptions()
                    .color(Color.argb(65, 246, 203, 74))
                    .width(8f)
                    .addAll(points)
            }
        }

        Combine.latest(map.mapHolder, polylineOptions)
            .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeNext { pair ->
                val holder = pair.first
                val options = pair.second
                // Without this removal, each emission would stack another copy of the lines on the
                // map.
                polylines?.forEach { it.remove() }
                polylines = options.map {
                    holder.map.addPolyline(it)
                }
            }

        Combine.latest(map.mapHolder, viewModel.bounds)
            .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeNext { pair ->
                mapBounds = pair.second
                if (!hasMoved) {
                    updateCamera(pair.first)
                }
            }

        // Frames the camera once, when the map first becomes ready, using whatever bounds or
        // location is known at that moment.
        map.mapHolder
            .take(1).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeNext { updateCamera(it) }
    }

    override fun trackScreenOpened() = null
}
