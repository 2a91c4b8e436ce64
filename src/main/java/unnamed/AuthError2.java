package unnamed;

/**
 * Sign-in failure kinds; getEntries lists them in declaration order.
 */
public enum AuthError2 {
    InvalidEmail,
    InvalidPassword,
    UserNotFound,
    WrongPassword,
    NetworkError,
    UnknownError;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
