/*
 * Converts a Route.Bearing to and from a two-key JSON object holding an integer bearing and an
 * isEntry flag. Both keys are required: a JSON null fails as soon as it is read, an absent key
 * fails after the object closes, and unknown keys are skipped. Writing always emits bearing first,
 * then isEntry.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Route_BearingJsonAdapter(moshi: Moshi) : JsonAdapter<Route.Bearing>() {

  private val options: JsonReader.Options = JsonReader.Options.of("bearing", "isEntry")

  /**
   * Moshi's int reader rejects numbers that are not whole or do not fit in an Int, so a value such
   * as 90.5 fails the whole read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bearing")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEntry")

  /**
   * Capacity 35 is 21 for the prefix, 13 for the type name and 1 for the parenthesis.
   */
  override fun toString() = buildString(35) {
    append("GeneratedJsonAdapter(").append("Route.Bearing").append(')')
  }

  override fun fromJson(reader: JsonReader): Route.Bearing {
    var bearing: Int? = null
    var isEntry: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bearing = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearing",
            "bearing", reader)
        1 -> isEntry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEntry",
            "isEntry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Route.Bearing(
        bearing = bearing ?: throw Util.missingProperty("bearing", "bearing", reader),
        isEntry = isEntry ?: throw Util.missingProperty("isEntry", "isEntry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Route.Bearing?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearing")
    intAdapter.toJson(writer, value.bearing)
    writer.name("isEntry")
    booleanAdapter.toJson(writer, value.isEntry)
    writer.endObject()
  }
}
