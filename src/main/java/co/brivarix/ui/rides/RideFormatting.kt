/*
 * Extensions on GreetingFormatter that turn a Ride into display strings as flows, emitting again
 * whenever the time format preference changes.
 */
package co.brivarix.ui.rides

import co.brivarix.beelinedevice.BeelineDevice
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.datetime.toJavaLocalDateTime
import unnamed.GreetingFormatter

/**
 * ofPattern without a locale uses the default one, so the am/pm marker follows it; 14:05 prints as
 * 2:05 followed by the PM marker.
 */
private val twelveHourTime = DateTimeFormatter.ofPattern("h:mm a")

/**
 * The ride's start as day and time in its own time zone, following the time format setting: the
 * 24-hour form is the short day-and-time pattern, the 12-hour form the short day with an h:mm am/pm
 * time.
 */
fun GreetingFormatter.dateFlow(ride: Ride): Flow<String> =
    config.timeFormatPref.flow.map { format ->
        val start = ride.startTime.toJavaLocalDateTime()
        if (format == BeelineDevice.TimeFormat.TWELVE_HOUR) {
            start.format(shortDayFormatter) + ", " + start.format(twelveHourTime)
        } else {
            start.format(shortDayTimeFormatter)
        }
    }

/**
 * The ride's name: the name it was given, else the time-of-day name of its start (morning, lunch,
 * afternoon, evening or night ride). With [withDate] the start's day and time follow it.
 */
fun GreetingFormatter.nameFlow(ride: Ride, withDate: Boolean): Flow<String> {
    // A blank name, such as three spaces, counts as missing and takes the greeting instead.
    val name = ride.name?.takeIf { it.isNotBlank() } ?: greetingFor(ride.startTime)
    // The name part never changes, so combine emits again only when the date text changes. For
    // example, a ride named Commute gives "Commute, " followed by the formatted start.
    return if (withDate) combine(flowOf(name), dateFlow(ride)) { rideName, date -> "$rideName, $date" } else flowOf(name)
}
