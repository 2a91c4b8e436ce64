/*
 * Shows the account entry screen and links its buttons to a view model and to the navigation
 * callbacks. AccountHomeRoute reads the view model's UI state and handles the back key. It also
 * shows a dialog for Facebook login errors and navigates once that login completes. It then hands
 * plain state and lambdas to the stateless AccountHomeScreen. That screen draws the welcome
 * header, an optional back button and error notification, and one of two button sets picked by
 * showSignUpScreen, then the terms text.
 */
package co.brivarix.ui.account.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import co.brivarix.R
import co.brivarix.ui.common.state.FacebookLoginState
import co.brivarix.ui.common.views.buttons.CircularBackButton
import co.brivarix.ui.common.views.dialog.ErrorDialog
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.common.views.texts.HyperlinkText
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import unnamed.ErrorText
import unnamed.IntResource

/**
 * The Facebook login state comes from the caller, not the view model, so its error and completion
 * are handled here instead of in the screen.
 */
@Composable
fun AccountHomeRoute(
    onNavigateToCreateEmailAccount: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToMarketingAfterFacebookLogin: () -> Unit,
    onContinueWithFacebook: () -> Unit,
    onNavigateBack: () -> Unit,
    state: FacebookLoginState,
    modifier: Modifier = Modifier,
    model: AccountHomeViewModel = viewModel()
) {
    // The two BackHandlers below use opposite enabled flags, so exactly one of them handles back
    // for any uiState.
    val uiState by model.uiState.collectAsState()

    // Back from the sign-up options returns to the first step of this screen
    BackHandler(enabled = uiState.showSignUpScreen) {
        model.hideSignUpScreen()
    }
    // Otherwise back leaves the screen
    BackHandler(enabled = !uiState.showSignUpScreen) {
        onNavigateBack()
    }

    AccountHomeScreen(
        modifier = modifier,
        state = uiState,
        onShowSignUpScreen = { model.showSignUpScreen() },
        onHideSignUpScreen = { model.hideSignUpScreen() },
        onDismissError = { model.dismissError() },
        onCreateAnonymousAccount = { model.createAnonymousAccount(onNavigateToHome) },
        onCreateEmailAccount = onNavigateToCreateEmailAccount,
        onContinueWithFacebook = onContinueWithFacebook,
        onSignIn = onNavigateToSignIn
    )

    // The message falls back from localizedMessage to message to a generic string resource. For
    // example, an exception whose two messages are both null shows the generic text. The dialog
    // stays while state.error is non-null, and dismissing it calls acknowledgeError.
    state.error?.let { error ->
        ErrorDialog(
            error = (error.localizedMessage ?: error.message)?.let { ErrorText(it) }
                ?: IntResource(R.string.generic_error_message),
            onDismiss = { state.acknowledgeError() }
        )
    }

    // Keying LaunchedEffect on Unit means recompositions while isComplete stays true do not
    // navigate again. If isComplete turns false and then true, the effect leaves and re-enters
    // composition and fires again.
    if (state.isComplete) {
        LaunchedEffect(Unit) {
            onNavigateToMarketingAfterFacebookLogin()
        }
    }
}

/**
 * Holds no state of its own, and every parameter has a default, so the preview can call it with no
 * arguments.
 */
@Composable
private fun AccountHomeScreen(
    modifier: Modifier = Modifier,
    state: AccountHomeUiState = AccountHomeUiState(),
    onShowSignUpScreen: () -> Unit = {},
    onHideSignUpScreen: () -> Unit = {},
    onDismissError: () -> Unit = {},
    onCreateAnonymousAccount: () -> Unit = {},
    onCreateEmailAccount: () -> Unit = {},
    onContinueWithFacebook: () -> Unit = {},
    onSignIn: () -> Unit = {},
) {
    // Because paint comes after padding, the background is fitted inside the padded area and
    // pinned to its top centre.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(BeelineTheme.dimensions.spacingM)
            .paint(
                painter = painterResource(R.drawable.account_home_background),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Fit,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Welcome needs this scope's maxWidth and maxHeight. Children of the box stack on top of
        // each other, so the back button and notification are drawn over the welcome header, not
        // below it.
        BoxWithConstraints {
            Welcome()
            CircularBackButton(
                modifier = Modifier.align(Alignment.TopStart),
                visible = state.showBackButton,
                onClick = onHideSignUpScreen,
            )

            if (state.hasError) {
                Notification(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = BeelineTheme.dimensions.spacingS),
                    onClick = onDismissError,
                    onDismiss = onDismissError,
                    level = NotificationLevel.WARNING,
                    text = stringResource(R.string.error_prompt_to_try_again),
                )
            }
        }
        // This weighted spacer takes all leftover height, which pushes the buttons and terms text
        // to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        Buttons(
            showSignUpScreen = state.showSignUpScreen,
            loading = state.isLoading,
            onSignUpOrIn = onShowSignUpScreen,
            onSkip = onCreateAnonymousAccount,
            onCreateEmailAccount = onCreateEmailAccount,
            onContinueWithFacebook = onContinueWithFacebook,
            onSignIn = onSignIn
        )
        Spacer(modifier = Modifier.height(BeelineTheme.dimensions.spacingXXXL))
        TermsAndConditionsHyperLinkText()
    }
}

