/*
 * Lists the two directions of a GPX transfer, Import and Export, and keeps an entries list built
 * once from values().
 */
package co.brivarix.ui.common.gpx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GpxProgressType {
    Import,
    Export;

    private static final EnumEntries<GpxProgressType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GpxProgressType> getEntries() {
        return ENTRIES;
    }
}
