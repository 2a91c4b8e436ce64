package unnamed

class AuthStateObserver(private val authSource: AuthSession) {
    /**
     * The listener stays registered until the scope closes, then the monitor runs.
     */
    suspend operator fun invoke(scope: PendingRequest) = scope.awaitClose(AuthStateListener(scope).let { listener ->
        authSource.a.addAuthStateListener(listener)
        AuthStateMonitor(0, authSource, listener)
    })
}
