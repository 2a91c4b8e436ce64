/*
 * Shows a ride metric as a value with an icon-and-text label beneath or after it. Both the
 * collapsed and expanded forms draw the label through IconLabel. Every text and icon tint takes
 * its color from RideStyles.color(state, palette), so one recording state and palette flag color
 * the whole group alike. The collapsed form stacks its parts in a Column with h3 text, while the
 * expanded form emits them loose, so the caller's layout places them.
 */
package co.brivarix.ui.common.views.compose.riding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import co.brivarix.ui.common.riding.RideRecordingViewModel
import co.brivarix.ui.theme.BeelineTheme

import res.Drawables

/**
 * Every parameter has a default, so a bare call shows "0.0" over "mi/h" in the Recording state.
 */
@Composable
fun CollapsedValueAndLabel(
        modifier: Modifier = Modifier,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        valueText: String = "0.0",
        labelText: String = "mi/h",
        @DrawableRes
        icon: Int = Drawables.ic_label,
        state: RideRecordingViewModel.RecordingState = RideRecordingViewModel.RecordingState.Recording,
        palette: Boolean = true
) {
    Column(
            modifier = modifier,
            horizontalAlignment = horizontalAlignment,
    ) {
        Text(text = valueText,
                color = RideStyles.color(state, palette), style = BeelineTheme.typography.h3Left)
        IconLabel(text = labelText, icon = icon, state = state, palette = palette)
    }
}

@Composable
fun ExpandedValueAndLabel(
        valueText: String,
        labelText: String,
        textSize: Int,
        @DrawableRes
        icon: Int = Drawables.ic_label,
        state: RideRecordingViewModel.RecordingState,
        palette: Boolean
) {

    // textSize is read as sp; for example, 48 gives h1 text at 48.sp, and copy keeps the rest of
    // the h1 style.
    Text(text = valueText,
            color = RideStyles.color(state, palette), style = BeelineTheme.typography.h1Left.copy(fontSize = textSize.sp))

    IconLabel(text = labelText, icon = icon, state = state, palette = palette)
}

@Composable
fun IconLabel(
        modifier: Modifier = Modifier,
        text: String,
        @DrawableRes icon: Int = Drawables.ic_label,
        state: RideRecordingViewModel.RecordingState,
        palette: Boolean,
) {
    // The color is computed once so the icon tint and the label text always match.
    val color = RideStyles.color(state, palette)
    Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint filter recolors the drawable in the state color, whatever colors the drawable
        // has.
        Image(
                painter = painterResource(id = icon),
                // Decorative, description provided by the label
                contentDescription = null,
                colorFilter = ColorFilter.tint(color))
        Text(text = text,
                modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingXS),
                color = color,
                style = BeelineTheme.typography.bodyLeft)
    }
}
