/*
 * Draws a warning notice as a bordered row with an info icon followed by the message text. Whether
 * a callback is given decides both whether the row reacts to taps and which colour the text takes.
 */
package co.brivarix.ui.common.dialogs.options.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

/**
 * The Kotlin form of the decompiled OptionsWarningBoxKt.java: a bordered row of an info icon and
 * [warningMessage]; clickable (and blue) only when [onClick] is given.
 */
@Composable
fun OptionsWarningBox(warningMessage: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // clickable is enabled only when onClick is non-null, so without a callback taps do nothing.
    // The 4 dp light steel border in the medium shape is added after clickable.
    Row(
        modifier.clickable(onClick != null) { onClick?.invoke() }
            .border(4.dp, BeelineTheme.colors.beelineSteelLight, BeelineTheme.shapes.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has only start padding; the text's padding on every side supplies the gap
        // between the icon and the text and between the text and the border.
        Image(painterResource(R.drawable.ic_ride_rating_info), null, Modifier.padding(start = BeelineTheme.dimensions.spacingM))
        Text(
            warningMessage,
            Modifier.padding(BeelineTheme.dimensions.spacingM),
            if (onClick != null) BeelineTheme.colors.digitalBlue else BeelineTheme.colors.beelineDarkGrey,
            style = BeelineTheme.typography.bodyLeft,
        )
    }
}
