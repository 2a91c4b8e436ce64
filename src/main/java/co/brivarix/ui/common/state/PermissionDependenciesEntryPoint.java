/*
 * Exposes the Bluetooth permission, location settings and permissions repository dependencies,
 * which the composable lookup fetches from the application component.
 */
package co.brivarix.ui.common.state;

import unnamed.BluetoothPermissions;
import unnamed.LocationSettingsRepo;
import unnamed.PermissionsRepository;

public interface PermissionDependenciesEntryPoint {
    BluetoothPermissions bluetoothPermissions();

    LocationSettingsRepo locationSettings();

    PermissionsRepository permissionsRepository();
}
