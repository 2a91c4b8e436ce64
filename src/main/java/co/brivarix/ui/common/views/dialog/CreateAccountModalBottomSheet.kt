/*
 * Shows a full-screen modal bottom sheet that invites the user to create an account. The top half
 * is yellow, with a close cross, a logo and a heading; the bottom half has a bulleted feature list
 * and a sign-up button. The caller owns visibility through the open flag, and the sheet is
 * composed only while open is true. The cross and the confirm button both hide the sheet through a
 * shared animated routine before onDismiss fires, while the sheet's own dismiss requests call
 * onDismiss directly.
 */
package co.brivarix.ui.common.views.dialog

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.tooling.preview.Preview
import co.brivarix.R
import co.brivarix.ui.account.home.SignUpOrInButton
import co.brivarix.ui.common.views.buttons.CrossButton
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.launch

/**
 * Both callbacks clear the local flag, so confirming or dismissing in the preview removes the
 * sheet.
 */
@Preview
@Composable
private fun CreateAccountDialogPreview() {
    var showSheet by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(onClick = { showSheet = true }) {
            Text(text = "Show sheet")
        }
        CreateAccountModalBottomSheet(
            open = showSheet,
            onConfirm = { showSheet = false },
            onDismiss = { showSheet = false },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateAccountModalBottomSheet(
    open: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open straight to full height, which suits the
    // fillMaxSize modifier below; the state is remembered outside the if, so it outlives each open
    // and close.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet with its animation and reports the dismissal once it is no longer visible.
    val animatedDismiss = remember(scope, sheetState, onDismiss) {
        {
            // onDismiss runs only after the hide job ends and only if the sheet is no longer
            // visible, so an interrupted hide leaves open unchanged; the remember keys rebuild
            // this lambda when onDismiss changes, so it never calls a stale callback.
            scope.launch { sheetState.hide() }
                .invokeOnCompletion { if (!sheetState.isVisible) onDismiss() }
        }
    }
    if (open) {
        // Dismiss requests raised by the sheet itself go straight to onDismiss and bypass the
        // animated routine.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier.fillMaxSize(),
            sheetState = sheetState,
            shape = BeelineTheme.shapes.sheet,
            containerColor = BeelineTheme.colors.backgroundPaper,
        ) {
            // Confirm starts the hide and calls onConfirm at once without waiting, and onDismiss
            // still fires once the sheet is hidden, so confirming triggers both callbacks.
            DialogContent(
                onClose = { animatedDismiss() },
                onConfirm = { animatedDismiss(); onConfirm() },
            )
        }
    }
}

@Composable
private fun DialogContent(
    onClose: () -> Unit,
    onConfirm: () -> Unit,
) {
    Box {
        Column {
            // Both rows weigh 1f inside the column, so the header and the body each take half the
            // sheet height.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(BeelineTheme.colors.beelineYellow)
                    .padding(horizontal = BeelineTheme.dimensions.spacingM),
            ) {
                // The constraints scope exposes the header's measured size, which Title uses to
                // size the logo.
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    CrossButton(
                        onClick = onClose,
                        modifier = Modifier.align(Alignment.TopEnd),
                        tint = BeelineTheme.colors.beelineBlack,
                    )
                    // The scope is passed explicitly because Title is a BoxScope extension, which
                    // lets it align itself and also read maxWidth and maxHeight.
                    Title(this)
                }
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(BeelineTheme.colors.backgroundPaper)
                    .padding(BeelineTheme.dimensions.spacingL),
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The two equally weighted spacers centre the bullet list in the space above
                    // the button, which stays pinned at the bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    FeatureBulletList()
                    Spacer(modifier = Modifier.weight(1f))
                    SignUpOrInButton(onClick = onConfirm)
                }
            }
        }
    }
}

@Composable
private fun BoxScope.Title(constraintsScope: BoxWithConstraintsScope) {
    Column(
        modifier = Modifier.align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.multi_ride_logo_black),
            contentDescription = null,
            modifier = Modifier
                .width(constraintsScope.maxWidth / 2)
                .height(constraintsScope.maxHeight / 2)
                .padding(bottom = BeelineTheme.dimensions.spacingM),
        )
        Text(
            text = stringResource(id = R.string.create_account_continue_with),
            modifier = Modifier.padding(horizontal = BeelineTheme.dimensions.spacingXXL),
            style = BeelineTheme.typography.h3Left.copy(color = BeelineTheme.colors.beelineBlack),
        )
    }
}

@Composable
private fun FeatureBulletList() {
    // The list order sets the order of the bullets on screen.
    val items = listOf(
        stringResource(R.string.bullet_list_item_no_more_parking),
        stringResource(R.string.bullet_list_item_purchase_rides_for_the_fair_price_only),
        stringResource(R.string.bullet_list_item_no_more_fuel_maintenance_insurance),
        stringResource(R.string.bullet_list_item_ride_or_purchase_anytime),
    )
    val text = buildAnnotatedString {
        // Each entry becomes a bullet, a tab, the text and a newline, so the last item also ends
        // with a newline.
        items.forEach { item -> append("\u2022\t$item\n") }
    }
    Text(
        text = text,
        style = BeelineTheme.typography.h4Left.copy(color = BeelineTheme.colors.beelineDarkGrey),
    )
}
