package unnamed;

public enum Severity {
    /**
     * The id is a short code distinct from the constant name, e.g. Warning has the id WARN.
     */
    Info("INFO"),
    Warning("WARN"),
    Error("ERROR");

    /**
     * Built once from values() when the class is initialised.
     */
    private static final EntryList ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final String id;

    Severity(String str) {
        this.id = str;
    }

    public static EntryList getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
