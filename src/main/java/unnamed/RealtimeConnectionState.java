/*
 * The three states a realtime connection can be in: connecting, connected or disconnected.
 */
package unnamed;

public enum RealtimeConnectionState {
    REALTIME_CONNECTING,
    REALTIME_CONNECTED,
    REALTIME_DISCONNECTED
}
