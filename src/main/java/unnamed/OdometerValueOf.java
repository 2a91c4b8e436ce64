/*
 * Singleton function reference to DeviceOdometer.valueOf that turns a name string into the
 * matching value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OdometerValueOf extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final OdometerValueOf INSTANCE = new OdometerValueOf(1, DeviceOdometer.class, "valueOf", "valueOf(Ljava/lang/String;)Lco/brivarix/device/settings/BeelineDeviceOdometer;", 0);

    @Override
    public final Object invoke(Object name) {
        // A non-String argument fails the cast with ClassCastException before valueOf runs.
        return DeviceOdometer.valueOf((String) name);
    }

    public OdometerValueOf(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
