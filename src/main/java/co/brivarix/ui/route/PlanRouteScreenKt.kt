package co.brivarix.ui.route

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.brivarix.R
import co.brivarix.ui.common.dialogs.BeelineAlertDialog
import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.dialog.ErrorDialog
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.flow.merge
import unnamed.IntResource

/**
 * Both the outside dismiss request and the OK button clear the same flag, so either path hides the
 * description.
 */
@Composable
private fun FailedToMatchWarningDescription(planModel: PlanRouteViewModel, modifier: Modifier = Modifier) = Dialog(
    onDismissRequest = { planModel.showFailedToMatchWarningDescription(false) },
    properties = DialogProperties()
) {
    Card(
        modifier = modifier,
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.white)
    ) {
        Column(
            modifier = Modifier.padding(all = BeelineTheme.dimensions.spacingM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.route_plan_SortOfOffRoutingWarningDescription),
                style = BeelineTheme.typography.bodyLeft.copy(color = BeelineTheme.colors.beelineDarkGrey)
            )
            RoundedTextButton(
                modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingM),
                onClick = { planModel.showFailedToMatchWarningDescription(false) },
                text = stringResource(R.string.ok),
                color = BeelineTheme.colors.beelineYellow
            )
        }
    }
}

@Composable
private fun FirmwareUpdateRequiredDialog(
    planModel: PlanRouteViewModel,
    onNavigateToOfferDetails: (String) -> Unit,
    onOpenAllOffers: () -> Unit
) {
    // A null list means the dialog is hidden, so returning early draws nothing. Every action
    // dismisses first so the dialog closes before navigation.
    val devices = planModel.firmwareUpdateRequiredDevices.collectAsState().value ?: return

    BeelineAlertDialog(
        onDismiss = { planModel.dismissFirmwareUpdateRequiredDialog() },
        titleTextRes = R.string.offers_firmware_required_alert_title,
        messageText = IntResource(R.string.offers_firmware_required_alert_message),
        positiveActionTextRes = R.string.offers_firmware_required_alert_action,
        positiveAction = {
            planModel.dismissFirmwareUpdateRequiredDialog()
            devices.first().offeringId.let(onNavigateToOfferDetails)
        },
        negativeAction = {
            planModel.dismissFirmwareUpdateRequiredDialog()
            onOpenAllOffers()
        },
        neutralActionTextRes = R.string.dismiss,
        neutralAction = { planModel.dismissFirmwareUpdateRequiredDialog() }
    )
}

@Composable
private fun GpxErrorDialog(planRouteViewModel: PlanRouteViewModel) {
    var error by remember { mutableStateOf<GpxIndicatorViewModel.GpxError?>(null) }

    // Show the latest error reported by either GPX import or GPX export.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection starts once and lives as long as the composable, so it is
        // not restarted on recomposition. Each new error replaces the one shown, whichever source
        // emits it.
        merge(
            planRouteViewModel.gpxImportViewModel.gpxErrors,
            planRouteViewModel.gpxExportViewModel.gpxErrors
        ).collect { error = it }
    }

    // Dismissing sets the local state to null, which hides the dialog until either flow emits
    // again.
    val activeError = error ?: return

    ErrorDialog(
        title = IntResource(activeError.title),
        message = activeError.body,
        onDismiss = { error = null }
    )
}

@Composable
private fun GpxFileParseErrorDialog(planModel: PlanRouteViewModel) {
    // The error is held in the view model, so it survives recomposition and is cleared only by
    // writing null back on dismiss.
    val parseError = planModel.gpxFileParseError.collectAsState().value ?: return
    val (title, message) = parseError

    ErrorDialog(
        title = title,
        message = message,
        onDismiss = { planModel.gpxFileParseError.value = null }
    )
}
