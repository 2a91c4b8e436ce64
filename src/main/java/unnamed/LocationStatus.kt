/*
 * Turns the system's location permission and provider switches into a flow of LocationStatus
 * values for the UI. Each collector registers its own providers-changed receiver. It reads the
 * state once at the start and again on every broadcast, then unregisters when collection ends. A
 * status equal to the one before is dropped, so collectors see only real changes.
 */
package unnamed

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The state of the location services as the app sees them (the riding screen's location bar). */
enum class LocationStatus {
    /** Not read yet. */
    Unknown,

    /** The app may not read the location. */
    PermissionDenied,

    /** Location services are off. */
    Disabled,

    /** Only the network provider is on. */
    EnabledLowAccuracy,

    /** The GPS provider is on. */
    EnabledHighAccuracy;

    /**
     * Unknown, PermissionDenied and Disabled all count as not enabled, so only the two accuracy
     * levels pass.
     */
    fun isEnabled(): Boolean = this == EnabledLowAccuracy || this == EnabledHighAccuracy
}

/**
 * The location services' state, read at once and again each time the system's location providers
 * change: denied without the fine location permission, else high accuracy while GPS is on, low
 * while only the network provider is, else disabled.
 */
val LocationStateProvider.status: Flow<LocationStatus>
    get() = callbackFlow {
        val context = permissionChecker.context
        fun read(): LocationStatus {
            // The permission is checked first, so an app without it reports PermissionDenied even
            // while GPS is on.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
            ) return LocationStatus.PermissionDenied
            // If there is no location service, the status is Disabled, the same as providers being
            // off.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                ?: return LocationStatus.Disabled
            return when {
                // GPS is tested before the network provider, so with both on the status is
                // EnabledHighAccuracy.
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationStatus.EnabledHighAccuracy
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationStatus.EnabledLowAccuracy
                else -> LocationStatus.Disabled
            }
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The intent's contents are not used; every broadcast re-reads the whole state,
                // and distinctUntilChanged below drops repeats.
                trySend(read())
            }
        }
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        // The first read comes after the receiver is registered, so a provider change between
        // registering and reading still reaches the flow.
        trySend(read())
        // This runs when the collector cancels or the flow closes, and it removes the receiver
        // this collection registered.
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
