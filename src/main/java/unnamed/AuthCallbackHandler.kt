package unnamed

class AuthCallbackHandler (
        val authService: ValueDeliverer,
        val repository: ScanFlowContext,
        val callback: AuthResultListener
) {

    var authState: AbstractJob? = null
    val loading = JobFactory2.stateFlowOf(false)
    val scope = CoroutineScopeFactory.create(IoDispatcher2.dispatcher)

    init {
        // Later updates from authService are forwarded to the callback for the lifetime of this
        // handler.
        authService.onUpdate = this::onAuthDetailsUpdated
        CoroutineLauncher.start(scope, null, AuthFlowLambda(this, null, 0))
    }

    private fun onAuthDetailsUpdated(response: KomootAuthApiResponse) {
        callback.onAuthResult(response)
    }

    suspend fun completeAuthFlow(params: (String) -> String?) {
        val code = params("code")
        if (code == null) {
            val error = params("error")
            // Only "access_denied" maps to the dedicated exception; any other or missing error
            // value becomes AuthFailedException carrying that value.
            throw if (error == "access_denied")
                AuthAccessDeniedException
            else
                AuthFailedException(error)
        }

        // The code exchange runs on the IO dispatcher; the result is delivered to the same
        // listener used for pushed updates.
        val authResult = Coroutines.switchContext(IoDispatcher2.dispatcher) {
            authService.onAuthCodeReceived(code)
        } as KomootAuthApiResponse
        callback.onAuthResult(authResult)
    }

    companion object {
        @JvmField
        val ALLOWED_TYPES: Set<String> = setOf("profile", "tour-upload")
    }
}
