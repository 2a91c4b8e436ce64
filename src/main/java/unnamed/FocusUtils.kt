@file:JvmName("FocusUtils")

package unnamed

import android.content.SharedPreferences

/** A flag kept under key; default when nothing is stored. */
fun booleanPreference(prefs: SharedPreferences, key: String, default: Boolean): PreferenceValue<Boolean> =
    PreferenceValue(prefs, key, { it.getBoolean(key, default) }, { editor, value -> editor.putBoolean(key, value) })

/**
 * A value kept as the text encode gives; decode reads it back. Nothing stored, or a text that
 * decode maps to null, reads back as default.
 */
fun <T : Any> preference(
    prefs: SharedPreferences,
    key: String,
    default: T,
    encode: (T) -> String,
    decode: (String) -> T?
): PreferenceValue<T> = PreferenceValue(
    prefs, key,
    { it.getString(key, null)?.let(decode) ?: default },
    { editor, value -> editor.putString(key, encode(value)) }
)

/** An enum kept by the text encode gives (its name, mostly). */
fun <T : Any> enumPreference(prefs: SharedPreferences, key: String, default: T, encode: (T) -> String, decode: (String) -> T?): PreferenceValue<T> =
    preference(prefs, key, default, encode, decode)

/** A value kept through its own encoder and decoder. */
fun <T : Any> mappedPreference(prefs: SharedPreferences, key: String, default: T, encode: (T) -> String, decode: (String) -> T?): PreferenceValue<T> =
    preference(prefs, key, default, encode, decode)
