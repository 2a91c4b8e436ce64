package unnamed;

public enum PresenceRequirement {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

    private static final EnumEntryList $ENTRIES;

    static {
        // Entries follow declaration order, so reordering the constants changes both the entry
        // order and the ordinals.
        PresenceRequirement[] arr = new PresenceRequirement[]{PRESENT, ABSENT, PRESENT_OPTIONAL, ABSENT_OPTIONAL};
        $ENTRIES = EnumEntriesFactory.entriesOf(arr);
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
