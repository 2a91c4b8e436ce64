/*
 * Gives each BadgeType constant a switch case number by ordinal: 1 for Badge2026Q1, 2 for
 * Badge2026Q2, and 0 for any other constant.
 */
package unnamed;

public abstract class BadgeTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$BadgeType;

   static {
      int[] mapping = new int[BadgeType.values().length];
      // If a constant is missing at run time, the NoSuchFieldError is swallowed so that the other
      // entries are still filled.
      try {
         mapping[BadgeType.Badge2026Q1.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BadgeType.Badge2026Q2.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$BadgeType = mapping;
   }
}
