package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * BeelineApplication's sessionStore (AppComponent id 131), built at start with the session, the
 * route sync preferences and a new account's setup ([AccountRepository]); nothing calls it yet.
 */
class ProfileSync(
    private val sessionSource: SessionSource,
    private val syncPreferences: RouteSyncSettings,
    private val authGateway: AccountRepository,
    private val scope: CoroutineScope,
)
