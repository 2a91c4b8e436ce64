/*
 * Six colour filter modes, from NONE through the two luma variants to UNKNOWN.
 */
package unnamed;

public enum ColorFilterMode {
    NONE,
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED,
    UNKNOWN
}
