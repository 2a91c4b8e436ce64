/*
 * Turns an epoch time in milliseconds, or the current time when the argument is null, into a
 * GmtDate. It splits off the time of day, derives the weekday, and then finds year, month and day
 * with a calendar in which years begin in March. The two static tables turn month and day into a
 * day of the year.
 */
package unnamed;

import java.util.TimeZone;
import kotlin.enums.EnumEntries;

public abstract class DateTimeUtils {
    public static final int[] DAYS_BEFORE_MONTH;
    public static final int[] DAYS_BEFORE_MONTH_LEAP;

    public static final GmtDate toDateTime(Long timestamp) {
        long millis = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        // floorDiv and floorMod round negative times toward the earlier second and day. For
        // example, -1 ms gives totalSeconds -1 and secondOfDay 86399, which is 23:59:59 on the
        // previous day.
        long totalSeconds = Math.floorDiv(millis, 1000L);
        long secondOfDay = Math.floorMod(totalSeconds, 86400L);
        int seconds = (int) (secondOfDay % 60L);
        int minutes = (int) (secondOfDay / 60L % 60L);
        int hours = (int) (secondOfDay / 3600L);
        int days = (int) Math.floorDiv(totalSeconds, 86400L);
        WeekDayCompanion weekDayCompanion = WeekDay.Companion;
        // Day 0 maps to index 3. Adding 10 before the second modulo keeps the index within 0..6
        // when days is negative, because Java's % can return a negative value.
        int dayOfWeekIndex = (days % 7 + 10) % 7;
        weekDayCompanion.getClass();
        WeekDay dayOfWeek = (WeekDay) ((EnumEntries) WeekDay.getEntries()).get(dayOfWeekIndex);
        // days counted from 0000-03-01, split into eras of 400 years (146097 days)
        int shiftedDays = 719468 + days;
        int era;
        int dayOfEra;
        if (shiftedDays >= 0) {
            era = shiftedDays / 146097;
            dayOfEra = shiftedDays % 146097;
        } else {
            // This branch performs floor division, since 573372 is 719468 - 146096. The era
            // therefore rounds down and dayOfEra stays in 0..146096 before the epoch too.
            era = (days + 573372) / 146097;
            dayOfEra = shiftedDays - 146097 * era;
        }
        int adjustedDays = dayOfEra - dayOfEra / 1460;
        // Removes the leap days counted in dayOfEra to get whole years. For millis 0, dayOfEra
        // 135080 gives yearOfEra 369, marchYear 1969 and dayOfMarchYear 306.
        int yearOfEra = (dayOfEra / 36524 + adjustedDays - dayOfEra / 146096) / 365;
        int marchYear = era * 400 + yearOfEra;
        int dayOfMarchYear = dayOfEra - (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100);
        // Month 0 is March, and each five months take 153 days. Day 306 gives monthIndex 10 and
        // dayOfMonth 1, which becomes January of 1970.
        int monthIndex = (dayOfMarchYear * 5 + 2) / 153;
        int dayOfMonth = dayOfMarchYear - (monthIndex * 153 + 2) / 5 + 1;
        if (monthIndex < 10) {
            monthIndex += 2;
        } else {
            monthIndex -= 10;
        }
        // January and February close the March-based year, so they belong to the next calendar
        // year.
        int year = monthIndex <= 1 ? marchYear + 1 : marchYear;
        // dayOfYear is 1-based and uses the Gregorian leap rule, so 1970-01-01 gives 1.
        int dayOfYear = (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0) ? DAYS_BEFORE_MONTH_LEAP : DAYS_BEFORE_MONTH)[monthIndex] + dayOfMonth;
        Object companion = GmtDate.Companion;
        Month2.Companion.getClass();
        Month2 month2 = (Month2) ((EnumEntries) Month2.getEntries()).get(monthIndex);
        return new GmtDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month2, year, millis);
    }

    static {
        TimeZone.getTimeZone("GMT");
        // Cumulative days before each month, from January, in common and leap years.
        DAYS_BEFORE_MONTH = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        DAYS_BEFORE_MONTH_LEAP = new int[]{0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
    }
}
