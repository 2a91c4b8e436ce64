/*
 * Turns a HomeNotificationUiState into the home screen's notification rows and sends their clicks
 * back as HomeAction values. homeNotifications calls each builder in HomeNotificationListItemsKt
 * in a fixed order, and each builder decides from its own state field whether it adds any rows.
 * Every click callback ends in one of the private dispatch methods. Each of these wraps the event
 * in a HomeAction.Notification type, carrying the message or MAC address where there is one, and
 * passes it to the single onAction handler. The public wrappers only forward to those dispatch
 * methods.
 */
package co.brivarix.ui.home.components.notification;

import co.brivarix.ui.home.actions.HomeAction;
import co.brivarix.ui.home.usecases.HomeNotificationUiState;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.NavigationTarget;
import kotlin.Unit;

public final class HomeNotificationListKt {
   // Entry point for the what's new click handler.
   public static Unit whatsNewAction(Function1 onAction) {
      return dispatchWhatsNew(onAction);
   }

   // Entry point for the firmware update click handler.
   public static Unit firmwareUpdateAction(Function1 onAction, String macAddress) {
      return dispatchFirmwareUpdate(onAction, macAddress);
   }

   // Entry point for the message action button handler.
   public static Unit messageAction(Function1 onAction, NavigationTarget message) {
      return dispatchMessageAction(onAction, message);
   }

   // Entry point for the Beeline Plus click handler.
   public static Unit beelinePlusClickAction(Function1 onAction) {
      return dispatchBeelinePlusClick(onAction);
   }

   // Entry point for the connection warning click handler.
   public static Unit connectionWarningAction(Function1 onAction) {
      return dispatchConnectionWarning(onAction);
   }

   // Entry point for the marketing sign-up click handler.
   public static Unit marketingSignUpAction(Function1 onAction) {
      return dispatchMarketingSignUp(onAction);
   }

   // Entry point for the background activity click handler.
   public static Unit backgroundActivityAction(Function1 onAction) {
      return dispatchBackgroundActivity(onAction);
   }

   // Entry point for the power saver click handler.
   public static Unit powerSaverOnAction(Function1 onAction) {
      return dispatchPowerSaverOn(onAction);
   }

   // Entry point for the message dismiss handler.
   public static Unit messageDismissAction(Function1 onAction, NavigationTarget message) {
      return dispatchMessageDismiss(onAction, message);
   }

   // Entry point for the road rating onboarding click handler.
   public static Unit roadRatingOnboardingAction(Function1 onAction) {
      return dispatchRoadRatingOnboarding(onAction);
   }

   /**
    * Rows are added in the order of these calls, so moving a call moves its rows on screen;
    * messages come first and the power saver row last.
    */
   public static final void homeNotifications(LazyListScope $this$homeNotifications, HomeNotificationUiState state, final Function1 onAction) {
      // Both lambdas capture onAction and forward the clicked message, so the dispatched action
      // names which message was dismissed or acted on.
      HomeNotificationListItemsKt.messages(
         $this$homeNotifications, state.getMessages(), (Function1) message -> messageDismissAction(onAction, (NavigationTarget) message), (Function1) message -> messageAction(onAction, (NavigationTarget) message)
      );
      // The warning is a nullable resource id; null adds no row.
      HomeNotificationListItemsKt.connectionWarningNotification($this$homeNotifications, state.getConnectionWarning(), (Function0) () -> connectionWarningAction(onAction));
      // The callback receives the address from the clicked update's pair, which becomes the
      // FirmwareUpdate action's payload.
      HomeNotificationListItemsKt.firmwareUpdateNotifications(
         $this$homeNotifications, state.getFirmwareUpdateNotifications(), (Function1) macAddress -> firmwareUpdateAction(onAction, (String) macAddress)
      );
      // A null Plus state adds no row; the click carries no payload.
      HomeNotificationListItemsKt.beelinePlusNotification($this$homeNotifications, state.getPlusNotification(), (Function0) () -> beelinePlusClickAction(onAction));
      HomeNotificationListItemsKt.marketingSignUpNotification($this$homeNotifications, state.getShowUpdateMarketingPreferences(), (Function0) () -> marketingSignUpAction(onAction));
      HomeNotificationListItemsKt.roadRatingOnboardingNotification($this$homeNotifications, state.getShowRoadRatingNotification(), (Function0) () -> roadRatingOnboardingAction(onAction));
      HomeNotificationListItemsKt.whatsNewNotification($this$homeNotifications, state.getShowWhatsNewNotification(), (Function0) () -> whatsNewAction(onAction));
      HomeNotificationListItemsKt.backgroundActivityNotification($this$homeNotifications, state.getShowBackgroundRestrictedNotification(), (Function0) () -> backgroundActivityAction(onAction));
      HomeNotificationListItemsKt.powerSaverOnNotification($this$homeNotifications, state.getShowPowerSaverOnNotification(), (Function0) () -> powerSaverOnAction(onAction));
   }

   /**
    * Message and firmware events build a new action object around their payload, while events
    * without a payload reuse singleton INSTANCE values.
    */
   private static final Unit dispatchMessageDismiss(Function1 onAction, NavigationTarget message) {
      onAction.invoke(new HomeAction.Notification.MessageDismiss(message));
      return Unit.INSTANCE;
   }

   private static final Unit dispatchMessageAction(Function1 onAction, NavigationTarget message) {
      onAction.invoke(new HomeAction.Notification.MessageAction(message));
      return Unit.INSTANCE;
   }

   private static final Unit dispatchConnectionWarning(Function1 onAction) {
      // The handler is called synchronously on the click, and Unit is returned to satisfy the
      // Function0 signature.
      onAction.invoke(HomeAction.Notification.ConnectionWarning.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit dispatchFirmwareUpdate(Function1 onAction, String macAddress) {
      onAction.invoke(new HomeAction.Notification.FirmwareUpdate(macAddress));
      return Unit.INSTANCE;
   }

   private static final Unit dispatchBeelinePlusClick(Function1 onAction) {
      onAction.invoke(HomeAction.Notification.BeelinePlusClick.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit dispatchMarketingSignUp(Function1 onAction) {
      onAction.invoke(HomeAction.Notification.MarketingSignUp.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit dispatchRoadRatingOnboarding(Function1 onAction) {
      onAction.invoke(HomeAction.Notification.RoadRatingOnboarding.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit dispatchWhatsNew(Function1 onAction) {
      onAction.invoke(HomeAction.Notification.WhatsNew.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit dispatchBackgroundActivity(Function1 onAction) {
      onAction.invoke(HomeAction.Notification.BackgroundActivity.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit dispatchPowerSaverOn(Function1 onAction) {
      onAction.invoke(HomeAction.Notification.PowerSaverOn.INSTANCE);
      return Unit.INSTANCE;
   }
}
