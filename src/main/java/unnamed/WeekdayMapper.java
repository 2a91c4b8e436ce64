/*
 * Converts each WeekDay constant to the ScheduleDay of the same name, one to one.
 */
package unnamed;

public final class WeekdayMapper {
   public static ScheduleDay map(WeekDay day) {
      // Rejects null with NullPointerException before the switch; an unmatched constant goes
      // through SwitchingCallback.throwNoSuchElement.
      day.getClass();
      switch(day) {
         case MONDAY:
            return ScheduleDay.MONDAY;
         case TUESDAY:
            return ScheduleDay.TUESDAY;
         case WEDNESDAY:
            return ScheduleDay.WEDNESDAY;
         case THURSDAY:
            return ScheduleDay.THURSDAY;
         case FRIDAY:
            return ScheduleDay.FRIDAY;
         case SATURDAY:
            return ScheduleDay.SATURDAY;
         case SUNDAY:
            return ScheduleDay.SUNDAY;
         default:
            SwitchingCallback.throwNoSuchElement();
            return null;
      }
   }
}
