/*
 * Hosts the destination editing screen: a full-screen map with a back button and search field on
 * top, a save button at the bottom and a naming dialog. User input flows one way into
 * DestinationViewModel (map taps, search queries, the final name), while its uiState drives the
 * marker, the save button's enabled flag and the dialog texts. Its mapBounds flow is forwarded to
 * MapViewModel, the only link between the two view models. Leaving always goes through the
 * navigation state's pop.
 */
package co.brivarix.ui.destination

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.CircularBackButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.dialog.EditTextDialog
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState
import co.brivarix.ui.destination.composables.DestinationMap
import co.brivarix.ui.map.MapViewModel
import co.brivarix.ui.map.rememberMapCameraPaddingState
import co.brivarix.ui.navigation.AppNavState
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.navigation.insets
import co.brivarix.ui.navigation.routeInsets
import co.brivarix.ui.theme.BeelineTheme

/**
 * Registers the destination route: adding a saved destination, or editing one (its id in the
 * route), opened from home. Its view model is created for the route (DestinationViewModel.Factory).
 */
fun EntryProviderScope<NavKey>.destinationEntries(state: AppNavState) {
    // The route object is passed down so the view model factory receives the destination id it
    // carries.
    entry<AppRoute.Destination> { route ->
        DestinationEntry(route, state, Modifier.routeInsets(route.insets))
    }
}

/**
 * The destination's map, where a tap or a dragged marker places it, with back, a search for a place
 * by its address, and save; save asks for the name (the current one, or the address as the hint),
 * saves and leaves.
 */
@Composable
private fun DestinationEntry(
    route: AppRoute.Destination,
    state: AppNavState,
    modifier: Modifier = Modifier,
    viewModel: DestinationViewModel =
        hiltViewModel<DestinationViewModel, DestinationViewModel.Factory> { factory -> factory.create(route) },
    mapViewModel: MapViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val mapCameraPadding = rememberMapCameraPaddingState()
    // Both values survive configuration changes, so a rotation keeps the dialog open and the typed
    // search text.
    var showSaveDialog by rememberSaveable { mutableStateOf(false) }
    var query by rememberSaveable { mutableStateOf("") }

    // The map frames the stored destination once it loads, and each search result.
    LaunchedEffect(viewModel, mapViewModel) {
        // Each coordinate becomes a one-element list. Because mapBounds replays its latest value,
        // a collection restarted under new view model keys frames the last coordinate again.
        viewModel.mapBounds.collect { mapViewModel.setContent(listOf(it)) }
    }

    Box(modifier.fillMaxSize()) {
        // Map input looks up the address but never recentres the camera (centerMap is false), so
        // the view stays where the user tapped.
        DestinationMap(uiState, mapViewModel, mapCameraPadding, Modifier.fillMaxSize()) { coordinate ->
            viewModel.setDestination(coordinate, true, false)
        }
        Row(Modifier.align(Alignment.TopStart).fillMaxWidth().padding(BeelineTheme.dimensions.spacingM)) {
            // The search field sends its query only on the keyboard's search key; a blank query is
            // ignored by the view model.
            CircularBackButton { state.pop() }
            // The place typed is looked up when the keyboard's search key is pressed.
            TextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.weight(1f).padding(start = BeelineTheme.dimensions.spacingM),
                placeholder = { Text(stringResource(R.string.destination_search_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.onSearchQuery(query) }),
            )
        }
        // Enabling only when there is a coordinate matches save's early return, so the dialog
        // never opens for a destination without a place.
        RoundedTextButton(
            modifier = Modifier.align(Alignment.BottomCenter).padding(BeelineTheme.dimensions.spacingM),
            enabled = uiState.coordinate != null,
            onClick = { showSaveDialog = true },
            backgroundColor = BeelineTheme.colors.beelineYellow,
            text = stringResource(R.string.destination_save),
        )
    }

    if (showSaveDialog) {
        val address = uiState.address
        // The hint chain runs name, then thoroughfare, then the generic hint: an address with no
        // name but thoroughfare "Main Road" shows "Main Road". On confirm the dialog closes, save
        // reads the current state and only then pop leaves the screen.
        EditTextDialog(
            state = EditTextDialogUiState(
                initialText = uiState.name ?: "",
                placeholderText = address?.name ?: address?.thoroughfare ?: stringResource(R.string.destination_name_hint),
                titleText = stringResource(R.string.destination_save_title),
                buttonText = stringResource(R.string.destination_save),
            ),
            onConfirm = { name ->
                showSaveDialog = false
                viewModel.save(name)
                state.pop()
            },
            onDismiss = { showSaveDialog = false },
        )
    }
}
