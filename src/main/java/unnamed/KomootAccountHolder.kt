package unnamed

/**
 * The Komoot integration of the app (AppComponent id 68): the Komoot user kept in [userStore]
 * (stored under the database and table named by [databaseName] and [databaseTableName]) and what
 * the graph reads from it: the connection (id 126), the download access (id 67) and the API
 * client (id 148).
 */
class KomootAccountHolder(
    val databaseName: String,
    val databaseTableName: String,
    userStore: StateHolder4,
) {
    @JvmField
    val connection = KomootConnection(userStore)

    @JvmField
    val credentials = ActivityDownloader(userStore, KomootClient(userStore))

    @JvmField
    val importer = KomootClient(userStore)
}
