package unnamed;

public enum LayoutMode {
    Compact,
    Multiline;

    /**
     * The entry list is built once from values().
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.create(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
