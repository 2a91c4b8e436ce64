/*
 * Immutable snapshot of login progress: idle, finished, or failed with an error.
 */
package co.brivarix.ui.common.state

data class FacebookLoginUiState(
    val isComplete: Boolean = false,
    val error: Throwable? = null
)
