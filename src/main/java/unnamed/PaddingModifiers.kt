package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's `Modifier.padding(all)` as the decompiled Java calls it (R8 merged it into
 * `ValueFactory.padding`): the padding is in dp; Compose's own function takes Dp (a value class),
 * whose mangled name Java can't call.
 */
class PaddingModifiers private constructor() {
    companion object {
        @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    }
}
