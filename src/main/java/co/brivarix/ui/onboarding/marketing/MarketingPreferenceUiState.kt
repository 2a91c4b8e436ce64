/*
 * Immutable UI state for marketing preferences, with every flag defaulting to false.
 */
package co.brivarix.ui.onboarding.marketing

import androidx.annotation.StringRes
import co.brivarix.R

data class MarketingPreferenceUiState(
    val isVeloUser: Boolean = false,
    val isMotoUser: Boolean = false,
    val isVeloAndMotoUser: Boolean = false,
    val isUserOnboarding: Boolean = false,
    val showPairingOnComplete: Boolean = false,
    @StringRes val nextButtonTextId: Int = R.string.common_next,
)
