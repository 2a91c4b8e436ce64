package co.brivarix.routing.local

// Stands in for the routing backend that BeelineRoutingApiClient calls over HTTP (/v2/route,
// /v2/routes, /v2/generateRoute, /v2/gpxToRoute, /v2/areas, /v2/recordRouteChoice), which can't be had here. It
// runs on loopback and answers in the format co.brivarix.routing.api.RouteResponse / RoutesResponse /
// RoutingErrorResponse decode. With no road network, each leg follows the great circle between
// consecutive points (start, waypoints, end); distances, durations and steps are computed from it.

import co.brivarix.coordinate.Coordinate
import co.brivarix.polyline.PolylineCodec
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class LocalRoutingServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The port bound; with port 0 the system picks a free one. */
    val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): LocalRoutingServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The requests answered, oldest first (path and query). */
    val requests = java.util.concurrent.CopyOnWriteArrayList<java.net.URI>()

    private fun handle(exchange: HttpExchange) {
        requests.add(exchange.requestURI)
        val (status, body) = try {
            answer(exchange.requestMethod, exchange.requestURI.path, query(exchange.requestURI.rawQuery), exchange.requestBody.readBytes().decodeToString())
        } catch (e: RoutingException) {
            e.status to error(e.type, e.message ?: "", e.maximum)
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Answers one request: the HTTP status and the JSON body. */
    fun answer(method: String, path: String, params: Map<String, List<String>>, body: String = ""): Pair<Int, JsonObject> = when (path) {
        "/v2/route" -> 200 to buildJsonObject { put("route", route(params, generate = false)) }
        "/v2/routes" -> 200 to buildJsonObject { put("routes", JsonArray(listOf(route(params, generate = false)))) }
        "/v2/generateRoute" -> 200 to buildJsonObject { put("route", route(params, generate = true)) }
        "/v2/areas" -> 200 to buildJsonObject {
            put("type", "FeatureCollection")
            put("features", JsonArray(emptyList()))
        }
        "/v2/gpxToRoute" -> if (method == "POST") 200 to gpxToRoute(params, body) else throw RoutingException(405, "Unknown", "POST only")
        "/v2/recordRouteChoice" -> if (method == "POST") 200 to JsonObject(emptyMap()) else throw RoutingException(405, "Unknown", "POST only")
        else -> throw RoutingException(404, "Unknown", "No such endpoint: $path")
    }

    private class Point(val coordinate: Coordinate, val isNudge: Boolean)

    private class RoutingException(val status: Int, val type: String, message: String, val maximum: Int? = null) : Exception(message)

    private fun route(params: Map<String, List<String>>, generate: Boolean): JsonObject {
        val vehicle = params["vehicle"]?.firstOrNull()
        val speed = when (vehicle) {
            "bike" -> BIKE_SPEED
            "motorbike" -> MOTORBIKE_SPEED
            else -> throw RoutingException(400, "Vehicle/Invalid", "The vehicle was invalid")
        }
        val start = coordinate(params, "start_lat", "start_lon", "StartLocation/Invalid", "The start location was invalid")
        val points = if (generate) loop(start, params) else {
            val end = coordinate(params, "end_lat", "end_lon", "EndLocation/Invalid", "The end location was invalid")
            val waypoints = params["waypoint"].orEmpty().map { waypoint(it) }
            if (waypoints.count { !it.isNudge } > MAX_WAYPOINTS) {
                throw RoutingException(400, "Waypoint/MaxAmountExceeded", "The maximum number of waypoints was exceeded", MAX_WAYPOINTS)
            }
            waypoints + Point(end, false)
        }
        // One leg from each regular point to the next; nudges only shape the leg they fall in.
        val legs = ArrayList<List<Coordinate>>()
        var leg = arrayListOf(start)
        for (point in points) {
            leg.add(point.coordinate)
            if (!point.isNudge) {
                legs.add(leg)
                leg = arrayListOf(point.coordinate)
            }
        }
        val distance = legs.sumOf { pathLength(it) }
        if (distance > MAX_DISTANCE) {
            throw RoutingException(400, "Waypoint/MaxTotalDistanceExceeded", "The maximum total distance between waypoints was exceeded")
        }
        val legSteps = legs.mapIndexed { i, it -> steps(it, speed, legs.getOrNull(i - 1)?.let { p -> p[p.size - 2] }, last = i == legs.size - 1) }
        val geometry = legs.flatMapIndexed { i, it -> densify(it).let { d -> if (i == 0) d else d.drop(1) } }
        return buildJsonObject {
            put("id", "local-${geometry.hashCode().toUInt()}")
            put("distance", distance)
            put("duration", distance / speed)
            put("legs", JsonArray(legSteps.map { JsonArray(it) }))
            put("polyline", PolylineCodec.encode(geometry))
            put("provider", "local")
            put("start", coordinateJson(start))
            put("waypoints", buildJsonArray {
                for (point in points) add(buildJsonObject {
                    put("latitude", point.coordinate.latitude)
                    put("longitude", point.coordinate.longitude)
                    put("is_nudge", point.isNudge)
                })
            })
            put("isFallback", false)
            put("category", params["category"]?.firstOrNull() ?: "default")
            put("elevations", JsonNull)
            put("totalElevationGain", 0.0)
            put("totalElevationLoss", 0.0)
            put("version", "local-1")
            put("routeRating", JsonNull)
        }
    }

    /**
     * The route along an uploaded GPX file (the form's file part, sent whole in [body]): along its track points, else
     * its route points, else its waypoints, from the first to the last with the others as nudges.
     */
    private fun gpxToRoute(params: Map<String, List<String>>, body: String): JsonObject {
        val points = listOf("trkpt", "rtept", "wpt").map { tag ->
            Regex("<$tag\\b[^>]*>").findAll(body).map { m ->
                listOf("lat", "lon").map { Regex("$it=\"([-0-9.]+)\"").find(m.value)?.groupValues?.get(1).orEmpty() }
            }.toList()
        }.firstOrNull { it.size >= 2 } ?: throw RoutingException(400, "Gpx/Invalid", "The file holds no route")
        val route = route(params + mapOf(
            "start_lat" to listOf(points.first()[0]), "start_lon" to listOf(points.first()[1]),
            "end_lat" to listOf(points.last()[0]), "end_lon" to listOf(points.last()[1]),
            "waypoint" to points.subList(1, points.size - 1).map { "${it[0]},${it[1]},nudge" },
        ), generate = false)
        return buildJsonObject {
            put("gpx_upload_id", "local-gpx-${body.hashCode().toUInt()}")
            put("route", route)
            put("gpxTrack", PolylineCodec.encode(points.map { Coordinate(it[0].toDouble(), it[1].toDouble()) }))
            put("gpxRoute", JsonNull)
            put("gpxWaypoints", JsonNull)
            put("gpxName", Regex("<name>([^<]*)</name>").find(body)?.groupValues?.get(1))
        }
    }

    /** A triangle of about generate_distance metres starting and ending at [start], heading first by the bearing sent in "generate". */
    private fun loop(start: Coordinate, params: Map<String, List<String>>): List<Point> {
        val length = params["generate_distance"]?.firstOrNull()?.toDoubleOrNull()?.takeIf { it > 0 }
            ?: throw RoutingException(400, "GenerateDistance/Invalid", "The generate distance was invalid")
        val bearing = when (params["generate"]?.firstOrNull()) {
            "north" -> 0.0; "east" -> 90.0; "south" -> 180.0; "west" -> 270.0
            else -> params["generate"]?.firstOrNull()?.toDoubleOrNull() ?: 0.0
        }
        val side = length / 3
        val first = destination(start, bearing, side)
        val second = destination(start, bearing + 60, side)
        return listOf(Point(first, true), Point(second, true), Point(start, false))
    }

    /**
     * One step per straight part of the leg: depart on the first leg, else the turn from the last
     * part of the leg before ([previous] is the point before this leg's start); turns at its bends;
     * arrive at the end of the last leg.
     */
    private fun steps(leg: List<Coordinate>, speed: Double, previous: Coordinate?, last: Boolean): List<JsonObject> {
        val steps = ArrayList<JsonObject>()
        for (i in 0 until leg.size - 1) {
            val track = densify(listOf(leg[i], leg[i + 1]))
            val outBearing = bearing(leg[i], leg[i + 1])
            val before = if (i == 0) previous else leg[i - 1]
            val maneuver = if (before == null) "depart" else turn(bearing(before, leg[i]), outBearing)
            steps.add(step(maneuver, track, speed, buildJsonArray {
                add(buildJsonObject {
                    put("latitude", leg[i].latitude)
                    put("longitude", leg[i].longitude)
                    put("bearings", buildJsonArray {
                        if (before != null) add(bearingJson((bearing(before, leg[i]) + 180) % 360, false))
                        add(bearingJson(outBearing, true))
                    })
                })
            }))
        }
        if (last) steps.add(step("arrive", listOf(leg.last()), speed, JsonArray(emptyList())))
        return steps
    }

    private fun step(maneuver: String, track: List<Coordinate>, speed: Double, intersections: JsonArray) = buildJsonObject {
        put("maneuver", maneuver)
        put("track", PolylineCodec.encode(track))
        put("ratings", JsonArray(emptyList()))
        put("intersections", intersections)
        put("elevations", JsonArray(track.map { JsonPrimitive(0.0) }))
        // Seconds to ride each segment of the track.
        put("durations", JsonArray(track.zipWithNext { a, b -> JsonPrimitive((distance(a, b) / speed).toFloat()) }))
        put("osrmNodeId", JsonNull)
        put("roadName", JsonNull)
        put("roadReference", JsonNull)
        put("speedLimits", JsonArray(emptyList()))
        put("speedCameras", JsonArray(emptyList()))
        put("roadTypes", JsonArray(emptyList()))
        put("surfaces", JsonArray(emptyList()))
        put("tunnels", JsonArray(emptyList()))
        put("liveSpeeds", JsonArray(emptyList()))
    }

    private fun turn(inBearing: Double, outBearing: Double): String {
        val change = ((outBearing - inBearing + 540) % 360) - 180 // -180..180, positive to the right
        val side = if (change > 0) "right" else "left"
        return when {
            abs(change) < 20 -> "continue"
            abs(change) < 45 -> "slight-$side"
            abs(change) < 160 -> "turn-$side"
            else -> "uturn"
        }
    }

    private fun bearingJson(bearing: Double, isEntry: Boolean) = buildJsonObject {
        put("bearing", bearing.roundToInt() % 360)
        put("isEntry", isEntry)
    }

    private fun coordinateJson(c: Coordinate) = buildJsonObject {
        put("latitude", c.latitude)
        put("longitude", c.longitude)
    }

    private fun coordinate(params: Map<String, List<String>>, lat: String, lon: String, type: String, message: String): Coordinate {
        val latitude = params[lat]?.firstOrNull()?.toDoubleOrNull()
        val longitude = params[lon]?.firstOrNull()?.toDoubleOrNull()
        if (latitude == null || longitude == null || latitude !in -90.0..90.0 || longitude !in -180.0..180.0) {
            throw RoutingException(400, type, message)
        }
        return Coordinate(latitude, longitude)
    }

    /** "lat,lon" or "lat,lon,nudge". */
    private fun waypoint(value: String): Point {
        val parts = value.split(",")
        val latitude = parts.getOrNull(0)?.toDoubleOrNull()
        val longitude = parts.getOrNull(1)?.toDoubleOrNull()
        if (latitude == null || longitude == null || latitude !in -90.0..90.0 || longitude !in -180.0..180.0) {
            throw RoutingException(400, "Waypoint/Invalid", "A waypoint was invalid")
        }
        return Point(Coordinate(latitude, longitude), parts.getOrNull(2) == "nudge")
    }

    private fun error(type: String, message: String, maximum: Int?) = buildJsonObject {
        put("error_code", JsonNull)
        put("error_messages", JsonNull)
        put("type", type)
        put("message", message)
        put("details", JsonNull)
        put("data", if (maximum == null) JsonNull else buildJsonObject { put("maximum", maximum) })
    }

    private fun query(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.map {
            val key = it.substringBefore("=")
            val value = if ("=" in it) it.substringAfter("=") else ""
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    companion object {
        /** The port the routing client looks for by default (co.brivarix.routing.api.RoutingEndpoint). */
        const val DEFAULT_PORT = 8791

        /** Runs the server on loopback: the port of args[0], else DEFAULT_PORT. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = LocalRoutingServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).start()
            println("Routing server on http://127.0.0.1:${server.port}/")
        }

        const val MAX_WAYPOINTS = 23
        const val MAX_DISTANCE = 1.0E7
        const val BIKE_SPEED = 16 / 3.6
        const val MOTORBIKE_SPEED = 50 / 3.6
        /** Track points are put at most this many metres apart. */
        const val POINT_SPACING = 100.0
        private const val EARTH_RADIUS = 6_371_000.0

        fun distance(a: Coordinate, b: Coordinate): Double {
            val dLat = rad(b.latitude - a.latitude)
            val dLon = rad(b.longitude - a.longitude)
            val h = sin(dLat / 2) * sin(dLat / 2) + cos(rad(a.latitude)) * cos(rad(b.latitude)) * sin(dLon / 2) * sin(dLon / 2)
            return 2 * EARTH_RADIUS * asin(sqrt(h.coerceIn(0.0, 1.0)))
        }

        fun pathLength(path: List<Coordinate>) = path.zipWithNext { a, b -> distance(a, b) }.sum()

        /** Initial bearing from [a] to [b], degrees clockwise from north, 0..360. */
        fun bearing(a: Coordinate, b: Coordinate): Double {
            val dLon = rad(b.longitude - a.longitude)
            val y = sin(dLon) * cos(rad(b.latitude))
            val x = cos(rad(a.latitude)) * sin(rad(b.latitude)) - sin(rad(a.latitude)) * cos(rad(b.latitude)) * cos(dLon)
            return (deg(atan2(y, x)) + 360) % 360
        }

        fun destination(from: Coordinate, bearing: Double, metres: Double): Coordinate {
            val d = metres / EARTH_RADIUS
            val b = rad(bearing)
            val lat1 = rad(from.latitude)
            val lat2 = asin(sin(lat1) * cos(d) + cos(lat1) * sin(d) * cos(b))
            val lon2 = rad(from.longitude) + atan2(sin(b) * sin(d) * cos(lat1), cos(d) - sin(lat1) * sin(lat2))
            return Coordinate(deg(lat2), (deg(lon2) + 540) % 360 - 180)
        }

        /** The path with points added along each part so that none are more than POINT_SPACING apart. */
        fun densify(path: List<Coordinate>): List<Coordinate> {
            val out = ArrayList<Coordinate>()
            for (i in 0 until path.size - 1) {
                val a = path[i]
                val b = path[i + 1]
                val n = ceil(distance(a, b) / POINT_SPACING).toInt().coerceAtLeast(1)
                for (k in 0 until n) {
                    out.add(Coordinate(a.latitude + (b.latitude - a.latitude) * k / n, a.longitude + (b.longitude - a.longitude) * k / n))
                }
            }
            path.lastOrNull()?.let { out.add(it) }
            return out
        }

        private fun rad(d: Double) = d * PI / 180
        private fun deg(r: Double) = r * 180 / PI
    }
}
