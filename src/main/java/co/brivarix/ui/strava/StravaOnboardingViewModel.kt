/*
 * Reads onboarding flags and a callback Uri from saved state, and runs the Strava authorisation
 * step of onboarding. A callback Uri that passes o5.a_2.a goes to stravaBeelineCoordinator inside
 * the block given to i_2.d. Success emits on the completion subject, and failures go through
 * onAuthError to the error subject.
 */
package co.brivarix.ui.strava

import O2.t_2

import Rb.b_2
import Rb.d_2

import S2.a_2

import X2.h_2

import android.net.Uri

import androidx.lifecycle.H_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.S_2

import fc.i_2

import o5.c_2

import pb.o_2

class StravaOnboardingViewModel(
    savedStateHandle: H_2,
    private val stravaBeelineCoordinator: c_2,
    private val pairedDevicesRepository: h_2,
) : Q_2() {

    /**
     * A missing key gives false.
     */
    val isInInitialOnboarding = (savedStateHandle.d<Boolean>("isOnboarding")) ?: false
    val isReauth = savedStateHandle.d<Boolean>("reauthenticate") ?: false
    val callbackUri = savedStateHandle.d<Uri>("extra_uri")

    private val onStravaAuthCompleteSubject = b_2.V()
    private val onStravaAuthErrorSubject = d_2.S1()

    private fun onAuthError(error: Throwable) {
        a_2.a.h(error)
        // Errors of type ed.a_2.d_2 are kept off the error stream, so observers see nothing for
        // them.
        if (error !is ed.a_2.d_2) {
            onStravaAuthErrorSubject.c(error)
        }
    }

    fun getHeaderText(): Int {
        return if (isReauth) t_2.w8 else t_2.t8
    }

    fun getOnStravaAuthComplete(): pb.a_2 = onStravaAuthCompleteSubject

    fun getOnStravaAuthError(): o_2 = onStravaAuthErrorSubject

    fun getShowPairingOnComplete(): Boolean {
        // Pairing is offered only during initial onboarding and when pairedDevicesRepository.b()
        // returns false.
        return isInInitialOnboarding && !pairedDevicesRepository.b()
    }

    fun getStravaAuthUri(): String = stravaBeelineCoordinator.e()

    fun handleAuthorisationCallback(uri: Uri) {
        // Uris rejected here are dropped silently, and neither subject emits.
        if (!o5.a_2.a(uri)) return

        i_2.d(
            S_2.a(this),
        ) {
            try {
                // Callback parameters are read by name through the Uri, and completion fires only
                // if this call does not throw.
                stravaBeelineCoordinator.g(uri::getQueryParameter)
                onStravaAuthCompleteSubject.a()
            } catch (throwable: Throwable) {
                onAuthError(throwable)
            }
        }
    }

    private val disposables = tb.b_2()

    override fun onCleared() {
        disposables.d()
    }
}
