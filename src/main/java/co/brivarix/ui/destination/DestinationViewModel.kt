/*
 * Keeps the state of one destination being added or edited and writes it to the repository on
 * save. A route id starts a one-time load in init that fills uiState and sets stored, whose id and
 * index save reuses. setDestination, onSearchResultSelected and onSearchQuery all change the
 * place, with address lookups in one cancellable job. mapBounds tells the map where to centre.
 */
package co.brivarix.ui.destination

import android.location.Address
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.coordinate.Coordinate
import co.brivarix.ui.navigation.AppRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Address2
import unnamed.Destination
import unnamed.DestinationRepository
import unnamed.Geocoder2

/**
 * Adds or edits one saved destination (AppRoute.Destination): with an id, the user's destination
 * of that id is loaded and the map centred on it; without one, a new destination is started. The
 * place is set on the map or through search (the geocoder finds the address typed), its address
 * is looked up, and it is saved under the name the user gives.
 */
class DestinationViewModel(
    private val route: AppRoute.Destination,
    private val destinationRepository: DestinationRepository,
    private val geocoder: Geocoder2,
) : ViewModel() {

    /** Makes the view model of one destination route (hiltViewModel's creation callback). */
    interface Factory {
        fun create(route: AppRoute.Destination): DestinationViewModel
    }

    private val _uiState = MutableStateFlow(DestinationUiState())
    val uiState: StateFlow<DestinationUiState> = _uiState.asStateFlow()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds, and a collector that subscribes late
     * still gets the latest coordinate.
     */
    private val _mapBounds = MutableSharedFlow<Coordinate>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Where the map should be centred: the stored destination once loaded, and each search result. */
    val mapBounds: Flow<Coordinate> = _mapBounds.asSharedFlow()

    /** The stored destination being edited; null for a new one or until it has loaded. */
    private var stored: Destination? = null
    /**
     * Only the newest address lookup runs; each new lookup or chosen search result cancels the one
     * before.
     */
    private var addressJob: Job? = null

    init {
        // For a new destination nothing loads and stored stays null. Otherwise first suspends
        // until a list holds the id; if none ever does, the coroutine waits until viewModelScope
        // is cancelled.
        route.destinationId?.let { id ->
            viewModelScope.launch {
                // The user's destinations arrive after the query first answers; the one with this id
                // is taken from the first list holding it.
                val destination = destinationRepository.destinationsState
                    .mapNotNull { list -> (list as List<*>).firstOrNull { (it as Destination).id == id } as Destination? }
                    .first()
                stored = destination
                val coordinate = Coordinate(destination.latitude, destination.longitude)
                // The whole state is replaced, so the name and address come from the stored
                // destination.
                _uiState.value = DestinationUiState(coordinate, destination.name, destination.address)
                _mapBounds.tryEmit(coordinate)
            }
        }
    }

    /**
     * Sets the destination's place. [lookUpAddress]: the address of the new place is looked up
     * (the place came from the map); [centerMap]: the map is centred on it (the place came from
     * elsewhere).
     */
    fun setDestination(coordinate: Coordinate, lookUpAddress: Boolean, centerMap: Boolean) {
        // Choosing the current coordinate again does nothing: no address reset, no lookup and no
        // recentring.
        if (_uiState.value.coordinate == coordinate) return
        _uiState.update { it.copy(coordinate = coordinate, address = if (lookUpAddress) null else it.address) }
        if (centerMap) _mapBounds.tryEmit(coordinate)
        if (lookUpAddress) {
            addressJob?.cancel()
            addressJob = viewModelScope.launch {
                val found = geocoder.lookupPlace(coordinate) as? Address ?: return@launch
                // The address is applied only if the place is still this coordinate, so a late
                // answer cannot label a place that was set without cancelling the job, such as by
                // the stored load.
                _uiState.update { if (it.coordinate == coordinate) it.copy(address = found.toAddress2()) else it }
            }
        }
    }

    /** A search result was chosen: the destination moves there, with the result's address. */
    fun onSearchResultSelected(coordinate: Coordinate, address: Address2?) {
        addressJob?.cancel()
        // If the result equals the current coordinate, setDestination returns early and the map is
        // not recentred, yet the next line still replaces the address.
        setDestination(coordinate, false, true)
        _uiState.update { it.copy(address = address) }
    }

    /** Searches for the place [query] names; the place found, if any, becomes the destination. */
    fun onSearchQuery(query: String) {
        if (query.isBlank()) return
        viewModelScope.launch {
            // A result that is not an Address, null included, ends the search silently. Searches
            // are not cancelled, so each applies its result when it arrives.
            val found = geocoder.resolveAddress(query) as? Address ?: return@launch
            onSearchResultSelected(Coordinate(found.latitude, found.longitude), found.toAddress2())
        }
    }

    /**
     * Saves the destination at its chosen place under [name] as a favourite, keeping the id and
     * list position of the one edited; nothing is saved while no place is chosen.
     */
    fun save(name: String?) {
        val state = _uiState.value
        val coordinate = state.coordinate ?: return
        // Before the stored destination loads, the route's id is used with a null index; a new
        // destination gets a fresh id.
        val id = stored?.id ?: route.destinationId ?: destinationRepository.createDestinationId()
        destinationRepository.saveDestination(
            Destination(
                id,
                coordinate.latitude,
                coordinate.longitude,
                System.currentTimeMillis(),
                name?.takeIf { it.isNotBlank() },
                true,
                state.address,
                stored?.index,
            )
        )
    }

    /**
     * featureName is dropped when it equals subThoroughfare: featureName "12" with subThoroughfare
     * "12" gives null.
     */
    private fun Address.toAddress2() = Address2(
        featureName.takeIf { it != subThoroughfare }, thoroughfare, subThoroughfare, locality, subLocality,
        adminArea, subAdminArea, postalCode, countryCode, countryName,
    )
}
