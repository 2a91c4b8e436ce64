/*
 * One method turns a whole-number count into text with its unit.
 */
package unnamed

/** Writes a count with its unit label (UnitFormatter). */
interface UnitLabelFormatter {
    fun formatUnit(value: Long): String
}
