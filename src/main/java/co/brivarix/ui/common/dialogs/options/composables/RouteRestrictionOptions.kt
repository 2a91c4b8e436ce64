/*
 * Lays out route avoidances as a column of checkboxes, one per item of avoidances, each tap
 * handing its avoidance back through onRestrictionChange. Nothing is toggled here: the caller owns
 * the selected list and must pass a new one for a box to change.
 */
package co.brivarix.ui.common.dialogs.options.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.common.resources.RouteRestrictionExtKt
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.collections.immutable.ImmutableList
import unnamed.ActivityType
import unnamed.RouteAvoidance

/**
 * The Kotlin form of the decompiled RouteRestrictionOptionsKt.java: one checkbox per avoidance
 * (checked when in [selected]); for bicycles, avoidances only known in smart-routing areas get a
 * star and a footnote box follows, whose click is [onWarningAction].
 */
@Composable
fun RouteRestrictionOptions(
    activityType: ActivityType,
    avoidances: ImmutableList<RouteAvoidance>,
    selected: ImmutableList<RouteAvoidance>,
    modifier: Modifier = Modifier,
    onWarningAction: (() -> Unit)? = null,
    onRestrictionChange: (RouteAvoidance) -> Unit = {},
) {
    Column(modifier) {
        for (avoidance in avoidances) {
            // Only bicycle routing adds the star. For any other activity type every label is the
            // plain name and no footnote box follows.
            val star = activityType == ActivityType.BICYCLE && avoidance.isCyclingSmartRoutingAreaOnly()
            CheckboxItem(
                stringResource(RouteRestrictionExtKt.getNameId(avoidance)) + (if (star) "*" else ""),
                selected.contains(avoidance), Modifier.fillMaxWidth(),
            ) { onRestrictionChange(avoidance) }
        }
        // The footnote box is shown for every bicycle list, even one in which no item carries a
        // star. onWarningAction may be null and is passed on as it is.
        if (activityType == ActivityType.BICYCLE) {
            OptionsWarningBox(
                "* " + stringResource(R.string.route_options_smart_routing_footnote),
                Modifier.fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingL),
                onWarningAction,
            )
        }
    }
}
