package unnamed

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Date patterns for lists: [shortDate] names a month and its year ("March 2026"), as the rides
 * list heads each month's rides.
 */
class DateFormatter(locale: Locale) {
    val shortDate: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", locale)
}
