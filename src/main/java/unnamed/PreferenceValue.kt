package unnamed

import android.content.SharedPreferences
import co.brivarix.util.sharedpreferences.PreferenceSetting
import co.brivarix.util.sharedpreferences.SharedPreferenceSetting
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A setting kept in SharedPreferences under key (through SharedPreferenceSetting), read with get()
 * or value, written with set(), and watched through flow, which follows every write to the key.
 */
class PreferenceValue<T : Any>(
    sharedPreferences: SharedPreferences,
    private val key: String,
    getter: (SharedPreferences) -> T,
    setter: (SharedPreferences.Editor, T) -> Unit
) : PreferenceSetting<T> {
    private val setting = SharedPreferenceSetting(sharedPreferences, key, getter, setter)
    private val state = MutableStateFlow(setting.value)

    // SharedPreferences keeps listeners weakly, so this one is held here.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) state.value = setting.value
    }

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    @JvmField
    val flow: StateFlow<T> = state

    override var value: T
        get() = setting.value
        set(value) {
            setting.value = value
            state.value = value
        }

    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }

    override fun observe(): Observable<T> = setting.observe()

    fun asObservable(): Observable<T> = observe()
}
