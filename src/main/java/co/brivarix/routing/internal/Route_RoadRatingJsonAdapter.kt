/*
 * Converts Route.RoadRating to and from a JSON object holding a required string track and a
 * required boolean isPositive. fromJson reads the keys in any order, skips unknown ones, and fails
 * on an explicit null or a missing key. toJson always writes both keys, track first.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import mc.Util

@Suppress("ClassName")
internal class Route_RoadRatingJsonAdapter(moshi: Moshi) : JsonAdapter<Route.RoadRating>() {
    /**
     * Index 0 selects track and index 1 selects isPositive, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("track", "isPositive")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "track")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPositive")

    override fun toString(): String {
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter(").append("Route.RoadRating").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): Route.RoadRating {
        reader.beginObject()

        var track: String? = null
        var isPositive: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    track = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "track",
                        "track",
                        reader,
                    )
                }

                // A JSON null for isPositive throws rather than defaulting to false.
                1 -> {
                    isPositive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPositive", "isPositive", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"isPositive":true} with no track fails here with a missing-property error.
        if (track == null) {
            throw Util.missingProperty("track", "track", reader)
        }
        if (isPositive == null) {
            throw Util.missingProperty("isPositive", "isPositive", reader)
        }
        return Route.RoadRating(track = track!!, isPositive = isPositive!!)
    }

    /**
     * A null value is refused. Callers that need null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Route.RoadRating?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("track")
        stringAdapter.toJson(writer, value.track)
        writer.name("isPositive")
        booleanAdapter.toJson(writer, value.isPositive)
        writer.endObject()
    }
}
