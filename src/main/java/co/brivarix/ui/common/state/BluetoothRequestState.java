/*
 * Holds a Bluetooth request flow as Compose snapshot state, so composables that read it recompose
 * when it changes. requestBluetooth starts a request by setting the requesting flag and bumping a
 * counter. A denial ends the request and raises the dialog flag, and no new request can start
 * until the dialog is dismissed. getActiveRequestToken$app exposes the counter only while a
 * request is live and no dialog is shown, and returns 0 otherwise.
 */
package co.brivarix.ui.common.state;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import unnamed.BluetoothPermissions;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import unnamed.PermissionsRepository;

public final class BluetoothRequestState {
    public static final int $stable = 0;
    private final BluetoothPermissions bluetoothPermissions;
    private final PermissionsRepository permissionsRepository;
    private final MutableState showPermissionDialog$delegate;
    private final MutableState isRequestingBluetooth$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableIntState requestToken$delegate = SnapshotIntStateKt.mutableIntStateOf(0);

    public BluetoothRequestState(BluetoothPermissions bluetoothPermissions, PermissionsRepository permissionsRepository) {
        // getClass() on each argument rejects null with a NullPointerException before any field is
        // set.
        bluetoothPermissions.getClass();
        permissionsRepository.getClass();
        this.bluetoothPermissions = bluetoothPermissions;
        this.permissionsRepository = permissionsRepository;
        this.showPermissionDialog$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    private final int getRequestToken() {
        return this.requestToken$delegate.getIntValue();
    }

    private final boolean isRequestingBluetooth() {
        return ((Boolean) this.isRequestingBluetooth$delegate.getValue()).booleanValue();
    }

    private final void setRequestToken(int token) {
        this.requestToken$delegate.setIntValue(token);
    }

    private final void setRequestingBluetooth(boolean requesting) {
        this.isRequestingBluetooth$delegate.setValue(Boolean.valueOf(requesting));
    }

    private final void setShowPermissionDialog(boolean show) {
        this.showPermissionDialog$delegate.setValue(Boolean.valueOf(show));
    }

    public final int getActiveRequestToken$app() {
        // Tokens start at 0 and are incremented before use, so a live request reports 1 or more
        // and an idle state reports 0; e.g. the first request gives 1, onRequestHandled$app drops
        // the result to 0, and the next request gives 2.
        if (getShouldRequestBluetooth$app()) {
            return getRequestToken();
        }
        return 0;
    }

    public final BluetoothPermissions getBluetoothPermissions$app() {
        return this.bluetoothPermissions;
    }

    public final PermissionsRepository getPermissionsRepository$app() {
        return this.permissionsRepository;
    }

    public final boolean getShouldRequestBluetooth$app() {
        return isRequestingBluetooth() && !getShowPermissionDialog();
    }

    public final boolean getShowPermissionDialog() {
        return ((Boolean) this.showPermissionDialog$delegate.getValue()).booleanValue();
    }

    public final void onPermissionDenied$app() {
        setRequestingBluetooth(false);
        setShowPermissionDialog(true);
    }

    public final void onPermissionDialogDismissed$app() {
        setShowPermissionDialog(false);
    }

    public final void onRequestHandled$app() {
        setRequestingBluetooth(false);
    }

    public final void requestBluetooth() {
        // Duplicate calls are ignored while a request is live or the dialog is up, so the token is
        // bumped once per request.
        if (isRequestingBluetooth() || getShowPermissionDialog()) {
            return;
        }
        setRequestingBluetooth(true);
        setRequestToken(getRequestToken() + 1);
    }
}
