/*
 * Onboarding step asking the user for a yes or no to marketing news. MarketingPreferenceRoute
 * builds its view model through a Hilt creation callback that passes the route to the view model's
 * Factory; this needs a LocalViewModelStoreOwner, or checkNotNull throws. It then collects the UI
 * state for the private MarketingPreferenceScreen. That screen holds the pick in local state and,
 * on next, hands the boolean back so the route can save it and move on. The UI state only decides
 * which vehicle images appear at the top. MarketingOptionCard is stateless.
 */
package co.brivarix.ui.onboarding.marketing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.SmallRoundedButton
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.theme.BeelineTheme
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.HiltViewModels

/*
 * The onboarding screen asking whether the user wants marketing news, written from the decompiled
 * MarketingPreferenceScreenKt.java beside this file (which stays out as its copy).
 */

/** The choice is saved first, then [onNext] gets the UI state as it is at the tap. */
@Composable
fun MarketingPreferenceRoute(
    onBack: () -> Unit,
    onNext: (MarketingPreferenceUiState) -> Unit,
    modifier: Modifier = Modifier,
    preference: AppRoute.MarketingPreference = AppRoute.MarketingPreference(),
    viewModel: MarketingPreferenceViewModel = viewModel(
        extras = HiltViewModels.creationExtras(checkNotNull(LocalViewModelStoreOwner.current))
            .withCreationCallback<MarketingPreferenceViewModel.Factory> { it.create(preference) },
    ),
) {
    // uiState is kept as a State object rather than a delegated value, so the click lambda below
    // reads its value at tap time, not at composition.
    val uiState = viewModel.uiState.collectAsState()
    MarketingPreferenceScreen(uiState.value as MarketingPreferenceUiState, onBack, { granted ->
        viewModel.savePreferences(granted)
        // onNext receives the whole UI state; the chosen boolean reaches only savePreferences. The
        // cast throws if the value is of another type.
        onNext(uiState.value as MarketingPreferenceUiState)
    }, modifier)
}

/** Nothing is chosen at first (null); next stays disabled until one of the two cards is picked. */
@Composable
private fun MarketingPreferenceScreen(
    state: MarketingPreferenceUiState,
    onBack: () -> Unit,
    onNext: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // null means no card chosen yet, false means no and true means yes. The pick is not seeded
    // from state, so a new state leaves it unchanged.
    var selection by remember { mutableStateOf<Boolean?>(null) }
    val spacing = BeelineTheme.dimensions
    // The weighted spacer below takes the free height first, so it, rather than SpaceBetween, is
    // what separates the text from the cards.
    Column(
        modifier.fillMaxSize().padding(horizontal = spacing.spacingM),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(spacing.spacingXL))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing.spacingXS, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With both types the images keep their own size side by side.
            if (state.isMotoUser) {
                // The motorcycle image comes first in the row, then the bicycle. Each appears only
                // when its flag is set, so with neither flag the row is empty.
                Image(painterResource(R.drawable.ic_motorcycle_new), null,
                    if (state.isVeloAndMotoUser) Modifier else Modifier.size(120.dp, 66.dp))
            }
            if (state.isVeloUser) {
                Image(painterResource(R.drawable.ic_bicycle_new), null,
                    if (state.isVeloAndMotoUser) Modifier else Modifier.size(122.dp, 65.dp))
            }
        }
        Spacer(Modifier.height(spacing.spacingXL))
        Text(stringResource(R.string.marketing_preference_title), color = BeelineTheme.colors.darkNavy,
            textAlign = TextAlign.Start, style = BeelineTheme.typography.h3Left)
        Spacer(Modifier.height(spacing.spacingM))
        Text(stringResource(R.string.marketing_preference_description), color = BeelineTheme.colors.beelineDarkGrey,
            textAlign = TextAlign.Start, style = BeelineTheme.typography.bodyLeft)
        Spacer(Modifier.weight(1f))
        // selectableGroup marks the two cards as one single-choice set for accessibility services.
        Row(
            Modifier.fillMaxWidth().selectableGroup().padding(bottom = spacing.spacingXXL),
            horizontalArrangement = Arrangement.spacedBy(spacing.spacingS, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Each card compares selection with its own value, so with null neither card is
            // selected; a picked card switches to its selected drawable.
            MarketingOptionCard(selection == false, { selection = false },
                if (selection == false) R.drawable.marketing_no_selected else R.drawable.marketing_no,
                R.string.marketing_preference_no)
            MarketingOptionCard(selection == true, { selection = true },
                if (selection == true) R.drawable.marketing_yes_selected else R.drawable.marketing_yes,
                R.string.marketing_preference_yes)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
            // The back button keeps the button's defaults for everything except the click.
            SmallRoundedButton(onClick = onBack)
            // The button is enabled only while selection is non-null, and its click unwraps
            // selection with !!, so the two conditions must stay in step.
            SmallRoundedButton(
                text = R.string.common_next,
                backgroundColor = BeelineTheme.colors.beelineYellow,
                enabled = selection != null,
                onClick = { onNext(selection!!) },
            )
        }
        Spacer(Modifier.height(spacing.spacingXXL))
    }
}

/** A selectable card: the icon on a round badge, yellow when selected, and the label under it. */
@Composable
private fun MarketingOptionCard(selected: Boolean, onClick: () -> Unit, @DrawableRes iconRes: Int, @StringRes labelRes: Int) {
    // The card itself never changes color; selection shows only through the caller's icon and the
    // yellow circle.
    Card(
        Modifier.selectable(selected, onClick = onClick),
        shape = BeelineTheme.shapes.small,
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.large),
    ) {
        // The yellow circle is only as large as the icon it wraps, because the Box has no size of
        // its own.
        Box(
            Modifier.background(if (selected) BeelineTheme.colors.beelineYellow else Color.Transparent, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Image(painterResource(iconRes), null)
        }
        // align centers the label within the Card's column; textAlign affects only how wrapped
        // lines are laid out.
        Text(stringResource(labelRes), Modifier.padding(BeelineTheme.dimensions.spacingM).align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Start, style = BeelineTheme.typography.bodySubheadLeft)
    }
}
