package unnamed;

public enum Availability {
    AVAILABLE,

    DOWNLOADING,

    PENDING,

    FAILED;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries<Availability> entries = EnumEntriesFactory.create(values());

    public static EnumEntries<Availability> getEntries() {
        return entries;
    }
}
