package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The message's text inside a composition (the screens' UiText.asString()): resolve with the current composer. */
@Composable
fun ErrorMessage.asString(): String = resolve(currentComposer)
