/*
 * Builds weekday, time and date formatters once at construction. It also picks a time-of-day
 * greeting string for a local date-time based on its hour.
 */
package unnamed;

import android.content.Context;

import co.brivarix.R;
import java.time.format.DateTimeFormatter;

public final class GreetingFormatter implements TimeTextFormatter {
    public final PreferenceSettings config;
    public final Context context;
    public final DateTimeFormatter shortDayFormatter;
    public final DateTimeFormatter shortDayTimeFormatter;
    public final DateTimeFormatter timeFormatter;
    public final DateTimeFormatter slashDateFormatter;
    public final DateTimeFormatter isoDateFormatter;

    public GreetingFormatter(PreferenceSettings config, Context context) {
        this.config = config;
        this.context = context;
        // Each pattern is an abbreviated weekday prefix followed by text from a string resource,
        // so translations control the rest of the layout. A malformed resource pattern makes
        // ofPattern throw here, during construction.
        this.shortDayFormatter = DateTimeFormatter.ofPattern("EEE " + context.getString(R.string.time_pattern_short_day));
        this.shortDayTimeFormatter = DateTimeFormatter.ofPattern("EEE " + context.getString(R.string.time_pattern_short_day_time));
        this.timeFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.time_pattern_time));
        // These two numeric patterns, day-first with slashes and year-month-day with dashes, are
        // fixed and do not come from resources.
        this.slashDateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        this.isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    }

    public final String greetingFor(kotlinx.datetime.LocalDateTime time) {
        int hour = time.getHour();
        // used for hours before 6 and from 21 on
        int greetingRes = R.string.time_of_day_night;
        // Hour bands are 6–11 morning, 12–13 lunch, 14–15 afternoon and 16–20 evening. For
        // example, hour 13 fails hour < 12 but passes hour < 14, which gives lunch.
        if (hour >= 6) {
            if (hour < 12) {
                greetingRes = R.string.time_of_day_morning;
            } else if (hour < 14) {
                greetingRes = R.string.time_of_day_lunch;
            } else if (hour < 16) {
                greetingRes = R.string.time_of_day_afternoon;
            } else if (hour < 21) {
                greetingRes = R.string.time_of_day_evening;
            }
        }
        return this.context.getString(greetingRes);
    }
}
