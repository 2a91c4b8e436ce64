package unnamed

import android.content.Context

/**
 * The app's version name, as the routing repository's user agent and version fields read it
 * (SwitchingProvider id 23). It is MapUtils.getAppVersionName, a member of the R8 merge MapUtils,
 * which stays out of the build.
 */
object AppVersion {
    /** The installed package's versionName; a null versionName becomes "Unknown". */
    @JvmStatic
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "Unknown"
}
