/*
 * Combines three sources into one backend choice. startListening() follows the signed-in user's
 * id, swaps in a Realtime Database listener for each new id, and writes each flag it reads into
 * both the state and the stored preference. currentBackend then takes the override, else the flag,
 * else the stored value, and routeUploadEnabled follows it. Until startListening() is called, no
 * flag is read and only the stored value and any override count. The derived flows share eagerly
 * in the given scope, so they run until it is cancelled. The companion's throw helpers keep no
 * state and don't touch the backend.
 */
package unnamed

import co.brivarix.analytics.Analytics
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The route backend resolver (AppComponent id 49; BeelineApplication's routeBackendResolver):
 * while a user is signed in it listens to that user's flag under "userRoutesBackend/<uid>" in the
 * Realtime Database, which names the backend (a [DatabaseType] name) holding the user's routes,
 * and keeps the answer in the route sync preferences ("route_backend", which
 * RouteSyncSettings.getRouteBackend reads). Internal users can override the backend for this
 * process with [setInternalBackend].
 *
 * The companion also holds the static throw helpers that much of the code calls under this name
 * (each throws the exception its callers' messages describe).
 */
class ErrorReporter(
    private val userStream: Flow<FirebaseUser?>,
    private val syncSettings: RouteSyncSettings,
    private val realtimeDatabase: RealtimeDatabaseSource,
    private val scope: CoroutineScope,
) {
    /** [assignedBackend]: the user's flag (null: none read yet); [internalBackend]: an internal user's override. */
    data class State(
        val userId: String? = null,
        val assignedBackend: DatabaseType? = null,
        val internalBackend: DatabaseType? = null,
    )

    /**
     * All changes go through update(), which reruns its lambda on contention, so concurrent edits
     * from the listener and the override setters are not lost.
     */
    private val mutableState = MutableStateFlow(State())

    val state: StateFlow<State> = mutableState.asStateFlow()

    /** The backend state that route caches and sync follow (changes with the user and the flag). */
    @JvmField val profileState: StateFlow<State> = state

    /** The backend in use: the internal override, else the user's flag, else the stored backend. */
    val currentBackend: StateFlow<DatabaseType> = state
        .map { it.internalBackend ?: it.assignedBackend ?: syncSettings.routeBackend }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, syncSettings.routeBackend)

    /**
     * The same instance as currentBackend under another name.
     */
    @JvmField val databaseTypeState: StateFlow<DatabaseType> = currentBackend

    /** Routes are uploaded (synced) only to the Firestore backend. */
    val routeUploadEnabled: StateFlow<Boolean> = currentBackend
        .map { it == DatabaseType.FIRESTORE }
        .stateIn(scope, SharingStarted.Eagerly, syncSettings.routeBackend == DatabaseType.FIRESTORE)

    /** Follows the signed-in user's backend flag; signing out clears the user and the flag. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun startListening() {
        // With the uid mapping and distinctUntilChanged, a re-emission of the same user doesn't
        // restart the listener; only a change of uid, including to or from null, does.
        userStream
            .map { it?.uid }
            .distinctUntilChanged()
            .flatMapLatest { userId ->
                mutableState.update { State(userId = userId, internalBackend = it.internalBackend) }
                // flatMapLatest cancels the previous user's backendFlag flow, whose awaitClose
                // removes its listener, before this one is collected. A signed-out user gets a
                // single null.
                if (userId == null) flowOf(null) else backendFlag(userId)
            }
            .retryWhen { error, attempt ->
                // Only the first failure is logged; later retries wait silently, twice as long
                // each time up to the cap.
                if (attempt == 0L) {
                    AppLog.logger.warn("RouteBackendResolver flag listener failed; retrying", error)
                }
                // The delay doubles from 1 s with each attempt, with the shift capped at 6 and the
                // result at 60 s: attempt 0 waits 1 s, attempt 3 waits 8 s, and attempts 6 and
                // later would wait 64 s but are capped to 60 s.
                delay((RETRY_BASE_DELAY shl attempt.coerceAtMost(6L).toInt()).coerceAtMost(MAX_RETRY_DELAY))
                // Returning true always retries, re-collecting from userStream, so an error never
                // ends the chain while the scope lives.
                true
            }
            .onEach { backend ->
                if (backend != null) {
                    // Only a known backend is stored; null leaves the stored value as
                    // currentBackend's fallback.
                    syncSettings.preferences.edit().putString(ROUTE_BACKEND_KEY, backend.name).apply()
                }
                // Null is written too, so a signed-out user or a missing or unknown flag falls
                // back to the stored backend.
                mutableState.update { it.copy(assignedBackend = backend) }
            }
            .launchIn(scope)
    }

    fun setInternalBackend(database: DatabaseType) {
        // Takes effect in currentBackend at once, ahead of the flag. It survives a change of user
        // because startListening carries internalBackend over.
        mutableState.update { it.copy(internalBackend = database) }
    }

    fun clearInternalBackend() {
        mutableState.update { it.copy(internalBackend = null) }
    }

    /** Whether an internal user's backend override is in force; sign-out turns it off (drops the override). */
    var reportingEnabled: Boolean
        get() = mutableState.value.internalBackend != null
        set(enabled) {
            // Setting true does nothing; an override is set only through setInternalBackend.
            if (!enabled) clearInternalBackend()
        }

    /** After sign-out: the stored backend goes back to [backend] and the signed-out user's flag is forgotten. */
    fun recordSignOut(backend: DatabaseType) {
        // The preference is written before the state update, so the fallback reads the new value
        // when clearing assignedBackend makes the state emit. If assignedBackend was already null,
        // the state is unchanged and currentBackend doesn't re-emit.
        syncSettings.preferences.edit().putString(ROUTE_BACKEND_KEY, backend.name).apply()
        mutableState.update { it.copy(assignedBackend = null) }
    }

    /** The flag's value as a backend; a missing or unknown value gives null. */
    private fun backendFlag(userId: String): Flow<DatabaseType?> = callbackFlow {
        // Reads the node for this user under FLAG_PATH from the database root; the listener fires
        // with the current value first and then on every change.
        val query = realtimeDatabase.database.getReference().child(FLAG_PATH).child(userId)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node or a non-string value gives null here, and so does a string that
                // matches no DatabaseType name exactly (case counts).
                val name = snapshot.getValue() as? String
                // trySend doesn't suspend; a value the channel buffer cannot take is dropped.
                trySend(DatabaseType.entries.firstOrNull { it.name == name })
            }

            override fun onCancelled(error: DatabaseError) {
                // Closing with the error fails the flow, which reaches retryWhen in startListening
                // and is re-collected after the backoff.
                close(error.toException())
            }
        }
        query.addValueEventListener(listener)
        // Keeps the flow open until the collector cancels, as when flatMapLatest switches user,
        // and removes the listener then.
        awaitClose { query.removeEventListener(listener) }
    }

    companion object {
        private const val FLAG_PATH = "userRoutesBackend"
        private const val ROUTE_BACKEND_KEY = "route_backend"
        private const val RETRY_BASE_DELAY = 1_000L
        private const val MAX_RETRY_DELAY = 60_000L

        /** Compose's viewModel(): no ViewModelStoreOwner. */
        @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)

        /**
         * Same exception as error(); the overload below carries no message.
         */
        @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic fun report(): Nothing = throw IllegalStateException()

        /** A caught failure that should not stop the app: recorded as a non-fatal report. */
        @JvmStatic fun report(error: Throwable) = Analytics.trackNonFatal(error)

        /**
         * Throws NoWhenBranchMatchedException, as do the four helpers below.
         */
        @JvmStatic fun throwNoSuchElement(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic fun throwUnsupportedWithMessage(message: String): Nothing = throw UnsupportedOperationException(message)

        /** An index outside a list's bounds. */
        @JvmStatic fun fatal(message: String): Nothing = throw IndexOutOfBoundsException(message)

        /**
         * Same exception as fatal().
         */
        @JvmStatic fun fail(message: String): Nothing = throw IndexOutOfBoundsException(message)

        /** A failed require(): an argument the caller should not have passed. */
        @JvmStatic fun logWarning(message: String): Nothing = throw IllegalArgumentException(message)

        /**
         * Same exception as logWarning().
         */
        @JvmStatic fun warn(message: String): Nothing = throw IllegalArgumentException(message)

        /** The stream ended before the bytes asked for. */
        @JvmStatic fun logError(message: String): Nothing = throw java.io.EOFException(message)

        /** A value outside [range]: the message the caller built, then the range. */
        @JvmStatic fun requireInRange(range: Any, message: StringBuilder): Nothing =
            throw IllegalArgumentException(message.append(range).toString())

        /**
         * Takes a Long, so a length past Int.MAX_VALUE shows in full in the message.
         */
        @JvmStatic fun reportLengthOverflow(length: Long): Nothing =
            throw IllegalArgumentException("UTF-8 length does not fit in int: $length")
    }
}
