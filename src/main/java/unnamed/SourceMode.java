/*
 * Defines two constants, MANUAL and INFERENCE, with no fields or behaviour.
 */
package unnamed;

public enum SourceMode {
    MANUAL,
    INFERENCE
}
