/*
 * Controls the account home screen. The init block opens the sign-up screen without a back button
 * for anonymous sessions, and the public methods toggle that screen and clear errors.
 * createAnonymousAccount sets isLoading, runs the pipeline in viewModelScope, then clears loading
 * and calls navigateTo. On failure, only an AccountException raises hasError.
 */
package co.brivarix.ui.account.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AccountException
import unnamed.PipelineRunner
import unnamed.SessionSource
import unnamed.launch

class AccountHomeViewModel(
    sessionSource: SessionSource,
    private val createAnonymousAccountAction: PipelineRunner
) : ViewModel() {

    private val _uiState: MutableStateFlow<AccountHomeUiState> = MutableStateFlow(AccountHomeUiState())
    val uiState: StateFlow<AccountHomeUiState> = _uiState.asStateFlow()

    init {
        // An anonymous session starts on sign-up with no back button, so it cannot go back to the
        // home content.
        if (sessionSource.isAnonymous()) {
            showAnonymousUserSignUpScreen()
        }
    }

    private fun showAnonymousUserSignUpScreen() {
        _uiState.update {
            it.copy(
                showSignUpScreen = true,
                showBackButton = false
            )
        }
    }

    /**
     * If the user opens sign-up on purpose, the back button is shown so hideSignUpScreen can
     * return them.
     */
    fun showSignUpScreen() {
        _uiState.update {
            it.copy(
                showSignUpScreen = true,
                showBackButton = true
            )
        }
    }

    fun hideSignUpScreen() {
        _uiState.update {
            it.copy(
                showSignUpScreen = false,
                showBackButton = false
            )
        }
    }

    fun dismissError() {
        _uiState.update {
            it.copy(
                hasError = false
            )
        }
    }

    private fun setIsLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    fun createAnonymousAccount(navigateTo: () -> Unit) {
        setIsLoading(true)
        viewModelScope.launch({ e ->
            if (e is AccountException) {
                _uiState.update {
                    it.copy(
                        hasError = true,
                        isLoading = false
                    )
                }
            } else {
                setIsLoading(false)
            }
        }) {
            createAnonymousAccountAction.runSuspending()
            // Loading is cleared and navigateTo is called only after runSuspending finishes
            // without throwing.
            setIsLoading(false)
            navigateTo()
        }

    }
}
