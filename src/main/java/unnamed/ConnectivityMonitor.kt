/*
 * Turns ConnectivityManager's network callbacks into a flow of whether the active network offers
 * internet. Every callback ignores which network fired and re-reads the active network.
 * distinctUntilChanged then drops repeated values, so collectors see only actual changes.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the phone has an internet connection (for the device manager and the sync scheduler). */
class ConnectivityMonitor(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Gives false when there is no active network, because getNetworkCapabilities returns null for
     * a null network.
     */
    private fun isConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** Emits the current connectivity, then each change, while collected. */
    fun connectivity(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(isConnected())
            }

            override fun onLost(network: Network) {
                trySend(isConnected())
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                trySend(isConnected())
            }
        }
        // Sends the current state before registering the callback, so a collector gets a first
        // value even if no callback ever fires.
        trySend(isConnected())
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        // Unregisters when collection stops, so each collector's callback is registered only while
        // that collector is active.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
