package co.brivarix.ui.common.views.notifications;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

public enum NotificationLevel {
    ERROR,
    WARNING,
    UPDATE,
    CONFIRMATION;

    /**
     * Built once from values() so getEntries does not allocate a new array on each call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
