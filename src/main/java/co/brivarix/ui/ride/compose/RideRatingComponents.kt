/*
 * Draws the ride summary's rating prompt: a callout that explains rating, and a card with a header
 * row above a row of five rating icons. The card keeps no state of its own. The caller passes the
 * current rating in and gets taps back through onClose and onRatingSelected, so a new selection
 * shows only after the caller recomposes with the new index. The order of the pairs in ratingIcons
 * sets both the order of the buttons and the index each button reports.
 */
package co.brivarix.ui.ride.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.compose.Callout
import co.brivarix.ui.theme.BeelineTheme

/*
 * The ride summary's rating card and its callout, written from the decompiled
 * RideRatingComponentsKt.java (and its ComposableSingletons) beside this file (the copy built is
 * this one).
 */

/** Selected and unselected icon of each rating; the list position is the index onRatingSelected gets. */
private val ratingIcons = listOf(
    R.drawable.ic_rating_selected_very_bad to R.drawable.ic_rating_unselected_very_bad,
    R.drawable.ic_rating_selected_bad to R.drawable.ic_rating_unselected_bad,
    R.drawable.ic_rating_selected_ok to R.drawable.ic_rating_unselected_ok,
    R.drawable.ic_rating_selected_good to R.drawable.ic_rating_unselected_good,
    R.drawable.ic_rating_selected_very_good to R.drawable.ic_rating_unselected_very_good,
)

/** Why rating a ride helps; a tap on it calls [onClick]. */
@Composable
fun RideRatingCallout(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Title and body both come from string resources and are passed to Callout by position,
    // followed by the modifier and the tap handler.
    Callout(stringResource(R.string.ride_summary_rating_callout_title), stringResource(R.string.ride_summary_rating_callout_text), modifier, onClick)
}

/**
 * The rating card: its title, the icon button that calls [onClose], and the five rating icons, the
 * one at [rating] (0-based) selected. A tap on an icon gives its index to [onRatingSelected].
 */
@Composable
fun RideRatingCard(
    modifier: Modifier = Modifier,
    rating: Int? = null,
    onClose: () -> Unit = {},
    onRatingSelected: (Int) -> Unit = {},
) {
    // The container is white at 95% opacity, so what lies behind the card shows through slightly;
    // shape and elevation come from the app theme.
    Card(
        modifier,
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = BeelineTheme.colors.white.copy(alpha = 0.95f),
            contentColor = BeelineTheme.colors.white,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.small),
    ) {
        // The column's height is set from its content's maximum intrinsic height rather than from
        // the incoming constraints, and the two paddings add horizontal and vertical insets
        // separately.
        Column(
            Modifier
                .height(IntrinsicSize.Max)
                .padding(horizontal = BeelineTheme.dimensions.spacingM)
                .padding(vertical = BeelineTheme.dimensions.spacingS)
        ) {
            // SpaceBetween pushes the title to the start and the icon button to the far end of the
            // full-width row.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.ride_summary_rating_title),
                    color = BeelineTheme.colors.darkNavy,
                    style = BeelineTheme.typography.captionLeftBold,
                )
                // ColorFilter.tint replaces the drawable's own colors with dark navy and keeps its
                // alpha.
                IconButton(onClose, Modifier.size(24.dp)) {
                    Image(painterResource(R.drawable.ic_ride_rating_info), "", colorFilter = ColorFilter.tint(BeelineTheme.colors.darkNavy))
                }
            }
            Spacer(Modifier.padding(vertical = BeelineTheme.dimensions.spacingXS))
            Row {
                // Each pair is destructured into its selected and unselected drawables, and the
                // index is both the value reported on tap and the value compared with rating. For
                // example, rating = 2 draws the third (ok) icon selected and the other four
                // unselected, while null or any value outside 0..4 draws all five unselected.
                ratingIcons.forEachIndexed { index, (selectedIcon, unselectedIcon) ->
                    IconButton({ onRatingSelected(index) }, Modifier.size(32.dp)) {
                        // The end padding is inside each 32 dp button, so it takes room within the
                        // button rather than adding space between buttons.
                        Image(
                            painterResource(if (rating == index) selectedIcon else unselectedIcon),
                            "",
                            Modifier.padding(end = BeelineTheme.dimensions.spacingS),
                        )
                    }
                }
            }
        }
    }
}
