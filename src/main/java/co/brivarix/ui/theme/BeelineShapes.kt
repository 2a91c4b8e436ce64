/*
 * Holds corner shapes of 8, 16 and 24 dp radius plus a sheet shape. Small is typed
 * CornerBasedShape, so callers can copy it with altered corners.
 */
package co.brivarix.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Corner shapes; sheet rounds only the top corners of a bottom sheet. */
data class BeelineShapes(
    val small: CornerBasedShape = RoundedCornerShape(8.dp),
    val medium: Shape = RoundedCornerShape(16.dp),
    val large: Shape = RoundedCornerShape(24.dp),
    val sheet: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
)

/**
 * The default factory is used only where no BeelineTheme above provides shapes.
 */
val LocalShapes: ProvidableCompositionLocal<BeelineShapes> = staticCompositionLocalOf { BeelineShapes() }
