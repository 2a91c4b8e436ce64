package unnamed;

public abstract class NetworkModeMapping {
    /**
     * Indexed by NetworkRequirement ordinal: WIFI_ONLY maps to 1, ANY_NETWORK to 2, and any other
     * constant stays 0. Each assignment catches NoSuchFieldError, so a missing constant leaves its
     * slot at 0.
     */
    public static final int[] $SwitchMap$unnamed$NetworkRequirement;

    static {
        int[] mapping = new int[NetworkRequirement.values().length];
        try {
            mapping[NetworkRequirement.WIFI_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NetworkRequirement.ANY_NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NetworkRequirement = mapping;
    }
}
