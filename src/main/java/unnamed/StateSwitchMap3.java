/*
 * A lookup table mapping each ConnectivityState ordinal to a case number for switch statements,
 * from IDLE 1 through SHUTDOWN 5. Each entry is filled in its own try, so a constant missing at
 * run time (NoSuchFieldError) leaves its slot at 0 instead of failing class initialization. Any
 * ordinal not listed also stays 0.
 */
package unnamed;

public abstract class StateSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$ConnectivityState = new int[ConnectivityState.values().length];

    static {
        try {
            $SwitchMap$unnamed$ConnectivityState[ConnectivityState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConnectivityState[ConnectivityState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConnectivityState[ConnectivityState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConnectivityState[ConnectivityState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConnectivityState[ConnectivityState.SHUTDOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
