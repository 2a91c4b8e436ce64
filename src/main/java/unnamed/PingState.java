/*
 * Six named constants, from IDLE to DISCONNECTED, with no fields or behavior.
 */
package unnamed;

public enum PingState {

    IDLE,
    PING_SCHEDULED,
    PING_DELAYED,
    PING_SENT,
    IDLE_AND_PING_SENT,
    DISCONNECTED,
}
