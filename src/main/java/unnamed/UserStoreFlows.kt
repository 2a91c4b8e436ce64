package unnamed

import co.brivarix.model.user.AuthorizedUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/** The flows of a user store (StateHolder4): the stored value of each session, and the shared state. */
object UserStoreFlows {
    /**
     * The value stored at [path] (of the signed-in user's id) decoded with [fromMap], read again for
     * every new session; null while signed out or when nothing is stored.
     */
    @JvmStatic
    fun remoteValues(
        dataSource: FirebaseDataSource,
        path: (String) -> Array<String>,
        fromMap: (Map<*, *>) -> Any?,
    ): Flow<Any?> =
        (dataSource.authProvider as AuthSession).userIdStream.transformLatest { userId ->
            emit(if (userId == null) null else signedIn { dataSource.readOnce(path) { _, map -> fromMap(map) } })
        }.distinctUntilChanged()

    /**
     * The store's state: each value read from the database (kept as [holder]'s value too) and each
     * value published since, the latest first; shared while collected and 5 seconds after.
     */
    @JvmStatic
    fun stateOf(holder: StateHolder4, published: StateFlow<Any?>, remote: Flow<Any?>, scope: CoroutineScope): StateFlow<Any?> =
        // The null the store holds until something is published is no value: merged as one, it could come after the
        // stored value (the two are collected side by side) and hide it.
        merge(published.dropWhile { it == null }, remote.onEach { holder.value = it })
            .stateIn(scope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), null)

    /**
     * The signed-in user's profile record at [path], read for every new session; null while signed
     * out or when there is none. Shared in [FirebaseDataSource.scope] while collected.
     */
    @JvmStatic
    fun userProfiles(dataSource: FirebaseDataSource, path: (String) -> Array<String>): StateFlow<UserProfile?> =
        (dataSource.authProvider as AuthSession).userIdStream.transformLatest { userId ->
            emit(if (userId == null) null else signedIn { dataSource.readOnce(path) { _, map -> UserProfile.fromMap(map) } } as UserProfile?)
        }.stateIn(dataSource.scope, SharingStarted.WhileSubscribed(), null)

    /**
     * [read] of the session's record; null when the session has ended meanwhile (readOnce throws then, which would
     * end the shared flow, and its scope, for good).
     */
    private suspend fun signedIn(read: suspend () -> Any?): Any? =
        try { read() } catch (e: AuthorizedUser.NotAuthorizedException) { null }
}
