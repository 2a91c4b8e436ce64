/*
 * Two-constant enum whose entries list is built once from values() and returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SunEvent {
  Sunrise,
  Sunset;

  private static final EnumEntries SunEvent$entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return SunEvent$entries;
  }
}
