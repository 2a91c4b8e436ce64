/*
 * Shows the switch between route waypoints, driven by the riding view model's waypoint controls
 * state. The previous and next buttons call the view model's move methods directly, and their
 * enabled flags come from the state. The middle text is built through the passed Context from a
 * string resource with the state's text.
 */
package co.brivarix.ui.riding.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.buttons.CircularIconButton
import co.brivarix.ui.riding.viewmodels.RidingViewModel
import co.brivarix.ui.theme.BeelineTheme

/**
 * The waypoint switch of the riding screen (the Kotlin form of the decompiled WaypointControlsKt.java):
 * while shown, the previous and next buttons around the "waypoint n/m" text; each button is enabled
 * as the UI state says. Its resources are named by number, as the code has them.
 */
@Composable
fun WaypointControls(model: RidingViewModel, context: Context, modifier: Modifier = Modifier) {
    // The state is collected here, so a waypoint change recomposes only this switch.
    val uiState by model.getWaypointControlsUiState().collectAsState()
    // When hidden nothing is emitted, so the weighted slot the caller passes stays empty.
    if (uiState.isVisible) {
        Row(modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The fourth argument is the enabled flag, so moving back is possible only while the
            // state allows it.
            CircularIconButton(
                model::moveToPreviousWaypoint, 2131230997, Modifier.size(48.dp), uiState.isSwitchToPreviousEnabled,
                0.dp, Color.Transparent, 2.dp, BeelineTheme.colors.white,
            )
            Text(
                context.getString(2132018448, uiState.text),
                Modifier.weight(1f).padding(horizontal = BeelineTheme.dimensions.spacingM),
                color = BeelineTheme.colors.white,
                textAlign = TextAlign.Center,
                style = BeelineTheme.typography.h4Left,
            )
            // Forward is enabled only while the state allows it, the same as the previous button.
            CircularIconButton(
                model::moveToNextWaypoint, 2131230998, Modifier.size(48.dp), uiState.isSwitchToNextEnabled,
                0.dp, Color.Transparent, 2.dp, BeelineTheme.colors.white,
            )
        }
    }
}
