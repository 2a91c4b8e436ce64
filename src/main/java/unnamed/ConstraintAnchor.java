/*
 * Eight anchor kinds, from UNKNOWN through BASELINE, in declaration order.
 */
package unnamed;

public enum ConstraintAnchor {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE
}
