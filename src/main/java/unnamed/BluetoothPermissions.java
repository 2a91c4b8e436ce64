/*
 * Answers whether the app may scan for and connect to Bluetooth devices by checking the Android 12
 * runtime permissions against the observer's context.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;

/**
 * The Bluetooth permissions the app holds, read through the settings observer's context
 * (AppComponent id 76). Before Android 12 scanning and connecting need no runtime permission.
 */
public final class BluetoothPermissions {
    public final SettingsObserver settingsObserver;

    public BluetoothPermissions(SettingsObserver settingsObserver) {
        this.settingsObserver = settingsObserver;
    }

    private boolean isGranted(String permission) {
        // Only PERMISSION_GRANTED counts; a denied permission gives false.
        return ContextCompat.checkSelfPermission(settingsObserver.context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isScanGranted() {
        // The version test short-circuits, so on Android 11 and below checkSelfPermission is never
        // called and the answer is true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || isGranted(Manifest.permission.BLUETOOTH_SCAN);
    }

    public boolean isConnectGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || isGranted(Manifest.permission.BLUETOOTH_CONNECT);
    }
}
