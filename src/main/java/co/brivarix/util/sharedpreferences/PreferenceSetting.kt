/*
 * Wraps one SharedPreferences key as a typed setting, with reads and writes going through
 * caller-supplied lambdas. observe turns the store's change listener into an Rx stream filtered to
 * that key. Each subscription registers its own listener and removes it on dispose, so several
 * observers can watch the same setting independently.
 */
package co.brivarix.util.sharedpreferences

import android.content.SharedPreferences
import io.reactivex.Observable

/** One stored setting: read and written through value, watched through observe(). */
interface PreferenceSetting<T : Any> {
    var value: T

    /** The current value at once, then each new value stored under the setting's key. */
    fun observe(): Observable<T>
}

/**
 * A setting kept in SharedPreferences under key: getter reads it, setter writes it into the
 * editor (applied after the setter returns).
 */
class SharedPreferenceSetting<T : Any>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val getter: (SharedPreferences) -> T,
    private val setter: (SharedPreferences.Editor, T) -> Unit
) : PreferenceSetting<T> {

    /**
     * Nothing is cached: each read calls getter, so value also reflects writes made elsewhere.
     */
    override var value: T
        get() = getter(sharedPreferences)
        set(value) {
            val editor = sharedPreferences.edit()
            setter(editor, value)
            // apply updates the in-memory store at once and writes to disk in the background, so a
            // read straight after sees the new value.
            editor.apply()
        }

    override fun observe(): Observable<T> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) emitter.onNext(value)
        }
        // The store keeps listeners weakly; the cancellable below holds this one, keeping it alive
        // for as long as the subscription lasts.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        // The listener is registered before the first emit, so a change made between the read and
        // the registration is still delivered.
        emitter.onNext(value)
    }
}
