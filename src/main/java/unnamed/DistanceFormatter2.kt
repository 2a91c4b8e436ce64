/*
 * Formats metres for spoken instructions. Each call reads the unit setting, and a threshold
 * decides between kilometres or miles and the small unit. In the small unit, the count is rounded
 * to tens. Numbers are formatted with the given locale.
 */
package unnamed

import android.content.Context
import co.brivarix.distance.DistanceUnit
import co.brivarix.location.UnitConversions
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Writes a distance in metres the way the voice instructions say it (AppComponent id 107 builds one
 * per instruction formatter): in the user's distance units (PreferenceSettings.distanceUnitsPref,
 * read at each call) with the numbers of [locale]. Short distances go in the unit's small measure
 * rounded to 10 (m, ft or yd), longer ones in km or miles with one decimal.
 */
class DistanceFormatter2(
    @JvmField val context: Context,
    private val settings: PreferenceSettings,
    private val locale: Locale,
) {
    operator fun invoke(meters: Double): String {
        val unit = settings.distanceUnitsPref.get() as DistanceUnit
        val large = if (unit == DistanceUnit.METRIC) 1000.0 else UnitConversions.MILE
        // Metric turns to km at 1 km; the imperial units turn to miles at a tenth of a mile.
        val threshold = if (unit == DistanceUnit.METRIC) large else large / 10
        // Above the threshold, the value gets up to one decimal and no trailing zero: in metric,
        // 1234 m gives "1.2 km" and 2000 m gives "2 km" in an English locale.
        if (meters >= threshold) {
            val format = NumberFormat.getNumberInstance(locale).apply { maximumFractionDigits = 1 }
            return format.format(meters / large) + if (unit == DistanceUnit.METRIC) " km" else " mi"
        }
        val (perUnit, symbol) = when (unit) {
            DistanceUnit.METRIC, DistanceUnit.IMPERIAL_METERS -> UnitConversions.METRIC to "m"
            // Below the threshold, IMPERIAL_MILES falls back to feet, and IMPERIAL_METERS to
            // metres even though its large unit is miles.
            DistanceUnit.IMPERIAL_MILES, DistanceUnit.IMPERIAL_FEET -> UnitConversions.FOOT to "ft"
            DistanceUnit.IMPERIAL_YARDS -> UnitConversions.YARD to "yd"
        }
        // Rounds to a multiple of 10 with halves going up: a count of 345 becomes 350, and 344
        // becomes 340.
        val rounded = (meters / perUnit / 10).roundToLong() * 10
        return NumberFormat.getIntegerInstance(locale).format(rounded) + " " + symbol
    }
}

/** Builds the distance formatter that the instruction formatters of AppComponent id 107 take. */
object InstructionContexts {
    /**
     * Each call builds a new formatter; nothing is shared between them.
     */
    @JvmStatic
    fun create(context: Context, settings: PreferenceSettings, locale: Locale): DistanceFormatter2 =
        DistanceFormatter2(context, settings, locale)
}
