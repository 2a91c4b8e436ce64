/*
 * Splits milliseconds into hours, minutes and seconds and picks one of four formats.
 */
package unnamed

import java.util.Locale

/**
 * A duration in milliseconds as text. With [withSeconds] it reads as a clock, h:mm:ss (m:ss under
 * an hour); without, as whole hours and minutes, "1h 30m" ("45m" under an hour), as the rides list
 * writes its totals.
 */
fun formatDuration(millis: Long, withSeconds: Boolean): String {
    // Integer division truncates, so 59,999 ms counts as 59 seconds.
    val totalSeconds = millis / 1_000L
    val hours = totalSeconds / 3_600L
    // Minutes wrap at 60 because hours take the rest: 5,400,000 ms is 5,400 s, giving hours 1 and
    // minutes 90 % 60 = 30, so "1:30:00" or "1h 30m".
    val minutes = totalSeconds / 60L % 60L
    val seconds = totalSeconds % 60L
    return if (withSeconds) {
        if (hours > 0L) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds)
        }
    } else if (hours > 0L) {
        String.format(Locale.ENGLISH, "%dh %dm", hours, minutes)
    } else {
        String.format(Locale.ENGLISH, "%dm", minutes)
    }
}
