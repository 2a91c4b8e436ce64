/*
 * Converts AuthDetails to and from JSON. fromJson collects the three fields into nullable locals
 * while reading keys, then requires all of them when building the object. toJson writes the same
 * three keys back in a fixed order.
 */
package xyz.solrelio.strava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthDetails>() {

  /**
   * Indices 0, 1 and 2 here match the branches in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken", "accessToken", "accessTokenExpiry")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refreshToken")

  /**
   * Reads the expiry as a JSON number; a value that is not a number makes this adapter fail.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "accessTokenExpiry")

  override fun toString(): String = kotlin.text.StringBuilder(33).append("GeneratedJsonAdapter(AuthDetails)").
      toString()

  override fun fromJson(reader: JsonReader): AuthDetails {
    var refreshToken: String? = null
    var accessToken: String? = null
    // Boxed so that null can mean the key was not seen, since 0 is a valid expiry.
    var accessTokenExpiry: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped along with their values.
          reader.skipValue()
        }
        0 -> refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        1 -> accessToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accessToken", "accessToken", reader)
        // An explicit null in any of the three fields throws immediately rather than being treated
        // as missing.
        2 -> accessTokenExpiry = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accessTokenExpiry", "accessTokenExpiry", reader)
      }
    }
    reader.endObject()
    // Every field is required: the first one absent, checked in this order, raises
    // missingProperty.
    return AuthDetails(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        accessTokenExpiry = accessTokenExpiry ?: throw Util.missingProperty("accessTokenExpiry",
            "accessTokenExpiry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthDetails?) {
    // Nulls are refused, so nullable values must go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("accessTokenExpiry")
    // The expiry is written as a number, the same form that fromJson reads back.
    longAdapter.toJson(writer, value_.accessTokenExpiry)
    writer.endObject()
  }
}
