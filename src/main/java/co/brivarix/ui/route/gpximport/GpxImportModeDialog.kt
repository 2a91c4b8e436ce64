/*
 * A dialog for choosing how an imported GPX file is navigated. Options are filtered by the file's
 * content types. The caller holds the choice: each option reports its mode through onModeSelected
 * and shows its radio as selected only when selectedMode matches. Confirm and close simply call
 * back. The header and confirm button stay fixed while the option list between them scrolls.
 */
package co.brivarix.ui.route.gpximport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.CrossButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.compose.RadioButton
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import unnamed.NavigationMode
import unnamed.RouteType as GpxContentType

// The Kotlin form of the decompiled GpxImportModeDialogKt.java: how an imported GPX file is
// navigated. Route is always offered, breadcrumb for routes or tracks, compass for waypoints.

@Composable
fun GpxImportModeDialog(
    modifier: Modifier = Modifier,
    contentTypes: ImmutableList<GpxContentType> = persistentListOf(),
    selectedMode: NavigationMode = NavigationMode.ROUTE,
    onModeSelected: (NavigationMode) -> Unit = {},
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    val spacingM = BeelineTheme.dimensions.spacingM
    // The background is drawn with the medium shape, giving the white panel rounded corners.
    // Nothing is clipped to that shape.
    Column(modifier.background(BeelineTheme.colors.white, BeelineTheme.shapes.medium)) {
        Row(
            Modifier.fillMaxWidth().padding(spacingM),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically,
        ) {
            // The title and the close button sit at opposite ends of the header row because of
            // SpaceBetween.
            Text(stringResource(R.string.gpx_import_mode_title), color = BeelineTheme.colors.darkNavy, style = BeelineTheme.typography.h4Left)
            CrossButton(onClose, tint = BeelineTheme.colors.darkNavy)
        }
        HorizontalDivider(thickness = 1.dp, color = BeelineTheme.colors.beelineSteelLight)
        // weight(1f, false) lets the option list shrink to the height left over and scroll when
        // the dialog is constrained, but not stretch when the content is short. This keeps the
        // confirm button on screen.
        Column(Modifier.weight(1f, false).verticalScroll(rememberScrollState())) {
            Spacer(Modifier.fillMaxWidth().height(spacingM))
            // Selection is decided only by comparing with selectedMode. If selectedMode names a
            // mode whose option is hidden, no radio appears selected.
            ModeOption(
                Modifier.padding(horizontal = spacingM), R.string.gpx_import_mode_route_title, R.string.gpx_import_mode_route_description, R.string.gpx_import_mode_route_caption,
                selectedMode == NavigationMode.ROUTE,
            ) { onModeSelected(NavigationMode.ROUTE) }
            Spacer(Modifier.fillMaxWidth().height(spacingM))
            // Either content type is enough to show the breadcrumb option. An empty list shows
            // only the route option.
            if (contentTypes.contains(GpxContentType.ROUTE) || contentTypes.contains(GpxContentType.TRACK)) {
                ModeOption(
                    Modifier.padding(horizontal = spacingM), R.string.gpx_import_mode_breadcrumb_title, R.string.gpx_import_mode_breadcrumb_description, R.string.gpx_import_mode_breadcrumb_caption,
                    selectedMode == NavigationMode.BREADCRUMB,
                ) { onModeSelected(NavigationMode.BREADCRUMB) }
                Spacer(Modifier.fillMaxWidth().height(spacingM))
            }
            if (contentTypes.contains(GpxContentType.WAYPOINT)) {
                ModeOption(
                    Modifier.padding(horizontal = spacingM), R.string.gpx_import_mode_waypoints_title, R.string.gpx_import_mode_waypoints_description, R.string.gpx_import_mode_waypoints_caption,
                    selectedMode == NavigationMode.COMPASS,
                ) { onModeSelected(NavigationMode.COMPASS) }
                Spacer(Modifier.fillMaxWidth().height(spacingM))
            }
        }
        // The 48 dp height applies before the horizontal padding, so the button spans the width
        // minus spacingM on each side.
        RoundedTextButton(
            Modifier.fillMaxWidth().height(48.dp).padding(horizontal = spacingM),
            onClick = onConfirm,
            backgroundColor = BeelineTheme.colors.beelineYellow,
            contentColor = BeelineTheme.colors.darkNavy,
            text = stringResource(R.string.gpx_import_mode_confirm),
            textStyle = BeelineTheme.typography.h4Left,
        )
        // Bottom spacer so the confirm button does not touch the dialog's lower edge.
        Spacer(Modifier.fillMaxWidth().height(spacingM))
    }
}

/** One clickable row: a radio button, then title, description and caption, then a divider. */
@Composable
private fun ModeOption(
    modifier: Modifier = Modifier,
    titleRes: Int = R.string.gpx_import_mode_route_title,
    descriptionRes: Int = R.string.gpx_import_mode_route_description,
    captionRes: Int = R.string.gpx_import_mode_route_caption,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    val spacingS = BeelineTheme.dimensions.spacingS
    // The whole row is the tap target. The radio button is given no click handler of its own and
    // only shows the state.
    Row(modifier.clickable(onClick = onClick)) {
        // The top padding lowers the radio to line up with the title text.
        RadioButton(Modifier.padding(top = spacingS), selected)
        Column(Modifier.fillMaxWidth().padding(start = BeelineTheme.dimensions.spacingM)) {
            val black = BeelineTheme.colors.beelineBlack
            Text(stringResource(titleRes), color = black, style = BeelineTheme.typography.bodySubheadLeft)
            Text(stringResource(descriptionRes), color = black, style = BeelineTheme.typography.bodyLeft)
            Text(stringResource(captionRes), Modifier.padding(top = spacingS), black, style = BeelineTheme.typography.captionLeft)
            // The divider sits inside the text column, so it starts under the text rather than
            // under the radio.
            HorizontalDivider(Modifier.padding(top = spacingS), 1.dp, BeelineTheme.colors.beelineSteelLight)
        }
    }
}
