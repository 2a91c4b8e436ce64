/*
 * Supplies reusable Compose buttons drawn with BeelineTheme colours, typography, spacing and
 * corner radii. They keep no state: each button only calls the onClick lambda it was given. Most
 * are layered wrappers. SettingsRoundedButton calls SmallRoundedButton, which calls
 * RoundedTextButton, which calls RoundedButton and the Material 3 Button. BackButton wraps
 * CircularIconButton. Where an isLoading flag exists, it disables the button and swaps the label
 * for a progress spinner.
 */
package co.brivarix.ui.common.views.compose.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

/**
 * When enabled is false nothing is emitted at all, so the button and its 40dp space disappear
 * rather than showing a dimmed disabled state. The fixed size is chained after the caller's
 * modifier.
 */
@Composable
fun BackButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit = {}) {
    if (enabled)
        CircularIconButton(
            modifier = modifier.size(40.dp),
            color = BeelineTheme.colors.white,
            onClick = onClick,
            drawableId = R.drawable.arrow_back
        )
}

/**
 * The whole 32dp-tall row is clickable, so taps on the chevron or the label both fire onClick. The
 * chevron has no content description, so the label text is what accessibility services read.
 */
@Composable
fun BackTextButtonWithChevron(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(modifier = modifier
        .height(32.dp)
        .clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.ic_chevron_left), contentDescription = null)
        Text(text = stringResource(id = R.string.book_feedback_back),
            modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingS),
            color = BeelineTheme.colors.darkNavy,
            style = BeelineTheme.typography.bodyLeft)
    }

}

/**
 * The default text is resolved with stringResource at call time, which is allowed because the
 * function is composable. Callers can pass any already-localised string instead.
 */
@Composable
fun BeelinePlusButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.historical_route_prompt_connect),
    onClick: () -> Unit = {},
    isLoading: Boolean = false,
    @DrawableRes endIconDrawableId: Int? = null,
) {
    // The gradient background uses the same rounded shape as the button's own shape, so its
    // corners match the button outline.
    Button(
        // The gradient is drawn behind a transparent container
        modifier = modifier
            .shadow(0.dp, RoundedCornerShape(BeelineTheme.cornerRadius.medium))
            .background(
                Brush.horizontalGradient(listOf(Color(0xFFE76F00), Color(0xFFFFD600))),
                RoundedCornerShape(BeelineTheme.cornerRadius.medium)
            ),
        onClick = onClick,
        enabled = !isLoading,
        shape = RoundedCornerShape(BeelineTheme.cornerRadius.medium),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(horizontal = BeelineTheme.dimensions.spacingM),
    ) {
        // While loading, the spinner replaces both the text and the end icon, and enabled is
        // false, so taps are not delivered until loading ends.
        if (isLoading) {
            CircularProgressIndicator(color = BeelineTheme.colors.beelineBlack)
        } else {
            Text(
                text,
                style = BeelineTheme.typography.bodySubheadLeft.copy(color = BeelineTheme.colors.beelineBlack)
            )
            if (endIconDrawableId != null) {
                Image(
                    painterResource(endIconDrawableId), contentDescription = "",
                    modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingXS)
                )
            }
        }
    }
}

/**
 * A circular OutlinedButton with zero content padding, so the drawable uses the full button area.
 * Disabling dims both the image and the border to alpha 0.2; for example, a fully opaque border
 * colour becomes 20% opaque.
 */
@Composable
fun CircularIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Dp = BeelineTheme.elevation.medium,
    color: Color,
    borderWidth: Dp = Dp.Unspecified,
    borderColor: Color = Color.Unspecified,
    @DrawableRes drawableId: Int,
    drawableColorFilter: ColorFilter? = null,
    @StringRes stringRes: Int? = null,
    textColor: Color = BeelineTheme.colors.white
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = color),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation),
        border = BorderStroke(
            width = borderWidth,
            color = if (enabled) borderColor else borderColor.copy(alpha = 0.2f)
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // alpha and colorFilter apply together: a tint filter sets the colour and alpha still
            // scales opacity for the disabled state.
            Image(painterResource(drawableId),
                contentDescription = "",
                contentScale = ContentScale.Fit,
                alpha = if (enabled) 1f else 0.2f,
                colorFilter = drawableColorFilter)

            // The caption row is added under the icon only when a string resource id is given.
            // Otherwise the column holds just the image.
            stringRes?.let {
                Text(text = stringResource(id = it),
                    color = textColor,
                    style = BeelineTheme.typography.captionLeft,
                    modifier = Modifier.padding(horizontal = BeelineTheme.dimensions.spacingXS))
            }
        }
    }
}

/**
 * Draws the filled close icon in dark grey. With a null content description the icon is not
 * announced on its own.
 */
@Composable
fun ClearTextFieldButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    IconButton(
        modifier = modifier,
        onClick = onClick) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = BeelineTheme.colors.beelineDarkGrey,
        )
    }
}

