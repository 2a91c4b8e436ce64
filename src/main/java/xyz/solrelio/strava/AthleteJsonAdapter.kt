/*
 * Converts Athlete to and from JSON. fromJson walks the object's keys, matching each against
 * options and storing it in a local, then builds the Athlete once the object ends. toJson always
 * writes all five keys, including null values.
 */
package xyz.solrelio.strava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AthleteJsonAdapter(moshi: Moshi) : JsonAdapter<Athlete>() {

  /**
   * The order here gives the indices 0 to 4 that fromJson's when matches, so adding or reordering
   * names must keep the two in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname", "country",
      "measurement_preference")

  /**
   * Non-null adapter for id, the only required field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Used for the four optional fields, so an explicit JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstname")

  override fun toString(): String = kotlin.text.StringBuilder(29).append("GeneratedJsonAdapter(Athlete)").
      toString()

  override fun fromJson(reader: JsonReader): Athlete {
    var id: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var country: String? = null
    var measurementPreference: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values rather than failing, so extra fields from
          // the server are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit "id": null fails right away, while a missing id only fails after the whole
        // object has been read.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> firstname = nullableStringAdapter.fromJson(reader)
        2 -> lastname = nullableStringAdapter.fromJson(reader)
        3 -> country = nullableStringAdapter.fromJson(reader)
        4 -> measurementPreference = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only a missing id throws here; absent optional fields simply stay null.
    return Athlete(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstname = firstname,
        lastname = lastname,
        country = country,
        measurement_preference = measurementPreference
    )
  }

  override fun toJson(writer: JsonWriter, value_: Athlete?) {
    // Nulls are refused here, so callers that need to write them must wrap the adapter in
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastname)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("measurement_preference")
    nullableStringAdapter.toJson(writer, value_.measurement_preference)
    writer.endObject()
  }
}
