/*
 * Reads and writes GpxImportApiResponse.GpxRoute as a JSON object with Moshi. The constructor
 * builds one nested adapter per field, and every fromJson and toJson call on this instance reuses
 * them. fromJson matches each name to an index in the options table and hands the value to that
 * field's adapter. It keeps the results in nullable locals and builds the route only after the
 * object closes. toJson writes all six names in a fixed order.
 */
package co.brivarix.routing.gpx.api

import co.brivarix.routing.internal.Route
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GpxImportApiResponse_GpxRouteJsonAdapter(moshi: Moshi) :
    JsonAdapter<GpxImportApiResponse.GpxRoute>() {
  /**
   * The position of each name here is the index that selectName returns, so 0 to 5 must line up
   * with the when branches in fromJson; reordering one list without the other would store values
   * in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "start", "waypoints",
      "legs", "duration", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "provider")

  private val coordinateAdapter: JsonAdapter<Route.Coordinate> =
      moshi.adapter(Route.Coordinate::class.java, emptySet(), "start")

  private val waypointsAdapter: JsonAdapter<List<Route.Coordinate>> = moshi.adapter(Types.newParameterizedType(List::class.java, Route.Coordinate::class.java), emptySet(), "waypoints")

  private val legsAdapter: JsonAdapter<List<List<Route.RouteStep>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Route.RouteStep::class.java)), emptySet(), "legs")

  /**
   * javaObjectType requests the boxed Double adapter, so a JSON null or an absent value can become
   * a null duration instead of failing like a primitive would.
   */
  private val durationAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "duration")

  private val versionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "version")

  override fun fromJson(reader: JsonReader): GpxImportApiResponse.GpxRoute {
    var provider: String? = null
    var start: Route.Coordinate? = null
    var waypoints: List<Route.Coordinate>? = null
    var legs: List<List<Route.RouteStep>>? = null
    var duration: Double? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the local, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once with unexpectedNull, while
        // a field that is absent fails later with missingProperty.
        0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        1 -> start = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
            "start", reader)
        2 -> waypoints = waypointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waypoints",
            "waypoints", reader)
        3 -> legs = legsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legs", "legs",
            reader)
        // Duration and version are optional: null and absence both leave the local null, and
        // neither throws.
        4 -> duration = durationAdapter.fromJson(reader)
        5 -> version = versionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed to step past the unknown entry and keep the reader at the next
          // name.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks, so the whole input is consumed before any
    // missingProperty error. For example, {"provider":"p","start":{...},"waypoints":[],"legs":[]}
    // gives a route with null duration and null version, and leaving out "legs" throws.
    reader.endObject()
    return GpxImportApiResponse.GpxRoute(
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        start = start ?: throw Util.missingProperty("start", "start", reader),
        waypoints = waypoints ?: throw Util.missingProperty("waypoints", "waypoints", reader),
        legs = legs ?: throw Util.missingProperty("legs", "legs", reader),
        duration = duration,
        version = version
    )
  }

  /**
   * A null route is rejected here, but null duration or version values are handed to their
   * adapters as they are.
   */
  override fun toJson(writer: JsonWriter, value: GpxImportApiResponse.GpxRoute?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("start")
    coordinateAdapter.toJson(writer, value.start)
    writer.name("waypoints")
    waypointsAdapter.toJson(writer, value.waypoints)
    writer.name("legs")
    legsAdapter.toJson(writer, value.legs)
    writer.name("duration")
    durationAdapter.toJson(writer, value.duration)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  /**
   * 51 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GpxImportApiResponse.GpxRoute").append(')') }
}
