/*
 * Lists six kinds of authentication failure, and getEntries returns one shared list of all
 * constants, built once from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthErrorType {
    InvalidEmail,
    InvalidPassword,
    WeakPassword,
    UserAlreadyExists,
    NetworkError,
    UnknownError;

    private static final EnumEntries<AuthErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthErrorType> getEntries() {
        return $ENTRIES;
    }
}
