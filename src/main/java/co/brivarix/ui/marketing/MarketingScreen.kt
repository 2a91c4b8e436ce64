/*
 * Lists the steps of the marketing sign-up flow, which the sign-up activity branches on.
 */
package co.brivarix.ui.marketing

enum class MarketingScreen {
    SIGN_UP,
    JOURNEY_TYPE,
    COMPLETE
}
