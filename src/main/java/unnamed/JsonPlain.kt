/*
 * Turns a parsed JSON object into nested plain maps, lists and scalars by recursing through its
 * objects and arrays.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** This JSON object as plain values (maps, lists, strings, numbers, booleans, null), as JsonEncoder takes them. */
fun JsonObject.toPlainMap(): Map<String, Any?> = mapValues { (_, value) -> value.toPlainValue() }

/**
 * Quoted values stay strings; other primitives try Boolean, then Long, then Double, so 3 gives
 * Long 3, 3.5 gives Double 3.5 and true gives Boolean true.
 */
private fun JsonElement.toPlainValue(): Any? = when (this) {
    is JsonNull -> null
    is JsonObject -> toPlainMap()
    is JsonArray -> map { it.toPlainValue() }
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
}
