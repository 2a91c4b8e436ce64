/*
 * Converts a Route to and from a JSON object with eleven keys, handing each value to a sub-adapter
 * looked up once from the Moshi instance at construction. fromJson collects values into local
 * nullable variables in whatever order the keys arrive, then builds the Route only after the
 * object closes. The eight required fields must be present and non-null, while isFallback,
 * category and version may be absent or null. toJson writes every key in a fixed order that
 * matches the options list.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RouteJsonAdapter(moshi: Moshi) : JsonAdapter<Route>() {

  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson; for example "waypoints" is index 7 and "version" is index 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "distance", "duration", "legs", "polyline", "provider", "start", "waypoints", "isFallback",
      "category", "version")

  /**
   * Shared by id, polyline and provider; the name argument only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  /**
   * Reused for both distance and duration.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "distance")
  private val listOfListOfRouteStepAdapter: JsonAdapter<List<List<Route.RouteStep>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Route.RouteStep::class.java)), emptySet(), "legs")
  private val coordinateAdapter: JsonAdapter<Route.Coordinate> = moshi.adapter(Route.Coordinate::class.java, emptySet(), "start")
  private val listOfCoordinateAdapter: JsonAdapter<List<Route.Coordinate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Route.Coordinate::class.java), emptySet(), "waypoints")
  /**
   * The boxed Boolean type means a JSON null reads as null instead of failing, which the optional
   * isFallback field needs.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFallback")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "category")

  /**
   * Capacity 27 is the exact result length: 21 for the prefix, 5 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString() = buildString(27) {
    append("GeneratedJsonAdapter(").append("Route").append(')')
  }

  override fun fromJson(reader: JsonReader): Route {
    // A null here means the key has not been seen yet; a repeated key simply overwrites the
    // earlier value.
    var id: String? = null
    var distance: Double? = null
    var duration: Double? = null
    var legs: List<List<Route.RouteStep>>? = null
    var polyline: String? = null
    var provider: String? = null
    var start: Route.Coordinate? = null
    var waypoints: List<Route.Coordinate>? = null
    var isFallback: Boolean? = null
    var category: String? = null
    var version: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Names outside the options list give -1 and are skipped, so extra fields in the payload do
      // not break parsing.
      when (reader.selectName(options)) {
        // A required key that is present with a JSON null fails here at once, whereas a key that
        // is absent fails only after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distance", reader)
        2 -> duration = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        3 -> legs = listOfListOfRouteStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legs",
            "legs", reader)
        4 -> polyline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("polyline",
            "polyline", reader)
        5 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        6 -> start = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
            "start", reader)
        7 -> waypoints = listOfCoordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waypoints",
            "waypoints", reader)
        // The three optional fields accept null or absence and stay null.
        8 -> isFallback = nullableBooleanAdapter.fromJson(reader)
        9 -> category = nullableStringAdapter.fromJson(reader)
        10 -> version = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required checks run. Those checks go in declaration
    // order, so when several fields are absent the error names id before the others.
    reader.endObject()
    return Route(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        distance = distance ?: throw Util.missingProperty("distance", "distance",
            reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration",
            reader),
        legs = legs ?: throw Util.missingProperty("legs", "legs", reader),
        polyline = polyline ?: throw Util.missingProperty("polyline", "polyline",
            reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider",
            reader),
        start = start ?: throw Util.missingProperty("start", "start", reader),
        waypoints = waypoints ?: throw Util.missingProperty("waypoints", "waypoints",
            reader),
        isFallback = isFallback,
        category = category,
        version = version
    )
  }

  /**
   * Keys are written in the same order as the options list. A null optional field still has its
   * name written, and whether that pair appears in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Route?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("distance")
    doubleAdapter.toJson(writer, value.distance)
    writer.name("duration")
    doubleAdapter.toJson(writer, value.duration)
    writer.name("legs")
    listOfListOfRouteStepAdapter.toJson(writer, value.legs)
    writer.name("polyline")
    stringAdapter.toJson(writer, value.polyline)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("start")
    coordinateAdapter.toJson(writer, value.start)
    writer.name("waypoints")
    listOfCoordinateAdapter.toJson(writer, value.waypoints)
    writer.name("isFallback")
    nullableBooleanAdapter.toJson(writer, value.isFallback)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
