/*
 * Lists the onboarding pages in order, WHAT then WHEN; their ordinals serve as page and step
 * indices elsewhere.
 */
package co.brivarix.ui.roadrating;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RoadRatingScreen {
    WHAT,
    WHEN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private RoadRatingScreen() {
    }
}
