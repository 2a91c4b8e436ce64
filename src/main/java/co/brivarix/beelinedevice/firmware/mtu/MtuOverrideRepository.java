/*
 * Supplies an optional MTU value, null when no override applies.
 */
package co.brivarix.beelinedevice.firmware.mtu;

public interface MtuOverrideRepository {
    Integer getMtuOverride();
}
