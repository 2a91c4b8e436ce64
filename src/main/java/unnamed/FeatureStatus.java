/*
 * Four feature states; getEntries returns entries built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FeatureStatus {
    DISABLED,
    ENABLED,
    IN_PROGRESS,
    DISMISSED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
