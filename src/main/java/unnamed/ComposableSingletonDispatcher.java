/*
 * Lets one Function2 class stand in for many Compose content lambdas, choosing the target by the
 * id fixed at construction. For ids 0 to 21 and 23 to 27, arg1 is a Composer and arg2 the boxed
 * changed-flags Integer, and both go straight to a ComposableSingletons function whose result is
 * returned. Ids 22 and 28 have an empty body and only decide whether to skip their group. Any
 * other id treats the arguments as a node receiver and a Change, and applies the change.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.common.dialogs.options.composables.ComposableSingletons$OptionsDialogScreenKt;
import co.brivarix.ui.common.views.bottomSheetLayout.ComposableSingletons$MapSheetLayoutKt;
import co.brivarix.ui.common.views.dialog.ComposableSingletons$WhatsNewBottomSheetKt;
import co.brivarix.ui.common.views.notifications.ComposableSingletons$NotificationsKt;
import co.brivarix.ui.map.composables.ComposableSingletons$MapControlsKt;
import co.brivarix.ui.plus.ComposableSingletons$PlusSignUpScreenKt;
import co.brivarix.ui.restriction.ComposableSingletons$PowerSaverOnDialogKt;
import co.brivarix.ui.ride.compose.ComposableSingletons$RideRatingComponentsKt;
import co.brivarix.ui.ride.compose.ComposableSingletons$RideSummaryScreenKt;
import co.brivarix.ui.riding.ComposableSingletons$RidingScreenKt;
import co.brivarix.ui.route.ComposableSingletons$PlanRouteScreenKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ComposableSingletons$RouteDetailElevationChartKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.ComposableSingletons$RouteDetailsExpandedKt;
import co.brivarix.ui.route.waypointcontrols.ComposableSingletons$WaypointControlsComponentsKt;
import co.brivarix.ui.search.ComposableSingletons$SearchResultListKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposableSingletonDispatcher implements Function2 {

	/**
	 * Fixed for the instance's lifetime and read on every invoke; any value other than 0 to 28
	 * falls to the default branch, so a wrong id sends the arguments to code that expects other
	 * types.
	 */
	public final int id;

	public ComposableSingletonDispatcher(int id) {
		this.id = id;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {

		// Assigned only in the two empty-body branches, 22 and 28.
		boolean changed;
		switch (id) {
			case 0:
				// Every composable case casts arg1 to Composer and arg2 to Integer, so arguments
				// of any other type throw ClassCastException here.
				return ComposableSingletons$MapControlsKt.mapControlsPrimaryContent((Composer) arg1, (Integer) arg2);
			case 1:
				return ComposableSingletons$MapControlsKt.mapControlsSecondaryContent((Composer) arg1, (Integer) arg2);
			case 2:
				return ComposableSingletons$MapSheetLayoutKt.blankMapBackgroundLayer((Composer) arg1, (Integer) arg2);
			case 3:
				return ComposableSingletons$MapSheetLayoutKt.blankMapOverlayLayer((Composer) arg1, (Integer) arg2);
			case 4:
				return ComposableSingletons$MapSheetLayoutKt.blankMapHandleLayer((Composer) arg1, (Integer) arg2);
			case 5:
				return ComposableSingletons$MapSheetLayoutKt.blankMapTopLayer((Composer) arg1, (Integer) arg2);
			case 6:
				return ComposableSingletons$MapSheetLayoutKt.blankMapBottomLayer((Composer) arg1, (Integer) arg2);
			case 7:
				return ComposableSingletons$NotificationsKt.defaultNotificationPreview((Composer) arg1, (Integer) arg2);

			case 8:
				return ComposableSingletons$NotificationsKt.errorNotificationPreview((Composer) arg1, (Integer) arg2);

			case 9:
				return ComposableSingletons$NotificationsKt.confirmationNotificationDismissablePreview((Composer) arg1, (Integer) arg2);

			case 10:
				return ComposableSingletons$NotificationsKt.actionNotificationPreview((Composer) arg1, (Integer) arg2);

			case 11:
				return ComposableSingletons$OptionsDialogScreenKt.renderContent((Composer) arg1, (Integer) arg2);

			case 12:
				return ComposableSingletons$PlanRouteScreenKt.DragHandleContent((Composer) arg1, (Integer) arg2);

			case 13:
				return ComposableSingletons$PlusSignUpScreenKt.lambda2100211855Content((Composer) arg1, (Integer) arg2);

			case 14:
				return ComposableSingletons$PlusSignUpScreenKt.lambda1376921422Content((Composer) arg1, (Integer) arg2);

			case 15:
				return ComposableSingletons$PowerSaverOnDialogKt.powerSaverOnDialogContent((Composer) arg1, (Integer) arg2);

			case 16:
				return ComposableSingletons$RideRatingComponentsKt.invokeRideRatingComponents((Composer) arg1, (Integer) arg2);

			case 17:
				return ComposableSingletons$RideSummaryScreenKt.invokeRideSummaryScreen((Composer) arg1, (Integer) arg2);

			case 18:
				return ComposableSingletons$RidingScreenKt.activitySwitchedNotificationContent((Composer) arg1, (Integer) arg2);

			case 19:
				return ComposableSingletons$RouteDetailElevationChartKt.routeDetailElevationChartContent((Composer) arg1, (Integer) arg2);

			case 20:
				return ComposableSingletons$RouteDetailsExpandedKt.routeDetailsExpandedContent((Composer) arg1, (Integer) arg2);

			case 21:
				return ComposableSingletons$SearchResultListKt.searchResultListContent((Composer) arg1, (Integer) arg2);

			case 22: {
				Composer composer = (Composer) arg1;
				int flags = ((Integer) arg2).intValue();
				// The low two bits of flags carry the changed state, and only the value 2 there
				// means unchanged. For flags 6 (binary 110) the low bits are 2, so changed is
				// false; for flags 7 they are 3, so changed is true.
				if ((flags & 3) != 2) {
					changed = true;
				} else {
					changed = false;
				}

				SlotComposer slotComposer = (SlotComposer) composer;
				// Bit 0 of flags goes in with changed; when shouldExecute returns false the
				// composer skips to the end of the current group, and when it returns true there
				// is nothing to run.
				if (!slotComposer.shouldExecute(flags & 1, changed)) {
					slotComposer.skipToGroupEnd();
				}
				// Unit is returned whether or not the group was skipped.
				return Unit.INSTANCE;
			}
			case 23:
				return ComposableSingletons$WaypointControlsComponentsKt.addStopButtons((Composer) arg1, (Integer) arg2);

			case 24:
				return ComposableSingletons$WaypointControlsComponentsKt.loadingBanner((Composer) arg1, (Integer) arg2);

			case 25:
				return ComposableSingletons$WhatsNewBottomSheetKt.whatsNewDragHandleContent((Composer) arg1, (Integer) arg2);

			case 26:
				return ComposableSingletons$WhatsNewBottomSheetKt.whatsNewSheetContent((Composer) arg1, (Integer) arg2);

			case 27:
				return ComposableSingletons$WhatsNewBottomSheetKt.whatsNewBackground((Composer) arg1, (Integer) arg2);

			// Same skip decision as id 22.
			case 28: {
				Composer composer = (Composer) arg1;
				int flags = ((Integer) arg2).intValue();
				if ((flags & 3) != 2) {
					changed = true;
				} else {
					changed = false;
				}

				SlotComposer slotComposer = (SlotComposer) composer;
				if (!slotComposer.shouldExecute(flags & 1, changed)) {
					slotComposer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				// Not a composable call: arg1 is cast through IntRangeKt to ComposeUiNode and
				// receives the Change taken from arg2.
				IntRangeKt receiver = (IntRangeKt) arg1;
				Change change = (Change) arg2;
				((ComposeUiNode) receiver).applyChange(change);
				return Unit.INSTANCE;
			}
		}
	}

}
