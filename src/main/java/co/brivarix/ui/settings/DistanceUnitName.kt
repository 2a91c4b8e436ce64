/*
 * Turns a Formats.DistanceUnit into its localized name from the Context's string resources, one
 * string for each of the four units.
 */
package co.brivarix.ui.settings

import android.content.Context

import co.brivarix.R
import co.brivarix.e.Formats

internal class DistanceUnitName(val context: Context) : (Formats.DistanceUnit) -> String {
    /**
     * This when is used as an expression, so it must have a branch for every unit, and a new unit
     * needs its own name string here.
     */
    override fun invoke(unit: Formats.DistanceUnit): String = when (unit) {
        Formats.DistanceUnit.METRIC -> context.getString(R.string.compass_unit_kilometers_name)
        Formats.DistanceUnit.IMPERIAL -> context.getString(R.string.compass_unit_miles_name)
        Formats.DistanceUnit.IMPERIAL_FEET -> context.getString(R.string.compass_unit_miles_feet_name)
        Formats.DistanceUnit.IMPERIAL_YARDS -> context.getString(R.string.compass_unit_miles_yards_name)
    }
}
