/*
 * Shows the full list of one home section (places, saved routes, Strava or Komoot routes) with a
 * search field and a sort or refresh button, reusing the home screen's row, GPX export and dialog
 * composables. AllRoutesRoute collects the view model's state and splits actions three ways.
 * AllRoutesScreen holds no state and draws only what it is given. The section in uiState.allRoutes
 * chooses the button and uiState.routesData chooses the rows. The two must agree, since the Strava
 * and Komoot branches cast routesData to their own type.
 */
package co.brivarix.ui.home.routes

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.CircularBackButton
import co.brivarix.ui.common.views.buttons.ClearTextFieldButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.home.actions.HomeAction
import co.brivarix.ui.home.actions.HomeExternalAction
import co.brivarix.ui.home.actions.handleDialogAction
import co.brivarix.ui.home.actions.handleGpxExportAction
import co.brivarix.ui.home.components.content.HomeRouteItem
import co.brivarix.ui.home.components.overlay.GpxExportContent
import co.brivarix.ui.home.components.overlay.HomeDialogs
import co.brivarix.ui.theme.BeelineTheme

/*
 * The full list of one home section, written from the decompiled AllRoutesScreenKt.java, its
 * lambda classes and ComposableSingletons beside this file (which stay out as their copies).
 */

/**
 * The list bound to its view model. Dialog choices go to the view model's overlay (editing a place
 * opens it through [onEditDestination], then [onBackPressed]); the GPX export to its export; every
 * other action to [onAction].
 */
@Composable
fun AllRoutesRoute(
    onAction: (AllRoutesAction) -> Unit,
    onBackPressed: () -> Unit,
    onEditDestination: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AllRoutesViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The GPX lambda casts every action to GpxExport. GpxExportContent sends only those, and any
    // other action passed in would throw ClassCastException.
    AllRoutesScreen(
        uiState,
        onAction,
        { action ->
            handleDialogAction(action, viewModel.overlayViewModel) {
                // The lambda gets the external actions that handleDialogAction passes on; only
                // EditDestination is used here, and others are ignored.
                if (it is HomeExternalAction.EditDestination) {
                    onEditDestination(it.destinationId)
                    // The editor is opened first with the destination id, and then this screen is
                    // left.
                    onBackPressed()
                }
            }
        },
        { handleGpxExportAction(it as HomeAction.Overlay.GpxExport, viewModel.gpxExportViewModel) },
        modifier,
    )
}

/**
 * The header with the back button, the search field with the section's sort or refresh button,
 * the list, the GPX export progress over its bottom, and the home dialogs.
 */
@Composable
internal fun AllRoutesScreen(
    uiState: AllRoutesUiState,
    onAction: (AllRoutesAction) -> Unit,
    dialogsAction: (HomeAction.Overlay.Dialog) -> Unit,
    gpxAction: (HomeAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box layers the list column, the GPX overlay at its bottom and the dialogs, with later
    // children drawn over earlier ones.
    Box {
        Column(modifier.fillMaxSize().padding(horizontal = BeelineTheme.dimensions.spacingM)) {
            // The title comes from the section through getTitle with the current composer, and the
            // back button sends BackClick.
            Header(uiState.allRoutes.getTitle(currentComposer, 0), { onAction(AllRoutesAction.BackClick) })
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field shows uiState.searchQuery and sends every edit as SearchQueryChange,
                // so typed text appears only once the new query comes back in the state.
                // weight(1f) leaves the button its own width.
                SearchField(uiState.searchQuery, { onAction(AllRoutesAction.SearchQueryChange(it)) }, Modifier.weight(1f))
                // Saved routes get the sort button, and Strava and Komoot get a refresh button
                // that turns while their items load; any other section shows only the search
                // field.
                when (uiState.allRoutes) {
                    AllRoutes.ROUTE -> SortButton { onAction(AllRoutesAction.RoutesSortClick) }
                    // routesData must be StravaRoutes when the section is STRAVA, or the cast
                    // throws ClassCastException; the KOMOOT branch needs KomootRoutes in the same
                    // way.
                    AllRoutes.STRAVA -> RefreshButton((uiState.routesData as AllRoutesData.StravaRoutes).items.isLoading, {
                        onAction(AllRoutesAction.RefreshStravaRoutes)
                    })
                    AllRoutes.KOMOOT -> RefreshButton((uiState.routesData as AllRoutesData.KomootRoutes).items.isLoading, {
                        onAction(AllRoutesAction.RefreshKomootRoutes)
                    })
                    else -> Unit
                }
            }
            Spacer(Modifier.height(BeelineTheme.dimensions.spacingM))
            RoutesList(uiState.routesData, onAction)
        }
        // The export overlay spans the width at the bottom over the list, inset by spacingM and
        // raised by another spacingM.
        Column(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(BeelineTheme.dimensions.spacingM)) {
            GpxExportContent(uiState.gpxExportUiState, gpxAction, Modifier.padding(bottom = BeelineTheme.dimensions.spacingM))
        }
        // Dialogs come last, so they are drawn above the list and the overlay.
        HomeDialogs(uiState.overlayUiState, dialogsAction)
    }
}

/** The back button, then the title centred in the row. */
@Composable
private fun Header(title: String, onBack: () -> Unit, modifier: Modifier = Modifier) {
    // Equal weighted spacers on both sides centre the title in the space between the back button
    // and a 40dp spacer at the end.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        CircularBackButton(onClick = onBack)
        Spacer(Modifier.weight(1f))
        Text(title, color = BeelineTheme.colors.beelineDarkGrey, style = BeelineTheme.typography.h4Left)
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.width(40.dp))
    }
}

