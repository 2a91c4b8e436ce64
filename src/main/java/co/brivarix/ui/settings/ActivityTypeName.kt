/*
 * Maps an ActivityType to its localized display name using the given Context's string resources.
 */
package co.brivarix.ui.settings

import android.content.Context

import co.brivarix.R
import unnamed.ActivityType

internal class ActivityTypeName(val context: Context) : (ActivityType) -> String {
    /**
     * This when is used as an expression, so it must have a branch for every ActivityType value.
     */
    override fun invoke(mode: ActivityType): String = when (mode) {
        ActivityType.BICYCLE -> context.getString(R.string.activity_type_bicycle)
        ActivityType.MOTORCYCLE -> context.getString(R.string.activity_type_motorcycle)
    }
}
