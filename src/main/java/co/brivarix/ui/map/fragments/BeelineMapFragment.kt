/*
 * Hosts the map, turning the asynchronously delivered GoogleMap and the laid-out root view into a
 * shared GoogleMapViewHolder stream that other code configures. onCreate builds that stream and
 * subscribes the map-type sync right away, so the pipeline is live before onViewCreated pushes the
 * view. setupFor must only be called after onCreate, since it reads the lateinit stream. Resume
 * and pause report visibility to the view model, and subscriptions end in onDestroy.
 */
package co.brivarix.ui.map.fragments

import a4.subscribeBy
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import bd.CompositeDisposable
import co.brivarix.R
import co.brivarix.ui.common.base.BeelineActivity
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.google.GoogleMapViewHolder
import com.google.android.gms.maps.model.MapStyleOptions
import j7.GoogleMap
import m3.MapType
import u3.ViewBitmapUtils
import xc.Observable
import xd.Observables
import xd.addTo
import zd.PublishSubject

/**
 * Fragment that manages the interaction with the map
 */
class BeelineMapFragment : Hilt_BeelineMapFragment() {

    /**
     * Scoped to this fragment itself, so the view model lives as long as the fragment rather than
     * its activity.
     */
    val viewModel: MapViewModel by viewModels(ownerProducer = { this })

    lateinit var mapHolder: Observable<GoogleMapViewHolder>
    private var mapBoundsPadding: Int = 0
    private val disposables = CompositeDisposable()
    /**
     * Carries the root view once layout is done; as a publish subject, a view pushed while nothing
     * is subscribed is dropped.
     */
    private val layoutSubject = PublishSubject.create<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapBoundsPadding = resources.getDimensionPixelSize(R.dimen.map_bounds_padding)
        // Wraps the getMapAsync callback; cache keeps the map so each later switchMap inner
        // subscription gets it without asking again.
        val mapA = Observable.create<GoogleMap> {
            getMapAsync { map -> it.onNext(map) }
        }.cache()
        // A holder is built once the view is laid out; the latest one is shared with all subscribers
        mapHolder = layoutSubject.switchMap { rootView ->
            mapA.map { map ->
                GoogleMapViewHolder(map, rootView, mapBoundsPadding)
            }
        }.replay(1).refCount()
        // Subscribing here, before any view exists, keeps mapHolder connected so the view emitted
        // in onViewCreated is not lost.
        setupMapType()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        viewModel.setMapVisible(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setMapVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Push the view now if it already has its final size, otherwise wait for the next layout
        // pass. For a height of 800, offset is 400 and halfHeight 200, so bottomLeft spans 0..400
        // wide by 0..600 tall.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            layoutSubject.onNext(view)
            val offset = view.height / 2
            val halfHeight = offset / 2
            val bottomLeft = Rect(0, 0, offset, offset + halfHeight)
            val topRight = Rect(view.width - offset, 0, view.height, view.width)
            // Keep system gestures out of these areas of the map
            ViewBitmapUtils.setSystemGestureExclusionRects(view, listOf(bottomLeft, topRight))
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(trigger: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Detach first so the holder and exclusion rects are set up only for the first
                    // layout.
                    trigger.removeOnLayoutChangeListener(this)
                    layoutSubject.onNext(view)
                    val offset = trigger.height / 2
                    val halfHeight = offset / 2
                    val bottomLeft = Rect(0, 0, offset, offset + halfHeight)
                    val topRight = Rect(trigger.width - offset, 0, trigger.height, trigger.width)
                    // Keep system gestures out of these areas of the map
                    ViewBitmapUtils.setSystemGestureExclusionRects(trigger, listOf(bottomLeft, topRight))
                }
            })
        }
    }

    fun requestLocationServicesEnabled(callback: (() -> Unit)? = null) {
        (requireActivity() as BeelineActivity)
                .requestLocationServicesEnabled(callback)
    }

    /**
     * Setup the map fragment
     * @param enableRotation enable/disable 2 fingers rotation on the map
     */
    fun setupFor(enableRotation: Boolean = false) {
        // Runs for each holder mapHolder emits, including the replayed latest one when subscribing
        // late.
        mapHolder.subscribeBy { map ->
            val styleOptions = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle)
            map.map.setMapStyle(styleOptions)
            map.map.uiSettings.isMapToolbarEnabled = false
            map.map.uiSettings.isRotateGesturesEnabled = enableRotation
        }.addTo(disposables)
    }

    private fun setupMapType() {
        // Reapplies the type whenever the view model changes it or a new holder appears; nothing
        // is set until both have emitted.
        Observables.combineLatest(viewModel.mapType, mapHolder)
            .subscribeBy { pair ->
                pair.second.map.mapType =
                    when (pair.first) {
                        MapType.Normal -> GoogleMap.MAP_TYPE_NORMAL
                        MapType.Satellite -> GoogleMap.MAP_TYPE_SATELLITE
                        MapType.Hybrid -> GoogleMap.MAP_TYPE_HYBRID
                        MapType.Terrain -> GoogleMap.MAP_TYPE_TERRAIN
                    }
            }
            .addTo(disposables)
    }

}
