package unnamed

import com.revenuecat.purchases.models.Period

/** Writes a subscription period (a free trial's length) for the Plus texts (PlusNotificationUiState's title). */
object PeriodFormatter {
    /** "1 week", "3 months"…; null for a period of unknown unit or no length. */
    fun format(period: Period): String? {
        val unit = when (period.unit) {
            Period.Unit.DAY -> "day"
            Period.Unit.WEEK -> "week"
            Period.Unit.MONTH -> "month"
            Period.Unit.YEAR -> "year"
            else -> return null
        }
        if (period.value <= 0) return null
        return if (period.value == 1) "1 $unit" else "${period.value} ${unit}s"
    }
}
