/*
 * Converts RoutesResponse to and from a JSON object with a single routes array. Each element is
 * parsed by whatever adapter Moshi supplies for Route. Other keys are skipped, and the routes key
 * must be present and non-null.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import mc.Util

@Suppress("ClassName")
internal class RoutesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoutesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("routes")
    private val listOfRouteAdapter: JsonAdapter<List<Route>> = moshi.adapter(Types.newParameterizedType(List::class.java, Route::class.java), emptySet(), "routes")

    override fun toString(): String {
        return StringBuilder(36).apply { append("GeneratedJsonAdapter(").append("RoutesResponse").append(')') }.toString()
    }

    override fun fromJson(reader: JsonReader): RoutesResponse {
        reader.beginObject()
        var routes: List<Route>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for routes throws immediately. An empty array is accepted
                    // and yields an empty list.
                    routes = listOfRouteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routes", "routes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an input of {} reaches this point with routes unset and fails as a missing
        // property.
        if (routes == null) {
            throw Util.missingProperty("routes", "routes", reader)
        }
        return RoutesResponse(routes!!)
    }

    /**
     * A null response is refused. Use nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value: RoutesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routes")
        listOfRouteAdapter.toJson(writer, value.routes)
        writer.endObject()
    }
}
