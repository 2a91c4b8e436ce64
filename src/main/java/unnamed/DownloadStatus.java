package unnamed;

public enum DownloadStatus {
    CACHED,
    NOT_YET,
    UNUSABLE;

    /**
     * Built once from values(). getEntries hands the same list to every caller.
     */
    private static final EnumEntries entries = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
