package unnamed;

import android.content.Context;

import java.time.format.DateTimeFormatter;

/**
 * Formats times and picks a greeting from the hour of a timestamp, reading patterns and greeting
 * text from string resources.
 */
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
        // The day-of-week prefix is fixed here; only the time part of the pattern comes from
        // resources.
        this.shortDayFormatter = DateTimeFormatter.ofPattern("EEE " + context.getString(2132018404));
        this.shortDayTimeFormatter = DateTimeFormatter.ofPattern("EEE " + context.getString(2132018405));
        this.timeFormatter = DateTimeFormatter.ofPattern(context.getString(2132018406));
        this.slashDateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        this.isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    }

    public final String greetingFor(kotlinx.datetime.LocalDateTime time) {
        int hour = time.getHour();
        // used for hours before 6 and from 21 on
        int greetingRes = 2132018390;
        // Hour ranges: 6 to 11, 12 to 13, 14 to 15, 16 to 20; anything else keeps the default set
        // above.
        if (hour >= 6) {
            if (hour < 12) {
                greetingRes = 2132018389;
            } else if (hour < 14) {
                greetingRes = 2132018388;
            } else if (hour < 16) {
                greetingRes = 2132018386;
            } else if (hour < 21) {
                greetingRes = 2132018387;
            }
        }
        String greeting = this.context.getString(greetingRes);
        return greeting;
    }
}
