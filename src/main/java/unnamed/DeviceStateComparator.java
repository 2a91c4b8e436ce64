/*
 * Compares two DeviceConnectionManagerState values as a Kotlin function reference, used through
 * the shared HAS_SAME_DEVICES_AS instance. When both states are ActiveDevices, only their device
 * collections are compared; in every other case the states' own equals decides.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class DeviceStateComparator extends FunctionReferenceImpl implements Function2 {
    public static final DeviceStateComparator HAS_SAME_DEVICES_AS = new DeviceStateComparator(2, MiscUtils.class, "hasSameDevicesAs", "hasSameDevicesAs(Lco/brivarix/device/connections/DeviceConnectionManagerState;Lco/brivarix/device/connections/DeviceConnectionManagerState;)Z", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceConnectionManagerState state = (DeviceConnectionManagerState) obj;
        DeviceConnectionManagerState otherState = (DeviceConnectionManagerState) obj2;
        // These getClass calls throw NullPointerException if either argument is null, before any
        // comparison.
        state.getClass();
        otherState.getClass();
        // Two ActiveDevices states with equal device sets count as equal even if their other
        // fields differ.
        if (state instanceof ActiveDevices) {
            if (otherState instanceof ActiveDevices) {
                return MiscUtils.devicesOf(state).equals(MiscUtils.devicesOf(otherState));
            }
        }
        return state.equals(otherState);
    }

    public DeviceStateComparator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
