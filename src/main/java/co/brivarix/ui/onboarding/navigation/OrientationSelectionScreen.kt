/*
 * Onboarding page where the user chooses how the device is mounted, top or left, from two picture
 * cards, plus an underlined text button that opens a video. The screen keeps the chosen
 * UiOrientation in remembered local state only to draw the highlight. Each tap also reports the
 * orientation to onSelect at once, so this page has no separate confirm step.
 * OrientationSelectionCard is stateless and draws whatever image and background it is told to.
 */
package co.brivarix.ui.onboarding.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.beelinedevice.BeelineDevice.UiOrientation
import co.brivarix.ui.theme.BeelineTheme

/*
 * The onboarding page where the user says how the device is mounted, written from the decompiled
 * OrientationSelectionScreenKt.java and its ComposableSingletons beside this file (which stay out as
 * its copy).
 */

/** Nothing is highlighted until a card is tapped; a tap selects it and reports it at once. */
@Composable
fun OrientationSelectionScreen(
    onSelect: (UiOrientation) -> Unit,
    onVideoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // null means nothing is chosen yet; the value is not seeded from outside, so the page starts
    // with no highlight each time it enters composition.
    var selected by remember { mutableStateOf<UiOrientation?>(null) }
    val spacing = BeelineTheme.dimensions
    Column(modifier.fillMaxWidth().padding(horizontal = spacing.spacingM), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(spacing.spacingXXL))
        Text(stringResource(R.string.navigation_onboarding_orientation_title), color = BeelineTheme.colors.darkNavy,
            textAlign = TextAlign.Start, style = BeelineTheme.typography.h3Left)
        Spacer(Modifier.height(spacing.spacingXXXL))
        // selectableGroup marks the two cards as one single-choice set for accessibility services.
        Row(
            Modifier.fillMaxWidth().selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(spacing.spacingS, Alignment.CenterHorizontally),
        ) {
            // Each entry holds the orientation, a pair of selected then unselected images, and the
            // label; list order is the on-screen order, top then left.
            for ((orientation, icons, label) in listOf(
                Triple(UiOrientation.TOP, R.drawable.ic_device_orientation_top_selected to R.drawable.ic_device_orientation_top, R.string.device_orientation_top),
                Triple(UiOrientation.LEFT, R.drawable.ic_device_orientation_left_selected to R.drawable.ic_device_orientation_left, R.string.device_orientation_left),
            )) {
                // The click updates the highlight before calling onSelect; tapping the already
                // chosen card reports the same orientation again.
                OrientationSelectionCard(selected == orientation, {
                    selected = orientation
                    onSelect(orientation)
                }, if (selected == orientation) icons.first else icons.second, label)
            }
        }
        Spacer(Modifier.height(spacing.spacingXXXL))
        // The underline on the text, not the button itself, gives the link look.
        TextButton(onVideoClick) {
            Text(stringResource(R.string.navigation_onboarding_orientation_video), color = BeelineTheme.colors.darkNavy,
                style = BeelineTheme.typography.bodyLeft.copy(textDecoration = TextDecoration.Underline))
        }
    }
}

/** A selectable 148 dp square card, yellow when selected and white otherwise: the image, the label under it. */
@Composable
private fun OrientationSelectionCard(selected: Boolean, onClick: () -> Unit, @DrawableRes imageRes: Int, @StringRes labelRes: Int) {
    // selectable adds click handling and a selected state for accessibility; the highlight color
    // is drawn by the inner Box.
    Card(
        Modifier.selectable(selected, onClick = onClick),
        shape = BeelineTheme.shapes.small,
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.large),
    ) {
        // The fixed 148 dp Box sets the card's size. The image fills its width from the top, and
        // the label is drawn over it at the bottom center.
        Box(Modifier.size(148.dp).background(if (selected) BeelineTheme.colors.beelineYellow else BeelineTheme.colors.white)) {
            Image(painterResource(imageRes), null, Modifier.fillMaxWidth())
            Text(stringResource(labelRes), Modifier.padding(BeelineTheme.dimensions.spacingM).align(Alignment.BottomCenter),
                textAlign = TextAlign.Start, style = BeelineTheme.typography.bodySubheadLeft)
        }
    }
}
