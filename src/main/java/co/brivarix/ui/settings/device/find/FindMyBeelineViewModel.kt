/*
 * Builds the screen state for locating one device, identified by a MAC address, from three
 * sources: the device's stored last-known location, the user's live location and the device's
 * connection. Init seeds the user location, keeps it updated, then calls loadDeviceLocation, which
 * fills in the device location, the formatted last-seen text and whether alerts can be played.
 * mapContent turns that state into the points to draw on the map. A coordinator is started with
 * the same connection flow and its work is cancelled in onCleared.
 */
package co.brivarix.ui.settings.device.find

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.toCoordinate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import unnamed.DateFormatter
import unnamed.SubscriptionRepo as DeviceConnections
import unnamed.DeviceLocationRepository
import unnamed.LastKnownDeviceLocation
import android.location.Location
import unnamed.StateSource
import unnamed.watchDevice

class FindMyBeelineViewModel @AssistedInject constructor(
    @Assisted private val macAddress: String,
    private val deviceLocationRepository: DeviceLocationRepository,
    private val deviceConnectionsProvider: DeviceConnections,
    private val locationProvider: StateSource,
    private val dateFormatter: DateFormatter,
) : ViewModel() {
    /**
     * Each field starts null or false and is filled in on its own by the collectors below.
     */
    data class UiState(
        val lastKnownDeviceLocation: LastKnownDeviceLocation? = null,
        val userLocation: Location? = null,
        val lastSeen: String? = null,
        val canPlayAlert: Boolean = false
    )

    @AssistedFactory
    fun interface Factory {
        fun create(macAddress: String): FindMyBeelineViewModel
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Pairs the device coordinate with the user location, then drops emissions that do not change
     * what the map shows, so live user movement alone does not redraw it.
     */
    val mapContent = _uiState.map { state ->
        state.lastKnownDeviceLocation?.let { Coordinate(it.latitude, it.longitude) } to state.userLocation
    }.distinctUntilChanged { old, new ->
        val (oldDeviceLocation, oldUserLocation) = old
        val (newDeviceLocation, newUserLocation) = new

        // Device positions are compared by location; user positions only by presence
        val deviceLocationEqual = if (oldDeviceLocation == null) {
            newDeviceLocation == null
        } else {
            newDeviceLocation != null && oldDeviceLocation.isLocationEqualTo(newDeviceLocation)
        }

        val userLocationEqual = (oldUserLocation == null) == (newUserLocation == null)

        deviceLocationEqual && userLocationEqual
    }.map { listOfNotNull(it.first, it.second?.toCoordinate()) }

    private val findMyBeelineCoordinator = FindMyBeelineCoordinator()

    init {
        // Seeding from the last fix gives the UI a user position before the live flow first emits.
        _uiState.update { it.copy(userLocation = locationProvider.lastLocation()) }
        viewModelScope.launch {
            locationProvider.location().collect { location ->
                _uiState.update { it.copy(userLocation = location) }
            }
        }
        loadDeviceLocation()
    }

    private fun loadDeviceLocation() {
        val lastKnownLocation = deviceLocationRepository.get(macAddress)
        _uiState.update { it.copy(lastKnownDeviceLocation = lastKnownLocation) }
        lastKnownLocation?.let { location ->
            val lastSeen = Instant.parse(location.timestamp).toLocalDateTime(TimeZone.currentSystemDefault())
            viewModelScope.launch {
                // Each string the formatter emits replaces lastSeen, so the label follows the flow
                // rather than being set once.
                dateFormatter.formatLastSeen(lastSeen).collect { formattedDate ->
                    _uiState.update { it.copy(lastSeen = formattedDate) }
                }
            }
        }

        val connectedDevice = deviceConnectionsProvider.watchDevice(macAddress)
        findMyBeelineCoordinator.start(connectedDevice)

        viewModelScope.launch {
            connectedDevice.collect { connection ->
                val alertsSupported = connection?.let {
                    it.deviceInfo()?.supportsAlerts == true
                } ?: false
                _uiState.update { it.copy(canPlayAlert = alertsSupported) }
            }
        }
    }

    override fun onCleared() {
        // Coroutines in viewModelScope stop with the ViewModel, but the coordinator's work has to
        // be cancelled here.
        findMyBeelineCoordinator.cancelChildren()
    }
}
