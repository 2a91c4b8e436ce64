package unnamed

import co.brivarix.komoot.user.KomootUser
import kotlinx.coroutines.flow.Flow

/**
 * The Komoot account connection (AppComponent id 126, KomootAccountHolder.connection), over the
 * stored Komoot user; StartupCoordinator takes it.
 */
class KomootConnection(private val userStore: StateHolder4) {
    /** The stored Komoot user, null while no Komoot account is connected. */
    @Suppress("UNCHECKED_CAST")
    val user: Flow<KomootUser?> get() = userStore.output as Flow<KomootUser?>
}
