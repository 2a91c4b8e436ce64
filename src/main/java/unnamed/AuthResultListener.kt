/*
 * Declared fun interface, so a Kotlin lambda can implement it.
 */
package unnamed

/** Hears each Komoot sign-in answer (a code exchange or a refresh) of AuthCallbackHandler, to save it. */
fun interface AuthResultListener {
    fun onAuthResult(response: KomootAuthApiResponse)
}
