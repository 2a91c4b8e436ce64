/*
 * Exposes the device location as app coordinates and combines it with phone orientation for the
 * map. Each read of either public property builds a new stream from the providers, so callers
 * should hold the result instead of reading it again.
 */
package co.brivarix.ui.map.location

import locationext.coordinate

import reactiveutils.ObservableCombine

import orientation.OrientationProvider

import locationsource.LocationProvider

import androidx.lifecycle.ViewModel

import co.brivarix.coordinate.Coordinate2

import reactive.Observable

class LocationMapViewModel(private val orientationProvider: OrientationProvider,
                           private val locationProvider: LocationProvider) : ViewModel() {

    private val phoneOrientation
        get() = orientationProvider.orientation()

    val location: Observable<Coordinate2>
        get() = locationProvider.observeLocation().map { it.coordinate }

    val locationOrientation
        get() = ObservableCombine.combineLatest(location, phoneOrientation)
}
