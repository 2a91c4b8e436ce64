/*
 * Onboarding step where the user picks bicycle, motorcycle or both using two switch cards.
 * JourneyTypeRoute reads the view model's UI state and renders JourneyTypeScreen with it. On
 * continue, it writes the choice to the view model and then hands the same (velo, moto) pair to
 * the caller. JourneyTypeScreen keeps the two switches in its own remembered state, seeded from
 * the UI state. JourneyTypeCard is stateless and reports the flipped value upward.
 */
package co.brivarix.ui.onboarding.marketing

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme

/*
 * The onboarding screen where the user says whether they ride bicycles, motorcycles or both,
 * written from the decompiled JourneyTypeScreenKt.java beside this file (which stays out as its copy).
 */

/** On submit the choice is stored in the view model, then passed on as a (velo, moto) pair. */
@Composable
fun JourneyTypeRoute(
    onJourneyTypeSelected: (Pair<Boolean, Boolean>) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: JourneyTypeViewModel = viewModel(),
) {
    // Each emission of uiState recomposes the route; the cast below throws if the value is not a
    // JourneyTypeUiState.
    val state by viewModel.uiState.collectAsState()
    // The lambda destructures the pair coming from the screen and rebuilds it for the caller,
    // keeping the order velo then moto, after setJourneyType has been called with the same values.
    JourneyTypeScreen(state as JourneyTypeUiState, { (velo, moto) ->
        viewModel.setJourneyType(velo, moto)
        onJourneyTypeSelected(velo to moto)
    }, modifier)
}

/** Card choices start from [state] and are kept in local state; continue needs at least one. */
@Composable
fun JourneyTypeScreen(
    state: JourneyTypeUiState,
    onJourneyTypeSelected: (Pair<Boolean, Boolean>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so the switches are seeded from state only on first composition; later
    // changes to isVeloUser or isMotoUser do not reset them.
    var velo by remember { mutableStateOf(state.isVeloUser) }
    var moto by remember { mutableStateOf(state.isMotoUser) }
    val spacing = BeelineTheme.dimensions
    Column(
        modifier.fillMaxSize().padding(horizontal = spacing.spacingM),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(spacing.spacingXL))
        Image(painterResource(R.drawable.account_home_logo), null)
        Spacer(Modifier.height(spacing.spacingXL))
        Text(
            stringResource(R.string.journey_type_title),
            color = BeelineTheme.colors.darkNavy,
            textAlign = TextAlign.Start,
            style = BeelineTheme.typography.h3Left,
        )
        Spacer(Modifier.height(spacing.spacingM))
        Text(
            stringResource(R.string.journey_type_description),
            color = BeelineTheme.colors.beelineDarkGrey,
            textAlign = TextAlign.Start,
            style = BeelineTheme.typography.bodyLeft,
        )
        // The weighted spacer takes all leftover height, which pushes the cards and the button to
        // the bottom of the column.
        Spacer(Modifier.weight(1f))
        // Each card writes only its own flag, so the two are independent and both can be on at
        // once.
        JourneyTypeCard(R.drawable.ic_bicycle_new, stringResource(R.string.journey_type_velo), velo, { velo = it },
            iconModifier = Modifier.size(44.dp, 23.dp))
        Spacer(Modifier.height(spacing.spacingM))
        JourneyTypeCard(R.drawable.ic_motorcycle_new, stringResource(R.string.journey_type_moto), moto, { moto = it },
            iconModifier = Modifier.size(52.dp, 28.dp))
        Spacer(Modifier.height(spacing.spacingXXXL))
        // The button is enabled only while at least one switch is on, so this screen never reports
        // (false, false).
        RoundedTextButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = spacing.spacingXXL).height(48.dp),
            enabled = velo || moto,
            onClick = { onJourneyTypeSelected(velo to moto) },
            backgroundColor = BeelineTheme.colors.beelineYellow,
            contentColor = BeelineTheme.colors.darkNavy,
            text = stringResource(R.string.journey_type_continue),
            textStyle = BeelineTheme.typography.bodySubheadLeft,
        )
    }
}

/** A full-width 64 dp card with an icon, a title and a switch; a tap anywhere flips the choice. */
@Composable
fun JourneyTypeCard(
    @DrawableRes iconRes: Int,
    title: String,
    isSelected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
) {
    // A tap sends the negation of isSelected; the card does not store it, so the parent must keep
    // the new value for the switch to move.
    Card(
        onClick = { onClick(!isSelected) },
        modifier = modifier.fillMaxWidth().height(64.dp),
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.medium),
    ) {
        // SpaceBetween keeps the icon and title at the start of the card and the switch at its
        // end.
        Row(
            Modifier.fillMaxSize().padding(horizontal = BeelineTheme.dimensions.spacingM),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(iconRes), null, iconModifier)
                Spacer(Modifier.width(BeelineTheme.dimensions.spacingM))
                Text(title, style = BeelineTheme.typography.bodySubheadLeft.copy(color = BeelineTheme.colors.beelineBlack))
            }
            // The switch passes its new checked value straight to onClick, the same callback the
            // card uses, so tapping either one flips the same flag.
            Switch(
                isSelected,
                onClick,
                colors = SwitchDefaults.colors(
                    checkedTrackColor = BeelineTheme.colors.beelineYellow,
                    checkedBorderColor = BeelineTheme.colors.beelineYellow,
                ),
            )
        }
    }
}
