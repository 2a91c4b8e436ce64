/*
 * Shows a full-width banner with one centered line of text. It slides up and expands into view
 * when given a non-null title, and slides down and collapses when the title becomes null.
 * Visibility depends only on whether the resolver is null. The text is resolved inside the
 * animated content, on each recomposition. A preview stacks two banners below a weighted spacer.
 */
@file:JvmName("AutoPauseBannerKt")

package co.brivarix.ui.common.views.compose.riding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme
import strings.StringResolver

@Composable
fun AutoPauseBanner(bannerTitle: StringResolver?) {
    // 40dp is both the row's minimum height and the slide distance, so the banner enters and
    // leaves exactly one minimum height below its resting place.
    val height = 40.dp
    val density = LocalDensity.current
    // slideInVertically takes pixels, so the offset lambda converts 40dp with the current density.
    // At density 2.0 it starts 80px lower. The slide is combined with expandVertically so the
    // space the banner takes grows as it slides in.
    val enterTransition =
        slideInVertically(initialOffsetY = { with(density) { height.roundToPx() } }) + expandVertically()
    val exitTransition =
        slideOutVertically(targetOffsetY = { with(density) { height.roundToPx() } }) + shrinkVertically()

    // While the exit runs, AnimatedVisibility keeps drawing the content even though bannerTitle is
    // already null.
    AnimatedVisibility(
        visible = bannerTitle != null,
        enter = enterTransition,
        exit = exitTransition
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = height)
            .background(color = BeelineTheme.colors.beelineSteelLight)
            .padding(
                horizontal = BeelineTheme.dimensions.spacingM,
                vertical = BeelineTheme.dimensions.spacingS
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // During the exit animation this is null, so the Elvis fallback below shows empty text
            // rather than failing while the banner slides away.
            val title = bannerTitle?.resolve()
            Text(
                text = title ?: "",
                color = BeelineTheme.colors.beelineBlack,
                style = BeelineTheme.typography.bodySubheadLeft,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun AutoPauseBannerPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.weight(1f))
        // Two instances show the title and message strings together, so their wrapping and height
        // can be compared in both light and dark themes.
        AutoPauseBanner(StringResolver.Resource(R.string.auto_pause_banner_title))
        AutoPauseBanner(StringResolver.Resource(R.string.auto_pause_banner_message))
    }
}
