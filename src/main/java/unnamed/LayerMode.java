/*
 * Enumerates four layer modes, whose ordinals follow declaration order from DIRECT.
 */
package unnamed;

public enum LayerMode {
    DIRECT,
    SAVE_LAYER,
    BITMAP,
    RENDER_NODE
}
