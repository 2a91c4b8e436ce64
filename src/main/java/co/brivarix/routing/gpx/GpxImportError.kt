/*
 * GPX import failures, each a routing error whose message is a localized string resolved from the
 * given Context when the error is constructed, so building one needs a Context and fixes the text
 * in the locale active at that moment.
 */
package co.brivarix.routing.gpx

import android.content.Context
import co.brivarix.R
import co.brivarix.routing.BeelineRoutingError

/**
 * The private constructor limits instances to the nested subclasses below.
 */
sealed class GpxImportError private constructor(message: String) : BeelineRoutingError(message) {

    class GpxUnableToOpenFile(context: Context) :
        GpxImportError(context.getString(R.string.gpx_import_open_file_error))

    class GpxUnableToReadFile(context: Context) :
        GpxImportError(context.getString(R.string.gpx_import_read_file_error))

    class GpxFileInvalid(context: Context) :
        GpxImportError(context.getString(R.string.gpx_import_no_gpx_file_error))

    class GpxFileTooLarge(context: Context) :
        GpxImportError(context.getString(R.string.gpx_import_file_too_large))

    class GpxNoCoordinates(context: Context) :
        GpxImportError(context.getString(R.string.gpx_import_no_coordinates_error))
}
