/*
 * Lists four kinds of authentication failure, and exposes them both through values() and through a
 * cached entries list.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AuthError {
    InvalidEmail,
    UserNotFound,
    NetworkError,
    UnknownError;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
