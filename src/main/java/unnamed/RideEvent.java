/*
 * Enumerates ride events in a fixed declared order and nests a direction type whose constants
 * carry a byte code, NEXT 1 and PREVIOUS 2.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideEvent {
  RESERVED,
  BACKLIGHT_CHANGE,
  LOCATION_RATING,
  SCREEN_CHANGE,
  END_RIDE,
  BUTTON_PRESS_SHORT,
  BUTTON_PRESS_LONG,
  RESUME_RIDE,
  PAUSE_RIDE,
  NOTIFICATION_SCREEN_CHANGE,
  WAYPOINT_SKIP,
  REQUEST_START_RIDE,
  UNKNOWN;

  /**
   * The entries list is built once from values() and keeps declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final RideEventCompanion Companion = new RideEventCompanion();

  public static EnumEntries getEntries() {
    return entries;
  }

  public static enum Direction {
    NEXT((byte)1),
    PREVIOUS((byte)2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Byte code of the direction, returned by getByte.
     */
    private final byte value;

    private Direction(byte value) {
      this.value = value;
    }

    public static EnumEntries getEntries() {
      return entries;
    }

    public final byte getByte() {
      return this.value;
    }
  }
}
