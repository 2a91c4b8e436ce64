package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide loading indicator that a screen raises while it works (PlusSignUpViewModel clears
 * one left on by an earlier screen).
 */
class ProgressReporter {
    private val loading = MutableStateFlow(false)

    /** True while a screen shows the loading indicator. */
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }
}
