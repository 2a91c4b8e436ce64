/*
 * Holds map state for Compose: a state flow of the current view and style pair, a Compose list of
 * entries, and a selected key. composeMap starts refreshAnnotations in an effect keyed on the
 * style state and then installs the overlay effects keyed on the same state. resolveStyle suspends
 * until FlowAdapter over mapState yields its first value.
 */
package unnamed

import com.mapbox.maps.MapView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.collections.CollectionsKt

/**
 * State of a map: the current map view with its style state, and the list of
 * entries shown for it.
 */
class MapViewState2 {
    /**
     * Null until a view and style pair is set, and resolveStyle waits on it.
     */
    val mapState = MutableStateFlow<Pair<MapView, MapboxStyleState>?>(null)

    val annotations: MutableState<List<MapboxEvent>> = mutableStateOf(emptyList())
    val selectedAnnotation = mutableStateOf<String?>(null)

    @Composable
    fun composeMap(view: MapView, state: MapboxStyleState) {
        // A new state object cancels the running refresh and starts another one.
        LaunchedEffect(state) {
            refreshAnnotations(view, state)
        }

        composeOverlays(view, state)
    }

    @Composable
    fun composeOverlays(view: MapView, state: MapboxStyleState) {
        LaunchedEffect(state, StyleEffect(14, state, this))

        DisposableEffect(state, MapSyncEffect(state, this, view))

        DisposableEffect(state, MapSyncEffect(state, view, this))
    }

    suspend fun resolveStyle(): String {
        val pair = FlowAdapter(mapState, 29).first() as Pair<*, *>
        val selector = (pair.second as MapboxStyleState).languageSelector()
        val context = (pair.first as MapView).context
        return selector.resolve(context)
    }

    fun refreshAnnotations(view: MapView, state: MapboxStyleState) {
        val selector = state.languageSelector()
        val context = view.context
        // Copied into an ArrayList so that the default entry can be swapped in place.
        val entries = ArrayList(selector.items(context, RouteResult(63, false)))

        // The first default entry is replaced by one carrying the current value.
        val match = entries.firstOrNull { NameFormatter.isDefault(it) }
        if (match != null) {
            entries.remove(match)
            val current = state.languageSelector().resolve(view.context)
            entries.add(MapboxEvent(match.key, current))
        }

        annotations.value = CollectionsKt.copyList(entries)
    }
}
