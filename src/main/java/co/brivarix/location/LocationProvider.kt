/*
 * Serves both the location-provider and the location-settings contracts, using the fused location
 * client and the platform LocationManager. In init, three cached streams are chained. state comes
 * from the fine-location permission plus which providers are enabled. isEnabled maps state to a
 * boolean. locations turns fused updates on or off following isEnabled. Each stream uses
 * replay(1).refCount(). A late subscriber immediately gets the latest value, and the upstream work
 * starts with the first subscriber and stops when the last one disposes. lastKnownLocation is only
 * written as locations emit, so it stays null until something subscribes to locations.
 */
package co.brivarix.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import co.brivarix.location.provider.FilteredLocationProvider
import co.brivarix.optional.Optional
import co.brivarix.optional.filterNotNull
import co.brivarix.optional.nonNull
import co.brivarix.permissions.RxPermissions
import co.brivarix.rx.android.RxBroadcastReceiver
import co.brivarix.rx.android.checkLocationSettings2
import co.brivarix.rx.android.lastLocation
import co.brivarix.rx.android.locationUpdates
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import io.reactivex.Observable
import io.reactivex.Single

class LocationProvider(
    private val context: Context,
    private val locationManager: LocationManager,
    permissions: RxPermissions
) : co.brivarix.location.provider.LocationProvider,
    LocationSettings {
    override val state: Observable<LocationProviderState>
    override val isEnabled: Observable<Boolean>
    override val locations: Observable<Location>

    override var lastKnownLocation : Location? = null
        private set

    private val locationApi = LocationServices.getFusedLocationProviderClient(context)
    private val settingsClient = LocationServices.getSettingsClient(context)
    /**
     * High-accuracy updates about every second, accepting them as often as every 900 ms. The same
     * request is used by checkLocationSettings, so the settings check tests these exact
     * requirements.
     */
    private val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 1_000L
        fastestInterval = 900L
    }

    private val filteredLocationProvider = FilteredLocationProvider(this)

    override val filteredLocations: Observable<Location>
        get() = filteredLocationProvider.getFilteredLocations()

    /**
     * Assignment order matters: isEnabled is built from state, and locations from isEnabled.
     */
    init {
        // When permission is revoked, switchMap disposes the provider watch and emits
        // PermissionDenied. Granting permission again subscribes a new broadcast watch.
        state = permissions.observe(Manifest.permission.ACCESS_FINE_LOCATION)
            .doOnNext { n.a.a.c("Location services permission granted: %b", it) }
            .switchMap { if (it) observeProviderState() else Observable.just(LocationProviderState.PermissionDenied) }
            .doOnNext { n.a.a.c("Location services: " + it) }
            .replay(1).refCount()

        isEnabled = state
            .map { it == LocationProviderState.EnabledLowAccuracy || it == LocationProviderState.EnabledHighAccuracy }
            .replay(1).refCount()

        // When isEnabled becomes false, switchMap disposes the fused request and emits nothing.
        // The stream goes quiet instead of completing or erroring.
        locations = isEnabled
            .switchMap { enabled -> if (enabled) observeLocationUpdates() else Observable.empty() }
            .doOnNext {
                lastKnownLocation = it
            }
            .replay(1).refCount()
    }

    override fun checkLocationSettings(): Single<LocationSettingsResponse> {
        return settingsClient.checkLocationSettings2(locationRequest)
    }

    /**
     * startWith(Unit) reads the provider state once right away, before any PROVIDERS_CHANGED
     * broadcast arrives. Each broadcast then re-reads it, and distinctUntilChanged drops
     * broadcasts that leave the result unchanged.
     */
    private fun observeProviderState(): Observable<LocationProviderState> {
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        return RxBroadcastReceiver.create(context, filter)
            .map { Unit }
            .startWith(Unit)
            .map {
                // GPS is checked first. With GPS and network both on, the result is
                // EnabledHighAccuracy; network alone gives EnabledLowAccuracy.
                when {
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ->
                        LocationProviderState.EnabledHighAccuracy
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ->
                        LocationProviderState.EnabledLowAccuracy
                    else ->
                        LocationProviderState.Disabled
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Only reached through the state chain, which switches here after ACCESS_FINE_LOCATION is
     * reported granted.
     */
    @SuppressLint("MissingPermission")
    private fun observeLocationUpdates(): Observable<Location> {
        val updates = locationApi.locationUpdates(locationRequest)
            .nonNull()

        // A failed lookup becomes an empty Optional and is filtered out, so it cannot error the
        // merged stream.
        val last = locationApi.lastLocation()
            .toObservable()
            .onErrorReturnItem(Optional.ofNull())
            .filterNotNull()

        // Merged rather than concatenated, so the cached fix may arrive after the first live
        // update.
        return updates.mergeWith(last)
    }
}
