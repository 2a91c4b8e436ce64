package unnamed;

/**
 * Edge used for anchoring: side or end.
 */
public enum AnchorEdge {

    Side,
    End;

    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
