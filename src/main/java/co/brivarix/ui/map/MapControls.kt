/*
 * Draws a vertical stack of round map buttons for location, compass and layers, each fading in and
 * out, driven by a MapUiState plus per-button visibility flags and click callbacks from the
 * caller. MapControls works out each button's visibility and passes state values down. Every
 * button goes through MapButton, which wraps a fixed-size circular ElevatedButton in
 * AnimatedVisibility. The compass icon turns towards the state's rotation value, and its tint
 * shows whether the compass is enabled.
 */
package co.brivarix.ui.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

@Composable
private fun CompassButton(
    visible: Boolean,
    isEnabled: Boolean,
    rotation: Float,
    onClick: () -> Unit
) {
    // Animates from the last shown angle to each new target, so a change from 0f to 180f sweeps
    // the icon through the angles in between. Going from 360f back to 0f turns it a full circle
    // the other way.
    val iconRotationChange by animateFloatAsState(
        targetValue = rotation,
        label = "CompassButton iconRotationChange"
    )

    // The button keeps MapButton's default enabled = true, so isEnabled only changes the icon tint
    // and the compass can still be clicked.
    MapButton(
        visible = visible,
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_compass),
                contentDescription = "",
                modifier = Modifier
                    .rotate(iconRotationChange),
                tint = if (isEnabled) {
                    BeelineTheme.colors.mapBlue
                } else {
                    BeelineTheme.colors.beelineDarkGrey
                }
            )
        }
    )
}


@Composable
private fun LayerButton(
    visible: Boolean,
    onClick: () -> Unit
) {
    MapButton(
        visible = visible,
        onClick = onClick,
        content = {
        }
    )
}

@Composable
private fun LocationButton(
    visible: Boolean,
    onClick: () -> Unit
) {
    MapButton(
        visible = visible,
        onClick = onClick,
        content = {
        }
    )
}

@Composable
private fun MapButton(
    visible: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // When visible becomes false the button fades out, and AnimatedVisibility then removes its
    // content from composition.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()

    ) {
        // All four ButtonColors entries are white, so the enabled flag does not change the
        // button's colours. Icons must set their own tint, as CompassButton does.
        ElevatedButton(
            onClick = onClick,
            modifier = Modifier.size(40.dp),
            enabled = enabled,
            shape = CircleShape,
            colors = ButtonColors(
                containerColor = BeelineTheme.colors.white,
                contentColor = BeelineTheme.colors.white,
                disabledContainerColor = BeelineTheme.colors.white,
                disabledContentColor = BeelineTheme.colors.white
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            content()
        }
    }
}

@Composable
fun MapControls(
    uiState: MapUiState,
    modifier: Modifier = Modifier,
    locationVisible: Boolean = false,
    compassVisible: Boolean = false,
    layerVisible: Boolean = false,
    onLocationClick: () -> Unit = {},
    onCompassClick: () -> Unit = {},
    onLayerClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The location button appears only when both the caller's flag and the state's flag are
        // true.
        LocationButton(
            visible = locationVisible && uiState.isLocationButtonVisible,
            onClick = onLocationClick
        )
        // Compass visibility comes only from the caller's flag. The state supplies just its tint
        // and rotation.
        CompassButton(
            visible = compassVisible,
            isEnabled = uiState.isCompassButtonEnabled,
            rotation = uiState.compassButtonRotation,
            onClick = onCompassClick
        )
        LayerButton(visible = layerVisible, onClick = onLayerClick)
    }
}

@Preview(showBackground = true)
@Composable
private fun MapControlsPreview() {

    // Holding the state in remember lets the click handlers replace it through copy and recompose
    // the preview.
    var mapUiState by remember { mutableStateOf(MapUiState(true, true, 0f)) }

    // locationVisible and compassVisible keep their false defaults, so only the layer button
    // shows. Its click sets the rotation to 360f on the hidden compass.
    MapControls(
        uiState = mapUiState,
        layerVisible = true,
        onLocationClick = {
            mapUiState = mapUiState.copy(compassButtonRotation = 180f)
        },
        onCompassClick = {
            mapUiState = mapUiState.copy(compassButtonRotation = 0f)
        },
        onLayerClick = {
            mapUiState = mapUiState.copy(compassButtonRotation = 360f)
        }
    )

}
