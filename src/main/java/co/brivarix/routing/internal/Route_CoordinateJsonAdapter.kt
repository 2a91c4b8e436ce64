/*
 * Converts a Route.Coordinate to and from a JSON object with required latitude and longitude
 * numbers, both read and written through one shared double adapter. Keys may arrive in either
 * order, unknown keys are skipped, and a repeated key keeps its last value. The Coordinate is
 * built only once the object has been fully consumed.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Route_CoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<Route.Coordinate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * The field name given here only labels lookup errors; the same adapter also serves longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

  /**
   * Capacity 38 is 21 for the prefix, 16 for the type name and 1 for the parenthesis.
   */
  override fun toString() = buildString(38) {
    append("GeneratedJsonAdapter(").append("Route.Coordinate").append(')')
  }

  override fun fromJson(reader: JsonReader): Route.Coordinate {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Route.Coordinate(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Route.Coordinate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
