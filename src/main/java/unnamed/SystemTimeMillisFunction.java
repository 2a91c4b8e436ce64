/*
 * A Function0 giving the current time in epoch milliseconds. The shared static instance describes
 * itself as a reference to CoroutineUtils.systemTimeMillis, while invoke reads the time from
 * ClockHolder.clock.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class SystemTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final SystemTimeMillisFunction systemTimeMillisReader = new SystemTimeMillisFunction(
            0,
            CoroutineUtils.class,
            "systemTimeMillis",
            "systemTimeMillis()J",
            1);

    public SystemTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        // The long result is boxed, since Function0 returns an Object.
        return ClockHolder.clock.now().toEpochMillis();
    }
}
