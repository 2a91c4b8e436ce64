/*
 * Connects GPX export events from the view model to Android. A downloaded file opens a
 * create-document chooser, and the URI chosen there goes back to the view model to save into. A
 * shared file opens the system share sheet.
 */
package co.brivarix.ui.common.gpx

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ShareCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * The screen's side of a GPX export (as GpxExportFragmentBehaviour does for fragments): once the
 * file is downloaded the user picks where to save it, and a file to share opens the share sheet.
 */
@Composable
fun GpxExportEffect(viewModel: GpxExportViewModel) {
    val context = LocalContext.current
    // A cancelled chooser returns a null URI, and then nothing is saved.
    val gpxFileChooser = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/gpx")) { uri ->
        if (uri != null) viewModel.saveGpxToDestination(uri)
    }
    LaunchedEffect(viewModel) {
        // collect suspends until its flow completes, so the download collector runs in its own
        // child coroutine. Without it, the share collector below would wait behind it.
        launch {
            viewModel.onGpxFileDownloaded.collect {
                // Waits a second after the download before opening the chooser.
                delay(1.seconds)
                // The emitted value is passed to the chooser as the suggested name of the new
                // document.
                gpxFileChooser.launch(it)
            }
        }
        viewModel.onGpxFileShared.collect { uri ->
            ShareCompat.IntentBuilder(context).setType("application/gpx").setStream(uri).startChooser()
        }
    }
}
