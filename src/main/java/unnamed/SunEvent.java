package unnamed;

public enum SunEvent {
  Sunrise,
  Sunset;

  /**
   * Entries list is built once from values() and shared.
   */
  private static final EntryList SunEvent$entries = EnumEntriesFactory.entriesOf(values());

  public static EntryList getEntries() {
    return SunEvent$entries;
  }
}
