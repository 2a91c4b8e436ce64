/*
 * Immutable routes-section state, generic over the route type. Its defaults describe a hidden,
 * empty, idle section with no error.
 */
package co.brivarix.ui.home.usecases.integration

import unnamed.ErrorMessage

data class HomeIntegrationRoutesUiState<ROUTE>(
    val isVisible: Boolean = false,
    val routes: List<ROUTE> = emptyList(),
    val isLoading: Boolean = false,
    val placeholder: ErrorMessage? = null,
    val error: Pair<ErrorMessage, Boolean>? = null
)
