/*
 * Three NPS survey analytics events, each with a display title. getEntries returns an EnumEntries
 * list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum NpsSurveyEvent {
    Displayed("NPS Survey Displayed"), Ignored("NPS Survey Ignored"), Completed("NPS Survey Completed");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String title;

    private NpsSurveyEvent(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
