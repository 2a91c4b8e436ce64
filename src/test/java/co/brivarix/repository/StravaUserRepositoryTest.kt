/*
 * Runs StravaUserRepository against the Firebase database under Robolectric. A newly created
 * user's repository saves a StravaAuthResponse together with its granted scopes, and the stored
 * StravaUser is then read back both through stravaUserObservable and through the stravaUser
 * property. The io scheduler is swapped for trampoline before each test and reset afterwards, so
 * the save and the read run in order on the test thread.
 */
package co.brivarix.repository

import co.brivarix.model.user.AuthorizedUser
import co.brivarix.repository.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.After
import org.junit.Before
import org.junit.Test
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.solrelio.strava.Athlete
import xyz.solrelio.strava.auth.StravaAuthResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StravaUserRepositoryTest {
    // The repository subscribes on the io scheduler; run it on the test thread so the reads follow the writes.
    @Before fun ioOnTestThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    @After fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun savedStravaDetailsAreReadBackFromTheDatabase() {
        // nanoTime makes the address unique on every run, so creating the account never collides
        // with one made earlier.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("strava-${System.nanoTime()}@example.com", "secret-password")
        val repository = StravaUserRepository(Firebase(AuthorizedUser()))
        repository.start()

        repository.saveAuthResponse(
            StravaAuthResponse("access", "refresh", 1_700_000_000L, Athlete("42", "Ada", "Lovelace", null, null)),
            listOf("read", "activity:write")
        )

        val stored = repository.stravaUserObservable.blockingFirst().value!!
        assertEquals(42L, stored.athlete_id)
        assertEquals("Ada", stored.first_name)
        assertEquals("refresh", stored.refresh_token)
        // expires_at is kept in milliseconds: the response's 1_700_000_000 seconds times 1000. The
        // scopes are stored as a single comma-joined string.
        assertEquals(1_700_000_000_000L, stored.expires_at)
        assertEquals("read,activity:write", stored.scopes)
        // The cached property must hold the same value the observable emitted.
        assertEquals(stored, repository.stravaUser)
        repository.stop()
    }
}
