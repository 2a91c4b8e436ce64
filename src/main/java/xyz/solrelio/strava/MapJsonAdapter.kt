package xyz.solrelio.strava

import com.squareup.moshi.f_2
import com.squareup.moshi.k_2
import com.squareup.moshi.q_2
import com.squareup.moshi.t_2
import mc.c_2

class MapJsonAdapter(
  moshi: t_2
) : f_2<Map>() {
  /**
   * Indexes here match the when branches in fromJson; reordering these names requires renumbering
   * those branches.
   */
  private val options: k_2.a_2 = k_2.a_2.a("id", "summary_polyline")

  private val stringAdapter: f_2<String> = moshi.f(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(),
      "summary_polyline")

  override fun toString(): String = "GeneratedJsonAdapter(Map)"

  override fun fromJson(reader: k_2): Map {
    var id: String? = null
    var summary_polyline: String? = null
    reader.b()
    while (reader.k()) {
      // An unknown name (-1) has both its name and value skipped, so extra fields are ignored.
      when (reader.J(options)) {
        -1 -> {
          reader.R()
          reader.T()
        }
        // An explicit JSON null for id is rejected at once; only summary_polyline may be null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw c_2.v("id", "id", reader)
        1 -> summary_polyline = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.f()
    // A missing id fails here, after the whole object has been read.
    return Map(
        id = id ?: throw c_2.n("id", "id", reader),
        summary_polyline = summary_polyline
        )
  }

  override fun toJson(writer: q_2, value_: Map?) {
    // Only non-null values are written; callers wanting null output must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("id")
    stringAdapter.toJson(writer, value_.id)
    writer.r("summary_polyline")
    nullableStringAdapter.toJson(writer, value_.summary_polyline)
    writer.g()
  }
}
