package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AuthStateObserver(private val authSource: FirebaseAuth) {
    /**
     * The listener stays registered until the scope closes, then it is removed.
     */
    suspend operator fun invoke(scope: ProducerScope<FirebaseUser?>) = FirebaseAuth.AuthStateListener { scope.trySend(it.currentUser) }.let { listener ->
        authSource.addAuthStateListener(listener)
        scope.awaitClose { authSource.removeAuthStateListener(listener) }
    }
}
