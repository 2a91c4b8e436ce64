/*
 * Defines the device_connected event constant at ordinal 6, with a null description and a null
 * API-name map.
 */
package unnamed;

import java.util.Map;

public final class DeviceConnectedEvent extends NamedEvent {
    public static final DeviceConnectedEvent DEVICE_CONNECTED = new DeviceConnectedEvent(6, "device_connected", null, null);

    public DeviceConnectedEvent(int ordinal, String name, String description, Map apiName) {
        super(ordinal, name, description, apiName);
    }
}
