/*
 * Provides the app's shared Compose buttons: label buttons, icon buttons, circular buttons and
 * link-style text. RoundedTextButton lays out optional icons with a single-line, auto-sized label,
 * or a spinner while loading, inside RoundedButton. RoundedButton sets up a Material3 Button with
 * a faded disabled background and a fixed elevation. SmallRoundedButton narrows RoundedTextButton
 * to a 32dp height and a string resource, and the two circular helpers call CircularIconButton at
 * 40dp only when visible. The other buttons wrap IconButton, Row or Text directly and share only
 * theme values.
 */
@file:JvmName("ButtonsKt")

package co.brivarix.ui.common.views.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.TextAutoSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import co.brivarix.R
import co.brivarix.ui.common.views.Brushes
import co.brivarix.ui.theme.BeelineTheme

/**
 * Default disabled fade. RoundedButton uses it as the disabled background's alpha, and
 * RoundedTextButton uses it for the disabled icon and label alpha.
 */
private const val DisabledAlpha: Float = 0.5f

/**
 * Label button with an optional leading composable and optional leading and trailing drawable
 * icons. contentColor reaches only content that reads the local content colour, such as the
 * leadingIcon lambda, because the label sets its own colour from textColor.
 */
@Composable
fun RoundedTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    shape: Shape = BeelineTheme.shapes.medium,
    elevation: Dp = BeelineTheme.elevation.medium,
    border: BorderStroke? = null,
    backgroundColor: Color = BeelineTheme.colors.white,
    contentColor: Color = BeelineTheme.colors.white,
    text: String = "Back",
    @DrawableRes leadingIconRes: Int? = null,
    @DrawableRes trailingIconRes: Int? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = BeelineTheme.dimensions.spacingM),
    textStyle: TextStyle = BeelineTheme.typography.h4Left,
    textColor: Color = BeelineTheme.colors.darkNavy,
    autoSizeText: Boolean = true,
    isLoading: Boolean = false,
    disabledAlpha: Float = DisabledAlpha
) {
    // Passing enabled && !isLoading means a loading button ignores clicks. It also gets the faded
    // disabled background while the spinner shows.
    RoundedButton(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = shape,
        elevation = elevation,
        border = border,
        contentPadding = padding,
        disabledAlpha = disabledAlpha
    ) {
        if (isLoading) {
            CircularProgressIndicator(color = BeelineTheme.colors.beelineBlack)
        } else {
            // The fade follows the caller's enabled flag only, because this branch never runs
            // while loading. With the defaults, a disabled button draws its icons and text at 0.5
            // alpha.
            val alpha = if (enabled) 1f else disabledAlpha
            // leadingIcon and leadingIconRes are independent. If both are given, both render, with
            // the lambda first.
            leadingIcon?.invoke()
            if (leadingIconRes != null) {
                // Each icon gets the same alpha as the label, so the whole row fades together when
                // disabled.
                Image(
                    painter = painterResource(leadingIconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            end = BeelineTheme.dimensions.spacingS
                        ),
                    alpha = alpha
                )
            }
            // Auto-size upper bound: the style's size (at least the minimum), or 18sp when unspecified
            val minFontSize = 6.sp
            val styleFontSize = textStyle.fontSize
            // For example, a 16sp style gives 16sp, while a 4sp style is raised to 6sp so the
            // upper bound never falls below the minimum. An em-based size is not sp, so it passes
            // through unchanged.
            val maxFontSize = when {
                styleFontSize.isUnspecified -> 18.sp
                // Raw values are only compared after the isSp check, because a value from another
                // unit cannot be compared with 6sp.
                styleFontSize.isSp && styleFontSize.value < minFontSize.value -> minFontSize
                else -> styleFontSize
            }
            // With autoSizeText on, the label steps down in 1sp increments toward 6sp until it
            // fits on one line. If it still overflows at 6sp, it is ellipsized.
            Text(
                text = text,
                color = textColor.copy(alpha = alpha),
                autoSize = if (autoSizeText) TextAutoSize.StepBased(minFontSize, maxFontSize, 1.sp) else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
            if (trailingIconRes != null) {
                Image(
                    painter = painterResource(trailingIconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = BeelineTheme.dimensions.spacingS
                        ),
                    alpha = alpha
                )
            }
        }
    }
}

/**
 * Thin wrapper around the Material3 Button. The same elevation is passed for the enabled and
 * disabled states, so a disabled button keeps its shadow. The disabled content colour is left to
 * ButtonDefaults.
 */
@Composable
@JvmName("RoundedButton_3NhJTY0")
fun RoundedButton(
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = BeelineTheme.shapes.medium,
    elevation: Dp = BeelineTheme.elevation.medium,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = BeelineTheme.dimensions.spacingM),
    disabledAlpha: Float = DisabledAlpha,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = backgroundColor.copy(alpha = disabledAlpha)
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation, disabledElevation = elevation),
        border = border,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Compact variant: a fixed 32dp height, a string resource for the label and the body text style.
 * Loading, border and padding stay at RoundedTextButton's defaults.
 */
