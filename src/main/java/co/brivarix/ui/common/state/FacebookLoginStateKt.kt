/*
 * Connects a FacebookLoginState to the Facebook SDK inside composition. FacebookLoginHandler
 * builds an activity-result launcher from the login manager's contract and registers a callback
 * that forwards success, error and cancel to the state. It launches login with the read
 * permissions whenever the state's start flag turns true, and ignores the launcher's own result
 * because outcomes arrive through that callback. The remember functions build a state bound to the
 * composition's coroutine scope, so its suspend work is cancelled with that composition.
 */
@file:JvmName("FacebookLoginStateKt")

package co.brivarix.ui.common.state

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import unnamed.FacebookSignupHandler

@Composable
fun FacebookLoginHandler(
    state: FacebookLoginState
) {
    val loginManager = LoginManager.getInstance()
    // Remembered so the same callback manager survives recomposition; the DisposableEffect is
    // keyed on its identity and would re-register on every new instance.
    val callbackManager = remember { CallbackManagerImpl() }
    val contract = loginManager.createLogInActivityResultContract(callbackManager)
    val launcher = rememberLauncherForActivityResult(
        contract = contract,
        onResult = ::ignoreLoginResult
    )

    // Keyed on the callback manager and the state, so the callback is re-registered when the state
    // is rebuilt and unregistered when the handler leaves composition.
    DisposableEffect(callbackManager, state) {
        registerFacebookCallback(loginManager, callbackManager, state, this)
    }

    // Clearing the flag before launching restarts this effect with false, where it does nothing,
    // so one startLogin yields one launch.
    LaunchedEffect(state.shouldStartLogin) {
        if (state.shouldStartLogin) {
            state.onLoginStarted()
            launcher.launch(FacebookSignupHandler.READ_PERMISSIONS)
        }
    }
}

// The outcome is delivered through the callback registered with the login manager.
private fun ignoreLoginResult(result: CallbackManager.ActivityResultParameters) {

}

@Composable
fun rememberFacebookLoginState(facebookSignIn: FacebookSignupHandler): FacebookLoginState {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the handler, so a different handler object yields a new state with fresh uiState.
    return remember(facebookSignIn) {
        FacebookLoginState(
            coroutineScope = coroutineScope,
            onLoginResult = facebookSignIn::processLoginResult
        )
    }
}

@Composable
fun rememberFacebookReauthState(
    onLoginResult: suspend (result: LoginResult) -> Unit
): FacebookLoginState {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the lambda's identity, so the state and its uiState are rebuilt whenever a
    // different lambda instance is passed.
    return remember(onLoginResult) {
        FacebookLoginState(
            coroutineScope = coroutineScope,
            onLoginResult = onLoginResult
        )
    }
}

private fun registerFacebookCallback(
    loginManager: LoginManager,
    callbackManager: CallbackManager,
    state: FacebookLoginState,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val callback = object : FacebookCallback<LoginResult> {
        // Cancellation is reported as an error, so the UI sees it through error and clears it with
        // acknowledgeError like any failure.
        override fun onCancel() {
            state.onError(FacebookLoginCancelledException())
        }

        override fun onError(error: FacebookException) {
            state.onError(error)
        }

        override fun onSuccess(result: LoginResult) {
            state.onResult(result)
        }
    }

    loginManager.registerCallback(callbackManager, callback)
    // Unregistering on dispose stops a replaced or departed state from receiving later results.
    return scope.onDispose {
        loginManager.unregisterCallback(callbackManager)
    }
}
