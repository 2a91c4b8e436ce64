/*
 * Connects a fragment to the GPX export flows of GpxExportViewModel. Each downloaded file is
 * handed to a registered activity-result launcher after a one-second pause, and the returned Uri
 * goes back to the view model to be saved. Each shared file opens a system chooser with a send
 * intent. Both collectors run in the fragment's lifecycleScope. Build this while the fragment may
 * still register for activity results, and call dispose to unregister the launcher.
 */
package co.brivarix.ui.common.gpx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ut0
import unnamed.z7
import kotlin.time.Duration.Companion.seconds

class GpxExportFragmentBehaviour(
    private val fragment: Fragment,
    private val viewModel: GpxExportViewModel
) {

    /**
     * A null result is ignored by saveGpxToDestination.
     */
    private val gpxFileChooser = fragment.registerForActivityResult(z7(0)) {
        data ->
        saveGpxToDestination(data)
    }

    init {
        // Once the GPX file is downloaded, let the user pick where to save it
        fragment.lifecycleScope.launch {
            viewModel.onGpxFileDownloaded.collect {
                // The collector waits here, so later emissions are not handled until the delay and
                // launch finish.
                delay(1.seconds)
                gpxFileChooser.launch(it)
            }
        }

        // Once the GPX file is ready to be shared, open the share sheet
        fragment.lifecycleScope.launch {
            viewModel.onGpxFileShared.collect {
                this@GpxExportFragmentBehaviour.openShareGpxBottomSheet(it)
            }
        }
    }

    private fun openShareGpxBottomSheet(uri: Uri?) {
        val context = fragment.requireContext()
        this@GpxExportFragmentBehaviour.createShareIntent(context, uri)
    }

    private fun createShareIntent(context: Context, vararg uris: Uri?) {
        val intent = Intent()
            .setAction(Intent.ACTION_SEND)
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        var currentContext = context
        var hostingActivity: Activity? = null
        // Walks down the ContextWrapper chain and stops at the first Activity; if none is found,
        // the calling-activity extras are left out.
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                hostingActivity = currentContext
                break
            }
            currentContext = currentContext.baseContext
        }
        if (hostingActivity != null) {
            val componentName = hostingActivity.componentName
            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
        }
        // Null Uris are dropped, so a single null Uri falls through to the branch with no stream.
        val streams = ArrayList(uris.filterNotNull())
        intent.setType("application/gpx")
        // Two or more streams use SEND_MULTIPLE with a list; exactly one uses SEND with a single
        // stream.
        if (streams.size > 1) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
            ut0.Q(intent, streams)
        } else if (!streams.isEmpty()) {
            intent.setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, streams[0])
            ut0.Q(intent, streams)
        } else {
            // With no streams, any stream extra, clip data and read-grant flag are cleared so
            // nothing is shared.
            intent.setAction(Intent.ACTION_SEND)
            intent.removeExtra(Intent.EXTRA_STREAM)
            intent.setClipData(null)
            intent.setFlags(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv())
        }
        // The chooser has no title and is started from the fragment's context.
        context.startActivity(Intent.createChooser(intent, null, null))
    }

    private fun saveGpxToDestination(uri: Uri?) {
        if (null != uri) {
            viewModel.saveGpxToDestination(uri)
        }
    }

    /**
     * Call this when the behaviour is no longer used, so the launcher stops receiving results.
     */
    fun dispose() {
        gpxFileChooser.unregister()
    }
}
