/*
 * Formats dates for list screens: a month-and-year pattern in the given locale, and a relative
 * "time ago" text that keeps refreshing itself.
 */
package unnamed

import android.text.format.DateUtils
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Date patterns for lists: [shortDate] names a month and its year ("March 2026"), as the rides
 * list heads each month's rides.
 */
class DateFormatter(locale: Locale) {
    val shortDate: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", locale)

    /**
     * How long ago [time] (in the device's zone) was, "5 minutes ago", written again each minute
     * for as long as it is collected.
     */
    fun formatLastSeen(time: LocalDateTime): Flow<String> = flow {
        // The time is converted to an instant once, in the zone current when collection starts.
        // Only now changes on each pass of the loop.
        val millis = time.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
        while (true) {
            val now = Clock.System.now().toEpochMilliseconds()
            // The minimum resolution is a minute, so the smallest unit the text shows is minutes,
            // even for times seconds ago.
            emit(DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS).toString())
            // The loop ends only when the collector is cancelled, which delay observes.
            delay(DateUtils.MINUTE_IN_MILLIS)
        }
    }
}
