package unnamed;

/**
 * Fill modes; the entries are built once from values(), in declaration order.
 */
public enum FillStyle {
    Filled,
    Outlined;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
         $ENTRIES = EnumEntriesFactory.create(values());
    }
}
