/*
 * Asks AppVersion for the version name on every call, using the application context; nothing is
 * cached here.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The installed app's version name, as the home screen stores it for the "what's new" sheet
 * (AppPreferences.lastSeenWhatsNewVersion) and compares it.
 */
class GetAppVersion @Inject constructor(@ApplicationContext private val context: Context) {
    fun getAppVersionName(): String = AppVersion.versionName(context)
}
