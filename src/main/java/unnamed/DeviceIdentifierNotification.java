/*
 * Holds a single identifier string as a value object. Equality, hash code and text form all come
 * from that one field, and a null identifier is accepted.
 */
package unnamed;

public final class DeviceIdentifierNotification extends EqualityUtil {

    public final String identifier;

    public DeviceIdentifierNotification(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-instance check short-circuits before the type test and the field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceIdentifierNotification)) {
            return false;
        }
        DeviceIdentifierNotification casted = (DeviceIdentifierNotification) other;
        return EqualityUtil.areEqual(this.identifier, casted.identifier);
    }

    @Override
    public final int hashCode() {
        String str = identifier;
        // A null identifier hashes to 0 instead of throwing.
        return (str == null) ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderHelper.buildString("BeelineDeviceIdentifierNotification(identifier=", identifier, ")");
    }
}
