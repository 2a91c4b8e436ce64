/*
 * Five status constants, UNRESTRICTED through UNKNOWN, with no fields or behaviour.
 */
package unnamed;

public enum ConstraintStatus {
    UNRESTRICTED,
    CONSTANT,
    SLACK,
    ERROR,
    UNKNOWN
}
