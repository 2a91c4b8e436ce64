/*
 * Converts the auth reply between JSON and StravaAuthResponse through Moshi, using four keys. Each
 * token field is read with a shared string adapter, the expiry with a long adapter, and the nested
 * athlete object with an Athlete adapter taken from the same Moshi instance. fromJson gathers the
 * values in any key order, throws on an explicit null, and only after the closing brace throws for
 * any key that is missing. toJson is the reverse and always emits the four keys in the order
 * listed in options.
 */
package xyz.solrelio.strava.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import xyz.solrelio.strava.Athlete

internal class StravaAuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StravaAuthResponse>() {
    /**
     * The position of each name is the number returned by selectName, so "athlete" at index 3 must
     * match the branch labelled 3 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "refresh_token", "expires_at", "athlete")

    private val stringAdapter: JsonAdapter<String>
            = moshi.adapter(String::class.java, emptySet(), "access_token")

    private val longAdapter: JsonAdapter<Long>
            = moshi.adapter(Long::class.java, emptySet(), "expires_at")

    /**
     * Parsing of the nested object is handed to this adapter, so whatever Athlete's adapter
     * accepts or rejects decides what this reply can hold.
     */
    private val athleteAdapter: JsonAdapter<Athlete>
            = moshi.adapter(Athlete::class.java, emptySet(), "athlete")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"StravaAuthResponse"})"
    }

    override fun fromJson(reader: JsonReader): StravaAuthResponse {
        var access_token: String? = null
        var refresh_token: String? = null
        var expires_at: Long? = null
        var athlete: Athlete? = null

        reader.beginObject()

        // Keys may arrive in any order; each iteration consumes exactly one name and its value
        // before hasNext is checked again.
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key such as "token_type" falls here; skipValue also skips
                    // nested objects or arrays, so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    access_token = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "access_token",
                            "access_token",
                            reader
                        )
                }

                1 -> {
                    refresh_token = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "refresh_token",
                            "refresh_token",
                            reader
                        )
                }

                2 -> {
                    expires_at = longAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "expires_at",
                            "expires_at",
                            reader
                        )
                }

                3 -> {
                    // If the athlete value is an object, its whole subtree is consumed here; a
                    // literal null throws instead of leaving the field unset.
                    athlete = athleteAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "athlete",
                            "athlete",
                            reader
                        )
                }
            }
        }

        reader.endObject()

        // The null checks run in parameter order, so input lacking both refresh_token and athlete
        // reports refresh_token first.
        return StravaAuthResponse(
                access_token = access_token ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "access_token",
                    "access_token",
                    reader
                ),
                refresh_token = refresh_token ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "refresh_token",
                        "refresh_token",
                        reader
                    ),
                expires_at = expires_at ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "expires_at",
                        "expires_at",
                        reader
                    ),
                athlete = athlete ?: throw com.squareup.moshi.internal.Util.missingProperty(
                        "athlete",
                        "athlete",
                        reader
                    )
            )
    }

    override fun toJson(writer: JsonWriter, value_: StravaAuthResponse?) {
        // Writing a null reply is refused outright rather than emitting a JSON null.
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

        // The athlete is written last, as a nested object, by the same adapter that reads it.
        writer.name("athlete")
        athleteAdapter.toJson(writer, value_.athlete)

        writer.endObject()
    }
}
