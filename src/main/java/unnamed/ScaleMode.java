package unnamed;

public enum ScaleMode {
    EXPONENTIAL,
    LINEAR;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
