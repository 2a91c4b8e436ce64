package co.brivarix.ui.common.gpx;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

/**
 * Direction of a GPX operation; ENTRIES keeps the declaration order.
 */
public enum GpxProgressType {
    Import,
    Export;

    private static final EnumEntries<GpxProgressType> ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<GpxProgressType> getEntries() {
        return ENTRIES;
    }
}