@Composable
fun SmallRoundedButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int = R.string.back,
    @DrawableRes leadingIconRes: Int? = null,
    @DrawableRes trailingIconRes: Int? = null,
    backgroundColor: Color = BeelineTheme.colors.white,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    RoundedTextButton(
        modifier = modifier.height(32.dp),
        enabled = enabled,
        onClick = onClick,
        backgroundColor = backgroundColor,
        contentColor = BeelineTheme.colors.white,
        text = stringResource(text),
        leadingIconRes = leadingIconRes,
        trailingIconRes = trailingIconRes,
        textStyle = BeelineTheme.typography.bodyLeft,
        textColor = BeelineTheme.colors.darkNavy,
    )
}

/**
 * Gradient-filled button. The background modifier paints Brushes.plusGradient in the medium shape,
 * and the transparent container colour lets that gradient show through the Button.
 */
@Composable
fun BeelinePlusButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.beeline_plus),
    onClick: () -> Unit = {},
    isLoading: Boolean = false,
    @DrawableRes iconRes: Int? = null
) {
    val shape = BeelineTheme.shapes.medium
    // The button is disabled while loading, so clicks are ignored while the spinner replaces the
    // text and icon.
    Button(
        onClick = onClick,
        modifier = modifier
            .shadow(0.dp, BeelineTheme.shapes.medium)
            .background(Brushes.plusGradient(), BeelineTheme.shapes.medium),
        enabled = !isLoading,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(horizontal = BeelineTheme.dimensions.spacingM)
    ) {
        if (isLoading) {
            CircularProgressIndicator(color = BeelineTheme.colors.beelineBlack)
        } else {
            Text(
                text = text,
                style = BeelineTheme.typography.bodySubheadLeft.copy(color = BeelineTheme.colors.beelineBlack)
            )
            // The optional icon follows the text, separated by XS spacing.
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingXS)
                )
            }
        }
    }
}

/**
 * IconButton supplies the touch target and ripple. The cross icon has a null content description.
 */
@Composable
fun ClearTextFieldButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null
        )
    }
}

/**
 * The icon is tinted with tint, and the shared back string is its content description.
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    tint: Color = BeelineTheme.colors.beelineDarkGrey,
    onClick: () -> Unit = {}
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = stringResource(id = R.string.back),
            tint = tint
        )
    }
}

/**
 * A Row rather than a Button, so there is no container, padding or elevation. Clicks come from the
 * clickableArea extension with false as its second argument.
 */
@Composable
fun BackTextButtonWithChevron(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The fixed 32dp height with vertical centring lines the chevron up with the label.
    Row(
        modifier = modifier
            .height(32.dp)
            .clickableArea(onClick, false),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_chevron_left),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.back),
            modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingS),
            color = BeelineTheme.colors.darkNavy,
            style = BeelineTheme.typography.bodyLeft
        )
    }
}

