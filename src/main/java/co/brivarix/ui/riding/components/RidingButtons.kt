/*
 * Draws the riding screen's two round toggle-style buttons on CircularIconButton, at a fixed 56 dp
 * size added to the caller's modifier. One Boolean decides background, border width, icon tint
 * and, for the arrow, which icon and caption resources show.
 */
package co.brivarix.ui.riding.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.buttons.CircularIconButton
import co.brivarix.ui.theme.BeelineTheme

/*
 * The riding screen's round buttons (the Kotlin form of the decompiled RidingButtonsKt.java): white
 * and flat while on, transparent with a 2 dp light border while off, the icon tinted to match.
 * Their resources are named by number, as the code has them.
 */

@Composable
fun ArrowButton(isRecording: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // One accent colour tints both the icon and the caption, so they always match.
    val accent = if (isRecording) BeelineTheme.colors.beelineDarkGrey else BeelineTheme.colors.beelineSteelLight
    // The screen passes whether the map is visible as the flag. The lit state and the unlit state
    // each use their own icon and caption resource.
    CircularIconButton(
        onClick, if (isRecording) 2131231090 else 2131231072, modifier.size(56.dp),
        backgroundColor = if (isRecording) BeelineTheme.colors.white else Color.Transparent,
        borderWidth = if (isRecording) 0.dp else 2.dp,
        borderColor = BeelineTheme.colors.beelineSteelLight,
        colorFilter = ColorFilter.tint(accent),
        textRes = if (isRecording) 2132018112 else 2132018113,
        textColor = accent,
    )
}

/**
 * Uses the arrow button's on and off styling but shows no caption, and the caller picks the icon.
 */
@Composable
fun AudioControlsButton(isEnabled: Boolean, icon: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The border colour is fixed, but its width is zero while enabled, so it shows only when off.
    CircularIconButton(
        onClick, icon, modifier.size(56.dp),
        backgroundColor = if (isEnabled) BeelineTheme.colors.white else Color.Transparent,
        borderWidth = if (isEnabled) 0.dp else 2.dp,
        borderColor = BeelineTheme.colors.beelineSteelLight,
        colorFilter = ColorFilter.tint(if (isEnabled) BeelineTheme.colors.beelineDarkGrey else BeelineTheme.colors.beelineSteelLight),
    )
}
