/*
 * Converts a routing error body between JSON and RoutingErrorResponse using Moshi. It reads and
 * writes an integer "error_code" and a string "error_messages". fromJson walks the object and
 * matches each name against a precomputed options table. It skips unknown keys and throws if
 * either field is null or absent. toJson writes both fields in a fixed order and refuses a null
 * value.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RoutingErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoutingErrorResponse>() {
    /**
     * The index of each name here is what selectName returns in fromJson: 0 is error_code and 1 is
     * error_messages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code",
            "error_messages")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "error_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "error_messages")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RoutingErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RoutingErrorResponse {
        var error_code: Int? = null
        var error_messages: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once instead of leaving the field unset. A repeated key
                // overwrites the value read earlier, so the last one wins.
                0 -> error_code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error_code", "error_code", reader)
                1 -> error_messages = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error_messages", "error_messages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the next hasNext call
                    // lands on the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required, and a missing one throws only after the whole object has been
        // consumed.
        return RoutingErrorResponse(
                error_code = error_code ?: throw Util.missingProperty("error_code", "error_code", reader),
                error_messages = error_messages ?: throw Util.missingProperty("error_messages", "error_messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoutingErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        intAdapter.toJson(writer, value_.error_code)
        writer.name("error_messages")
        stringAdapter.toJson(writer, value_.error_messages)
        writer.endObject()
    }
}
