/*
 * Drives ErrorReporter with a real FirebaseAuth user stream and a real database. After
 * startListening, the signed-in user's entry under userRoutesBackend is written into
 * RouteSyncSettings as route_backend and turns route upload on. On sign-out, that user's entry is
 * no longer followed. Dispatchers.Unconfined runs collectors on the calling thread, so each
 * assertion sees the effect of the write just before it.
 */
package unnamed

import android.app.Application
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** ErrorReporter.startListening: the signed-in user's userRoutesBackend flag becomes the stored route_backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteBackendResolverTest {
    @Test
    fun signedInUsersFlagIsStored() {
        // Signing out first makes the stream start with no user, so nothing is stored until the
        // account below is created.
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        val flags = FirebaseDatabase.getInstance().getReference("userRoutesBackend")
        val settings = RouteSyncSettings(RuntimeEnvironment.getApplication())
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val resolver = ErrorReporter(AuthSession(auth).userStream, settings, RealtimeDatabaseSource(FirebaseDatabase.getInstance()), scope)
        resolver.startListening()

        val uid = auth.createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "secret1").result.user.uid
        // The user exists but no flag has been written yet, so route_backend is still unset.
        assertNull(settings.preferences.getString("route_backend", null))
        flags.child(uid).setValue("FIRESTORE")
        assertEquals(DatabaseType.FIRESTORE, settings.routeBackend)
        assertEquals(true, resolver.routeUploadEnabled.value)

        // Signed out: the old user's flag is no longer followed.
        auth.signOut()
        flags.child(uid).setValue("RTDB")
        // The stored value stays "FIRESTORE" and the user id is cleared, which shows the listener
        // went away with the user.
        assertEquals("FIRESTORE", settings.preferences.getString("route_backend", null))
        assertNull(resolver.state.value.userId)
        // Cancelling the scope stops the collectors that startListening launched.
        scope.cancel()
    }
}
