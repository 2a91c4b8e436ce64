package co.brivarix.ui.common.state;

import unnamed.BluetoothPermissions;
import unnamed.LocationSettings;
import unnamed.PermissionsRepository;

/**
 * Gives composables the Bluetooth permission, location settings and permission repository
 * dependencies.
 */
public interface PermissionDependenciesEntryPoint {
    BluetoothPermissions bluetoothPermissions();

    LocationSettings locationSettings();

    PermissionsRepository permissionsRepository();
}
