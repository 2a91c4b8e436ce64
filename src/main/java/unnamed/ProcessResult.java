/*
 * Enumerates four processing outcomes, with ordinals in declaration order.
 */
package unnamed;

public enum ProcessResult {
    PROCESSED, REFUSED, DROPPED, MISCARRIED
}
