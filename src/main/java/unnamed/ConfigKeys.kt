/*
 * Turns the phone's Build fields into a suffix that can be used in Remote Config key names.
 */
package unnamed

import android.os.Build

/** Remote Config keys that depend on the phone. */
object ConfigKeys {
    /**
     * The phone's manufacturer and model joined by [separator], with every character that a Remote
     * Config key may not hold (anything but letters, digits and '_') made '_'; null when either is
     * unknown.
     */
    @JvmStatic
    fun suffix(separator: String): String? {
        val manufacturer = Build.MANUFACTURER?.takeIf { it.isNotBlank() } ?: return null
        val model = Build.MODEL?.takeIf { it.isNotBlank() } ?: return null
        // The separator is replaced too unless it is a letter, digit or '_'. For example, "Maker",
        // "-" and "X1 Pro" give "Maker_X1_Pro".
        return (manufacturer + separator + model).replace(Regex("[^A-Za-z0-9_]"), "_")
    }
}
