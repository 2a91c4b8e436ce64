/*
 * Small Compose helpers: a density-based pixel conversion, rounded shapes that default to the
 * theme's large radius, and an Rx operator that tags each item with ComposeUnique.
 */
package co.brivarix.ui.common.views.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import io.reactivex.rxjava3.core.Observable

/**
 * Divides by the current density and returns a plain Float, not a Dp; for example, 300 px at
 * density 3.0 gives 100f.
 */
@Composable
fun Int.pixelsToDp() =
    (this / LocalDensity.current.density).dp.value

@Composable
fun roundedCorners(corner: Dp = BeelineTheme.cornerRadius.large) = RoundedCornerShape(corner)

@Composable
fun roundedTopCorners(corner: Dp = BeelineTheme.cornerRadius.large) =
    RoundedCornerShape(topStart = corner, topEnd = corner)

/**
 * Each emission gets its own timestamp when it is mapped, so repeated identical items stay
 * distinct.
 */
fun <T : Any> Observable<T>.toComposeUnique(): Observable<ComposeUnique<T>> {
    return map { ComposeUnique(it) }
}
