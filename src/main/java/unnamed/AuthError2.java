/*
 * Lists six authentication failure kinds and exposes them as an EnumEntries list built once from
 * values() and shared by every caller.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AuthError2 {
    InvalidEmail,
    InvalidPassword,
    UserNotFound,
    WrongPassword,
    NetworkError,
    UnknownError;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
