/*
 * Builds the route planner's waypoint editor: an optional calculating banner above a translucent
 * panel that holds a scrolling list of the route's points and a bar with the add-stop and details
 * buttons. The list is a RecyclerView inside AndroidView. A WaypointControlsAdapter made once from
 * the plan model's waypoint-controls and search view models fills it. The adapter is started when
 * the list enters composition and stopped when it leaves, and its drag callback is attached
 * through ItemTouchHelper so rows can be reordered. WaypointControlsListItem draws a single row
 * and is what each list cell shows.
 */
package co.brivarix.ui.route.waypointcontrols

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.route.PlanRouteViewModel
import co.brivarix.ui.theme.BeelineTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

// The Kotlin form of the decompiled WaypointControlsComponentsKt.java (and its
// ComposableSingletons$WaypointControlsComponentsKt.java): the planner's waypoint editor, a
// draggable list of the route's points above the add-stop and details buttons.

/** While [compressed], a "calculating" banner shows above the editor. */
@Composable
fun WaypointControls(
    model: PlanRouteViewModel,
    modifier: Modifier = Modifier,
    addStopEnabled: Boolean = false,
    compressed: Boolean = false,
    onDetailsClick: () -> Unit = {},
    onClickAddStop: () -> Unit = {},
) {
    // The outer column centres its children, so the banner keeps its own card width while the
    // panel below stretches to full width.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (compressed) LoadingBanner(Modifier.padding(bottom = BeelineTheme.dimensions.spacingS))
        // The panel is 90% opaque white, so whatever lies behind the editor shows faintly through
        // the list area.
        Column(Modifier.fillMaxWidth().background(BeelineTheme.colors.white.copy(alpha = 0.9f))) {
            // The list height is fixed at 250 dp whatever the number of points, so a long route
            // scrolls inside the RecyclerView instead of growing the panel.
            WaypointControlsList(model, Modifier.fillMaxWidth().height(250.dp).padding(top = BeelineTheme.dimensions.spacingM))
            // SpaceBetween puts add-stop at the start and details at the end; clipToBounds comes
            // before the padding, so drawing is clipped to the bar's full background area.
            Row(
                Modifier.fillMaxWidth().background(BeelineTheme.colors.backgroundPaper).clipToBounds()
                    .padding(BeelineTheme.dimensions.spacingM),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically,
            ) {
                // With addStopEnabled false the control stays visible but greyed and ignores taps,
                // so onClickAddStop only runs while adding a stop is allowed.
                AddStopButton(enabled = addStopEnabled, onClick = onClickAddStop)
                RoundedTextButton(
                    onClick = onDetailsClick,
                    backgroundColor = BeelineTheme.colors.beelineYellow,
                    text = stringResource(R.string.waypoint_controls_details),
                    textStyle = BeelineTheme.typography.bodySubheadLeft,
                    textColor = BeelineTheme.colors.beelineDarkGrey,
                )
            }
        }
    }
}

@Composable
internal fun AddStopButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit = {}) {
    // The whole row, icon and label together, is the tap target; with enabled false, clickable
    // drops taps.
    Row(modifier.clickable(enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(if (enabled) R.drawable.ic_add_stop else R.drawable.ic_add_stop_disabled), null)
        Text(
            stringResource(R.string.waypoint_controls_add_stop),
            Modifier.padding(start = BeelineTheme.dimensions.spacingS),
            if (enabled) BeelineTheme.colors.darkNavy else BeelineTheme.colors.beelineSteelLight,
            style = BeelineTheme.typography.bodyLeft,
        )
    }
}

/** The points in a RecyclerView with [WaypointControlsAdapter], dragged by its item-touch callback; the adapter runs while shown. */
@Composable
private fun WaypointControlsList(model: PlanRouteViewModel, modifier: Modifier = Modifier) {
    // remember has no keys, so the adapter and the view models it holds are made once while the
    // list stays in composition; a different model passed on a later recomposition is not picked
    // up.
    val adapter = remember { WaypointControlsAdapter(model.getWaypointControlsViewModel(), model.getSearchViewModel()) }
    // Keyed on the adapter, so start runs once when the list enters composition and stop once when
    // it leaves, tying the adapter's work to the list being shown.
    DisposableEffect(adapter) {
        adapter.start()
        onDispose { adapter.stop() }
    }
    // Only a factory is given, with no update block, so the RecyclerView is built once and later
    // recompositions do not touch its adapter or layout manager.
    AndroidView(
        { context ->
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                // Dragging a row goes through the adapter's drag callback, attached to this same
                // RecyclerView the adapter fills.
                ItemTouchHelper(adapter.drag).attachToRecyclerView(this)
            }
        },
        modifier,
    )
}

