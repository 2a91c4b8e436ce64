/*
 * Nests the Strava API and authorization failures as Error subclasses: singletons carry fixed
 * messages, and the others put the response description or a code into the message.
 */
package xyz.solrelio.strava.error

class StravaError {
    class BadRequest(response: StravaErrorResponse) : Error("Bad request, response: '${response.description}'")
    class Forbidden(response: StravaErrorResponse) : Error("Forbidden, response: '${response.description}'")
    object AccessTokenInvalid : Error("Access token invalid")
    object RefreshTokenInvalid : Error("Refresh token invalid")
    object AuthUserDeniedAccess : Error("User denied access")
    /**
     * A null code appears as None in the message.
     */
    class AuthUnexpectedError(code: String?) : Error("Unexpected error, code: '${code ?: "None"}'")
    class ApiUnexpectedError(response: StravaErrorResponse) : Error("Unexpected error, response: '${response.description}'")
}
