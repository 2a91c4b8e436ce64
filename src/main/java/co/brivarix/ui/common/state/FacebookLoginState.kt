/*
 * Holds the Compose-observable state of one Facebook login flow. A caller sets a start flag with
 * startLogin, the handler clears it through onLoginStarted as it launches login, and SDK outcomes
 * come back through onError or onResult. onResult runs the supplied suspend handler in the given
 * scope and records completion or the thrown error in uiState, which startLogin and
 * acknowledgeError reset to its defaults.
 */
package co.brivarix.ui.common.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.facebook.login.LoginResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FacebookLoginState internal constructor(
    private val coroutineScope: CoroutineScope,
    private val onLoginResult: suspend (result: LoginResult) -> Unit,
) {

    /**
     * The handler's LaunchedEffect is keyed on this flag; onLoginStarted resets it so a later
     * startLogin changes it again and triggers another launch.
     */
    private var _shouldStartLogin by mutableStateOf(false)
    internal val shouldStartLogin: Boolean
        get() = _shouldStartLogin

    private var _uiState: FacebookLoginUiState by mutableStateOf(FacebookLoginUiState())
    val uiState: FacebookLoginUiState
        get() = _uiState

    val error: Throwable? get() = _uiState.error

    val isComplete: Boolean get() = _uiState.isComplete

    fun startLogin() {
        _shouldStartLogin = true
        // Clears any earlier error or completion so the UI reflects only the new attempt.
        _uiState = FacebookLoginUiState()
    }

    fun acknowledgeError() {
        _uiState = FacebookLoginUiState()
    }


    internal fun onLoginStarted() {
        _shouldStartLogin = false
    }

    internal fun onError(error: Throwable) {
        _uiState = FacebookLoginUiState(error = error)
    }

    internal fun onResult(result: LoginResult) {
        coroutineScope.launch {
            try {
                onLoginResult(result)
                // Marked complete only after the handler returns without throwing.
                _uiState = FacebookLoginUiState(isComplete = true)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not recorded as a login error.
                throw e
            } catch (e: Throwable) {
                _uiState = FacebookLoginUiState(error = e)
            }
        }
    }

}
