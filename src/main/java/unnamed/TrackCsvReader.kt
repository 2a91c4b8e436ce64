/*
 * Reads a recording's CSV file from the app's files directory, inside the current session folder,
 * and turns every data row into a TrackPoint. The path comes from the session source's current
 * folder, so that folder must be set before reading. The first line is matched to TrackPointField
 * entries by header text, and each field's position in that list gives the cell index used for
 * every row. Timestamp, latitude and longitude are parsed strictly, while the other columns become
 * null or a default when their cell is absent, empty or unparseable.
 */
package unnamed

import android.content.Context
import co.brivarix.coordinate.Coordinate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toCollection

class TrackCsvReader(
    private val context: Context,
    private val folderSource: SessionSource,
    private val settings: Settings
) {

    private val headerRegistry = HeaderRegistry()
    private val headers: List<TrackPointField> = HeaderRegistry.headers

    /**
     * Get the path to the CSV file for the given recording.
     */
    private fun csvFilePath(name: String): String? {
        // With no current folder the path is null, for example the path becomes
        // "<filesDir>/<folder>/run.csv" for name "run" only once a folder exists.
        val uuid = (folderSource as SessionSourceImpl).currentFolder() ?: return null
        return "${context.filesDir}/$uuid/$name.csv"
    }

    /**
     * Read all track data points from disk for the given [name].
     *
     * @return List of [TrackPoint] read from the file, empty if the file holds no data rows
     */
    suspend fun readTrackPoints(name: String): List<TrackPoint> {
        // A missing session folder is reported as an exception rather than an empty result.
        val path = csvFilePath(name) ?: throw StravaApiException(12)
        // flowOn moves the file reading to the IO dispatcher, and every line is collected into
        // memory before parsing starts.
        val text = CsvFile(path).lines().flowOn(Dispatchers.IO).toCollection(ArrayList())

        // An empty file and a file holding only the header row both give an empty list.
        return if (text.isEmpty()) {
            emptyList()
        } else {
            // The first line holds the column headers, the rest are data rows
            val headerRow = text.first()
            val dataRows = text.drop(1)

            if (dataRows.isEmpty()) {
                emptyList()
            } else {
                // Headers and cells are split on every comma, with no handling of quotes.
                val headers = headerRow.split(",")

                val fieldMap = TrackPointField.entries.associateBy { it.header }
                // fields keeps the file's column order, so fields.indexOf(x) is the cell index of
                // column x in each row.
                val fields = headers.map { fieldMap[it] ?: throw IllegalArgumentException("Unknown header: $it") }

                // Any required field missing from the header row fails the whole read with an
                // IllegalStateException that lists the missing headers.
                TrackPointField.entries
                    .filter { it.required }
                    .filterNot { it in fields }
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        error("Missing required headers: ${
                            it.map { f -> f.header }.joinToString()
                        }")
                    }

                dataRows.map { row ->
                    val values = row.split(",").toTypedArray()
                    // A malformed value in a required column throws NumberFormatException and
                    // stops the whole read.
                    val timestamp = values[fields.indexOf(TrackPointField.Timestamp)].toLong()
                    val lat = values[fields.indexOf(TrackPointField.Latitude)].toDouble()
                    val lng = values[fields.indexOf(TrackPointField.Longitude)].toDouble()
                    // Optional columns use the null-returning parsers, so an empty cell becomes
                    // null. An absent column is read as an empty cell.
                    val wpLat = values.getOrElse(fields.indexOf(TrackPointField.WaypointLatitude)) { "" }.toDoubleOrNull()
                    val wpLng = values.getOrElse(fields.indexOf(TrackPointField.WaypointLongitude)) { "" }.toDoubleOrNull()
                    // A waypoint needs both coordinates: latitude "1.5" with an empty longitude
                    // gives a null waypoint.
                    val waypoint = wpLat?.let {
                        wpLng?.let { Coordinate(wpLat, wpLng) }
                    }
                    val accuracyHorizontal = values.getOrElse(fields.indexOf(TrackPointField.AccuracyHorizontal)) { "" }.toDoubleOrNull()
                    val accuracyVertical = values.getOrElse(fields.indexOf(TrackPointField.AccuracyVertical)) { "" }.toDoubleOrNull()
                    // Accuracy is built when either component parses, and the component that does
                    // not parse stays null.
                    val accuracy = if (accuracyHorizontal != null || accuracyVertical != null) {
                        Accuracy(
                            accuracyHorizontal,
                            accuracyVertical
                        )
                    } else null
                    val speed = values.getOrElse(fields.indexOf(TrackPointField.Speed)) { "" }.toDoubleOrNull()
                    val bearing = values.getOrElse(fields.indexOf(TrackPointField.Bearing)) { "" }.toDoubleOrNull()
                    val activityType =
                        optionalString(values.getOrElse(fields.indexOf(TrackPointField.ActivityType)) { "" })
                    val deviceLockState =
                        optionalString(values.getOrElse(fields.indexOf(TrackPointField.DeviceLockState)) { "" })
                    // The value is parsed as an Int and kept only inside Short range, so "12"
                    // becomes 12 and "40000" becomes null.
                    val motionConfidence =
                        values.getOrElse(fields.indexOf(TrackPointField.DeviceLockConfidence)) { "" }
                            .toIntOrNull()
                            ?.takeIf { it in Short.MIN_VALUE..Short.MAX_VALUE }
                            ?.toShort()
                    val altitude = values.getOrElse(fields.indexOf(TrackPointField.Altitude)) { "" }.toDoubleOrNull()
                    // Only the exact strings "true" and "false" are accepted, so "TRUE", an empty
                    // cell or a missing column all read as false.
                    val isPaused = values.getOrElse(fields.indexOf(TrackPointField.IsAutoPaused)) { "" }.toBooleanStrictOrNull() ?: false

                    TrackPoint(
                        timestamp = timestamp,
                        latitude = lat,
                        longitude = lng,
                        speed = speed,
                        direction = bearing,
                        accuracy = accuracy,
                        waypoint = waypoint,
                        activityType = activityType,
                        deviceLockState = deviceLockState,
                        motionConfidence = motionConfidence,
                        altitude = altitude,
                        isPaused = isPaused
                    )
                }
            }
        }
    }
}
