package unnamed

import android.net.Uri

/**
 * A GPX file handed to GpxImportSource.importGpx: the content or file [value] Uri that the importer
 * reads its name, size and bytes from (a file the user picked, a downloaded Strava or Komoot
 * activity, or an exported route).
 */
class CursorQueryHolder(@JvmField val value: Uri)
