/*
 * Exposes Compose padding as static functions that take plain Float dp values, so Java code can
 * call them. Four core functions do the work. The others are aliases that forward to them with the
 * same arguments.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's `Modifier.padding` overloads as the decompiled Java calls them (R8 merged them into
 * `PaddingModifiers`; some files name it `ValueFactory`): paddings are in dp, since Compose's own
 * functions take Dp (a value class), whose mangled names Java can't call.
 */
class PaddingModifiers private constructor() {
    /**
     * In the masked variants, a set bit means that side uses 0 dp whatever value was passed. For
     * example, padding(m, 8f, 4f, 8f, 4f, 5) sets bits 1 and 4, zeroing start and end, so only top
     * and bottom get 4 dp.
     */
    companion object {
        /** `padding(all)`. */
        @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        /** `padding(horizontal, vertical)`. */
        @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
            modifier.padding(horizontal.dp, vertical.dp)

        /** `padding$default(start, top, end, bottom, mask)`: a side whose bit (1 start, 2 top, 4 end,
         * 8 bottom) is set in [defaults] takes the default, 0 dp. */
        @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
            modifier.padding(
                start = if (defaults and 1 != 0) 0.dp else start.dp,
                top = if (defaults and 2 != 0) 0.dp else top.dp,
                end = if (defaults and 4 != 0) 0.dp else end.dp,
                bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
            )

        /** `padding$default(horizontal, vertical, mask)`: bit 1 of [defaults] = horizontal 0 dp, bit 2 = vertical 0 dp. */
        @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
            modifier.padding(
                horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
                vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
            )

        // The names the decompiled files give the same overloads.
        @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = padding(modifier, all)
        /**
         * This follows the same mask rules as the four-sided padding; with defaults 0, every side
         * uses its passed value.
         */
        @JvmStatic fun edgePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
            padding(modifier, start, top, end, bottom, defaults)
        /**
         * This and the next two are identical: each forwards to symmetricPadding. A mask of 3
         * zeroes both axes and gives no padding at all.
         */
        @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
            symmetricPadding(modifier, horizontal, vertical, defaults)
        @JvmStatic fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
            symmetricPadding(modifier, horizontal, vertical, defaults)
        @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
            symmetricPadding(modifier, horizontal, vertical, defaults)
    }
}
