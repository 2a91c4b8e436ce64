package unnamed;

/**
 * Policy choices for an existing entry of the same identity.
 */
public enum ExistingWorkPolicy {
    @RuntimeMarker
    REPLACE,
    KEEP,
    UPDATE,
    CANCEL_AND_REENQUEUE;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EnumEntryList ENTRIES = TypeTokenCache.enumEntries(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
