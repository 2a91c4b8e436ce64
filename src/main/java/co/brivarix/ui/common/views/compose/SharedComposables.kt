/*
 * Two small image composables: a dotted background drawn at a fixed 135 by 160 dp, and a radio
 * button that switches between two drawables based on its selected flag.
 */
package co.brivarix.ui.common.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.brivarix.R

@Composable
fun DottedBackground(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.dotted_background),
        contentDescription = null,
        modifier = modifier
            .width(135.dp)
            .height(160.dp)
    )
}

@Composable
fun RadioButton(modifier: Modifier = Modifier, selected: Boolean = false) {
    // Both images are decorative, so neither has a content description, and this one takes its
    // size from the drawable unless the caller's modifier sets it.
    Image(
        painter = painterResource(
            id = if (selected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected
        ),
        contentDescription = null,
        modifier = modifier
    )
}
