/*
 * Holds the text shown for a routing failure and whether a retry is offered.
 */
package co.brivarix.ui.route

data class RoutingErrorMessage(
    val title: String,
    val subTitle: String,
    val detail: String,
    val isRetryAllowed: Boolean
)
