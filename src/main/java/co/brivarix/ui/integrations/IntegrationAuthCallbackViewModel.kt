/*
 * Recognizes deep-link authorization callbacks for two integrations by URI scheme and host and
 * hands each URI's query parameters to that integration's coordinator in a view model coroutine.
 * On success it records an analytics event and sets that integration's state flow to Complete; the
 * exception lambda given to launchWithErrorHandler sets it to Error instead. The dismiss and reset
 * methods put a flow back to NotStarted.
 */
package co.brivarix.ui.integrations

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AnalyticsTracker
import unnamed.AuthCallbackHandler
import unnamed.StravaBeelineCoordinator
import unnamed.TrackedEvent
import unnamed.launchWithErrorHandler

/**
 * Handles the Strava and Komoot authorization callbacks and exposes their UI state.
 */
class IntegrationAuthCallbackViewModel(
    private val stravaBeelineCoordinator: StravaBeelineCoordinator,
    private val komootBeelineCoordinator: AuthCallbackHandler,
    private val segmentAnalytics: AnalyticsTracker,
) : ViewModel() {

    private val _stravaUiState = MutableStateFlow<IntegrationAuthUiState>(IntegrationAuthUiState.NotStarted)
    private val _komootUiState = MutableStateFlow<IntegrationAuthUiState>(IntegrationAuthUiState.NotStarted)

    val komootUiState: StateFlow<IntegrationAuthUiState>
        get() = _komootUiState.asStateFlow()
    val stravaUiState: StateFlow<IntegrationAuthUiState>
        get() = _stravaUiState.asStateFlow()

    /**
     * Routes an integration authorization callback [Uri] to the Strava or Komoot handler.
     * @return true if we are intercepting this Uri.
     */
    fun handleAuthCallback(uri: Uri): Boolean {

        // Scheme must equal "beeline" exactly, while the host test is a lowercase substring match,
        // so "Auth.Strava.cyclenav.example" also matches; Strava is checked first, so a host
        // containing both strings goes to Strava.
        if (uri.scheme == "beeline" && uri.host?.lowercase()?.contains("strava.cyclenav.example") == true) {
            handleStravaAuthCallback(uri)
            return true
        }

        if (uri.scheme == "beeline" && uri.host?.lowercase()?.contains("komoot.cyclenav.example") == true) {
            handleKomootAuthCallback(uri)
            return true
        }

        return false
    }

    private fun handleStravaAuthCallback(uri: Uri) {

        // The exception lambda emits Error from its own launched coroutine, passing null as that
        // coroutine's handler.
        viewModelScope.launchWithErrorHandler({ exception ->
            viewModelScope.launchWithErrorHandler(null) {
                _stravaUiState.emit(IntegrationAuthUiState.Error(exception))
            }
        }) {
            // The coordinator receives getQueryParameter bound to this uri and looks up parameters
            // by name; if it throws, nothing below runs and the state becomes Error, never
            // Complete.
            stravaBeelineCoordinator.handleCallback(uri::getQueryParameter)

            val userId = segmentAnalytics.authSession.currentUserId()

            // With no current user id the properties map is empty; otherwise it is {"userId" to
            // id}.
            segmentAnalytics.track(
                TrackedEvent(
                    name = "Connected To Strava",
                    properties = listOfNotNull(userId?.let { "userId" to it }).toMap()
                )
            )

            _stravaUiState.emit(IntegrationAuthUiState.Complete)
        }
    }

    private fun handleKomootAuthCallback(uri: Uri) {
        viewModelScope.launchWithErrorHandler({ exception ->
            viewModelScope.launchWithErrorHandler(null) {
                _komootUiState.emit(IntegrationAuthUiState.Error(exception))
            }
        }) {
            // Same sequence as the Strava path, using the Komoot coordinator and state flow.
            komootBeelineCoordinator.completeAuthFlow(uri::getQueryParameter)

            // Everything worked.
            val userId = segmentAnalytics.authSession.currentUserId()

            segmentAnalytics.track(
                TrackedEvent(
                    name = "Connected To Komoot",
                    properties = listOfNotNull(userId?.let { "userId" to it }).toMap()
                )
            )

            _komootUiState.emit(IntegrationAuthUiState.Complete)
        }
    }

    /**
     * Any current state, Complete included, goes back to NotStarted.
     */
    fun dismissStravaError() {
        resetStravaAuthState()
    }

    fun dismissKomootError() {
        resetKomootAuthState()
    }

    fun resetStravaAuthState() {
        _stravaUiState.value = IntegrationAuthUiState.NotStarted
    }

    fun resetKomootAuthState() {
        _komootUiState.value = IntegrationAuthUiState.NotStarted
    }
}
