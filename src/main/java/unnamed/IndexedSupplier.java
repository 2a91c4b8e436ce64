/*
 * Function0 whose invoke returns a value picked by the index fixed at construction, so one class
 * stands in for many zero-argument lambdas. Indexes 0..28 give preview or no-op callback objects
 * from the route-planning, Plus, permission-effect, password-reset and resume-ride screens, an IO
 * dispatcher, null, or a new ByteBuffer2. Any other index returns a fixed log message about an
 * ignored activity switch.
 */
package unnamed;

import co.brivarix.ui.account.password.ResetPasswordConfirmationScreenKt;
import co.brivarix.ui.common.dialogs.ResumeRideDialogKt;
import co.brivarix.ui.common.state.RequestBluetoothAllowedEffectKt;
import co.brivarix.ui.common.state.RequestLocationServicesEffectKt;
import co.brivarix.ui.plus.PlusNotificationKt;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.route.components.PlanRouteOverviewCardKt;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
   /**
    * Selects the branch of invoke; it never changes after construction.
    */
   public final int index;

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return PlanRouteOverviewCardKt.previewWithSecondaryButtons();
         case 1:
            return PlanRouteOverviewCardKt.previewWithPrimaryButtons();
         case 2:
            return PlanRouteOverviewCardKt.previewWithMoveWaypoint();
         case 3:
            return PlanRouteOverviewCardKt.previewWithRemoveWaypoint();
         case 4:
            return PlanRouteOverviewCardKt.previewWithAddWaypoint();
         case 5:
            return PlanRouteOverviewCardKt.previewOverviewCard();
         case 6:
            return PlanRouteOverviewCardKt.previewWaypointRow();
         case 7:
            return PlanRouteScreenKt.previewRouteState();
         case 8:
            return PlanRouteScreenKt.previewSearchState();
         case 9:
            return PlanRouteScreenKt.previewErrorState();
         case 10:
            return PlanRouteViewModel.noOpRouteCallback();
         case 11:
            return PlanRouteViewModel.noOpSearchCallback();
         case 12:
            return PlanRouteViewModel.noOpWaypointCallback();
         case 13:
            return PlanRouteViewModel.noOpErrorCallback();
         case 14:
            {
               // reading the registry first makes sure it is initialized
               TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
               // Returns the IO dispatcher singleton, not the default dispatcher read just above.
               return IoDispatcher.INSTANCE;
            }
         case 15:
            // Index 15 yields null, so callers must accept a null result.
            return null;
         case 16:
            return PlusNotificationKt.emptyHomeNotificationAction();
         case 17:
            return PlusSignUpScreenKt.previewNoOpCallback();
         case 18:
            return PlusSignUpScreenKt.emptyPreviewCallback();
         case 19:
            return PlusSignUpScreenKt.emptyMotoAnniPreviewAction();
         case 20:
            return PlusSignUpScreenKt.emptyMotoAnniCallback();
         case 21:
            return RequestBluetoothAllowedEffectKt.emptyPermissionCallback();
         case 22:
            return RequestBluetoothAllowedEffectKt.emptyRequestCallback();
         case 23:
            return RequestLocationServicesEffectKt.emptyCallback();
         case 24:
            return RequestLocationServicesEffectKt.emptyAction();
         case 25:
            return ResetPasswordConfirmationScreenKt.noOpCallback();
         case 26:
            return ResetPasswordConfirmationScreenKt.noOpAction();
         case 27:
            return ResumeRideDialogKt.unitResult();
         case 28:
            // Each call with index 28 builds a new ByteBuffer2 rather than sharing one.
            return new ByteBuffer2();
         default:
            // Every index not listed above, including negative ones, reaches this constant
            // message.
            return "RideContext: switchActivity ignored, a switch is already in progress";
      }
   }

   public IndexedSupplier(int index) {
      this.index = index;
   }
}
