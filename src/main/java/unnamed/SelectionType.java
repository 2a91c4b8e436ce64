package unnamed;

public enum SelectionType {
    None,
    Selection,
    Cursor;

    /**
     * Built once from values(), in declaration order: None, Selection, Cursor.
     */
    private static final EnumEntries entries = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
