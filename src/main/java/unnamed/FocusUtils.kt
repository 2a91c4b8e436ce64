/*
 * Binds SharedPreferences keys to PreferenceValue objects through a reader and a writer. The
 * nullable int and long variants use contains to tell a stored value from none, and they remove
 * the key when null is written. Writing null through the nullable string variant's putString also
 * removes the key, as SharedPreferences.Editor defines. The converter, enum and mapped variants
 * all go through preference, which reads default when the key is absent or decode rejects the
 * text.
 */
@file:JvmName("FocusUtils")

package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/** A flag kept under key; default when nothing is stored. */
fun booleanPreference(prefs: SharedPreferences, key: String, default: Boolean): PreferenceValue<Boolean> =
    PreferenceValue(prefs, key, { it.getBoolean(key, default) }, { editor, value -> editor.putBoolean(key, value) })

/** A text kept under key; null while nothing is stored. */
fun stringPreference(prefs: SharedPreferences, key: String): PreferenceValue<String?> =
    PreferenceValue(prefs, key, { it.getString(key, null) }, { editor, value -> editor.putString(key, value) })

/** A text kept under key; default when nothing is stored. */
fun stringPreference(prefs: SharedPreferences, key: String, default: String): PreferenceValue<String> =
    PreferenceValue(prefs, key, { it.getString(key, null) ?: default }, { editor, value -> editor.putString(key, value) })

/** A whole number kept under key; null while nothing is stored. */
fun intPreference(prefs: SharedPreferences, key: String): PreferenceValue<Int?> = PreferenceValue(
    prefs, key,
    { if (it.contains(key)) it.getInt(key, 0) else null },
    { editor, value -> if (value == null) editor.remove(key) else editor.putInt(key, value) }
)

/** A long (a timestamp, a day number) kept under key; null while nothing is stored. */
fun longPreference(prefs: SharedPreferences, key: String): PreferenceValue<Long?> = PreferenceValue(
    prefs, key,
    { if (it.contains(key)) it.getLong(key, 0L) else null },
    { editor, value -> if (value == null) editor.remove(key) else editor.putLong(key, value) }
)

/** A value kept through a converter (to text) and a parser (back). */
fun <T : Any> converterPreference(prefs: SharedPreferences, key: String, default: T, encode: (T) -> String, decode: (String) -> T?): PreferenceValue<T> =
    preference(prefs, key, default, encode, decode)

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

/**
 * While collected: null first (nothing has changed yet, so a combine over it can start), then the
 * key of each later write to prefs.
 */
fun preferenceChanges(prefs: SharedPreferences): Flow<String?> = callbackFlow<String?> {
    // SharedPreferences keeps listeners weakly; this one lives as long as the collection.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> trySend(key) }
    // The listener runs on the main thread and uses trySend, which never suspends, so a key that
    // arrives while the flow's buffer is full is not delivered. On newer Android a clear() can
    // also report a null key.
    prefs.registerOnSharedPreferenceChangeListener(listener)
    // awaitClose keeps the producer open until the collector stops, then unregisters the listener.
    // A callbackFlow block that returns without it fails with IllegalStateException.
    awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}.onStart { emit(null) }
