package unnamed;

public abstract class PlatformPools {
    public static final ValueProvider3 pool;

    static {
        // A null sdkInt means the level is unknown.
        Integer num = BuildInfo.sdkInt;
        // API 26 and up, or an unknown level, get the default pool
        pool = (num == null || num.intValue() >= 26) ? new DefaultPool(16) : new CompatUtils(16);
    }
}
