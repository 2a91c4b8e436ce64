/*
 * Shows an auto-pause message in a yellow-outlined row that animates in from the end edge while a
 * message is given and animates out once it becomes null. Visibility depends only on message being
 * non-null, and the row reads the same message, so the banner holds no state of its own.
 */
package co.brivarix.ui.common.views.riding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ErrorMessage
import unnamed.asString

/**
 * The auto-pause banner (the Kotlin form of the decompiled AutoPauseBannerKt.java): slides 40 dp in
 * from the end and expands while there is a [message], slides out and shrinks when it turns null;
 * the yellow text in a yellow-bordered row.
 */
@Composable
fun AutoPauseBanner(message: ErrorMessage?, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    // The slide offset ignores the content's width and is always 40 dp turned into pixels with the
    // current density. At density 2.75 that is 110 px, so the banner starts 110 px to the right of
    // where it rests.
    val offset = { _: Int -> with(density) { 40.dp.roundToPx() } }
    AnimatedVisibility(
        message != null,
        modifier,
        enter = slideInHorizontally(initialOffsetX = offset) +
            expandHorizontally(spring(stiffness = 400f, visibilityThreshold = IntSize.VisibilityThreshold), Alignment.End),
        exit = slideOutHorizontally(targetOffsetX = offset) +
            shrinkHorizontally(spring(stiffness = 400f, visibilityThreshold = IntSize.VisibilityThreshold), Alignment.End),
    ) {
        Row(
            Modifier.border(2.dp, BeelineTheme.colors.beelineYellow, BeelineTheme.shapes.medium)
                .padding(BeelineTheme.dimensions.spacingM, BeelineTheme.dimensions.spacingS),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While the exit animation runs, message is already null but the content is still
            // drawn, so orEmpty leaves the text empty as the row slides out.
            Text(message?.asString().orEmpty(), color = BeelineTheme.colors.beelineYellow, style = BeelineTheme.typography.bodySubheadLeft)
        }
    }
}
