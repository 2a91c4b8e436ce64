/*
 * Converts Route.Intersection to and from a JSON object with the keys latitude, longitude and
 * bearings through Moshi. Reading walks the object once and matches each key against a fixed
 * options table. It hands values to a double adapter and a list-of-bearing adapter, both fetched
 * from Moshi at construction, and skips keys it does not know. After the object closes, it
 * requires all three fields. Writing emits the same three keys in fixed order and rejects a null
 * value.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import mc.Util

internal class Route_IntersectionJsonAdapter(moshi: Moshi) : JsonAdapter<Route.Intersection>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("latitude", "longitude", "bearings")
    /**
     * A single double adapter serves both latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")
    private val listOfBearingAdapter: JsonAdapter<List<Route.Bearing>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Route.Bearing::class.java,
            ),
            emptySet(),
            "bearings",
        )

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("Route.Intersection").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): Route.Intersection {
        reader.beginObject()

        var latitude: Double? = null
        var longitude: Double? = null
        var bearings: List<Route.Bearing>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once. If a key appears twice, the later
                    // value overwrites the earlier one.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "latitude",
                        reader,
                    )
                }

                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "longitude",
                        reader,
                    )
                }

                2 -> {
                    bearings =
                        listOfBearingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bearings",
                            "bearings",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key is discarded whole, nested objects included, so
                    // extra fields never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported here, after endObject, while an explicit null has already
        // thrown inside the loop.
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader)
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader)
        }
        if (bearings == null) {
            throw Util.missingProperty("bearings", "bearings", reader)
        }
        // The three null checks above guarantee that these assertions hold.
        return Route.Intersection(
            latitude = latitude!!,
            longitude = longitude!!,
            bearings = bearings!!,
        )
    }

    /**
     * For example, Intersection(1.5, 2.0, emptyList) is written as
     * {"latitude":1.5,"longitude":2.0,"bearings":[]}.
     */
    override fun toJson(writer: JsonWriter, value: Route.Intersection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("bearings")
        listOfBearingAdapter.toJson(writer, value.bearings)
        writer.endObject()
    }
}
