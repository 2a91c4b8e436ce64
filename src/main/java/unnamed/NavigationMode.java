package unnamed;

/**
 * Each constant carries a lowercase string id, read through getId, that stays stable if a constant
 * is renamed or reordered.
 */
public enum NavigationMode {
    COMPASS("compass"),
    ROUTE("route"),
    BREADCRUMB("breadcrumb");
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final NavigationModeCompanion Companion = new NavigationModeCompanion();
    private final String id;

    private NavigationMode(String id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
