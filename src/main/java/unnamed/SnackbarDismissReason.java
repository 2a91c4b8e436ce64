/*
 * Lists the two ways a snackbar can be dismissed, with a cached EnumEntries list of both returned
 * by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SnackbarDismissReason {

    Dismissed,
    ActionPerformed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
