/*
 * Draws polylines, feedback markers and camera bounds from HeatMapViewModel on the Google map
 * inside the BeelineMapFragment. Each view-model stream is joined with the fragment's mapHolder
 * stream, so drawing waits until a holder exists and repeats whenever either side emits. Before
 * each redraw the previously added polylines or markers are removed. The camera is fitted through
 * updateCamera on the first holder and on bounds updates while hasMoved is false. Every
 * subscription goes into one CompositeDisposable, which onDestroy disposes along with the map
 * controls holder.
 */
package co.brivarix.ui.heatmap

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityHeatmapBinding
import co.brivarix.ui.heatmap.options.HeatMapOptionsDialogFragment
import co.brivarix.ui.map.MapControlsViewHolder
import co.brivarix.ui.map.fragments.BeelineMapFragment
import co.brivarix.ui.map.google.GoogleMapViewHolder
import co.brivarix.ui.map.google.markers.MarkerFactoryImpl
import co.brivarix.ui.map.google.toLatLng
import co.brivarix.util.android.ViewUtils
import co.brivarix.util.rx.subscribeOnNext
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import o.a.a.b

@AndroidEntryPoint
class HeatMapActivity : Hilt_HeatMapActivity() {
    override fun trackScreenOpened(): Screen? = null

    private val viewModel: HeatMapViewModel by viewModels()
    private lateinit var binding: ActivityHeatmapBinding
    private lateinit var mapControlsViewHolder: MapControlsViewHolder

    private val markerFactory = MarkerFactoryImpl(this@HeatMapActivity)

    private val disposables = CompositeDisposable()

    private var hasMoved = false
    /**
     * Latest bounds from viewModel.bounds; while null, updateCamera skips the bounds fit.
     */
    private var mapBounds: LatLngBounds? = null

    override val navigationBarColor: Int = android.R.color.transparent

    /**
     * Fits the stored bounds first, then centres on the current location if one is known, so the
     * centring runs last. Each call with a location adds another safe-area subscription to
     * disposables.
     */
    private fun updateCamera(holder: GoogleMapViewHolder) {
        mapBounds?.let {
            holder.setCameraBounds(it, b.a(20, this), true)
        }
        viewModel.currentLocation?.let {
            holder.centerCameraOnLocation(it.toLatLng(), 7f)

            holder.setMapSafeAreaView(
                fullSizeView = binding.root,
                logoMobileView = binding.googleLogoHelperView
            ).addTo(disposables)
        }
    }

    /**
     * Map objects from the last draw, kept so the next emission can remove them; null before the
     * first draw.
     */
    private var polylines: List<Polyline>? = null
    private var feedbackMarkers: List<Marker>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeatmapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewUtils.setSafeAreaMargins(binding.root, 16f, binding.back, binding.options)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as BeelineMapFragment

        // Built with centerCameraOnLocation false and disableMyLocation true, and released in
        // onDestroy.
        mapControlsViewHolder = MapControlsViewHolder(
            binding.mapControls,
            supportFragmentManager,
            mapFragment,
            centerCameraOnLocation = false,
            disableMyLocation = true
        )

        // Each inner point list becomes one PolylineOptions with a fixed grey color and width.
        val polylinesObservable = viewModel.polylines.map {
            it.map {
                val options = PolylineOptions()
                options.color(ContextCompat.getColor(this, R.color.beeline_dark_grey_50))
                options.width(b.a(4, this))
                options.addAll(it)
                options
            }
        }

        // Each pair is passed to the marker factory as its two arguments, giving one marker per
        // pair.
        val markersObservable = viewModel.feedbackMarkers.map {
            it.map { markerFactory.locationFeedbackMarker(it.first, it.second) }
        }

        // combineLatest emits once both sources have emitted, then on every later emission of
        // either. Results are handled on the main thread, where the map's objects are changed.
        Observables.combineLatest(mapFragment.mapHolder, polylinesObservable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext { (holder, polyLines) ->
                polylines?.forEach { it.remove() }
                // Removing the old lines first keeps repeated emissions from stacking duplicate
                // lines on the map.
                polylines = polyLines.map { holder.map.addPolyline(it) }
            }.addTo(disposables)

        Observables.combineLatest(mapFragment.mapHolder, markersObservable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext { (holder, markers) ->
                feedbackMarkers?.forEach { it.remove() }
                feedbackMarkers = markers.map { holder.map.addMarker(it) }
            }.addTo(disposables)

        Observables.combineLatest(mapFragment.mapHolder, viewModel.bounds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext { (holder, bounds) ->
                mapBounds = bounds.value
                // The bounds are stored before this check, so updateCamera reads the value that
                // just arrived.
                if (hasMoved.not()) {
                    updateCamera(holder)
                }
            }.addTo(disposables)


        // take(1) runs one camera update on the first holder, so centring on the current location
        // does not wait for bounds to arrive.
        mapFragment.mapHolder.take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnNext(::updateCamera)
            .addTo(disposables)

        binding.options.setOnClickListener {
            HeatMapOptionsDialogFragment().show(supportFragmentManager, null)
        }
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops all map and view-model subscriptions, including the safe-area ones added by
        // updateCamera.
        disposables.dispose()
        mapControlsViewHolder.dispose()
    }

}
