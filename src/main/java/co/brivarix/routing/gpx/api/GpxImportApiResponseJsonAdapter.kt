/*
 * Converts GpxImportApiResponse to and from JSON with Moshi. fromJson fills one local per known
 * key and builds the object only after the loop ends. toJson passes every field to its adapter
 * under its JSON key, in the same fixed order. All string fields share one adapter, while
 * error_code and route each use their own.
 */
package co.brivarix.routing.gpx.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GpxImportApiResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GpxImportApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gpx_upload_id",
      "error_code", "error_messages", "route", "gpxTrack", "gpxRoute", "gpxWaypoints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "gpx_upload_id")
  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as
   * null rather than as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "error_code")
  private val gpxRouteAdapter: JsonAdapter<GpxImportApiResponse.GpxRoute?> =
      moshi.adapter(GpxImportApiResponse.GpxRoute::class.java, emptySet(), "route")

  public override fun toString(): String =
      buildString(42) {
        append("GeneratedJsonAdapter(").append("GpxImportApiResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GpxImportApiResponse {
    // Every local starts null, so a key absent from the input leaves that property null. All seven
    // properties are nullable, so nothing is rejected for being missing, and a repeated key keeps
    // its last value.
    var uploadId: String? = null
    var errorCode: Int? = null
    var errorMessages: String? = null
    var route: GpxImportApiResponse.GpxRoute? = null
    var gpxTrack: String? = null
    var gpxRoute: String? = null
    var gpxWaypoints: String? = null
    reader.b()
    while (reader.k()) {
      // Cases 0 to 6 follow the order of keys in options, so adding or reordering a key means
      // changing both lists together.
      when (reader.J(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.R()
          reader.T()
        }
        0 -> {
          uploadId = stringAdapter.fromJson(reader)
        }
        1 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          errorMessages = stringAdapter.fromJson(reader)
        }
        3 -> {
          route = gpxRouteAdapter.fromJson(reader)
        }
        4 -> {
          gpxTrack = stringAdapter.fromJson(reader)
        }
        5 -> {
          gpxRoute = stringAdapter.fromJson(reader)
        }
        6 -> {
          gpxWaypoints = stringAdapter.fromJson(reader)
        }
      }
    }
    reader.f()
    // The object is built once, after the whole input has been read, so the order of keys in the
    // input does not matter.
    return GpxImportApiResponse(
        gpx_upload_id = uploadId,
        error_code = errorCode,
        error_messages = errorMessages,
        route = route,
        gpxTrack = gpxTrack,
        gpxRoute = gpxRoute,
        gpxWaypoints = gpxWaypoints
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GpxImportApiResponse?) {
    // A null response is refused outright instead of being written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("gpx_upload_id")
    // The upload id, the error text and the three GPX strings all go through the same string
    // adapter.
    stringAdapter.toJson(writer, value_.gpx_upload_id)
    writer.r("error_code")
    nullableIntAdapter.toJson(writer, value_.error_code)
    writer.r("error_messages")
    stringAdapter.toJson(writer, value_.error_messages)
    writer.r("route")
    gpxRouteAdapter.toJson(writer, value_.route)
    writer.r("gpxTrack")
    stringAdapter.toJson(writer, value_.gpxTrack)
    writer.r("gpxRoute")
    stringAdapter.toJson(writer, value_.gpxRoute)
    writer.r("gpxWaypoints")
    stringAdapter.toJson(writer, value_.gpxWaypoints)
    writer.g()
  }
}
