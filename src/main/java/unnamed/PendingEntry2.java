/*
 * Mutable holder pairing a byte type code with a Location2 payload.
 */
package unnamed;

public final class PendingEntry2 {
    public byte type;
    public Location2 payload;
}
