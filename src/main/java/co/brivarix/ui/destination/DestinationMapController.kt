/*
 * Keeps one selected destination on a map and exposes it as a stream. Map taps, marker taps and
 * marker drag ends all go through the destination setter, which emits the value and places or
 * moves one draggable marker.
 */
package co.brivarix.ui.destination

import android.content.Context
import co.brivarix.location.Coordinate
import co.brivarix.ui.map.google.getCoordinate
import co.brivarix.ui.map.google.markers.MarkerFactoryImpl
import co.brivarix.ui.map.google.toLatLng
import j3.Optional
import j3.unwrap
import j7.MapHandle
import l7.MarkerHandle
import xc.Observable
import zd.BehaviorSubject

class DestinationMapController(
  context: Context,
  private val map: MapHandle
) {
  private val markerFactory = MarkerFactoryImpl(context)

  /**
   * The subject is seeded with an empty Optional so it always holds a value for the getter's !!.
   */
  private val destinationSubject = BehaviorSubject.createDefault(Optional.ofNull<Coordinate>())
  val destinationObservable: Observable<Coordinate>
    get() = destinationSubject.unwrap()

  private var marker: MarkerHandle? = null
  var destination: Coordinate?
    get() = destinationSubject.value!!.value
    set(coordinate) {
      destinationSubject.onNext(Optional.ofNullable(coordinate))
      // Setting null emits an empty Optional but leaves any existing marker where it was.
      coordinate?.let { createOrUpdateMarker(it) }
    }

  init {
    map.setMarkerDragListener(object : MapHandle.MarkerDragListener {
      override fun onMarkerDrag(marker: MarkerHandle) = Unit

      override fun onMarkerDragStart(marker: MarkerHandle) = Unit

      override fun onMarkerDragEnd(marker: MarkerHandle) {
        destination = marker.position.getCoordinate()
      }
    })
    map.setMapClickListener {
      destination = it.getCoordinate()
    }
    map.setMarkerClickListener {
      destination = it.position.getCoordinate()
      true
    }
  }

  /**
   * Only the first non-null coordinate adds a marker; later ones move it.
   */
  private fun createOrUpdateMarker(coordinate: Coordinate) {
    marker?.let { it.position = coordinate.toLatLng() } ?: run {
      marker = map.addMarker(markerFactory.placeMarker(coordinate.toLatLng())
        .draggable(true))
    }
  }
}
