/*
 * Links an auth client to the stored user and a result listener. Init registers the listener for
 * client updates and starts an IO-scope collection that keeps the client's user in step with the
 * repository output. completeAuthFlow reads the redirect parameters, throws when no code is
 * present, exchanges the code on the IO dispatcher and forwards the response to the same listener.
 */
package unnamed

import co.brivarix.komoot.user.KomootUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthCallbackHandler (
        val authService: KomootAuthClient,
        val repository: StateHolder4,
        val callback: AuthResultListener
) {

    /**
     * Holds the job of the user-sync collection started in init.
     */
    var authState: Job? = null
    val loading = MutableStateFlow(false)
    val scope = CoroutineScope(Dispatchers.IO)

    init {
        authService.onUpdate = this::onAuthDetailsUpdated
        // The auth service follows the stored Komoot user, whose refresh token it refreshes with.
        authState = scope.launch { repository.output.collect { authService.user = it as? KomootUser } }
    }

    private fun onAuthDetailsUpdated(response: KomootAuthApiResponse) {
        callback.onAuthResult(response)
    }

    suspend fun completeAuthFlow(params: (String) -> String?) {
        val code = params("code")
        if (code == null) {
            val error = params("error")
            // Without a code, an "access_denied" error maps to AuthAccessDeniedException; any
            // other error value, null included, goes into AuthFailedException.
            throw if (error == "access_denied")
                AuthAccessDeniedException
            else
                AuthFailedException(error)
        }

        val authResult = withContext(Dispatchers.IO) {
            // The exchange runs on the IO dispatcher, and its result is cast to the response type
            // before being delivered.
            authService.onAuthCodeReceived(code)
        } as KomootAuthApiResponse
        callback.onAuthResult(authResult)
    }

    companion object {
        @JvmField
        val ALLOWED_TYPES: Set<String> = setOf("profile", "tour-upload")
    }
}
