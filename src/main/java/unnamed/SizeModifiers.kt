/*
 * Wraps Compose's size modifiers as static methods that take plain Float dp values and append
 * their modifier to the chain passed in, plus ready-made fill modifiers shared as fields.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * foundation.layout's size modifiers (SizeKt) and the empty Modifier, as the decompiled Java calls
 * them. Sizes are in dp; SizeKt's own functions take Dp (a value class), so
 * their JVM names are mangled and Java can't call them.
 */
class SizeModifiers private constructor() {
    companion object {
        /**
         * The fill fields are several names for two chains, fill max size and fill max width,
         * built once when the class loads; the names of a pair give equal Modifiers.
         */
        @JvmField val fillSize: Modifier = Modifier.fillMaxSize()
        @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
        @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
        @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()
        @JvmField val FILL_WIDTH: Modifier = Modifier.fillMaxWidth()
        @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
        @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

        /**
         * Each Float becomes Dp through .dp, e.g. height(m, 48f) gives m.height(48.dp).
         */
        @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
        @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
        @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
        @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
        /** min/max NaN = unspecified. */
        @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
        /**
         * Unlike size, requiredSize keeps its size even where the parent's constraints are smaller
         * or larger.
         */
        @JvmStatic fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)
        /**
         * Unlike the fields, this keeps the given chain and adds fill max size after it.
         */
        @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
    }
}
