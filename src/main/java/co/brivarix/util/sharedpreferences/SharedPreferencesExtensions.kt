/*
 * Builds typed PreferenceSetting objects over SharedPreferences. Each one pairs a getter for one
 * key with a setter that writes through the editor handed to it. The optional variants store
 * absence by removing the key and detect it with contains(), so a missing key yields the given
 * default.
 */
package co.brivarix.util.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit
import co.brivarix.optional.Optional

fun SharedPreferences.sharedBoolean(
    key: String,
    defaultValue: Boolean = false
): PreferenceSetting<Boolean> = SharedPreferenceSetting(
    sharedPreferences = this,
    key = key,
    getter = { it.getBoolean(key, defaultValue) },
    setter = { editor, it -> editor.putBoolean(key, it) }
)

/**
 * If the decoder cannot map a stored string it returns null, and the read falls back to
 * defaultValue. When the key is absent, the decoder is given defaultValue.name.
 */
fun <T : Enum<T>> SharedPreferences.sharedEnum(
    key: String,
    defaultValue: T,
    encoder: (T) -> String,
    decoder: (String) -> T?
): PreferenceSetting<T> = SharedPreferenceSetting(
    sharedPreferences = this,
    key = key,
    getter = {
        val storedString = it.getString(key, defaultValue.name) ?: defaultValue.name
        decoder(storedString) ?: defaultValue
    },
    setter = { editor, value ->
        edit {
            putString(key, encoder(value))
        }
    })

/**
 * contains() is checked first because getLong needs a primitive default, so the 0 passed there is
 * never returned. For example, with the key absent and defaultValue null the result is an empty
 * Optional, while a stored 0 gives Optional of 0.
 */
fun SharedPreferences.optionalLongPref(
    key: String,
    defaultValue: Long? = null
): PreferenceSetting<Optional<Long>> = SharedPreferenceSetting(
    sharedPreferences = this,
    key = key,
    getter = { Optional(if (it.contains(key)) it.getLong(key, 0) else defaultValue) },
    setter = { editor, it ->
        if (it.isPresent()) editor.putLong(key, it.value ?: 0)
        else editor.remove(key)
    }
)

fun SharedPreferences.optionalIntPref(
    key: String,
    defaultValue: Int? = null
): PreferenceSetting<Optional<Int>> = SharedPreferenceSetting(
    sharedPreferences = this,
    key = key,
    getter = { Optional(if (it.contains(key)) it.getInt(key, 0) else defaultValue) },
    setter = { editor, it ->
        if (it.isPresent()) editor.putInt(key, it.value ?: 0)
        else editor.remove(key)
    }
)

/**
 * An empty Optional removes the key, so the next read falls back to defaultValue.
 */
fun SharedPreferences.optionalStringPref(
    key: String,
    defaultValue: String? = null
): PreferenceSetting<Optional<String>> = SharedPreferenceSetting(
    sharedPreferences = this,
    key = key,
    getter = { Optional(if (it.contains(key)) it.getString(key, defaultValue) else defaultValue) },
    setter = { editor, it ->
        if (it.isPresent()) editor.putString(key, it.value)
        else editor.remove(key)
    }
)

/**
 * The elvis fallback replaces a null from getString, so reads never return null.
 */
fun SharedPreferences.stringPref(key: String, defaultValue: String): PreferenceSetting<String> =
    SharedPreferenceSetting(this, key,
        { it.getString(key, defaultValue) ?: defaultValue },
        { editor, value -> editor.putString(key, value) }
    )
