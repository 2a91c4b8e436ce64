/*
 * Turns an orientation into a label read through the given context: TOP gives the handlebars
 * string and LEFT gives the stem string.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.R
import co.brivarix.e.a_2.p_2 as Orientation

internal class OrientationTitle(private val context: Context): (Orientation) -> String {
    override operator fun invoke(orientation: Orientation): String {
        // Any other orientation throws RuntimeException, so callers may pass only TOP or LEFT.
        val rId = when (orientation) {
            Orientation.TOP -> R.string.handlebars
            Orientation.LEFT -> R.string.stem
            else -> throw RuntimeException("Invalid orientation")
        }
        return context.getString(rId)
    }
}
