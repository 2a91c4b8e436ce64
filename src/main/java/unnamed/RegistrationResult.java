package unnamed;

/**
 * Outcomes of a registration attempt.
 */
public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;
    private static final EnumEntryList entries = EnumEntriesFactory.create(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
