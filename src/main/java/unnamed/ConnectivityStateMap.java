/*
 * Fills a table from each ChannelState ordinal to a case number from 1 to 4 so switches can branch
 * on the state; unlisted ordinals stay 0, and each entry is guarded against NoSuchFieldError.
 */
package unnamed;

public abstract class ConnectivityStateMap {
    public static final int[] $SwitchMap$unnamed$ChannelState = new int[ChannelState.values().length];

    static {
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
