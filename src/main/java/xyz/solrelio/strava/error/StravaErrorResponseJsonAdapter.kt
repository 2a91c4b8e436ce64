/*
 * Converts a Strava error response to and from a JSON object with Moshi. Reading matches each key
 * against a fixed options table and hands "message" to a nullable string adapter and "errors" to a
 * list adapter, both obtained from the same Moshi instance. Unrecognised keys are discarded.
 */
package xyz.solrelio.strava.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StravaErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StravaErrorResponse>() {
    /**
     * The order here sets the indexes that fromJson branches on: "message" is 0 and "errors" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val nullableListOfErrorAdapter: JsonAdapter<List<StravaErrorResponse.Error>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StravaErrorResponse.Error::class.java), emptySet(),
        "errors")

    override fun fromJson(reader: JsonReader): StravaErrorResponse {
        // Both fields start null, so a key missing from the input stays null, and a repeated key
        // keeps its last value.
        var message: String? = null
        var errors: List<StravaErrorResponse.Error>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> errors = nullableListOfErrorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, or the next selectName would read it as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StravaErrorResponse(
            message = message,
            errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, value: StravaErrorResponse?) {
        if (value == null) {
            // A null response can only be written through a nullSafe wrapper, which writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, and whether a null value then appears depends on the
        // writer's serializeNulls setting.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the built text: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StravaErrorResponse").append(')')
    }
}
