package unnamed

/**
 * The Komoot account connection (AppComponent id 126, KomootAccountHolder.connection), over the
 * stored Komoot user; StartupCoordinator takes it.
 */
class KomootConnection(private val userStore: StateHolder4)
