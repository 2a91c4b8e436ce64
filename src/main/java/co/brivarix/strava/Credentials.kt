/*
 * Groups an authorization code with a client id and client secret.
 */
package co.brivarix.strava

import androidx.annotation.Keep

@Keep
data class Credentials(val code: String, val client_id: String, val client_secret: String)
