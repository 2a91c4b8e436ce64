package unnamed

/**
 * The Komoot API access of the signed-in Komoot user (KomootAccountHolder.importer, AppComponent id
 * 148), over the stored Komoot user; KomootUploader takes it.
 */
class KomootClient(private val userStore: StateHolder4)
