/*
 * Round buttons drawn over maps. A private helper fixes their size, colours and border, and each
 * public button only chooses its icon, so all three look alike.
 */
package co.brivarix.ui.common.views.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

/*
 * The round buttons over the maps, written from the decompiled MapButtonsKt.java beside this file
 * (the copy built is this one).
 */

/** A 40 dp round white button with a steel border and the icon [iconRes]. */
@Composable
private fun CircularMapButton(onClick: () -> Unit, iconRes: Int, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first and size(40.dp) after it. A null colorFilter draws
    // the icon in its own colours.
    CircularIconButton(
        onClick,
        iconRes,
        modifier.size(40.dp),
        backgroundColor = BeelineTheme.colors.white,
        borderWidth = 2.dp,
        borderColor = BeelineTheme.colors.beelineSteelLight,
        colorFilter = null,
    )
}

/**
 * The back, cross and options buttons differ only in their drawable, and each onClick does nothing
 * by default.
 */
@Composable
fun MapBackButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    CircularMapButton(onClick, R.drawable.ic_map_back, modifier)
}

@Composable
fun MapCrossButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    CircularMapButton(onClick, R.drawable.ic_map_cross, modifier)
}

@Composable
fun MapOptionsButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    CircularMapButton(onClick, R.drawable.ic_map_options, modifier)
}
