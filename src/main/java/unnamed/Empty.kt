/*
 * Gives Java callers ready Modifier values and static wrappers that take plain floats, turn them
 * into dp and call the Compose layout modifiers. Several fields hold the same value under
 * different names: four bare Modifier, four fillMaxSize, four fillMaxWidth and two fillMaxHeight.
 * Each wrapper chains onto the modifier it is given, so the order of calls is the order in which
 * the modifiers apply.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The empty Modifier (Modifier.Companion) merged with foundation.layout's size modifiers (SizeKt), as
 * the decompiled Java calls them. Sizes are in dp; SizeKt's own functions take Dp (a value class), so
 * their JVM names are mangled and Java can't call them.
 */
class Empty private constructor() {
    companion object {
        /**
         * Every field is built once, when the companion is initialised. Modifier chains are
         * immutable, so any caller can share these instances.
         */
        @JvmField val INSTANCE: Modifier = Modifier
        @JvmField val modifier: Modifier = Modifier
        @JvmField val MODIFIER: Modifier = Modifier
        @JvmField val BASE_MODIFIER: Modifier = Modifier
        @JvmField val fillSize: Modifier = Modifier.fillMaxSize()
        @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
        @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
        @JvmField val FILL_SIZE: Modifier = Modifier.fillMaxSize()
        @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()
        @JvmField val FillWidth: Modifier = Modifier.fillMaxWidth()
        @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
        @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()
        @JvmField val fillHeight: Modifier = Modifier.fillMaxHeight()
        @JvmField val FILL_MAX_HEIGHT: Modifier = Modifier.fillMaxHeight()

        /**
         * Float.dp keeps the number as it is, so 16f here means 16 dp, not pixels.
         */
        @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
        @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
        @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
        /**
         * Width comes before height, as in Modifier.size(width, height).
         */
        @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
        /** min/max NaN = unspecified. */
        @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
        /**
         * As with heightIn, Float.NaN leaves a bound unspecified, because NaN.dp is
         * Dp.Unspecified.
         */
        @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)
        /** fillMaxWidth$default: bit 1 of defaults set = fraction 1. */
        @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float, defaults: Int): Modifier =
            modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)
    }
}
