package unnamed;

/**
 * Why a snackbar went away.
 */
public enum SnackbarDismissReason {

    Dismissed,
    ActionPerformed;

    /**
     * Built once from values() and shared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
