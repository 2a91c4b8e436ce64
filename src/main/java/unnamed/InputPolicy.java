package unnamed;

/**
 * Policy for whether user input is accepted.
 */
public enum InputPolicy {
  Default,
  UserInput,
  PreventUserInput;

  private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());

  public static EnumEntryList getEntries() {
    return $ENTRIES;
  }
}
