/*
 * Stores the last counted day and a running count in a private preferences file.
 */
package unnamed

import android.content.Context
import java.time.LocalDate

/**
 * Counts the days on which the app was started: [launch] runs at each process start and counts
 * today once.
 */
class SessionDayCounter(context: Context) {
    private val preferences = context.getSharedPreferences("session_days", Context.MODE_PRIVATE)

    /** Number of distinct days with a session so far. */
    val sessionDays: Int
        get() = preferences.getInt(KEY_COUNT, 0)

    fun launch() {
        // LocalDate gives the date in the device's default time zone, formatted as year-month-day.
        val today = LocalDate.now().toString()
        // A second start on the same day does not count again.
        if (preferences.getString(KEY_LAST_DAY, null) == today) return
        // apply updates the in-memory values at once, so the log line below reads the new count.
        // Three starts spread over two days give 2.
        preferences.edit().putString(KEY_LAST_DAY, today).putInt(KEY_COUNT, sessionDays + 1).apply()
        AppLog.logger.log("Session day $sessionDays")
    }

    private companion object {
        const val KEY_LAST_DAY = "last_session_day"
        const val KEY_COUNT = "session_day_count"
    }
}
