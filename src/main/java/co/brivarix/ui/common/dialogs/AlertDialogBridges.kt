@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:JvmName("AlertDialogBridges")

package co.brivarix.ui.common.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.brivarix.ui.common.views.buttons.CrossButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton

/*
 * The Compose calls of BeelineAlertDialogKt.java (decompiled Java) whose Kotlin functions take value
 * classes (Dp, Color, TextAlign), so their JVM names are mangled and Java can't call them. Sizes are
 * in dp, colours are Color's packed longs, as the decompiled code holds them.
 */

/** `Arrangement.spacedBy(space)`. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** `Modifier.background(color, shape)`. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** `HorizontalDivider(modifier, thickness, color)`. */
@Composable
fun divider(modifier: Modifier, thickness: Float, color: Long) {
    HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/** `Text(text, modifier, color, textAlign, style)`. */
@Composable
fun text(text: String, modifier: Modifier, color: Long, textAlign: Int, style: TextStyle) {
    Text(text, modifier, Color(color.toULong()), textAlign = TextAlign(textAlign), style = style)
}

/** `CrossButton(onClick, tint)`. */
@Composable
fun crossButton(onClick: () -> Unit, tint: Long) {
    CrossButton(onClick, tint = Color(tint.toULong()))
}

/** `RoundedTextButton(modifier, onClick, backgroundColor, contentColor, text, textStyle, textColor)`. */
@Composable
fun roundedTextButton(
    modifier: Modifier, onClick: () -> Unit, backgroundColor: Long, contentColor: Long, text: String,
    textStyle: TextStyle, textColor: Long,
) {
    RoundedTextButton(
        modifier = modifier, onClick = onClick, backgroundColor = Color(backgroundColor.toULong()),
        contentColor = Color(contentColor.toULong()), text = text, textStyle = textStyle,
        textColor = Color(textColor.toULong()),
    )
}
