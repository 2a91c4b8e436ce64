/*
 * Reads and writes the token-refresh reply as a JSON object through Moshi. fromJson walks the
 * object's keys once and matches each one against options by index. It keeps each value in a
 * nullable local and checks, only after endObject, that all three keys were seen before building
 * the response. toJson writes the same three keys in a fixed order. One string adapter serves both
 * token fields, and a long adapter handles the expiry.
 */
package xyz.solrelio.strava.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StravaAuthRefreshTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StravaAuthRefreshTokenResponse>() {
    /**
     * Must stay in step with the when branches in fromJson: index 0 is access_token, 1 is
     * refresh_token and 2 is expires_at, so reordering one side alone swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "refresh_token", "expires_at")

    private val stringAdapter: JsonAdapter<String>
            = moshi.adapter(String::class.java, emptySet(), "access_token")

    private val longAdapter: JsonAdapter<Long>
            = moshi.adapter(Long::class.java, emptySet(), "expires_at")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"StravaAuthRefreshTokenResponse"})"
    }

    override fun fromJson(reader: JsonReader): StravaAuthRefreshTokenResponse {
        // The locals start null so that a key absent from the input can be told apart from one
        // that was read.
        var access_token: String? = null
        var refresh_token: String? = null
        var expires_at: Long? = null

        reader.beginObject()

        while(reader.hasNext()) {
            // A duplicate key is not an error: its branch just overwrites the local, so the last
            // value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for any key not in options, and skipping both the name
                    // and the value lets unknown fields pass without breaking the loop.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws at once instead of being stored, because the
                    // response field cannot be null.
                    access_token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "access_token",
                            "access_token",
                            reader
                        )
                }

                1 -> {
                    refresh_token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refresh_token",
                            "refresh_token",
                            reader
                        )
                }

                2 -> {
                    expires_at = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expires_at",
                            "expires_at",
                            reader
                        )
                }
            }
        }

        reader.endObject()

        // Any key that never appeared throws here; for example,
        // {"access_token":"a","expires_at":5} fails on refresh_token.
        return StravaAuthRefreshTokenResponse(
            access_token = access_token ?: throw Util.missingProperty(
                "access_token",
                "access_token",
                reader
            ),
            refresh_token = refresh_token ?: throw Util.missingProperty(
                "refresh_token",
                "refresh_token",
                reader
            ),
            expires_at = expires_at ?: throw Util.missingProperty(
                "expires_at",
                "expires_at",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: StravaAuthRefreshTokenResponse?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.access_token)

        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refresh_token)

        writer.name("expires_at")
        longAdapter.toJson(writer, value_.expires_at)

        writer.endObject()
    }
}
