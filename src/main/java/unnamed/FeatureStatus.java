package unnamed;

/**
 * Order of constants sets ordinals, so new values go at the end.
 */
public enum FeatureStatus {
    DISABLED,
    ENABLED,
    IN_PROGRESS,
    DISMISSED;

    private static final EnumEntryList entries = EnumEntriesFactory.of(values());

    public static EnumEntryList getEntries() {
        return entries;
    }

}
