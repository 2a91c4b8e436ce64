/*
 * Reads and writes a Map as a JSON object with "id" and "summary_polyline" keys. fromJson scans
 * keys in any order and skips unknown ones. It builds the Map only after endObject, so id must be
 * present and non-null, while summary_polyline may be null or missing. toJson needs a non-null Map
 * and writes id, then summary_polyline.
 */
package xyz.solrelio.strava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Map>() {
  /**
   * Index 0 is id and index 1 is summary_polyline, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "summary_polyline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "summary_polyline")

  override fun toString(): String = "GeneratedJsonAdapter(Map)"

  override fun fromJson(reader: JsonReader): Map {
    var id: String? = null
    var summary_polyline: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An absent key and an explicit null both leave summary_polyline null.
        1 -> summary_polyline = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Map(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        summary_polyline = summary_polyline
        )
  }

  override fun toJson(writer: JsonWriter, value_: Map?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("summary_polyline")
    nullableStringAdapter.toJson(writer, value_.summary_polyline)
    writer.endObject()
  }
}
