/*
 * Converts a single entry of a Strava error list to and from a JSON object with three optional
 * string fields. Reading matches keys against a fixed options table, skips any unrecognised key,
 * and leaves absent fields null. Writing always emits all three names in a fixed order.
 */
package xyz.solrelio.strava.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StravaErrorResponse_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<StravaErrorResponse.Error>() {
    /**
     * The indexes returned by selectName follow this order: "resource" is 0, "field" is 1 and
     * "code" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resource", "field", "code")

    /**
     * One nullable string adapter serves all three fields, since each holds a String or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "resource")

    override fun fromJson(reader: JsonReader): StravaErrorResponse.Error {
        var resource: String? = null
        var field: String? = null
        // A field missing from the input stays null, and a key repeated in it keeps its last
        // value.
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resource = nullableStringAdapter.fromJson(reader)
                1 -> field = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value along with the name keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StravaErrorResponse.Error(
            resource = resource,
            field = field,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value: StravaErrorResponse.Error?) {
        if (value == null) {
            // To write a null entry, wrap this adapter with nullSafe, which writes JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still get their names written here, and the writer's serializeNulls setting
        // decides what appears.
        writer.name("resource")
        nullableStringAdapter.toJson(writer, value.resource)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value.field)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the built text: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StravaErrorResponse.Error").append(')')
    }
}
