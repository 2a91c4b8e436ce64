package unnamed;

public enum WorkerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    /**
     * Cached entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
