/*
 * Wraps the map's click, marker-click, info-window-click and marker-drag listeners in one
 * Observable that emits a MapEvent for each callback. Each marker callback reads the marker's tag
 * and emits only when it is a MapMarker, so other markers produce no event. The map holds one
 * listener of each kind, so a second subscription replaces the first one's listeners, and
 * disposing either subscription clears all four.
 */
package co.brivarix.ui.map.google

import co.brivarix.ui.map.MapEvent
import co.brivarix.ui.map.MapMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable

/**
 * Emits the map's click, marker click, info window click and marker drag events as [MapEvent]s.
 */
val GoogleMap.events: Observable<MapEvent>
    get() = Observable.create { subscriber ->
        setOnMapClickListener {
            // The scale is read from the camera when the click happens, so it matches the zoom
            // level at that moment.
            subscriber.onNext(MapEvent.MapClicked(coordinate = it.coordinate, metersPerPixel = metersPerPixel()))
        }

        setOnMarkerClickListener {
            // The safe cast gives null for an untagged marker or a tag of another type. The click
            // is still consumed below, so the map's default behaviour is skipped for those markers
            // too.
            val mapMarker = it.tag as? MapMarker
            if (mapMarker != null) {
                it.showInfoWindow()
                subscriber.onNext(
                    MapEvent.MarkerClicked(mapMarker)
                )
            }
            // Returning true consumes the click so the map skips its default marker click behaviour.
            true
        }
        setOnInfoWindowClickListener {
            val mapMarker = it.tag as? MapMarker
            if (mapMarker != null) {
                // The info window is closed before the event is emitted, so it does not stay open
                // behind whatever the click leads to.
                it.hideInfoWindow()
                subscriber.onNext(
                    MapEvent.MarkerButtonClicked(mapMarker)
                )
            }
        }
        setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            private fun onMarkerMoved(marker: Marker, isDragEnd: Boolean) {
                val mapMarker = marker.tag as? MapMarker
                if (mapMarker != null) {
                    subscriber.onNext(
                        MapEvent.MarkerMoved(marker.position.coordinate, mapMarker, dragEnded = isDragEnd)
                    )
                }
            }

            // Drag start and each drag step report dragEnded = false. Only onMarkerDragEnd reports
            // true, so consumers can wait for the final position.
            override fun onMarkerDrag(marker: Marker) = onMarkerMoved(marker, false)
            override fun onMarkerDragEnd(marker: Marker) = onMarkerMoved(marker, true)
            override fun onMarkerDragStart(marker: Marker) = onMarkerMoved(marker, false)
        })
        // This runs when the subscription is disposed. It detaches the listeners so the map no
        // longer holds references to this subscriber.
        subscriber.setCancellable {
            setOnMapClickListener(null)
            setOnMarkerClickListener(null)
            setOnInfoWindowClickListener(null)
            setOnMarkerDragListener(null)
        }
    }
