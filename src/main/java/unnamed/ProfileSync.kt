package unnamed

import kotlinx.coroutines.CoroutineScope

/** Syncs the user's profile for the session, using the sync preferences and the auth gateway. */
class ProfileSync(
    private val sessionSource: SessionSource,
    private val syncPreferences: SyncPreferences,
    private val authGateway: AuthGateway,
    private val scope: CoroutineScope,
)
