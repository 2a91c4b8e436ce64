/*
 * Gesture kinds: DoubleTap, Scale, ScaleQuickZoom and Shove.
 */
package unnamed;

public enum GestureType {
    DoubleTap,
    Scale,
    ScaleQuickZoom,
    Shove,
}
