/*
 * Wraps a device list as a Lookup value whose equality, hash code and string form all come from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class ActiveDevices implements Lookup {
	public final ArrayList devices;

	public ActiveDevices( ArrayList devices ) {
		this.devices = devices;
	}

	@Override
	public final boolean equals( Object other ) {
		// Equal for the same instance, or for another ActiveDevices whose list holds equal
		// elements in the same order.
		if ( this != other && ( !( other instanceof ActiveDevices ) || !this.devices.equals( ( (ActiveDevices) other ).devices ) ) ) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return this.devices.hashCode();
	}

	@Override
	public final String toString() {
		return "Active(devices=" + this.devices + ")";
	}
}
