/*
 * Function1 wrapper that turns a name string into a UiOrientation enum constant through that
 * enum's valueOf.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to BeelineDevice.UiOrientation.valueOf, so an unknown name throws.
 */
public final class OrientationValueOf extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance with arity 1 and flags 0; the owner, name and signature describe the
     * referenced valueOf.
     */
    public static final OrientationValueOf INSTANCE = new OrientationValueOf(1, co.brivarix.beelinedevice.BeelineDevice.UiOrientation.class, "valueOf",
            "valueOf(Ljava/lang/String;)Lco/brivarix/device/settings/BeelineDeviceUiOrientation;", 0);

    @Override
    public final Object invoke(Object name) {
        // A non-String argument fails the cast, and a null name makes Enum.valueOf throw
        // NullPointerException.
        return co.brivarix.beelinedevice.BeelineDevice.UiOrientation.valueOf((String) name);
    }

    public OrientationValueOf(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
