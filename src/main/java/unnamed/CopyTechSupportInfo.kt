/*
 * Builds a four-line plain-text report from the package manager, Build and the session source, and
 * puts it on the clipboard labelled "Tech support info", replacing whatever the clipboard held.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * Copies what support asks for to the clipboard: the app's version, the Android version, the
 * phone's model and the signed-in user's id.
 */
class CopyTechSupportInfo(
    private val context: Context,
    private val sessionSource: SessionSource,
) {
    operator fun invoke() {
        // Looks up the app's own package with no flags. versionName can be null, and it then
        // prints as "null".
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val text = listOf(
            "App version: ${packageInfo.versionName} (${PackageInfoCompat.getLongVersionCode(packageInfo)})",
            "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}",
            "User id: ${sessionSource.currentUserId()}",
        ).joinToString("\n")
        // The !! throws if the system provides no clipboard service.
        context.getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("Tech support info", text))
    }
}
