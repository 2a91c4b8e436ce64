/*
 * Models the Strava route-loading states: idle, loading or loaded with a route list, or an error
 * with a kind whose getLabelResId gives the message string.
 */
package co.brivarix.strava

import co.brivarix.R
import xyz.solrelio.strava.Route

sealed class StravaRoutesState {
    object Idle : StravaRoutesState()
    data class Loading(val routes: List<Route>) : StravaRoutesState()
    data class Loaded(val routes: List<Route>) : StravaRoutesState()
    data class Error(val error: StravaRoutesError): StravaRoutesState()

    enum class StravaRoutesError {
        ReauthenticationRequired,
        NoConnection,
        Unknown;

        /**
         * This when has no else branch, so a new error constant must get its label here before the
         * code compiles.
         */
        fun getLabelResId() = when(this) {
            ReauthenticationRequired -> R.string.strava_reauth_required
            NoConnection -> R.string.error_check_internet_connection
            Unknown -> R.string.strava_error
        }
    }
}
