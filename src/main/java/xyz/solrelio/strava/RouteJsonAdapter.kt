package xyz.solrelio.strava

import com.squareup.moshi.f_2
import com.squareup.moshi.k_2
import com.squareup.moshi.q_2
import com.squareup.moshi.t_2
import mc.c_2

class RouteJsonAdapter(
  moshi: t_2
) : f_2<Route>() {
  /**
   * Position in this list is the index matched in fromJson; keep both in step when adding fields.
   */
  private val options: k_2.a_2 = k_2.a_2.a("id", "name", "description", "map", "created_at",
      "updated_at")

  private val longAdapter: f_2<Long> = moshi.f(Long::class.java, emptySet(), "id")

  private val stringAdapter: f_2<String> = moshi.f(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(),
      "description")

  private val mapAdapter: f_2<Map> = moshi.f(Map::class.java, emptySet(), "map")

  override fun toString(): String = "GeneratedJsonAdapter(Route)"

  override fun fromJson(reader: k_2): Route {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var map: Map? = null
    var created_at: String? = null
    var updated_at: String? = null
    reader.b()
    while (reader.k()) {
      // Unknown names return -1 and are skipped with their values, so new server fields do not
      // break parsing.
      when (reader.J(options)) {
        -1 -> {
          reader.R()
          reader.T()
        }
        // Present-but-null required fields throw here naming the field; absent ones throw later at
        // construction.
        0 -> id = longAdapter.fromJson(reader) ?: throw c_2.v("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw c_2.v("name", "name", reader)
        // description accepts both null and absence, leaving it null.
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> map = mapAdapter.fromJson(reader) ?: throw c_2.v("map", "map", reader)
        4 -> created_at = stringAdapter.fromJson(reader) ?: throw c_2.v("created_at", "created_at",
            reader)
        5 -> updated_at = stringAdapter.fromJson(reader) ?: throw c_2.v("updated_at", "updated_at",
            reader)
      }
    }
    reader.f()
    // Every field except description must have appeared, else the missing one is reported.
    return Route(
        id = id ?: throw c_2.n("id", "id", reader),
        name = name ?: throw c_2.n("name", "name", reader),
        description = description,
        map = map ?: throw c_2.n("map", "map", reader),
        created_at = created_at ?: throw c_2.n("created_at", "created_at", reader),
        updated_at = updated_at ?: throw c_2.n("updated_at", "updated_at", reader)
        )
  }

  override fun toJson(writer: q_2, value_: Route?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including description as JSON null when unset.
    writer.b()
    writer.r("id")
    longAdapter.toJson(writer, value_.id)
    writer.r("name")
    stringAdapter.toJson(writer, value_.name)
    writer.r("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.r("map")
    mapAdapter.toJson(writer, value_.map)
    writer.r("created_at")
    stringAdapter.toJson(writer, value_.created_at)
    writer.r("updated_at")
    stringAdapter.toJson(writer, value_.updated_at)
    writer.g()
  }
}
