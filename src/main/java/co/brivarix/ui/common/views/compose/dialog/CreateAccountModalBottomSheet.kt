/*
 * Shows a modal bottom sheet that prompts the user to create an account. The caller controls
 * visibility through showSheet and is told the outcome through onSignUp and onDismiss.
 * CreateAccountModalBottomSheet hosts DialogContent, which stacks a yellow header above a body.
 * The header holds a close cross plus the image and title laid out by Title, and the body holds
 * the bulleted list from FeatureBulletList and the sign-up button. Taps inside the content run an
 * animated hide before onDismiss, while a swipe or an outside tap calls onDismiss directly.
 */
package co.brivarix.ui.common.views.compose.dialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.account.home.SignUpOrInButton
import co.brivarix.ui.common.views.compose.buttons.CrossButton
import co.brivarix.ui.common.views.compose.roundedTopCorners
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.launch

/**
 * Preview only: the sheet stays hidden until the button sets showDialog, and both callbacks clear
 * the flag so the sheet can be opened again.
 */
@Preview
@Composable
private fun CreateAccountDialogPreview() {
    var showDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(onClick = {
            showDialog = true
        }) {
            Text("Show dialog")
        }
        CreateAccountModalBottomSheet(
            showDialog,
            onSignUp = { showDialog = false },
            onDismiss = { showDialog = false }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CreateAccountModalBottomSheet(
    showSheet: Boolean,
    onSignUp: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope is tied to this composable, so a hide() launched from a click is cancelled if the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open fully with no half-height stop, so hide() goes
    // straight from expanded to hidden.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet with its animation and only then reports the dismissal
    val animatedDismiss = remember(scope, bottomSheetState, onDismiss) {
        {
            scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                // invokeOnCompletion also runs when the hide coroutine is cancelled, so this check
                // reports a dismissal only if the sheet really ended up hidden.
                if (!bottomSheetState.isVisible) {
                    onDismiss()
                }
            }
        }
    }

    // The sheet is composed only while showSheet is true; the caller has to set it to false from
    // its callbacks to remove the sheet.
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            sheetState = bottomSheetState,
            shape = roundedTopCorners(BeelineTheme.cornerRadius.medium),
            containerColor = BeelineTheme.colors.backgroundPaper,
        ) {
            DialogContent(
                onDismiss = { animatedDismiss() },
                onSignUp = { animatedDismiss(); onSignUp() },
            )
        }
    }
}

@Composable
private fun DialogContent(onDismiss: () -> Unit, onSignUp: () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f, false) lets each row take up to an equal share of the column height
            // without being forced to fill it.
            Row(
                modifier = Modifier
                    .weight(1f, false)
                    .background(BeelineTheme.colors.beelineYellow)
                    .padding(BeelineTheme.dimensions.spacingM)
            ) {
                // BoxWithConstraints exposes the header's maximum width and height, which Title
                // uses to size the image.
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth()

                ) {
                    CrossButton(
                        onDismiss,
                        Modifier
                            .size(20.dp)
                            .align(Alignment.TopEnd),
                        BeelineTheme.colors.beelineBlack
                    )
                    // The same scope is passed twice: once as a BoxScope for alignment and once as
                    // a BoxWithConstraintsScope for the size bounds.
                    Title(
                        this, this
                    )
                }
            }

            Row(
                modifier = Modifier
                    .weight(1f, false)
                    .background(BeelineTheme.colors.backgroundPaper)
                    .padding(BeelineTheme.dimensions.spacingL)
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.weight(1f, false))
                    FeatureBulletList()
                    Spacer(Modifier.weight(1f, false))
                    SignUpOrInButton(onSignUp)
                }
            }
        }
    }
}

@Composable
private fun FeatureBulletList() {
    // The list holds four fixed string resources, shown in this order.
    val list = listOf(
        stringResource(id = R.string.account_sign_up_dialog_features_1),
        stringResource(id = R.string.account_sign_up_dialog_features_2),
        stringResource(id = R.string.account_sign_up_dialog_features_3),
        stringResource(id = R.string.account_sign_up_dialog_features_4)
    )

    val text = buildAnnotatedString {
        list.forEach {
            // Each entry becomes a bullet, a tab, the text and a newline, so the last item also
            // leaves a trailing newline.
            append("\u2022\t$it\n")
        }
    }
    Text(
        text = text,
        style = BeelineTheme.typography.h4Left.copy(
            color = BeelineTheme.colors.beelineDarkGrey,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
private fun Title(
    boxScope: BoxScope,
    constraints: BoxWithConstraintsScope
) {
    Column(
        modifier = with(boxScope) { Modifier.align(Alignment.Center) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.account_sign_up_dialog_image),
            contentDescription = null,
            modifier = Modifier
                .width(constraints.maxWidth / 2)
                .height(constraints.maxHeight / 2)
                .padding(bottom = BeelineTheme.dimensions.spacingM)
        )
        Text(
            text = stringResource(id = R.string.account_sign_up_dialog_title),
            modifier = Modifier.padding(horizontal = BeelineTheme.dimensions.spacingXXL),
            style = BeelineTheme.typography.h3Left.copy(
                color = BeelineTheme.colors.beelineBlack,
                textAlign = TextAlign.Center
            )
        )
    }
}