/** "Refresh" with an icon that turns while [isLoading]. */
@Composable
fun RefreshButton(isLoading: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Uses the same button and animation as the integration header's refresh: one full linear turn
    // per 500 ms while isLoading, and standing still at 0 otherwise. Clicks reach onClick while
    // loading as well.
    RoundedTextButton(
        modifier = modifier.height(32.dp),
        onClick = onClick,
        backgroundColor = BeelineTheme.colors.white,
        text = stringResource(R.string.refresh),
        leadingIcon = {
            val rotation by rememberInfiniteTransition().animateFloat(
                0f,
                if (isLoading) 360f else 0f,
                infiniteRepeatable(tween(500, easing = LinearEasing), RepeatMode.Restart),
            )
            Icon(
                painterResource(R.drawable.ic_refresh),
                null,
                Modifier.padding(end = BeelineTheme.dimensions.spacingS).requiredSize(18.dp)
                    .graphicsLayer { rotationZ = rotation },
                tint = BeelineTheme.colors.beelineDarkGrey,
            )
        },
        padding = PaddingValues(start = BeelineTheme.dimensions.spacingS, end = BeelineTheme.dimensions.spacingM),
        textStyle = BeelineTheme.typography.bodyLeft,
        textColor = BeelineTheme.colors.beelineDarkGrey,
    )
}

/** One row per item of the section; a saved route's failed download is tried again for its first route. */
@Composable
private fun RoutesList(data: AllRoutesData, onAction: (AllRoutesAction) -> Unit) {
    // Rows have no keys, so they are identified by position. spacingS lies between rows, and 80dp
    // of padding after the last row lets it scroll up above the bottom edge.
    LazyColumn(
        contentPadding = PaddingValues(bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
    ) {
        // Places have no availability, so they use the default AVAILABLE and a tap always opens
        // them; a missing name shows as empty. Saved routes show their availability and retry with
        // routeIds.first(), which throws NoSuchElementException for a trip with no route ids.
        // Strava and Komoot rows take only a click and have no action button.
        when (data) {
            is AllRoutesData.Places -> items(data.items) { destination ->
                HomeRouteItem(
                    destination.name.orEmpty(),
                    onClick = { onAction(AllRoutesAction.PlaceClick(destination)) },
                    onActionClick = { onAction(AllRoutesAction.PlaceActionClick(destination)) },
                )
            }
            is AllRoutesData.Routes -> items(data.items) { trip ->
                HomeRouteItem(
                    trip.name ?: stringResource(R.string.untitled_route),
                    availability = trip.availability,
                    onClick = { onAction(AllRoutesAction.RouteClick(trip)) },
                    onDownloadClick = { onAction(AllRoutesAction.RetryRouteDownload(trip.routeIds.first())) },
                    onActionClick = { onAction(AllRoutesAction.RouteActionClick(trip)) },
                )
            }
            is AllRoutesData.StravaRoutes -> items(data.items.routes) { route ->
                HomeRouteItem(route.name, onClick = { onAction(AllRoutesAction.StravaRouteClick(route)) })
            }
            is AllRoutesData.KomootRoutes -> items(data.items.routes) { route ->
                HomeRouteItem(route.name, onClick = { onAction(AllRoutesAction.KomootRouteClick(route)) })
            }
        }
    }
}

/** A one-line search field in a 32dp card, with its placeholder and, when not empty, a clear button. */
@Composable
private fun SearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // 32dp high, the same height as the sort and refresh buttons beside it.
    Card(
        modifier.height(32.dp),
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.medium),
    ) {
        Row(
            Modifier.fillMaxSize().padding(horizontal = BeelineTheme.dimensions.spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(R.drawable.ic_search), null, Modifier.size(18.dp), tint = BeelineTheme.colors.beelineSteel)
            // Single line, with the search key on the keyboard; text is drawn in beelineDarkGrey
            // with a cursor of the same colour.
            BasicTextField(
                query,
                onQueryChange,
                Modifier.weight(1f).padding(horizontal = BeelineTheme.dimensions.spacingS),
                textStyle = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
                singleLine = true,
                cursorBrush = SolidColor(BeelineTheme.colors.beelineDarkGrey),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The placeholder shows only while the query is empty, in the same Box as
                        // the text field, so both start at the left.
                        if (query.isEmpty()) {
                            Text(
                                stringResource(R.string.search),
                                color = BeelineTheme.colors.beelineSteel,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = BeelineTheme.typography.bodyLeft,
                            )
                        }
                        // innerTextField is called once on every path, as decorationBox requires,
                        // so the field is always present even while the placeholder shows.
                        innerTextField()
                    }
                },
            )
            // The clear button appears only when there is text, and it sends an empty query
            // through the same change callback.
            if (query.isNotEmpty()) ClearTextFieldButton(Modifier.size(20.dp)) { onQueryChange("") }
        }
    }
}

/**
 * Same 32dp white button style as RefreshButton, with a fixed sort icon; a tap calls onClick.
 */
@Composable
private fun SortButton(onClick: () -> Unit) {
    RoundedTextButton(
        modifier = Modifier.height(32.dp),
        onClick = onClick,
        backgroundColor = BeelineTheme.colors.white,
        text = stringResource(R.string.sort),
        leadingIconRes = R.drawable.ic_sort,
        padding = PaddingValues(start = BeelineTheme.dimensions.spacingS, end = BeelineTheme.dimensions.spacingM),
        textStyle = BeelineTheme.typography.bodyLeft,
        textColor = BeelineTheme.colors.beelineDarkGrey,
    )
}
