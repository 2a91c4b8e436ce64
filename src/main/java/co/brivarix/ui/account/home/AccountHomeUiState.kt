/*
 * Holds the account home screen flags for sign-up, back navigation, loading and error.
 */
package co.brivarix.ui.account.home

data class AccountHomeUiState(
    val hasError: Boolean = false,
    val showSignUpScreen: Boolean = false,
    val showBackButton: Boolean = false,
    val isLoading: Boolean = false
)
