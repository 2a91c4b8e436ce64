/*
 * Reads and writes the single-key wrapper object whose route value is handled by the Route adapter
 * obtained from Moshi. Other keys in the wrapper are skipped, and a missing or null route fails
 * the read.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RouteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RouteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("route")

  private val routeAdapter: JsonAdapter<Route> = moshi.adapter(Route::class.java, emptySet(), "route")

  /**
   * Capacity 35 equals 21 for the prefix, 13 for the type name and 1 for the parenthesis.
   */
  override fun toString() = buildString(35) {
    append("GeneratedJsonAdapter(").append("RouteResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RouteResponse {
    var route: Route? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> route = routeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("route",
            "route", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RouteResponse(
        route = route ?: throw Util.missingProperty("route", "route", reader)
    )
  }

  /**
   * A null response is rejected here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: RouteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("route")
    routeAdapter.toJson(writer, value.route)
    writer.endObject()
  }
}
