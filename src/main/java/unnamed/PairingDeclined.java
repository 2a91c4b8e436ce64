/*
 * Stands for a declined pairing request as a ConnectionException with a fixed message, shared
 * through INSTANCE.
 */
package unnamed;

public final class PairingDeclined extends ConnectionException {
    public static final PairingDeclined INSTANCE = new PairingDeclined("The pairing request was declined");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairingDeclined)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -524109798;
    }

    @Override
    public final String toString() {
        return "PairingDeclined";
    }

    public PairingDeclined(String message) {
        super(message);
    }
}
