/*
 * Reads a picked GPX file and turns it into points and a line to follow. parseGpx loads the whole
 * text on the IO dispatcher, then parses it on the Default dispatcher with a pull parser. The
 * parser collects waypoint, route-point and track-point elements into three lists, and the result
 * keeps the file's text next to them. importParsedGpx builds a routing response from the trace
 * without any network call. Read failures and XML failures are both raised as RoutingFailure with
 * the matching GpxImportError.
 */
package unnamed

import android.util.Xml
import co.brivarix.routing.api.GpxImportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/** The address a GPX waypoint carries in its WaypointExtension (StreetAddress, City, State, PostalCode, Country). */
class GpxAddress(
    val thoroughfare: String?,
    val subThoroughfare: String?,
    val locality: String?,
    val subLocality: String?,
    val administrativeArea: String?,
    val subAdministrativeArea: String?,
    val postalCode: String?,
    val countryCode: String?,
    val country: String?,
)

/** A point of a GPX file: a waypoint (wpt) with its name and address, or a route or track point. */
class GpxPoint(val latitude: Double, val longitude: Double, val name: String?, val metadata: GpxAddress?)

/** The file's metadata. */
class GpxInfo(val name: String)

/**
 * A GPX file as GpxImportFetcher imports it: [points] are its waypoints (its route points, or
 * failing those its track points, when it has none) and [trace] the line it describes (its track,
 * or failing that its route, or its waypoints); [text] is the file itself; [waypoints], [routes]
 * and [tracks] are its wpt, rtept and trkpt points.
 */
class GpxContent(val info: GpxInfo?, val points: List<GpxPoint>, val trace: List<GpxPoint>, val text: String, val waypoints: List<GpxPoint> = emptyList(), val routes: List<GpxPoint> = emptyList(), val tracks: List<GpxPoint> = emptyList())

/**
 * Reads the picked file [source] through [dataSource]'s context and parses it; an unreadable file
 * fails with UnableToReadFile, one that isn't GPX (XML) with FileInvalid.
 */
suspend fun parseGpx(source: CursorQueryHolder, dataSource: DataSource3): GpxContent {
    val text = withContext(Dispatchers.IO) {
        val input = try {
            // Throwing and returning null both count as an unreadable file; the null case carries
            // no cause.
            dataSource.context.contentResolver.openInputStream(source.value)
        } catch (e: Exception) {
            throw RoutingFailure(GpxImportError.UnableToReadFile, e)
        } ?: throw RoutingFailure(GpxImportError.UnableToReadFile, null)
        // The whole file is held in memory as text, since GpxContent keeps it and the parser reads
        // from it.
        input.bufferedReader().use { it.readText() }
    }
    return withContext(Dispatchers.Default) { parseGpxText(text) }
}

/**
 * Breadcrumb mode: the route runs from the trace's first point to its last and the file is handed
 * on as the trace to follow; null when the trace has fewer than two points.
 */
fun importParsedGpx(parsed: GpxContent, type: ActivityType, idToken: String): GpxImportResponse? {
    val trace = parsed.trace
    if (trace.size < 2) return null
    // Only the point's name reaches the waypoint, as the first field of its address; the point's
    // GpxAddress is not carried over.
    fun GpxPoint.toWaypoint() = Waypoint2(latitude, longitude, name?.let { Address2(it, null, null, null, null, null, null, null, null, null) })
    // E.g. a trace of 3 points starts at the first point and has the third as its only waypoint.
    // The middle point reaches the route only through the file text passed along.
    return GpxImportResponse(
        SearchResultWrapper(
            RouteWaypoints(
                activityType = type,
                start = trace.first().toWaypoint(),
                waypoints = listOf(trace.last().toWaypoint()),
                sourceInfo = RouteSourceInfo(source = idToken),
            ),
        ),
        parsed.text,
        parsed.info?.name,
    )
}