/**
 * Renders the default state, which shows the first button set with no error.
 */
@Preview
@Composable
private fun AccountHomeScreenPreview() = BeelineTheme {
    AccountHomeScreen()
}

/**
 * Shows one of two button sets. Only the skip button takes the loading flag.
 */
@Composable
private fun Buttons(
    showSignUpScreen: Boolean,
    loading: Boolean,
    onSignUpOrIn: () -> Unit,
    onSkip: () -> Unit,
    onCreateEmailAccount: () -> Unit,
    onContinueWithFacebook: () -> Unit,
    onSignIn: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In the sign-up set there is no skip button, so back (the BackHandler or the circular
        // button) is the way out to the first set.
        if (showSignUpScreen) {
            CreateEmailAccountButton(onCreateEmailAccount)
            ContinueWithFacebookButton(onContinueWithFacebook)
            SignInButton(onSignIn = onSignIn)
        } else {
            SignUpOrInButton(onClick = onSignUpOrIn)
            SkipAccountCreationButton(loading, onClick = onSkip)
        }
    }
}

/**
 * Maps the localized link phrases to their pages. If both phrases resolve to the same string,
 * mapOf keeps only the later pair, so one link is lost.
 */
@Composable
private fun TermsAndConditionsHyperLinkText() {
    val text = stringResource(R.string.terms_and_conditions)
    val links: ImmutableMap<String, String> = mapOf(
        Pair(stringResource(R.string.terms_and_conditions_privacy_policy),
            "https://app.example/privacy-policy"),
        Pair(stringResource(R.string.terms_and_conditions_terms_of_use),
            "https://app.example/pages/terms-and-conditions")
    ).toImmutableMap()

    HyperlinkText(
        fullText = text,
        hyperLinks = links,
        textStyle = BeelineTheme.typography.captionLeft.copy(
            color = BeelineTheme.colors.beelineDarkGrey,
            textAlign = TextAlign.Center
        ),
        color = BeelineTheme.colors.beelineDarkGrey,
        textDecoration = TextDecoration.Underline
    )
}

/**
 * Declared on BoxWithConstraintsScope so the logo can be sized from the enclosing box's
 * constraints.
 */
@Composable
private fun BoxWithConstraintsScope.Welcome() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo box is a quarter of the available width and height, so a 400 by 800 dp area
        // gives a 100 by 200 dp box. Padding comes after the size, so the bottom spacing is taken
        // out of that box and does not add to it.
        Image(
            painter = painterResource(R.drawable.account_home_logo),
            contentDescription = null,
            modifier = Modifier
                .width(this@Welcome.maxWidth / 4)
                .height(this@Welcome.maxHeight / 4)
                .padding(bottom = BeelineTheme.dimensions.spacingL),
        )
        BasicText(
            text = stringResource(R.string.account_home_welcome_title),
            style = BeelineTheme.typography.h3Left.copy(
                color = BeelineTheme.colors.darkNavy
            ),
        )
        BasicText(
            text = stringResource(R.string.account_home_welcome_message),
            modifier = Modifier.padding(BeelineTheme.dimensions.spacingS),
            style = BeelineTheme.typography.bodyLeft.copy(
                color = BeelineTheme.colors.beelineDarkGrey,
                textAlign = TextAlign.Center
            ),
        )
    }
}
