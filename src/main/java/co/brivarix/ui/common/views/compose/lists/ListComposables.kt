/*
 * Shows a centered empty-list placeholder: a title line, plus a second line only when a subtitle
 * is given, both in the theme's steel color and body style.
 */
package co.brivarix.ui.common.views.compose.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.brivarix.ui.theme.BeelineTheme

@Composable
fun ListEmptyItem(modifier: Modifier = Modifier, title: String = "", subtitle: String? = null) {
    // Centering only shows within the space the caller's modifier gives; with no size set, the
    // column just wraps its text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title defaults to an empty string, but this Text is still emitted.
        Text(
            text = title,
            color = BeelineTheme.colors.beelineSteel,
            style = BeelineTheme.typography.bodyLeft
        )
        // A null subtitle skips the second line, while an empty string still adds one.
        subtitle?.let {
            Text(
                text = it,
                color = BeelineTheme.colors.beelineSteel,
                style = BeelineTheme.typography.bodyLeft
            )
        }
    }
}
