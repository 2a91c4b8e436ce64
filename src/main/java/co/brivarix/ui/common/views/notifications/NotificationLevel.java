/*
 * Lists the four notification levels; ENTRIES is built once from values() and returned by
 * getEntries.
 */
package co.brivarix.ui.common.views.notifications;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationLevel {
    ERROR,
    WARNING,
    UPDATE,
    CONFIRMATION;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
