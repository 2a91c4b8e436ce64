package unnamed;

public enum TypeInfoMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;
    /**
     * Built once from values() so every call to getEntries returns the same shared entries object.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(TypeInfoMode.values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