@Composable
fun DismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The underline is the only visual cue that this text is clickable. Click handling comes from
    // clickableItem with null and false arguments.
    Text(
        text = stringResource(R.string.dismiss),
        modifier = modifier.clickableItem(onClick, null, false),
        color = BeelineTheme.colors.darkNavy,
        textDecoration = TextDecoration.Underline,
        style = BeelineTheme.typography.bodyLeft
    )
}

// Button is hard-coded to a white background
@Composable
fun CircularCrossButton(modifier: Modifier = Modifier, visible: Boolean = true, onClick: () -> Unit = {}) {
    // When visible is false, nothing is composed, so the button takes no space in its parent
    // layout.
    if (visible) {
        CircularIconButton(
            onClick = onClick,
            iconRes = R.drawable.ic_cross,
            modifier = modifier.size(40.dp),
            backgroundColor = BeelineTheme.colors.white
        )
    }
}

// Button is hard-coded to a white background
@Composable
fun CircularBackButton(modifier: Modifier = Modifier, visible: Boolean = true, onClick: () -> Unit = {}) {
    // Follows the same 40dp size and visibility rule as CircularCrossButton, but shows the back
    // arrow.
    if (visible) {
        CircularIconButton(
            onClick = onClick,
            iconRes = R.drawable.ic_arrow_back,
            modifier = modifier.size(40.dp),
            backgroundColor = BeelineTheme.colors.white,
        )
    }
}

/**
 * Shows an icon, with an optional caption underneath, inside an OutlinedButton. The button marks
 * its own disabled state by dropping the icon and border alpha to 0.2. The disabled container
 * colour comes from the outlinedButtonColors defaults rather than backgroundColor.
 */
@Composable
fun CircularIconButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: Dp = BeelineTheme.elevation.medium,
    backgroundColor: Color = BeelineTheme.colors.backgroundPaper,
    borderWidth: Dp = Dp.Unspecified,
    borderColor: Color = Color.Unspecified,
    colorFilter: ColorFilter? = null,
    @StringRes textRes: Int? = null,
    textColor: Color = BeelineTheme.colors.white,
    shape: Shape = CircleShape
) {
    // Zero content padding lets the icon and caption use the whole shape instead of Material's
    // default inset.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColor),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation),
        border = BorderStroke(borderWidth, if (enabled) borderColor else borderColor.copy(alpha = 0.2f)),
        contentPadding = PaddingValues(0.dp),
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                contentScale = ContentScale.Fit,
                alpha = if (enabled) 1f else 0.2f,
                colorFilter = colorFilter,
            )
            // The caption renders only when textRes is given. It uses XS horizontal padding and
            // the caption style, and its colour is textColor, which defaults to white.
            if (textRes != null) {
                Text(
                    text = stringResource(textRes),
                    modifier = Modifier.padding(horizontal = BeelineTheme.dimensions.spacingXS),
                    color = textColor,
                    style = BeelineTheme.typography.captionLeft
                )
            }
        }
    }
}

@Composable
fun CrossButton(onClick: () -> Unit, modifier: Modifier = Modifier, tint: Color = BeelineTheme.colors.beelineDarkGrey) {
    // Uses an Image with a tint filter rather than an Icon, so the cross colour comes from tint
    // alone, not from the content colour.
    IconButton(onClick = onClick, modifier = modifier.size(24.dp)) {
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

@Composable
@JvmName("UnderlineButton_8V94_ZQ")
fun UnderlineButton(text: String, color: Color, textStyle: TextStyle, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // copy adds the underline while keeping the caller's other style fields. clickableArea
    // receives true here, whereas the chevron back button passes false.
    Text(
        text = text,
        modifier = modifier.clickableArea(onClick, true),
        color = color,
        textAlign = TextAlign.Center,
        style = textStyle.copy(textDecoration = TextDecoration.Underline)
    )
}
