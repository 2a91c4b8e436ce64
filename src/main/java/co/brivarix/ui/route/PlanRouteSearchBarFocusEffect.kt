package co.brivarix.ui.route

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Clears the query, the focus and the keyboard while search is inactive;
 * otherwise focuses the search field and shows the keyboard.
 */
internal class PlanRouteSearchBarFocusEffect(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val searchQuery: MutableState<String>,
    private val focusManager: FocusManager,
    private val isSearchActive: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on every change of isSearchActive; an inactive state resets the query, focus and
     * keyboard before anything else.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isSearchActive.value) {
            searchQuery.value = ""
            focusManager.clearFocus()
            keyboardController?.hide()
            return
        }
        // Short pause before requesting focus.
        delay(50L)
        // Focus is requested only after the pause, so a freshly shown field can take it; the
        // keyboard follows focus.
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