@Composable
private fun LoadingBanner(modifier: Modifier = Modifier) {
    Card(
        modifier,
        BeelineTheme.shapes.medium,
        CardDefaults.cardColors(BeelineTheme.colors.white, BeelineTheme.colors.white),
        CardDefaults.cardElevation(BeelineTheme.elevation.medium),
    ) {
        Row(
            Modifier.padding(BeelineTheme.dimensions.spacingM, BeelineTheme.dimensions.spacingS),
            Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
            Alignment.CenterVertically,
        ) {
            // The spinner loads asynchronously from the app's assets; until the composition is
            // ready the value is null and LottieAnimation draws nothing, leaving only the text.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("calculating_spinner.json"))
            LottieAnimation(composition)
            Text(
                stringResource(R.string.route_selection_loading),
                color = BeelineTheme.colors.beelineDarkGrey,
                style = BeelineTheme.typography.bodySubheadLeft,
            )
        }
    }
}

/**
 * One point's row: a card with its icon (and [subtitle], the via number, on it), [title] and a drag
 * handle, then the delete button, enabled by [isRoundtrip]. [compressed] greys the title; [loading]
 * the card.
 */
@Composable
fun WaypointControlsListItem(
    modifier: Modifier = Modifier,
    title: String = "Home",
    iconId: Int = R.drawable.ic_waypoint_default,
    subtitle: String? = "1",
    compressed: Boolean = false,
    loading: Boolean = false,
    isRoundtrip: Boolean = true,
    onClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
) {
    // The card takes all the width left after the spacing and the 24 dp delete button at the end.
    Row(
        modifier.fillMaxWidth().padding(start = BeelineTheme.dimensions.spacingM, end = BeelineTheme.dimensions.spacingM),
        Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        Alignment.CenterVertically,
    ) {
        // This Card overload makes the whole card the tap target for onClick. While loading the
        // container turns steel grey, but the content colour stays white, so only the background
        // changes.
        Card(
            onClick,
            Modifier.height(40.dp).weight(1f),
            shape = BeelineTheme.shapes.medium,
            colors = CardDefaults.cardColors(
                if (loading) BeelineTheme.colors.beelineSteelLight else BeelineTheme.colors.white,
                BeelineTheme.colors.white,
            ),
            elevation = CardDefaults.cardElevation(BeelineTheme.elevation.medium),
        ) {
            Row(
                Modifier.fillMaxSize().padding(horizontal = BeelineTheme.dimensions.spacingM),
                Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
                Alignment.CenterVertically,
            ) {
                // The Box stacks the subtitle on the icon's top-end corner; requiredSize keeps the
                // icon at 24 dp even under other constraints. For subtitle "2" a white 9 sp "2"
                // sits on the icon.
                Box {
                    Image(painterResource(iconId), null, Modifier.requiredSize(24.dp))
                    if (subtitle != null) {
                        Text(
                            subtitle, Modifier.align(Alignment.TopEnd).padding(top = 3.dp, end = 1.dp),
                            BeelineTheme.colors.white, fontSize = 9.sp,
                        )
                    }
                }
                // weight(1f) gives the title the space between icon and drag handle, and one line
                // with an ellipsis keeps long titles from pushing the handle out.
                Text(
                    title, Modifier.weight(1f),
                    if (compressed) BeelineTheme.colors.beelineSteel else BeelineTheme.colors.beelineDarkGrey,
                    overflow = TextOverflow.Ellipsis, maxLines = 1, style = BeelineTheme.typography.bodyLeft,
                )
                Image(painterResource(R.drawable.ic_drag_handle), null)
            }
        }
        // isRoundtrip is passed as IconButton's enabled flag, so onDeleteClick fires only while it
        // is true, and the icon switches to the disabled drawing otherwise.
        IconButton(onDeleteClick, Modifier.size(24.dp), isRoundtrip) {
            Image(painterResource(if (isRoundtrip) R.drawable.ic_delete_waypoint else R.drawable.ic_delete_waypoint_disabled), null)
        }
    }
}
