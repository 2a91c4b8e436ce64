/*
 * Lists badge periods; each constant pairs a year with a second number (1 or 2 here) kept in the
 * month field.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BadgeQuarter {
   Badge2026Q1(2026, 1),
   Badge2026Q2(2026, 2);
   private final int month;
   private final int year;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   BadgeQuarter(int year, int month) {
      this.year = year;
      this.month = month;
   }

   public final int getYear() {
      return this.year;
   }

   public final int getMonth() {
      return this.month;
   }

   /**
    * Returns the EnumEntries built once from values() when the enum is initialized.
    */
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
