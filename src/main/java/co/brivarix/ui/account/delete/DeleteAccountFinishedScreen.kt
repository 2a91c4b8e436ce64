/*
 * Shows the end of account deletion: an icon, a title and a detail stacked in a centred column,
 * with a Done button pushed to the bottom. The route only forwards onDone to the screen, so the
 * caller decides where Done leads; nothing here reads state or uses a view model.
 */
package co.brivarix.ui.account.delete

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.account.AccountDetail
import co.brivarix.ui.account.AccountTitle
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme

/*
 * The last step of deleting an account, written from the decompiled DeleteAccountFinishedScreenKt.java
 * beside this file (which stays out as its copy).
 */

/** The finished step's entry: the screen, [onDone] when its button is tapped. */
@Composable
fun DeleteAccountFinishedRoute(onDone: () -> Unit, modifier: Modifier = Modifier) {
    DeleteAccountFinishedScreen(onDone, modifier)
}

/**
 * | Icon   |
 * | Title  |
 * | Detail |
 * | Spacer |
 * | Button |
 */
@Composable
fun DeleteAccountFinishedScreen(onDone: () -> Unit, modifier: Modifier = Modifier) {
    // The padding comes after fillMaxSize, so it insets the content inside the full area. The top
    // spacingXL adds to the icon's own top spacingXL, which puts two XL gaps above the icon.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = BeelineTheme.dimensions.spacingM)
            .padding(top = BeelineTheme.dimensions.spacingXL)
    ) {
        // Icon and Button here are this file's private composables; no library Icon or Button is
        // imported.
        Icon()
        AccountTitle(R.string.DELETE_ACCOUNT_FINISHED_TITLE, Modifier.padding(top = BeelineTheme.dimensions.spacingM))
        // The detail gets spacingXL above it, while the title gets spacingM, so the gap below the
        // title is the larger one.
        AccountDetail(R.string.DELETE_ACCOUNT_FINISHED_DETAIL, Modifier.padding(top = BeelineTheme.dimensions.spacingXL))
        // The weighted spacer takes the height left, so the button sits at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Button(onDone)
    }
}

@Composable
private fun Icon() {
    Image(
        painter = painterResource(R.drawable.ic_account_done),
        contentDescription = null,
        modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingXL)
    )
}

/** Full width, 48dp tall, yellow, the medium spacing below it. */
@Composable
private fun Button(onClick: () -> Unit) {
    // The padding comes before the height in the chain, so the 48dp is the button's own height and
    // the bottom spacingM is added outside it.
    RoundedTextButton(
        modifier = Modifier
            .padding(bottom = BeelineTheme.dimensions.spacingM)
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick,
        backgroundColor = BeelineTheme.colors.beelineYellow,
        contentColor = BeelineTheme.colors.beelineBlack,
        text = stringResource(R.string.action_done),
        textStyle = BeelineTheme.typography.bodySubheadLeft,
        textColor = BeelineTheme.colors.beelineBlack,
    )
}

/**
 * Renders the screen inside BeelineTheme with a no-op onDone.
 */
@Preview
@Composable
private fun DeleteAccountFinishedScreenPreview() {
    BeelineTheme {
        DeleteAccountFinishedScreen(onDone = {})
    }
}
