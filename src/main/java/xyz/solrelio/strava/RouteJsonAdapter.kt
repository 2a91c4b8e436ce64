/*
 * Converts a Route to and from a JSON object with six keys, handing the nested "map" object to the
 * adapter Moshi resolves for Map. fromJson collects each field into a nullable local as its key
 * appears, in any order, and builds the Route only after endObject. A required key given an
 * explicit null throws at once through unexpectedNull, and one that never appears throws through
 * missingProperty. toJson writes all six keys in the Route's declaration order.
 */
package xyz.solrelio.strava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RouteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Route>() {
  /**
   * Positions 0 to 5 here are the branch numbers in fromJson, so "map" is 3. Renaming or
   * reordering a key means changing its branch too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "map", "created_at",
      "updated_at")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val mapAdapter: JsonAdapter<Map> = moshi.adapter(Map::class.java, emptySet(), "map")

  override fun toString(): String = "GeneratedJsonAdapter(Route)"

  override fun fromJson(reader: JsonReader): Route {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var map: Map? = null
    var created_at: String? = null
    var updated_at: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their whole value, so extra fields in a payload
          // never make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice in the object, it is read again and the later value replaces the
        // earlier one.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> map = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("map", "map", reader)
        4 -> created_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at",
            reader)
        5 -> updated_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated_at", "updated_at",
            reader)
      }
    }
    reader.endObject()
    // Only description may be missing. Any other field still null here never appeared in the
    // object.
    return Route(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        map = map ?: throw Util.missingProperty("map", "map", reader),
        created_at = created_at ?: throw Util.missingProperty("created_at", "created_at", reader),
        updated_at = updated_at ?: throw Util.missingProperty("updated_at", "updated_at", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Route?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("map")
    mapAdapter.toJson(writer, value_.map)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.created_at)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updated_at)
    writer.endObject()
  }
}
