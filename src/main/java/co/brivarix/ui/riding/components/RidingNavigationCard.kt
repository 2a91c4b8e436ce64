/*
 * Draws the dark top card of the riding screen. It branches on the navigation top-bar state and
 * fills one row either with an icon and text through IconLabel or with the shared reroute prompt.
 * The rerouting state feeds IconLabel a rotation from an endless transition, so only that icon
 * spins.
 */
package co.brivarix.ui.riding.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.riding.RerouteUI
import co.brivarix.ui.riding.ManeuverDrawablesKt
import co.brivarix.ui.riding.viewmodels.RidingViewModel
import co.brivarix.ui.theme.BeelineTheme

/**
 * An optional icon (turned by [rotation], with [label] over it) and the main [text]. Only drawn
 * with an icon: a label without one is never shown.
 */
@Composable
private fun IconLabel(iconRes: Int?, text: String, textStyle: TextStyle, label: String? = null, rotation: Float = 0f) {
    // With no icon the label is skipped too, and only the text follows.
    if (iconRes != null) {
        Box(Modifier.padding(BeelineTheme.dimensions.spacingM)) {
            // The rotation is applied in the graphics layer of the image alone, so the label and
            // the text do not turn.
            Image(painterResource(iconRes), null, Modifier.align(Alignment.Center).graphicsLayer { rotationZ = rotation })
            if (label != null) {
                Text(label, Modifier.align(Alignment.Center), color = BeelineTheme.colors.white, style = BeelineTheme.typography.h3Left)
            }
        }
    }
    // The text is always drawn, whether or not an icon came first.
    Text(text, Modifier.padding(start = BeelineTheme.dimensions.spacingM), color = BeelineTheme.colors.white, style = textStyle)
}

/**
 * The riding screen's top card (the Kotlin form of the decompiled RidingNavigationCardKt.java): a
 * dark 80 dp card showing, as [navTopBarState] says, the next junction (icon, exit and distance),
 * the reroute prompt, a spinner while rerouting or the failed-reroute prompt. Its resources are
 * named by number, as the code has them.
 */
@Composable
fun RidingNavigationCard(
    navTopBarState: RidingViewModel.NavTopBarState = RidingViewModel.NavTopBarState.Visible,
    junction: RidingViewModel.JunctionUiState = RidingViewModel.JunctionUiState(),
    onRerouteClick: () -> Unit = {},
) {
    // The card keeps its 80 dp height and dark background in every state, including ones that draw
    // nothing inside.
    Box(
        Modifier.fillMaxWidth().height(80.dp).clip(BeelineTheme.shapes.large)
            .background(BeelineTheme.colors.beelineBlack.copy(alpha = 0.9f)),
    ) {
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // Any state not listed leaves the row empty, so an empty dark card shows.
            when (navTopBarState) {
                // The icon comes from the maneuver drawable for the indicator, if one is set. The
                // distance falls back to an empty text, and an exit number such as 2 shows as the
                // label "2" over the icon.
                RidingViewModel.NavTopBarState.Visible -> IconLabel(
                    junction.indicator?.let(ManeuverDrawablesKt::getDrawableResource), junction.distance ?: "",
                    BeelineTheme.typography.h2Left, junction.exit?.toString(),
                )
                // Reroute and RerouteFailed share the click handler and differ only in the pair of
                // resources they pass.
                RidingViewModel.NavTopBarState.Reroute -> RerouteUI(Alignment.Start, onRerouteClick, 2132017865, 2132018108)
                RidingViewModel.NavTopBarState.Rerouting ->
                    IconLabel(2131231105, stringResource(2132018109), BeelineTheme.typography.h3Left, rotation = spinningAnimation())
                RidingViewModel.NavTopBarState.RerouteFailed -> RerouteUI(Alignment.Start, onRerouteClick, 2132018074, 2132018079)
                else -> Unit
            }
        }
    }
}

/** A rotation going round from 0 to 360 degrees every two seconds. */
@Composable
private fun spinningAnimation(): Float {
    // The rotation is linear and restarts from 0, so after 500 ms it stands at 90 degrees and
    // after 2000 ms it begins again.
    val rotation by rememberInfiniteTransition().animateFloat(0f, 360f, infiniteRepeatable(tween(2000, easing = LinearEasing)))
    return rotation
}
