/*
 * Wraps a GoogleMap and its View. The init block turns off the compass and forwards the camera's
 * move-started (gestures only), move and idle callbacks into three subjects, which are exposed as
 * read-only Observables. All camera changes go through moveCamera, which either animates or jumps,
 * and reports any thrown error instead of passing it to the caller. Bounds updates are sized from
 * the view's current width and height. setMapSafeAreaView keeps the map padding matched to a
 * safe-area view.
 */
package co.brivarix.ui.map.google

import android.view.View
import co.brivarix.R
import co.brivarix.ui.map.MapCameraUpdate
import co.brivarix.ui.map.fragments.GoogleMapCameraUpdateError
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jakewharton.rxbinding3.view.layoutChanges
import extensions.subscribeNext
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import reporting.ErrorReporter

class GoogleMapViewHolder(
        val map: GoogleMap,
        val view: View,
        private val mapBoundsPadding: Int
) {
    companion object {
        const val DEFAULT_ZOOM_LEVEL = 17f
    }

    /**
     * hide() lets subscribers observe events without being able to cast back to the subject and
     * push their own.
     */
    val onMapIdle: Observable<Unit>
        get() = onMapIdleSubject.hide()

    val onMapMoved: Observable<Unit>
        get() = onMapMovedSubject.hide()

    val onMapMovedByUser: Observable<Unit>
        get() = onMapMovedByUserSubject.hide()

    private val onMapMovedByUserSubject: PublishSubject<Unit> = PublishSubject.create()
    private val onMapMovedSubject: PublishSubject<Unit> = PublishSubject.create()
    private val onMapIdleSubject: PublishSubject<Unit> = PublishSubject.create()

    init {
        map.uiSettings.isCompassEnabled = false

        // Only gestures reach onMapMovedByUser. Moves made through moveCamera do not, but they
        // still trigger the move and idle streams.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                onMapMovedByUserSubject.onNext(Unit)
            }
        }

        map.setOnCameraMoveListener {
            onMapMovedSubject.onNext(Unit)
        }

        map.setOnCameraIdleListener {
            onMapIdleSubject.onNext(Unit)
        }
    }

    private fun moveCamera(update: CameraUpdate, animated: Boolean = true) {
        // Any throwable from the map is reported and swallowed, so a failed camera update leaves
        // the camera where it was and the caller carries on.
        try {
            if (animated) {
                map.animateCamera(update)
            } else {
                map.moveCamera(update)
            }
        } catch (throwable: Throwable) {
            ErrorReporter.report(GoogleMapCameraUpdateError(throwable))
        }
    }

    fun centerCameraOnLocation(location: LatLng, zoomLevel: Float = DEFAULT_ZOOM_LEVEL) {
        val update = CameraUpdateFactory.newLatLngZoom(location, zoomLevel)
        // Centering always jumps without animation.
        moveCamera(update, false)
    }

    fun setCameraBounds(bounds: LatLngBounds, padding: Int = mapBoundsPadding, animated: Boolean = false) {
        val update = CameraUpdateFactory.newLatLngBounds(
            bounds, view.getWidth(), view.getHeight(), padding)
        moveCamera(update, animated)
    }

    /**
     * A single point would give zero-size bounds, so it is centered at zoom 17 instead. An empty
     * list leaves the camera unchanged.
     */
    fun setCameraBoundsForLocations(locations: List<LatLng>) {
        if (locations.size == 1) {
            centerCameraOnLocation(locations[0])
        } else if (!locations.isEmpty()) {
            setCameraBounds(locations.toLatLngBounds())
        }
    }

    /**
     * startWith(Unit) applies the padding once immediately, then again on every layout of root.
     * The caller must dispose the result to stop. Example: view height 1000 and safe-area bottom
     * 800 give a bottom padding of 200.
     */
    fun setMapSafeAreaView(root: View, mapSafeAreaView: View): Disposable =
        root.layoutChanges()
            .startWith(Unit)
            .subscribeNext { setPaddingMap(mapSafeAreaView.top, view.height - mapSafeAreaView.getBottom()) }

    /**
     * Sets the map master padding.
     * @param top The top padding.
     * @param bottom The bottom padding.
     */
    private fun setPaddingMap(top: Int, bottom: Int) {
        map.setPadding(
            view.context.getResources().getDimensionPixelSize(R.dimen.spacing_m),
            top,
            view.context.getResources().getDimensionPixelSize(R.dimen.spacing_m),
            bottom)
    }

    /**
     * A null location or bearing keeps the camera's current value. The zoom is reset to 17 only
     * when resetZoomLevel is set; otherwise the current zoom is kept.
     */
    fun updateCameraPosition(cameraUpdate: MapCameraUpdate) =
        moveCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
            .target(cameraUpdate.location?.toLatLng() ?: map.cameraPosition.target)
            .bearing(cameraUpdate.bearing ?: map.cameraPosition.bearing)
            .zoom(if (cameraUpdate.resetZoomLevel) DEFAULT_ZOOM_LEVEL else map.cameraPosition.zoom)
            .build()),
            animated = cameraUpdate.animated
        )
}
