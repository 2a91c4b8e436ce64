/*
 * Draws the route details' bottom bar: a full-width steel divider over a row holding the save and
 * go buttons, on a white background and lifted clear of the navigation bar. The shared constants
 * for button height, divider thickness and row padding also feed routeDetailsBottomButtonsPadding.
 * This lets content above the bar reserve the same height the bar takes.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

// The Kotlin form of the decompiled RouteDetailsBottomButtonsKt.java (and its
// ComposableSingletons$RouteDetailsBottomButtonsKt.java): a divider above the save and go buttons.

private val ButtonHeight = 40.dp
/**
 * Used by both the divider and the reserved padding, so changing it here keeps the two equal.
 */
private val DividerThickness = 2.dp

/**
 * A composable getter, because theme dimensions can only be read during composition. The reserved
 * padding counts it twice, once for the row's top and once for its bottom. For example, a row
 * padding of 8 dp gives 8 × 2 + 2 + 40 = 58 dp above the navigation bar inset.
 */
private val RowPadding @Composable get() = BeelineTheme.dimensions.spacingS

/** In [compact] mode the save button is left out and the go button reads "resume". */
@Composable
fun RouteDetailsBottomButtonsRow(
    state: BottomButtonsUiState,
    saveButtonOnClick: () -> Unit,
    goButtonOnClick: () -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
) {
    // A white rectangular background sits behind both the divider and the buttons.
    Column(modifier.background(BeelineTheme.colors.white, RectangleShape)) {
        // The divider's thickness is part of routeDetailsBottomButtonsPadding, so the two stay equal.
        HorizontalDivider(Modifier.fillMaxWidth(), DividerThickness, BeelineTheme.colors.beelineSteelLight)
        // The row padding sits outside the navigation bar inset, so the buttons stay above the
        // inset with the row padding around them.
        Row(
            Modifier.fillMaxWidth().padding(RowPadding).navigationBarsPadding(),
            Arrangement.spacedBy(BeelineTheme.dimensions.spacingS, Alignment.CenterHorizontally),
            Alignment.CenterVertically,
        ) {
            // Both buttons take weight 1, so they split the width; in compact mode the go button
            // alone takes the full width.
            val buttonModifier = Modifier.weight(1f).height(ButtonHeight)
            if (!compact) SaveButton(saveButtonOnClick, state.isSaveButtonEnabled, buttonModifier)
            // Compact mode swaps the label to the resume-ride confirm string.
            GoButton(goButtonOnClick, state.isGoButtonEnabled, buttonModifier, if (compact) R.string.resume_ride_dialog_confirm else R.string.route_details_go)
        }
    }
}

@Composable
private fun GoButton(onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier, label: Int = R.string.route_details_go) {
    // A yellow fill with no elevation keeps the button flat on the bar.
    Button(
        onClick, modifier, enabled, BeelineTheme.shapes.small,
        ButtonDefaults.buttonColors(containerColor = BeelineTheme.colors.beelineYellow), elevation = null,
    ) {
        Text(
            stringResource(label),
            style = BeelineTheme.typography.bodySubheadLeft.copy(color = BeelineTheme.colors.beelineBlack),
        )
    }
}

@Composable
private fun SaveButton(onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
    // A transparent outlined button with a 2 dp border in the same steel colour as the divider.
    OutlinedButton(
        onClick, modifier, enabled, BeelineTheme.shapes.small,
        ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
        border = BorderStroke(2.dp, BeelineTheme.colors.beelineSteelLight),
    ) {
        Text(
            stringResource(R.string.save),
            style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey),
        )
    }
}

/** Bottom padding that keeps content clear of the button row: two row paddings, the divider and a button. */
@Composable
fun Modifier.routeDetailsBottomButtonsPadding(): Modifier =
    navigationBarsPadding().padding(bottom = RowPadding * 2 + DividerThickness + ButtonHeight)
