/*
 * Maps each Formats.TimeFormat to its localized label from the Context's string resources, one
 * string per format.
 */
package co.brivarix.ui.settings

import android.content.Context

import co.brivarix.R
import co.brivarix.e.Formats

internal class TimeFormatName(val context: Context) : (Formats.TimeFormat) -> String {
    /**
     * This when is used as an expression, so every TimeFormat value needs a branch and a matching
     * string.
     */
    override fun invoke(unit: Formats.TimeFormat): String = when (unit) {
        Formats.TimeFormat.TWENTY_FOUR_HOUR -> context.getString(R.string.compass_time_format_twentyfour_hour)
        Formats.TimeFormat.TWELVE_HOUR -> context.getString(R.string.compass_time_format_twelve_hour)
    }
}
