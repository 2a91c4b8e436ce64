/*
 * Draws the map's floating control column. MapControls reads visibility, enablement and bearing
 * from MapControlsUiState and hands each value to a private button composable, and every button
 * passes through MapButton. MapButton owns the shared look and the fade animation, so a button
 * fades out when its visible flag turns false instead of vanishing at once. Click handlers pass
 * straight through from the caller, and with the defaults every click does nothing. The JvmName
 * annotation makes MapControlsKt the JVM class name that holds these top-level functions.
 */
@file:JvmName("MapControlsKt")

package co.brivarix.ui.map.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.map.MapControlsUiState
import co.brivarix.ui.theme.BeelineTheme

/*
 * The map's layer, compass and location buttons, written from the decompiled MapControls.kt beside
 * this file (the copy built is this one).
 */

private val MapButtonBorderWidth = 2.dp

/**
 * The buttons stacked with the theme's small spacing, top to bottom: layer (shown with
 * [layerButtonVisible]), compass and location (shown as [state] says).
 */
@Composable
fun MapControls(
    state: MapControlsUiState,
    modifier: Modifier = Modifier,
    layerButtonVisible: Boolean = false,
    onCenterOnLocation: () -> Unit = {},
    onCompassClicked: () -> Unit = {},
    onLayerChange: () -> Unit = {},
) {
    // Declaration order in the Column is the top-to-bottom stacking order, and spacedBy places the
    // theme gap between buttons rather than padding each one.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingS)) {
        LayerButton(layerButtonVisible, onLayerChange)
        // The compass's enabled flag only selects the icon tint. The button itself is built with
        // MapButton's default enabled value of true, so it stays clickable either way.
        CompassButton(state.isCompassButtonVisible, state.isCompassButtonEnabled, state.compassBearing, onCompassClicked)
        LocationButton(state.isLocationButtonVisible, onCenterOnLocation)
    }
}

/** The compass turned by [compassBearing] degrees, blue when enabled, grey when not. */
@Composable
private fun CompassButton(visible: Boolean, enabled: Boolean, compassBearing: Float, onClick: () -> Unit) {
    // Modifier.rotate turns only the drawn icon, clockwise by the bearing in degrees; for example,
    // 90f is a quarter turn and the round button does not move.
    MapButton(visible, onClick) {
        Icon(
            painterResource(R.drawable.ic_compass),
            "",
            Modifier.rotate(compassBearing),
            tint = if (enabled) BeelineTheme.colors.mapBlue else BeelineTheme.colors.beelineDarkGrey,
        )
    }
}

/**
 * Unlike the other two buttons, this one's visibility comes from MapControls' layerButtonVisible
 * parameter, which defaults to hidden, rather than from the UI state.
 */
@Composable
private fun LayerButton(visible: Boolean, onLayerChange: () -> Unit) {
    MapButton(visible, onLayerChange) {
        Image(painterResource(R.drawable.ic_map_layers), "")
    }
}

/**
 * Visibility follows state.isLocationButtonVisible, and a click calls the caller's
 * onCenterOnLocation.
 */
@Composable
private fun LocationButton(visible: Boolean, onCenterOnLocation: () -> Unit) {
    MapButton(visible, onCenterOnLocation) {
        Image(painterResource(R.drawable.ic_map_location), "")
    }
}

/**
 * A 40 dp round white button with a steel border, no inner padding; it fades in over 500 ms and
 * out over 500 ms after a 500 ms delay.
 */
@Composable
private fun MapButton(visible: Boolean, onClick: () -> Unit, enabled: Boolean = true, content: @Composable () -> Unit) {
    // tween(500, 500) is duration then delay. A hidden button stays fully drawn for 500 ms and
    // then fades, so it is gone 1000 ms after visible turns false, while entry starts fading in at
    // once.
    AnimatedVisibility(
        visible,
        enter = fadeIn(tween(500)),
        exit = fadeOut(tween(500, 500)),
    ) {
        val white = BeelineTheme.colors.white
        // ButtonColors takes container, content, disabled container and disabled content, all
        // white here. An Icon without its own tint would draw white on white, which is why
        // CompassButton passes a tint and the others draw Images, which ignore content colour.
        ElevatedButton(
            onClick,
            Modifier.size(40.dp),
            enabled,
            CircleShape,
            ButtonColors(white, white, white, white),
            border = BorderStroke(MapButtonBorderWidth, BeelineTheme.colors.beelineSteelLight),
            contentPadding = PaddingValues(0.dp),
        ) {
            content()
        }
    }
}
