package unnamed

import android.net.Uri
import android.util.Xml
import co.brivarix.routing.api.GpxImportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/**
 * Imports a GPX file on the phone, without the routing backend, for the two navigation modes that
 * don't need a routed course (RoutingRepository builds one of each; ActivityImporter picks by mode):
 * [caseIndex] 1 is compass mode, which heads from point to point through the file's waypoints
 * (its route points, or failing those its track points); 0 is breadcrumb mode, which follows the
 * file's trace from its first to its last point and hands the GPX text on as the trace to draw.
 */
class GpxImportFetcher(
    private val dataSource: DataSource3,
    private val caseIndex: Int,
) : GpxImportSource {

    override suspend fun importGpx(
        userId: String,
        file: CursorQueryHolder,
        activityType: ActivityType,
        tag: String,
    ): GpxImportResponse {
        val text = withContext(Dispatchers.IO) { read(file.value) }
        val gpx = withContext(Dispatchers.Default) { parse(text) }
        val points = when (caseIndex) {
            0 -> gpx.trace().let { if (it.size < 2) it else listOf(it.first(), it.last()) }
            else -> gpx.waypoints.ifEmpty { gpx.routePoints }.ifEmpty { gpx.trackPoints }
        }
        // A route needs a start plus at least one more point.
        if (points.size < 2) throw RoutingFailure(GpxImportError.NoCoordinates, null)
        val route = SearchResultWrapper(
            RouteWaypoints(activityType, points.first(), points.drop(1), RouteSourceInfo(source = tag)),
        )
        return GpxImportResponse(route, if (caseIndex == 0) text else null, gpx.name)
    }

    private fun read(uri: Uri): String {
        val input = dataSource.context.contentResolver.openInputStream(uri)
            ?: throw RoutingFailure(GpxImportError.UnableToReadFile, null)
        return input.bufferedReader().use { it.readText() }
    }

    private class Gpx(
        val name: String?,
        val waypoints: List<Waypoint2>,
        val routePoints: List<Waypoint2>,
        val trackPoints: List<Waypoint2>,
    ) {
        /** The line the file describes: its track, or failing that its route, or its waypoints. */
        fun trace(): List<Waypoint2> = trackPoints.ifEmpty { routePoints }.ifEmpty { waypoints }
    }

    /** Reads wpt, rtept and trkpt points (lat/lon attributes, optional name) and metadata's name. */
    private fun parse(text: String): Gpx {
        val parser = Xml.newPullParser()
        val waypoints = ArrayList<Waypoint2>()
        val routePoints = ArrayList<Waypoint2>()
        val trackPoints = ArrayList<Waypoint2>()
        var name: String? = null
        var inMetadata = false
        // The point being read and the list it goes to, until its end tag.
        var latitude: Double? = null
        var longitude: Double? = null
        var pointName: String? = null
        var target: ArrayList<Waypoint2>? = null
        val textBuffer = StringBuilder()
        try {
            parser.setInput(text.reader())
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        textBuffer.setLength(0)
                        when (parser.name) {
                            "metadata" -> inMetadata = true
                            "wpt", "rtept", "trkpt" -> {
                                target = when (parser.name) {
                                    "wpt" -> waypoints
                                    "rtept" -> routePoints
                                    else -> trackPoints
                                }
                                latitude = parser.getAttributeValue(null, "lat")?.toDoubleOrNull()
                                longitude = parser.getAttributeValue(null, "lon")?.toDoubleOrNull()
                                pointName = null
                            }
                        }
                    }
                    XmlPullParser.TEXT -> textBuffer.append(parser.text)
                    XmlPullParser.END_TAG -> when (parser.name) {
                        "metadata" -> inMetadata = false
                        "name" -> {
                            val value = textBuffer.toString().trim().takeIf { it.isNotEmpty() }
                            if (target != null) pointName = value else if (inMetadata && name == null) name = value
                        }
                        "wpt", "rtept", "trkpt" -> {
                            // A point without a usable lat and lon is skipped.
                            val lat = latitude
                            val lon = longitude
                            if (lat != null && lon != null) {
                                val address = pointName?.let { Address2(it, null, null, null, null, null, null, null, null, null) }
                                target?.add(Waypoint2(lat, lon, address))
                            }
                            target = null
                        }
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            throw RoutingFailure(GpxImportError.FileInvalid, e)
        }
        return Gpx(name, waypoints, routePoints, trackPoints)
    }
}
