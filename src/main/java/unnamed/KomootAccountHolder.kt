/*
 * Builds the account pieces around one shared user store. The connection, the downloader and the
 * API clients read the stored user, and the sign-in handler writes each token answer back into
 * that store, so every reader sees the latest sign-in. The expiry is saved as now plus expiresIn
 * seconds in milliseconds: expiresIn 3600 gives now + 3,600,000.
 */
package unnamed

import co.brivarix.komoot.user.KomootUser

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

    /**
     * The downloader gets its own client instance, apart from importer below; both read the same
     * store, so they act for the same signed-in user.
     */
    @JvmField
    val credentials = ActivityDownloader(userStore, KomootClient(userStore))

    @JvmField
    val importer = KomootClient(userStore)

    /** The Komoot sign-in (the Komoot coordinator of the onboarding and callback screens): the OAuth
     * client with the app's client id and secret ([databaseName], [databaseTableName]), each answer
     * saved as the stored Komoot user. */
    @JvmField
    val authHandler = AuthCallbackHandler(KomootAuthClient(databaseName, databaseTableName), userStore) { response ->
        userStore.publish(
            KomootUser(
                username = response.username,
                access_token = response.accessToken,
                refresh_token = response.refreshToken,
                expires_at = System.currentTimeMillis() + response.expiresIn * 1000,
                scope = response.scope,
            )
        )
    }
}
