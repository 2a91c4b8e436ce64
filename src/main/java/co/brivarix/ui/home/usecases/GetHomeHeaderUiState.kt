/*
 * Builds the home header state as a flow: the anonymous flag and remaining days are read once,
 * then paired with each device status emission, starting from StatusNone.
 */
package co.brivarix.ui.home.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.AnonymousAccountPolicy
import unnamed.AuthSession
import unnamed.GetDeviceStatus
import unnamed.StatusNone

class GetHomeHeaderUiState @Inject constructor(
    private val authSession: AuthSession,
    private val anonymousAccountPolicy: AnonymousAccountPolicy,
    private val deviceStatus: GetDeviceStatus,
) {
    operator fun invoke(): Flow<HomeHeaderUiState> {
        // Both session values are read eagerly when invoke() is called, not per emission, so a
        // later change in them only shows after invoke() is called again.
        val isUserAnonymous = authSession.isAnonymous()
        val anonymousAccountRemainingDays = anonymousAccountPolicy.remainingDays()

        // Starting with StatusNone lets the header render before the device flow emits
        // its first value.
        return deviceStatus()
            .onStart { emit(StatusNone) }
            .map { status ->
                HomeHeaderUiState(
                    isUserAnonymous,
                    status,
                    anonymousAccountRemainingDays,
                )
            }
            .distinctUntilChanged()
    }
}
