/*
 * Two Modifier extensions that make an element clickable, with the ripple switched on or off. Both
 * use composed, so every element gets its own remembered MutableInteractionSource.
 */
package co.brivarix.ui.common.views.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A tappable area for the text buttons in ButtonsKt: [onClick] on a tap, with the ripple shown
 * only when [showRipple] is set (the back text with its chevron taps without one).
 */
fun Modifier.clickableArea(onClick: () -> Unit, showRipple: Boolean): Modifier = composed {
    // With a null indication there is no visual feedback, but the click and its accessibility
    // semantics remain.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = if (showRipple) ripple() else null,
        onClick = onClick,
    )
}

/**
 * A tappable list item or text ([onClickLabel]: the action's name for accessibility services, null
 * for the default); [showRipple] as in [clickableArea].
 */
fun Modifier.clickableItem(onClick: () -> Unit, onClickLabel: String?, showRipple: Boolean): Modifier = composed {
    // Works like clickableArea and also passes the label for the click action to accessibility
    // services.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = if (showRipple) ripple() else null,
        onClickLabel = onClickLabel,
        onClick = onClick,
    )
}
