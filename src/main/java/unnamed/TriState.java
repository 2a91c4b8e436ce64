package unnamed;

/**
 * Three-valued flag. The entries list is built once from values().
 */
public enum TriState {
    On,
    Off,
    Indeterminate;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
