package unnamed;

public enum ReadingDirection {
    /**
     * Left-to-right and right-to-left reading directions.
     */
    Ltr,
    Rtl;

    private static final EntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
