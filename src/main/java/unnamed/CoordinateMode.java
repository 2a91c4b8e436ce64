package unnamed;

/**
 * The two coordinate modes.
 */
public enum CoordinateMode {
    X,
    Position;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
