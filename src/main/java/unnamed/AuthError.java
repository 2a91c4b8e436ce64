package unnamed;

/**
 * Categories of authentication failure.
 */
public enum AuthError {
    InvalidEmail,
    UserNotFound,
    NetworkError,
    UnknownError;

    /**
     * Cached list of the constants, built once from values().
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
