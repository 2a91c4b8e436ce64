/*
 * Supplies the white text blocks of the riding screen: a large value above a small icon-and-label
 * row, plus the primary and secondary line styles used on their own. CollapsedValueAndLabel is
 * built from the other pieces, so a change to RideInfoLabelPrimary or IconLabel also changes it.
 */
package co.brivarix.ui.common.views.riding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

/*
 * The riding screen's text pieces (the Kotlin form of the decompiled TextsKt.java): a value over
 * an icon label, and the primary and secondary ride-info lines, all white.
 */

@Composable
fun CollapsedValueAndLabel(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    value: String = "0.0",
    label: String = "mi/h",
    @DrawableRes iconRes: Int = R.drawable.ic_ride_speed,
) {
    // With every argument left at its default it shows "0.0" above the speed icon and "mi/h".
    Column(modifier, horizontalAlignment = horizontalAlignment) {
        RideInfoLabelPrimary(value)
        // The label row is held at 22 dp whatever the icon's own size.
        IconLabel(label, Modifier.height(22.dp), iconRes)
    }
}

/** A white-tinted icon and white body text, set apart by the small spacing. */
@Composable
private fun IconLabel(label: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int = R.drawable.ic_ride_speed) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so accessibility services skip it and only the
        // label is read.
        Image(painterResource(iconRes), null, colorFilter = ColorFilter.tint(BeelineTheme.colors.white))
        Text(
            label, Modifier.padding(start = BeelineTheme.dimensions.spacingXS),
            color = BeelineTheme.colors.white, style = BeelineTheme.typography.bodyLeft,
        )
    }
}

/** The large white value text. */
@Composable
fun RideInfoLabelPrimary(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = BeelineTheme.colors.white, style = BeelineTheme.typography.h3Left)
}

/** The white body text at 18sp. */
@Composable
fun RideInfoLabelSecondary(text: String, modifier: Modifier = Modifier) {
    // Copies the body style and changes only its font size to 18 sp, keeping its other settings.
    Text(text, modifier, color = BeelineTheme.colors.white, style = BeelineTheme.typography.bodyLeft.copy(fontSize = 18.sp))
}
