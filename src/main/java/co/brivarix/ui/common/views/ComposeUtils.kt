package co.brivarix.ui.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** The pixels in dp at the density of the current composition. */
@Composable
fun pixelsToDp(pixels: Int): Dp = with(LocalDensity.current) { pixels.toDp() }
