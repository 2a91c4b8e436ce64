package unnamed;

public enum ExportError {
    NoConnection,
    RouteNotFound,
    RideNotFound,
    Corrupt,
    Unknown;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
