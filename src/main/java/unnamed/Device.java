/*
 * Value type for a device, identified only by its identifier string.
 */
package unnamed;

public final class Device implements ValueType {
  public final String deviceIdentifier;

  public Device(
          String deviceIdentifier) {
    
    this.deviceIdentifier = deviceIdentifier;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      // Equality and hashCode depend only on deviceIdentifier; because the constructor accepts
      // null, a null identifier makes both throw NullPointerException.
      return (other instanceof Device) && deviceIdentifier.equals(((Device) other).deviceIdentifier);
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.deviceIdentifier.hashCode();
  }

  @Override
  public final String toString() {
    return BuilderHelper.concatThree("Device(deviceIdentifier=", this.deviceIdentifier, ")");
  }
}