/**
 * The colorFilter parameter is a plain Color; it is wrapped in ColorFilter.tint so the cross
 * drawable takes that colour.
 */
@Composable
fun CrossButton(
    onCrossClicked: () -> Unit,
    modifier: Modifier = Modifier,
    colorFilter: Color = BeelineTheme.colors.beelineDarkGrey
) {
    IconButton(
        modifier = modifier,
        onClick = onCrossClicked
    ) {
        Image(painter = painterResource(id = R.drawable.cross),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorFilter))
    }
}


/**
 * The base rounded button the text buttons build on. When disabled, the container uses
 * backgroundColor at half alpha (opaque white becomes 50% white), and elevation drops to 0.
 * borderColor is passed as the button's contentColor, the default for content that sets no colour
 * of its own.
 */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    cornerRadius: Dp = BeelineTheme.cornerRadius.medium,
    elevation: Dp = BeelineTheme.elevation.medium,
    padding: PaddingValues = PaddingValues(horizontal = BeelineTheme.dimensions.spacingM),
    backgroundColor: Color,
    borderColor: Color,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = borderColor,
            disabledContainerColor = backgroundColor.copy(alpha = 0.5f)
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation, disabledElevation = 0.dp),
        contentPadding = padding,
        content = content
    )
}


/**
 * The effective enabled state is enabled && !isLoading: enabled = true with isLoading = true still
 * gives a disabled button. The row content is laid out as startContent, start icon, text, then end
 * icon.
 */
@Composable
fun RoundedTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    cornerRadius: Dp = BeelineTheme.cornerRadius.medium,
    elevation: Dp = BeelineTheme.elevation.medium,
    backgroundColor: Color = BeelineTheme.colors.white,
    borderColor: Color = BeelineTheme.colors.white,
    text: String = "Back",
    @DrawableRes startIconDrawableId: Int? = null,
    @DrawableRes endIconDrawableId: Int? = null,
    startContent: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = BeelineTheme.dimensions.spacingM),
    textFont: TextStyle = BeelineTheme.typography.h4Left,
    textColor: Color = BeelineTheme.colors.darkNavy,
    isLoading: Boolean = false
) {
    RoundedButton(
        modifier = modifier,
        enabled = enabled && !isLoading,
        onClick = onClick,
        cornerRadius = cornerRadius,
        elevation = elevation,
        padding = padding,
        backgroundColor = backgroundColor,
        borderColor = borderColor,
    ) {
        // The loading spinner takes the place of all row content, including startContent and both
        // icons.
        if (isLoading) {
            CircularProgressIndicator(color = BeelineTheme.colors.beelineBlack)
        } else {
            // startContent and startIconDrawableId are independent. If both are given, both
            // render, with startContent first.
            if (startContent != null) {
                startContent()
            }
            if (startIconDrawableId != null) {
                Image(painterResource(startIconDrawableId), contentDescription = "",
                    modifier = Modifier.padding(end = BeelineTheme.dimensions.spacingS))
            }
            // The text colour is set explicitly here, so it overrides the content colour that
            // RoundedButton derives from borderColor.
            Text(
                text,
                color = textColor,
                style = textFont
            )
            if (endIconDrawableId != null) {
                Image(painterResource(endIconDrawableId), contentDescription = "",
                    modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingS))
            }
        }
    }
}

/**
 * A settings-labelled SmallRoundedButton; only the click handler can be changed.
 */
@Composable
fun SettingsRoundedButton(onClick: () -> Unit = {}) {
    SmallRoundedButton(textRes = R.string.ride_planner_stepper_settings_button_title, onClick = onClick)
}

/**
 * Fixes the height at 32dp and uses white background and border, bodyLeft font and dark navy text.
 * The label is resolved from textRes, which defaults to the same back string that
 * BackTextButtonWithChevron uses.
 */
@Composable
fun SmallRoundedButton(modifier: Modifier = Modifier, @StringRes textRes: Int = R.string.book_feedback_back, @DrawableRes endIconDrawableId: Int? = null, onClick: () -> Unit = {}) {
    RoundedTextButton(
        modifier = modifier.height(32.dp),
        onClick = onClick,
        backgroundColor = BeelineTheme.colors.white,
        borderColor = BeelineTheme.colors.white,
        text = stringResource(id = textRes),
        // The icon is shown before the text
        startIconDrawableId = endIconDrawableId,
        textFont = BeelineTheme.typography.bodyLeft,
        textColor = BeelineTheme.colors.darkNavy

    )
}

/**
 * A plain Text made clickable rather than a Material button. Because of that it has no minimum
 * touch size, and the tap area is only the text bounds.
 */
@Composable
fun UnderlineButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    style: TextStyle,
    onClick: () -> Unit = {}
) {
    Text(text = text,
        style = style.copy(textDecoration = TextDecoration.Underline),
        textAlign = TextAlign.Center,
        color = color,
        modifier = modifier.clickable(enabled = true, onClick = onClick))
}
