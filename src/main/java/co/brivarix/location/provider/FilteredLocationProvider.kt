/*
 * Turns the raw locations of locationProvider into one shared stream of filtered locations. The
 * upstream subscription starts with the first subscriber and is disposed when the last one leaves.
 */
package co.brivarix.location.provider

import android.location.Location
import co.brivarix.location.filter.LocationFilter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Applies the `LocationFilter` to the locations of a `locationProvider`.
 */
class FilteredLocationProvider(private val locationProvider: LocationProvider) {

  private val locationFilter = LocationFilter()
  private var locationSubscription: Disposable? = null
  private val locationsSubject = BehaviorSubject.create<Location>()

  /**
   * replay(1).refCount() shares one subscription to the subject among all subscribers, so
   * doOnSubscribe and doOnDispose run only on the first subscribe and the last dispose. The same
   * locationFilter and subject are reused across restarts.
   */
  val filteredLocations: Observable<Location> = locationsSubject.doOnSubscribe {
    startFilteredLocations()
  }.doOnDispose {
    stopFilteredLocations()
  }.replay(1).refCount()

  private fun startFilteredLocations() {
    locationSubscription = locationProvider.locations()
        .map { locationFilter.update(it) }
        .subscribe(locationsSubject::onNext)
  }

  private fun stopFilteredLocations() {
    locationSubscription?.dispose()
  }

}
