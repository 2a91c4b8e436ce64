/*
 * Three constraint constants, whose ordinals follow declaration order from 0 to 2.
 */
package unnamed;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
