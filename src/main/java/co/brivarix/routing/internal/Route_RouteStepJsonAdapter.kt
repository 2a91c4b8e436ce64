/*
 * Converts Route.RouteStep to and from a JSON object. Only track is required; maneuver, ratings
 * and intersections may be absent or null. Nested ratings and intersections are parsed by list
 * adapters that Moshi resolves for Route.RoadRating and Route.Intersection, so each element passes
 * through those types' own adapters. fromJson skips unknown keys, and toJson writes all four keys
 * in fixed order.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import mc.Util

@Suppress("ClassName")
internal class Route_RouteStepJsonAdapter(moshi: Moshi) : JsonAdapter<Route.RouteStep>() {
    /**
     * The index of each name here selects the matching when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maneuver", "track", "ratings", "intersections")
    /**
     * This is nullable, so a JSON null for maneuver is accepted and stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "maneuver")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "track")
    private val nullableListOfRoadRatingAdapter: JsonAdapter<List<Route.RoadRating>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Route.RoadRating::class.java), emptySet(), "ratings")
    private val nullableListOfIntersectionAdapter: JsonAdapter<List<Route.Intersection>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Route.Intersection::class.java), emptySet(), "intersections")

    override fun toString(): String {
        return StringBuilder(37).apply { append("GeneratedJsonAdapter(").append("Route.RouteStep").append(')') }.toString()
    }

    override fun fromJson(reader: JsonReader): Route.RouteStep {
        reader.beginObject()
        var maneuver: String? = null
        var track: String? = null
        var ratings: List<Route.RoadRating>? = null
        var intersections: List<Route.Intersection>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If maneuver is absent or null, it stays null with no error.
                0 -> maneuver = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // track is the only field that rejects a JSON null.
                    track = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track", "track", reader)
                }
                // A null or missing ratings list stays null, not an empty list.
                2 -> ratings = nullableListOfRoadRatingAdapter.fromJson(reader)
                3 -> intersections = nullableListOfIntersectionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only track is checked. For example, {"track":"a"} yields RouteStep(null, "a", null,
        // null).
        if (track == null) {
            throw Util.missingProperty("track", "track", reader)
        }
        return Route.RouteStep(
            maneuver = maneuver,
            track = track!!,
            ratings = ratings,
            intersections = intersections
        )
    }

    /**
     * Null fields still have their key written. Whether a key followed by a null appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Route.RouteStep?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maneuver")
        nullableStringAdapter.toJson(writer, value.maneuver)
        writer.name("track")
        stringAdapter.toJson(writer, value.track)
        writer.name("ratings")
        nullableListOfRoadRatingAdapter.toJson(writer, value.ratings)
        writer.name("intersections")
        nullableListOfIntersectionAdapter.toJson(writer, value.intersections)
        writer.endObject()
    }
}
