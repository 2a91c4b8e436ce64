/*
 * Exposes a laid-out node's IntSize width through a static helper that Java can call.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A laid-out node's size as the decompiled Java reads it: `LayoutCoordinates.size` is an IntSize
 * (a value class), whose mangled getter Java can't call.
 */
class LayoutSizes private constructor() {
    /**
     * JvmStatic puts width on LayoutSizes as a plain static method.
     */
    companion object {
        /** The node's measured width in px. */
        @JvmStatic fun width(coordinates: LayoutCoordinates): Int = coordinates.size.width
    }
}
