/*
 * Maps a connection state to the header string resource shown for it. Null, and a
 * DisconnectedState whose reason is not an EmptyProvider, both give the searching header. Idle and
 * stopped give disconnected, a DisconnectedState with an EmptyProvider reason gives connecting,
 * and ConnectedState3 gives connected.
 */
package co.brivarix.ui.settings.device;

import co.brivarix.R;

import unnamed.ConnectedState3;
import unnamed.DisconnectedState;
import unnamed.EmptyProvider;
import unnamed.IdleState;
import unnamed.LookupValue;
import unnamed.StoppedState;
import unnamed.SwitchingCallback;
import unnamed.SwitchingState;

public final class DeviceConnectionManagerStateStringsKt {
    public static final int getActionStringRes(LookupValue lookupValue) {
        if (lookupValue == null) {
            return R.string.device_setup_state_searching_for_device_header;
        }
        // Singleton states are compared with equals. The last two kinds are matched by type, and
        // DisconnectedState's reason then decides.
        if (lookupValue.equals(IdleState.INSTANCE)) {
            return R.string.device_setup_state_disconnected_header;
        }
        if (lookupValue.equals(SwitchingState.INSTANCE)) {
            return R.string.device_setup_state_switching_header;
        }
        if (lookupValue.equals(StoppedState.INSTANCE)) {
            return R.string.device_setup_state_disconnected_header;
        }
        if (lookupValue instanceof ConnectedState3) {
            return R.string.device_setup_state_connected_header;
        }
        if (!(lookupValue instanceof DisconnectedState)) {
            // Any other LookupValue subtype is not expected. throwNoSuchElement is called, and 0
            // is returned only if that call comes back.
            SwitchingCallback.throwNoSuchElement();
            return 0;
        } else if (((DisconnectedState) lookupValue).reason instanceof EmptyProvider) {
            return R.string.device_setup_state_connecting_header;
        } else {
            return R.string.device_setup_state_searching_for_device_header;
        }
    }
}
