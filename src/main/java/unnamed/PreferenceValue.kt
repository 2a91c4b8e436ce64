package unnamed

import android.content.SharedPreferences
import io.reactivex.Observable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A setting kept in SharedPreferences under key, read with get() or value, written with set(), and
 * watched through flow, which follows every write to the key. T may be nullable: a setting with no
 * default reads null while nothing is stored.
 */
class PreferenceValue<T>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val getter: (SharedPreferences) -> T,
    private val setter: (SharedPreferences.Editor, T) -> Unit
) {
    private val mutableState = MutableStateFlow(getter(sharedPreferences))

    // SharedPreferences keeps listeners weakly, so this one is held here.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) mutableState.value = value
    }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    @JvmField
    val flow: StateFlow<T> = mutableState

    /** The same state as [flow], under the name most callers read. */
    @JvmField
    val state: StateFlow<T> = mutableState

    var value: T
        get() = getter(sharedPreferences)
        set(value) {
            val editor = sharedPreferences.edit()
            setter(editor, value)
            editor.apply()
            mutableState.value = value
        }

    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }

    /** Whether a value is stored under the key (a default is not). */
    fun isSet(): Boolean = sharedPreferences.contains(key)

    /** [isSet] now, then again after each write to the key. */
    val isSetFlow: Flow<Boolean>
        get() = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == key) trySend(isSet())
            }
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            trySend(isSet())
            awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }

    /** Removes the stored value, so that reads give the default again. */
    fun clear() {
        sharedPreferences.edit().remove(key).apply()
        mutableState.value = value
    }

    /** The current value at once, then each new value stored under the key; null values are left out. */
    fun observe(): Observable<T & Any> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) value?.let { emitter.onNext(it) }
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        value?.let { emitter.onNext(it) }
    }

    fun asObservable(): Observable<T & Any> = observe()
}
