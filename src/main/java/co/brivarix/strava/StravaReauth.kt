package co.brivarix.strava

import xyz.solrelio.strava.error.StravaError

/**
 * Only an invalid access or refresh token means the user must sign in to Strava again; other
 * errors (network, bad request, missing scope) do not.
 */
val Throwable.requiresStravaReauth: Boolean
    get() = this === StravaError.AccessTokenInvalid || this === StravaError.RefreshTokenInvalid
