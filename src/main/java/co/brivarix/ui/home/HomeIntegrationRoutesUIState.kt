/*
 * Immutable, route-type-generic state for an integration's route list, whose defaults describe a
 * hidden, empty, idle list with no placeholder or error.
 */
package co.brivarix.ui.home

import text.StringResolver

data class HomeIntegrationRoutesUIState<ROUTE>(
    val isVisible: Boolean = false,
    val routes: List<ROUTE> = emptyList(),
    val isLoading: Boolean = false,
    val placeholder: StringResolver? = null,
    val error: Pair<StringResolver, Boolean>? = null,
)
