/*
 * Per-edge camera insets in Dp, each defaulting to zero, plus shared presets.
 */
package co.brivarix.ui.map

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class CameraPaddingDp(
    val top: Dp = 0.dp,
    val left: Dp = 0.dp,
    val bottom: Dp = 0.dp,
    val right: Dp = 0.dp
) {

    companion object {
        val Zero = CameraPaddingDp()
        /**
         * Horizontal insets only; top and bottom stay zero.
         */
        val DefaultFit = CameraPaddingDp(left = 50.dp, right = 50.dp)
        val fitMargin = 40.dp
    }
}
