/*
 * Exposes ErrorBuilder's UNKNOWN and FAILED statuses under other names.
 */
package unnamed;

public abstract class Statuses {
    public static final StatusValue fallbackStatus = ErrorBuilder.UNKNOWN;
    public static final StatusValue failureStatus = ErrorBuilder.FAILED;
}
