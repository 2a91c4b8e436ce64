/*
 * Builds two stateless Compose screens for linking a Strava account. The first asks the user to
 * connect or skip, and the second confirms the link and offers to continue. Both stack the same
 * private parts in a centred column: logo, header, subheader and the shared body paragraph,
 * followed by a weighted spacer and the bottom buttons. Every user action goes back to the caller
 * through a lambda, so navigation and the authorization flow itself happen outside these
 * functions.
 */
package co.brivarix.ui.strava

import C.Q_2
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.compose.buttons.RoundedButton
import co.brivarix.ui.common.views.compose.buttons.UnderlineButton
import co.brivarix.ui.theme.BeelineTheme
import resources.R

/**
 * Callers can swap the title through headerText, while the subheader and body stay fixed. Both
 * callbacks default to empty lambdas, so the screen renders with nothing wired up.
 */
@Composable
fun StravaAuthScreen(
    @StringRes headerText: Int = R.string.stravaAuth_header,
    onSkip: () -> Unit = {},
    onConnect: () -> Unit = {}
) {
    val theme = BeelineTheme
    Column(
        modifier = Q_2.d(Modifier.fillMaxSize()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StravaLogo()
        Header(headerText)
        SubHeader(R.string.stravaAuth_subHeader)
        Body(R.string.stravaAuth_body)
        // The weighted spacer takes all leftover height in the full-size column, which pushes the
        // skip link and the connect button to the bottom of the screen. On a short screen it
        // shrinks to zero.
        Spacer(Modifier.weight(1f))
        UnderlineButton(
            text = stringResource(R.string.button_skip_button),
            color = theme.colors.darkNavy,
            style = theme.typography.bodyLeft
        ) { onSkip() }
        // Passes the connect icon and keeps the default label, so the button shows the text
        // followed by the icon.
        ConnectWithStravaButton(
            onClick = onConnect,
            image = R.drawable.ic_connect_with_strava
        )
    }
}

@Composable
fun StravaAuthCompleteScreen(onContinue: () -> Unit = {}) {
    Column(
        modifier = Q_2.d(Modifier.fillMaxSize()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StravaLogo()
        Header(R.string.stravaAuthComplete_header)
        SubHeader(R.string.stravaAuthComplete_subHeader)
        Body(R.string.stravaAuth_body)
        Spacer(Modifier.weight(1f))
        // No image is passed here, so this button shows only the continue label, with the same
        // size and colours as the connect button.
        ConnectWithStravaButton(onClick = onContinue, text = R.string.button_continue_button)
    }
}

@Composable
private fun StravaLogo() {
    // A null content description marks the logo as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(id = R.drawable.ic_strava),
        contentDescription = null,
        modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingXXL)
    )
}

@Composable
private fun Header(@StringRes headerText: Int) {
    val theme = BeelineTheme
    Text(
        text = stringResource(headerText),
        modifier = Modifier
            .padding(horizontal = theme.dimensions.spacingM)
            .padding(top = theme.dimensions.spacingXXL),
        color = theme.colors.darkNavy,
        textAlign = TextAlign.Center,
        style = theme.typography.h3Left
    )
}

@Composable
private fun SubHeader(@StringRes headerText: Int) {
    val theme = BeelineTheme
    Text(
        text = stringResource(headerText),
        modifier = Modifier
            .padding(horizontal = theme.dimensions.spacingM)
            .padding(top = theme.dimensions.spacingL),
        color = theme.colors.darkNavy,
        textAlign = TextAlign.Center,
        style = theme.typography.bodyLeft
    )
}

@Composable
private fun Body(@StringRes text: Int) {
    val theme = BeelineTheme
    Text(
        text = stringResource(text),
        modifier = Modifier
            .padding(horizontal = theme.dimensions.spacingXXL)
            .padding(top = theme.dimensions.spacingL),
        color = theme.colors.beelineDarkGrey,
        textAlign = TextAlign.Center,
        style = theme.typography.bodyLeft
    )
}

/**
 * When image is null, no icon is added. When it is set, the icon follows the label. The top and
 * bottom padding come before height in the modifier chain, so they add space outside the 48 dp
 * height instead of shrinking it.
 */
@Composable
private fun ConnectWithStravaButton(
    onClick: () -> Unit = {},
    @StringRes text: Int = R.string.stravaAuth_connectWithStravaButton,
    @DrawableRes image: Int? = null
) {
    val theme = BeelineTheme
    // The label sets its own dark grey colour explicitly, and its end padding separates it from
    // the icon.
    RoundedButton(
        modifier = Modifier.padding(horizontal = theme.dimensions.spacingM)
            .padding(top = theme.dimensions.spacingXL)
            .padding(bottom = theme.dimensions.spacingXXL).fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        elevation = theme.elevation.medium,
        containerColor = theme.colors.beelineYellow,
        contentColor = theme.colors.beelineYellow,
        content = {
            Text(
                text = stringResource(text),
                modifier = Modifier.padding(end = theme.dimensions.spacingXS),
                color = theme.colors.beelineDarkGrey,
                style = theme.typography.bodySubheadLeft
            )
            image?.let { painterResource(id = it) }?.let {
                Image(painter = it, contentDescription = null)
            }
        }
    )
}
