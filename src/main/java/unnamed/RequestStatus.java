/*
 * Outcome of a request: canceled or ended.
 */
package unnamed;

public enum RequestStatus {
    CANCELED,
    ENDED
}
