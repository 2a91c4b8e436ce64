/*
 * Enum of fuel categories, each linked to the set of activity types it applies to. The single
 * constant FUEL covers only MOTORCYCLE, and getEntries exposes the constants as Kotlin
 * EnumEntries.
 */
package unnamed;
import kotlin.collections.SetsKt;

import java.util.Set;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FuelCategory {
    FUEL(SetsKt.setOf(ActivityType.MOTORCYCLE));

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Set<ActivityType> activityTypes;

    private FuelCategory(Set<? extends ActivityType> activityTypes) {
        this.activityTypes = (Set<ActivityType>) activityTypes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final Set<ActivityType> getActivityTypes() {
        return this.activityTypes;
    }
}
