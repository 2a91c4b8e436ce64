/*
 * Serializable base for date-time units that uses TimeUnitSerializer. Its static block builds the
 * day, month and year periods, and withCount formats a unit name together with a count.
 */
package unnamed;

@SerializableWith(with = TimeUnitSerializer.class)
public abstract class TimeUnit2 {
   public static final TimeUnitCompanion Companion = new TimeUnitCompanion();
   public static final DaysPeriod Day;
   public static final MonthsPeriod Month;
   public static final MonthsPeriod Year;

   static {
      (new TimePeriod(1L)).times(1000).times(1000).times(1000).times(60).times(60);
      Day = new DaysPeriod(1);
      new DaysPeriod(Math.multiplyExact(1, 7));
      Month = new MonthsPeriod(1);
      new MonthsPeriod(Math.multiplyExact(1, 3));
      int monthsPerYear;
      // Year is 12 months, and that 12 is kept in monthsPerYear to build the 1200-month period on
      // the next line.
      Year = new MonthsPeriod(monthsPerYear = Math.multiplyExact(1, 12));
      new MonthsPeriod(Math.multiplyExact(monthsPerYear, 100));
   }

   /**
    * A count of 1 returns the name alone; any other count adds a prefix, e.g. 3 and "DAY" give
    * "3-DAY".
    */
   public static String withCount(int count, String unitName) {
      if (count == 1) {
         return unitName;
      } else {
         return count + "-" + unitName;
      }
   }
}
