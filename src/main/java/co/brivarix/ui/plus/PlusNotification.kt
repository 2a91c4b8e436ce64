/*
 * Draws the Plus promotion card from a PlusNotificationUiState. The activity type picks the
 * background image, the offer type picks the badge, and the title and description give the text.
 * The whole card is a single click target that calls onClick, which does nothing by default.
 */
package co.brivarix.ui.plus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

/*
 * Written from the decompiled PlusNotificationKt.java beside this file (which stays out as its
 * copy).
 */

/**
 * The clickable Plus card: the activity's background under a dark veil, then the title with an
 * arrow, the description and the offer's badge.
 */
@Composable
fun PlusHomeNotification(state: PlusNotificationUiState, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    val colors = BeelineTheme.colors
    // clip comes before clickable, so the click ripple is clipped to the rounded shape.
    Box(modifier.clip(BeelineTheme.shapes.medium).clickable(onClick = onClick)) {
        // matchParentSize makes the image take the size set by the column instead of setting it,
        // and Crop fills that area without distortion.
        Image(
            painterResource(PlusAssetsKt.getPlusBackground(state.activityType)),
            null,
            Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        // A black layer at 30% alpha darkens the image behind the white text.
        Box(Modifier.matchParentSize().background(colors.beelineBlack.copy(alpha = 0.3f)))
        Column(
            Modifier.padding(BeelineTheme.dimensions.spacingM),
            verticalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingM),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title is resolved through currentComposer, while the description is a plain
                // string resource id; weight(1f) pushes the arrow to the end of the row.
                Text(state.title.resolve(currentComposer), Modifier.weight(1f), colors.white, style = BeelineTheme.typography.h4Left)
                Icon(painterResource(R.drawable.ic_plus_notification_arrow), null, tint = colors.white)
            }
            Text(stringResource(state.description), color = colors.white, style = BeelineTheme.typography.bodyLeft)
            Image(painterResource(PlusAssetsKt.getNotificationBadgeDrawable(state.offerType)), null, Modifier.size(22.dp))
        }
    }
}