/**
 * Walks the XML events once, keeping the point being read in the locals below. Nothing is added
 * until a point's end tag, so its name and address elements can come in any order inside it.
 */
private fun parseGpxText(text: String): GpxContent {
    val waypoints = ArrayList<GpxPoint>()
    val routePoints = ArrayList<GpxPoint>()
    val trackPoints = ArrayList<GpxPoint>()
    var fileName: String? = null
    var inMetadata = false
    // The point being read, the list it goes to, and its name and address parts until its end tag.
    var target: ArrayList<GpxPoint>? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    val address = HashMap<String, String>()
    val buffer = StringBuilder()
    val parser = Xml.newPullParser()
    try {
        // With namespaces processed, parser.name is the local name, so prefixed extension tags
        // still match the plain names StreetAddress, City and so on below.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(text.reader())
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> {
                    // Both start and end tags clear the buffer, so an element's text is only what
                    // came after the last tag, e.g. <name>X</name> yields "X".
                    buffer.setLength(0)
                    when (parser.name) {
                        "metadata" -> inMetadata = true
                        "wpt", "rtept", "trkpt" -> {
                            target = when (parser.name) {
                                "wpt" -> waypoints
                                "rtept" -> routePoints
                                else -> trackPoints
                            }
                            // A missing or unparsable lat or lon leaves the coordinate null, which
                            // drops the point at its end tag.
                            latitude = parser.getAttributeValue(null, "lat")?.toDoubleOrNull()
                            longitude = parser.getAttributeValue(null, "lon")?.toDoubleOrNull()
                            // Name and address are reset for each point so nothing leaks from the
                            // point before.
                            name = null
                            address.clear()
                        }
                    }
                }
                XmlPullParser.TEXT, XmlPullParser.CDSECT -> buffer.append(parser.text)
                XmlPullParser.END_TAG -> {
                    // Whitespace-only text counts as no value.
                    val value = buffer.toString().trim().takeIf { it.isNotEmpty() }
                    // A name inside a point names that point. Outside points, only the first name
                    // within metadata is kept as the file's name, and track or route names are
                    // ignored.
                    when (val tag = parser.name) {
                        "metadata" -> inMetadata = false
                        "name" -> if (target != null) name = value else if (inMetadata && fileName == null) fileName = value
                        "StreetAddress", "City", "State", "PostalCode", "Country" ->
                            if (target != null && value != null) address[tag] = value
                        "wpt", "rtept", "trkpt" -> {
                            // A point without a usable lat and lon is left out.
                            val lat = latitude
                            val lon = longitude
                            if (lat != null && lon != null) {
                                // StreetAddress becomes thoroughfare, City locality, State
                                // administrativeArea, and PostalCode and Country keep their names.
                                // The sub fields and country code stay null, and a point with none
                                // of these parts has no address.
                                val metadata = if (address.isEmpty()) null else GpxAddress(
                                    address["StreetAddress"], null, address["City"], null,
                                    address["State"], null, address["PostalCode"], null, address["Country"],
                                )
                                target?.add(GpxPoint(lat, lon, name, metadata))
                            }
                            // Clearing target ends the point, so a name that follows it, such as a
                            // track's, is not taken for a point's.
                            target = null
                        }
                    }
                    buffer.setLength(0)
                }
            }
            event = parser.next()
        }
    } catch (e: Exception) {
        // Any parser or conversion failure, malformed XML included, reports the file as invalid.
        throw RoutingFailure(GpxImportError.FileInvalid, e)
    }
    // E.g. a file with 2 waypoints and 100 track points gives the 2 waypoints as points and the
    // 100 track points as trace. A file with only track points gives them as both.
    return GpxContent(
        fileName?.let { GpxInfo(it) },
        waypoints.ifEmpty { routePoints }.ifEmpty { trackPoints },
        trackPoints.ifEmpty { routePoints }.ifEmpty { waypoints },
        text,
        waypoints,
        routePoints,
        trackPoints,
    )
}
