package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to DeviceOdometer.valueOf, which throws for a name that matches no constant.
 */
public final class OdometerValueOf extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final OdometerValueOf INSTANCE = new OdometerValueOf(1, DeviceOdometer.class, "valueOf", "valueOf(Ljava/lang/String;)Lco/brivarix/device/settings/BeelineDeviceOdometer;", 0);

    @Override
    public final Object invoke(Object p0) {
        return DeviceOdometer.valueOf((String) p0);
    }

    public OdometerValueOf(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
