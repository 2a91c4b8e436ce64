/*
 * Draws a white, rounded, shadowed card that the caller can tap. The card stacks a title row, a
 * detail line and any content the caller adds, with small even spacing between them. The title row
 * ends with a fixed icon. A tap calls onClick and shows no ripple, because indication is null.
 */
package co.brivarix.ui.common.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

@Composable
fun Callout(
    title: String,
    detail: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    content: @Composable ColumnScope.() -> Unit = { },
) {
    // One shape serves both the shadow and the background, so the shadow's outline matches the
    // filled card.
    val shape = roundedCorners(BeelineTheme.cornerRadius.medium)
    // Modifier order matters here. Because clickable comes first, the tap area covers the padding
    // too. Shadow comes before background, so the shadow is drawn beneath the card. Padding comes
    // last, so it insets only the children. remember keeps the same interaction source across
    // recompositions.
    Column(
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
            .shadow(
                elevation = BeelineTheme.elevation.medium,
                shape = shape,
            )
            .background(BeelineTheme.colors.white, shape)
            .padding(BeelineTheme.dimensions.spacingM)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title the width left over after the icon, so a long title wraps
            // instead of pushing the icon out.
            Text(
                text = title,
                color = BeelineTheme.colors.darkNavy,
                style = BeelineTheme.typography.bodySubheadLeft,
                modifier = Modifier.weight(1f),
            )
            // An empty content description marks the icon as decorative for accessibility
            // services.
            Image(
                painterResource(R.drawable.ic_trip_vert_canva),
                contentDescription = "",
            )
        }
        Text(
            text = detail,
            color = BeelineTheme.colors.darkNavy,
            style = BeelineTheme.typography.bodyLeft
        )
        // Extra content goes below the detail line and gets the same column spacing; the default
        // adds nothing.
        content()
    }
}
