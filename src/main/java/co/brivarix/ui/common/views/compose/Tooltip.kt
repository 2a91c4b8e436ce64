/*
 * Builds a yellow, shadowed tooltip card from a string resource, with an optional icon above the
 * text and an arrow image below it. A TooltipShape built from the arrow offset, visibility and
 * orientation gives both the shadow and the background their outline, so the arrow is part of the
 * drawn card. Tapping anywhere on the card calls onClick.
 */
package co.brivarix.ui.common.views.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.brivarix.ui.theme.BeelineTheme
import co.brivarix.R

@Composable
fun Tooltip(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    arrowOffset: Float = 0.5F,
    orientation: ArrowOrientation = ArrowOrientation.BOTTOM,
    showArrow: Boolean = true,
    onClick: () -> Unit
) {
    // Created anew on each recomposition, and the one instance goes to both shadow and background
    // so they follow the same outline.
    val shape = TooltipShape(
        arrowOffset = arrowOffset,
        isArrowVisible = showArrow,
        arrowOrientation = orientation
    )

    // Clicks have no indication, so a tap shows no ripple, and remember(onClick) keeps the wrapper
    // lambda until onClick changes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onClick) { { onClick() } }
            )
            .shadow(
                elevation = BeelineTheme.elevation.medium,
                shape = shape
            )
            .background(color = BeelineTheme.colors.beelineYellow, shape = shape)
            .padding(horizontal = BeelineTheme.dimensions.spacingM)
            .padding(
                top = BeelineTheme.dimensions.spacingS,
                bottom = if (showArrow) {
                    // The extra bottom padding applies whenever the arrow shows, whatever the
                    // orientation.
                    BeelineTheme.dimensions.spacingM
                } else {
                    BeelineTheme.dimensions.spacingS
                }
            ),
        verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null icon nothing is added, so the text is the first child and no spacedBy gap
        // appears above it.
        icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }

        BasicText(
            text = stringResource(id = text),
            modifier = Modifier.weight(1f),
            style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey)
        )

        // The last child, placed under the text with the same spacingM gap.
        Image(
            painter = painterResource(id = R.drawable.ic_tooltip_arrow_down),
            contentDescription = null
        )
    }
}

/**
 * Design-time preview with the arrow at the bottom, the default 0.5 offset and an empty click
 * handler.
 */
@Preview
@Composable
private fun TooltipPreview() {
    Tooltip(
        text = R.string.tooltip_onboarding_location_permission,
        icon = null,
        orientation = ArrowOrientation.BOTTOM,
        showArrow = true,
        onClick = remember { {} }
    )
}
