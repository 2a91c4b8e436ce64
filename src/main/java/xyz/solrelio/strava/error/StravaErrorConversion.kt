/*
 * Both Strava clients throw what this returns when a response is not successful.
 */
package xyz.solrelio.strava.error

/**
 * Turns an error body and its HTTP status into the StravaError it stands for: an invalid refresh
 * token wins over the status, then 401 is an invalid access token, 400 a bad request and 403
 * forbidden; anything else is unexpected.
 */
fun StravaErrorResponse.toStravaError(httpCode: Int): Error = when {
    // Checked before the status, so a 400 that names refresh_token as invalid gives
    // RefreshTokenInvalid, not BadRequest.
    hasInvalidField("refresh_token") -> StravaError.RefreshTokenInvalid
    httpCode == 401 -> StravaError.AccessTokenInvalid
    httpCode == 400 -> StravaError.BadRequest(this)
    httpCode == 403 -> StravaError.Forbidden(this)
    else -> StravaError.ApiUnexpectedError(this)
}
