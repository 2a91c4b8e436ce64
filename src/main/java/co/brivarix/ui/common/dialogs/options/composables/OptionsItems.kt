/*
 * Draws the rows used in options lists: an action row, a radio row, a checkbox row, a tutorial row
 * built on the action row, and the divider placed between rows. Every row goes through one private
 * layout that adds spacing M padding and centres its children vertically. Every row also uses one
 * private title text, whose bold flag switches it to the subhead style. Each public row adds its
 * own click handling, background or opacity to the modifier before handing it to the layout.
 */
package co.brivarix.ui.common.dialogs.options.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.TutorialOption
import co.brivarix.ui.common.views.compose.RadioButton
import co.brivarix.ui.theme.BeelineTheme

/*
 * The options lists' rows, written from the decompiled OptionsItemsKt.java beside this file (which
 * stays out as its copy); so far the action, radio, checkbox and tutorial rows and the divider.
 */

/**
 * A clickable row: an optional 20dp icon, the title (black unless [titleColor]), an optional
 * subtitle and an optional trailing arrow. Disabled, it is drawn at 20% opacity and ignores clicks.
 */
@Composable
fun ActionItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    iconRes: Int? = null,
    titleColor: Color? = null,
    showTrailingIcon: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // clickable and alpha come before the layout's padding, so the touch area and the faded look
    // cover the whole padded row. With enabled false, clicks are ignored and everything is drawn
    // at alpha 0.2.
    ItemLayout(modifier.clickable(enabled = enabled, onClick = onClick).alpha(if (enabled) 1f else 0.2f)) {
        if (iconRes != null) {
            Image(painterResource(iconRes), null, Modifier.size(20.dp))
            Spacer(Modifier.width(BeelineTheme.dimensions.spacingS))
        }
        // weight(1f) gives the title the spare width, which pushes the subtitle and the arrow to
        // the end of the row.
        Title(title, Modifier.weight(1f), color = titleColor)
        if (subtitle != null) {
            Text(subtitle, color = BeelineTheme.colors.beelineDarkGrey, style = BeelineTheme.typography.bodyLeft)
        }
        if (showTrailingIcon) {
            Spacer(Modifier.width(BeelineTheme.dimensions.spacingS))
            Image(painterResource(R.drawable.ic_options_item_arrow), null)
        }
    }
}

/** A radio row: the radio, an optional 20dp [icon], the title (bold when [selected]); selected, it sits on paper. */
@Composable
fun RadioButtonItem(
    title: String,
    icon: Int?,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The background goes on before clickable and the layout's padding, so the paper highlight in
    // the large shape covers the whole padded row.
    val background = if (selected) BeelineTheme.colors.backgroundPaper else Color.Transparent
    ItemLayout(modifier.background(background, BeelineTheme.shapes.large).clickable(onClick = onClick)) {
        RadioButton(selected = selected)
        Spacer(Modifier.width(BeelineTheme.dimensions.spacingM))
        if (icon != null) {
            Image(painterResource(icon), null, Modifier.size(20.dp))
            Spacer(Modifier.width(BeelineTheme.dimensions.spacingS))
        }
        // The title has no weight here, so the row's content stays packed at the start.
        Title(title, bold = selected)
    }
}

/** A checkbox row (dark grey box and border), the title bold when [checked]; the whole row is clickable. */
@Composable
fun CheckboxItem(title: String, checked: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    ItemLayout(modifier.clickable(onClick = onClick)) {
        val darkGrey = BeelineTheme.colors.beelineDarkGrey
        // onCheckedChange is null, so the checkbox handles no clicks itself and the row's
        // clickable gets every tap. The colours copy the defaults and change only the box and the
        // borders to dark grey.
        Checkbox(
            checked, null,
            colors = CheckboxDefaults.colors().copy(
                checkedBoxColor = darkGrey, checkedBorderColor = darkGrey, uncheckedBorderColor = darkGrey,
            ),
        )
        Spacer(Modifier.width(BeelineTheme.dimensions.spacingM))
        Title(title, bold = checked)
    }
}

/** A tutorial's row: its icon and title. */
@Composable
fun TutorialItem(option: TutorialOption, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Tutorial rows are always enabled and show no subtitle and no arrow.
    ActionItem(stringResource(option.titleResId), modifier, iconRes = option.drawableResId, onClick = onClick)
}

/** A full-width 1dp line in light steel between the rows. */
@Composable
fun OptionsItemDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier.fillMaxWidth(), 1.dp, BeelineTheme.colors.beelineSteelLight)
}

@Composable
private fun ItemLayout(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit = {}) {
    // Padding follows the caller's modifier, so any background or click handling set there also
    // covers the padding.
    Row(
        modifier.padding(BeelineTheme.dimensions.spacingM, BeelineTheme.dimensions.spacingM).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
private fun Title(title: String, modifier: Modifier = Modifier, bold: Boolean = false, color: Color? = null) {
    // A null color falls back to black, and bold picks bodySubheadLeft instead of bodyLeft.
    Text(
        title,
        modifier,
        color ?: BeelineTheme.colors.beelineBlack,
        style = if (bold) BeelineTheme.typography.bodySubheadLeft else BeelineTheme.typography.bodyLeft,
    )
}
