/*
 * Puts map controls over a child BeelineMapFragment: a layer button that picks the map type and a
 * location button that toggles following the user. The follow state lives in a BehaviorSubject
 * that starts as false. The button icon mirrors that state. A user gesture on the map turns
 * following off. From onResume, while the state is true, the camera is re-centred on each location
 * from the location provider. Injected fields are filled in onViewCreated, so anything that uses
 * them must run after that point.
 */
package co.brivarix.ui.map.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.k.LocationProvider
import co.brivarix.q.DisplayPreferences
import co.brivarix.q.MapType
import co.brivarix.r.setExclusionRects
import co.brivarix.r.q.Combine
import co.brivarix.r.q.subscribeSafely
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle.components.support.RxFragment
import rx.subjects.BehaviorSubject
import javax.inject.Inject

class BeelineMapControlsFragment : RxFragment() {

    @Inject lateinit var locationProvider: LocationProvider
    @Inject lateinit var displayPreferences: DisplayPreferences

    private lateinit var beelineMapFragment: BeelineMapFragment
    private lateinit var coordinatorView: CoordinatorLayout

    val mapHolder get() = beelineMapFragment.mapHolder

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the icon binding gets
     * the current state as soon as it subscribes.
     */
    private val followUserLocationSubject = BehaviorSubject.create(false)
    var followUserLocation: Boolean
        get() = followUserLocationSubject.value
        set(followUserLocation) = followUserLocationSubject.onNext(followUserLocation)

    private fun bindToFollowUserLocationButton() {
        followUserLocationSubject.compose(bindToLifecycle()).subscribeSafely { followUserLocation ->
            val compassImage = view?.findViewById<ImageView>(R.id.location_button_image)
            compassImage?.setImageResource(if (followUserLocation) R.drawable.map_location_selected else R.drawable.map_location_unselected)
        }
    }

    private fun disableFollowUserLocationWhenMapMovedByUser() {
        // Each map emission installs a new camera listener. Only gesture-driven moves turn
        // following off, so the camera animations made while following do not cancel it.
        mapHolder.compose(bindToLifecycle()).subscribeSafely { mapViewHolder ->
            mapViewHolder.map.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    followUserLocation = false
                }
            }
        }
    }

    private fun displayMapTypeChooser() {
        // The choice list is built from MapType.values() in order, so the ordinal and the index
        // `which` both map back to the same entry.
        val oldSelection = displayPreferences.mapType.value.ordinal
        // This throws if the fragment is not attached to a context.
        val context = this.context!!
        AlertDialog.Builder(context, R.style.DialogAlert)
                .setSingleChoiceItems(MapType.values().map { context.getString(it.labelRes) }.toTypedArray(), oldSelection) { dialog, which ->
                    if (which != oldSelection) {
                        displayPreferences.mapType.value = MapType.values()[which]
                        onMapTypeChanged()
                    }
                    dialog.dismiss()
                }
                .setTitle(R.string.map_type)
                .show()
    }

    /**
     * The Normal type shows the default layer icon and every other type shows the satellite icon.
     * It is also called from onViewCreated so the icon and map match the stored preference.
     */
    private fun onMapTypeChanged() {
        val mapType = displayPreferences.mapType.value
        view?.findViewById<ImageView>(R.id.layer_button_image)
                ?.setImageResource(if (mapType == MapType.Normal) R.drawable.map_layer_default else R.drawable.map_layer_satellite)
        beelineMapFragment.setMapType(mapType)
    }

    fun displayMessage(messageRes: Int) {
        // When the fragment is detached there is no context, and no snackbar is shown.
        context?.let { context ->
            Snackbar.make(coordinatorView, messageRes, Snackbar.LENGTH_LONG).apply {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.grey))
            }.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_beeline_map, container, false)
    }

    override fun onResume() {
        super.onResume()
        // RxLifecycle ends a subscription bound in onResume at the matching onPause, so setting it
        // up again on each resume does not stack subscriptions.
        setupFollowUserLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs here, before onResume uses locationProvider and before onMapTypeChanged
        // reads displayPreferences.
        BeelineApplication.component.inject(this)

        beelineMapFragment = childFragmentManager.findFragmentById(R.id.map) as BeelineMapFragment
        beelineMapFragment.view?.apply {
            // Keep the top corners of the map clear of system gestures, once the map view has been laid out
            fun setRects() {
                // The exclusion size is half the view height. For example, a height of 800 gives
                // padding 400 and a first rect of (0, 0, 400, 600).
                val padding = height / 2
                setExclusionRects(listOf(Rect(0, 0, padding, padding + (padding / 2)),
                        Rect(width - padding, 0, height, width)))
            }
            // If the view is already laid out with no layout pending, its size is known now;
            // otherwise the rects wait for the next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) setRects()
            else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself so the rects are set only once.
                    v.removeOnLayoutChangeListener(this)
                    setRects()
                }
            })
        }

        view.findViewById<CardView>(R.id.layer_button).setOnClickListener { displayMapTypeChooser() }
        view.findViewById<CardView>(R.id.location_button).setOnClickListener { followUserLocation = !followUserLocation }

        coordinatorView = view.findViewById(R.id.coordinator)

        beelineMapFragment.showLocationMarker()
        disableFollowUserLocationWhenMapMovedByUser()
        bindToFollowUserLocationButton()
        onMapTypeChanged()
    }

    private fun setupFollowUserLocation() {
        // The filter keeps only triples whose third item, the follow flag, is true. The camera
        // moves only while following, and turning following off stops the re-centring.
        Combine.latest(mapHolder, locationProvider.location, followUserLocationSubject).filter { it.third }.compose(bindToLifecycle()).subscribeSafely { (mapView, location) ->
            mapView.animateCenterCameraOnLocation(location)
        }
    }
}
