/*
 * Converts nested maps, lists and values into JSON elements and prints them as compact text.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Writes a record map (ResultValue.toMap, RouteSerializer.toMap) as JSON text, the form
 * RideSessionStore parses back: maps as objects, lists as arrays, numbers, booleans and strings as
 * they are, anything else as its text.
 */
object JsonEncoder {
    /** Null for no map (a route the record can't hold). */
    @JvmStatic
    fun encode(map: Map<*, *>?): String? = map?.let { Json.encodeToString(JsonElement.serializer(), toJson(it)) }

    /**
     * Map keys become their text, e.g. key 1 gives "1", and keys with the same text keep the last
     * value. Numbers stay numeric, e.g. 2.5 prints as 2.5. Any other object, an enum included, is
     * written as its toString text in a string.
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
