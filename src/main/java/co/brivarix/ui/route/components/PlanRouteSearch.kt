/*
 * Builds the route search input: a 40 dp card holding the slot's icon, an optional small number
 * drawn on that icon, and a single-line text field. The field keeps no state of its own: its
 * value, focus flag and change callback all come from the caller. Focus changes are reported back
 * through onFocusChanged, so the clear button appears only if the caller feeds that focus back in
 * as isFocused.
 */
package co.brivarix.ui.route.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.brivarix.ui.common.views.buttons.ClearTextFieldButton
import co.brivarix.ui.theme.BeelineTheme

/**
 * The search text field: [label] stands in it while it is empty, and a clear button shows while it
 * is focused with text; clearing sends an empty value through [onValueChange].
 */
@Composable
private fun PlanRouteSearchField(
    state: TextFieldValue,
    label: String,
    isFocused: Boolean,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit = {},
) {
    // A bare text field with its own decoration. The keyboard shows a Done action, and each edit
    // goes straight to onValueChange.
    BasicTextField(
        state,
        onValueChange,
        modifier,
        textStyle = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        singleLine = true,
        cursorBrush = SolidColor(BeelineTheme.colors.beelineDarkGrey),
    ) { innerTextField ->
        Row(Modifier.fillMaxWidth().padding(end = BeelineTheme.dimensions.spacingS), verticalAlignment = Alignment.CenterVertically) {
            // Label and input are stacked in the same box, so the label shows where the text would
            // start.
            Box(Modifier.weight(1f)) {
                if (state.text.isEmpty()) {
                    Text(
                        label,
                        color = BeelineTheme.colors.beelineSteel,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = BeelineTheme.typography.bodyLeft
                    )
                }
                // The decoration must place the actual input exactly once. It is drawn after the
                // label, so it sits on top of it.
                innerTextField()
            }
            // Both conditions are needed: an empty field has nothing to clear, and an unfocused
            // field hides the button.
            if (state.text.isNotEmpty() && isFocused) {
                // An empty TextFieldValue clears the text and puts the cursor at the start.
                ClearTextFieldButton(Modifier.padding(start = BeelineTheme.dimensions.spacingS)) { onValueChange(TextFieldValue()) }
            }
        }
    }
}

/**
 * A 40 dp card with the slot's icon ([hintText], the stop's number, over its top end) and the
 * search field beside it.
 */
@Composable
fun PlanRouteSearchInput(
    hintText: String?,
    state: TextFieldValue,
    label: String,
    @DrawableRes iconResId: Int,
    isFocused: Boolean,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // Fixed at 40 dp high, with the theme's medium shape and elevation.
    Card(
        modifier.height(40.dp),
        BeelineTheme.shapes.medium,
        CardDefaults.cardColors(BeelineTheme.colors.white),
        CardDefaults.cardElevation(BeelineTheme.elevation.medium),
    ) {
        Row(Modifier.fillMaxWidth().padding(start = BeelineTheme.dimensions.spacingM), verticalAlignment = Alignment.CenterVertically) {
            // A Box lets the number overlay the icon's top end.
            Box {
                Image(painterResource(iconResId), null, Modifier.size(24.dp))
                // Without a hint, only the icon shows.
                if (hintText != null) {
                    Text(
                        hintText,
                        Modifier.align(Alignment.TopEnd).padding(top = 3.dp, end = 1.dp),
                        BeelineTheme.colors.white,
                        fontSize = 10.sp
                    )
                }
            }
            // The focus requester lets the caller move focus into this field, and focus events are
            // turned into a plain Boolean for the caller.
            PlanRouteSearchField(
                state,
                label,
                isFocused,
                Modifier.weight(1f).fillMaxWidth().focusRequester(focusRequester).onFocusChanged { onFocusChanged(it.isFocused) },
                onValueChange
            )
        }
    }
}
