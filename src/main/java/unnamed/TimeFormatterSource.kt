package unnamed

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

/** Times of a ride as the riding screen shows them (durations in milliseconds). */
class TimeFormatterSource @Inject constructor() {
    /** A duration as hours and minutes, e.g. "1h 30m". */
    fun formatDuration(millis: Long): String = formatDuration(millis, false)

    /** The clock time [millis] from now, in the locale's short form. */
    fun formatArrival(millis: Long): String =
        LocalTime.now().plusNanos(millis * 1_000_000L).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
}
