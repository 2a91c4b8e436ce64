/*
 * Names an import source: a file URI, or a Strava or Komoot route id.
 */
package co.brivarix.ui.route

import android.net.Uri

sealed interface GpxImportAction {
    data class GpxFile(val uri: Uri) : GpxImportAction
    data class StravaRoute(val id: Long) : GpxImportAction
    data class KomootRoute(val id: Long) : GpxImportAction
}
