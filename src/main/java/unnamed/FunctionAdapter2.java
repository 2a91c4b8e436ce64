/*
 * Packs many one-argument callbacks into one Function1 class. The id chosen at construction picks
 * a branch of invoke, which casts the argument to the type that branch expects. Most branches hand
 * the cast argument and the wrapped function to a screen-specific helper and return its result,
 * while a few do the work inline. Ids 0 to 28 each have their own branch, and every other value,
 * negative ones included, falls to the traffic-sheet toggle helper. An argument of the wrong type
 * fails with ClassCastException.
 */
package unnamed;

import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutKt;
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutSizes;
import co.brivarix.ui.destination.composables.DestinationMapKt;
import co.brivarix.ui.home.HomeScreenKt;
import co.brivarix.ui.home.actions.HomeAction$Overlay$NavigateToFreeRide;
import co.brivarix.ui.home.actions.HomeAction$Overlay$NavigateToPlanRoute;
import co.brivarix.ui.home.components.content.HomeContentListKt;
import co.brivarix.ui.home.components.header.HomeHeaderKt;
import co.brivarix.ui.home.components.notification.HomeNotificationListKt;
import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.map.mapbox.points.LocationFeedbackPointGroupKt;
import co.brivarix.ui.riding.components.AudioControlsModalBottomSheetKt;
import co.brivarix.ui.route.components.PlanRouteSearchKt;
import co.brivarix.ui.route.components.PlanRouteTrafficModalBottomSheetKt;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.evaluation.LogicalKt;
import com.mapbox.geojson.Point;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FunctionAdapter2 implements Function1 {
  public final int id;
  public final Function1 function;

  public FunctionAdapter2(Function1 function, int id) {
    this.id = id;
    this.function = function;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.id;
    // Stays null unless the GestureNode branch assigns it.
    Boolean result = null;
    Function1 function = this.function;
    switch (i) {
      case 0:
        return AllRoutesScreenKt.onRouteText(function, (String) obj);
      case 1:
        return AudioControlsModalBottomSheetKt.onAudioToggle(function, (Boolean) obj);
      case 2:
        return BottomSheetLayoutKt.onSizesChanged(function, (BottomSheetLayoutSizes) obj);
      case 3: {
        EventArgument argument = (EventArgument) obj;
        // A null argument fails at getClass. The function's own result is discarded and Unit is
        // returned.
        argument.getClass();
        function.invoke(argument);
        return Unit.INSTANCE;
      }
      case 4:
        return DestinationMapKt.onMapPoint(function, (Point) obj);
      case 5: {
        TraversableNode node = (TraversableNode) obj;
        // Only a GestureNode's delegate is passed on, and a null answer from the function fails
        // when unboxed. Any other node is reported through Preconditions, and if that call
        // returns, null comes back.
        if (node instanceof GestureNode) {
          result = ((Boolean) function.invoke(((GestureNode) node).delegate)).booleanValue();
        } else {
          Preconditions.reportIllegalState("Node is not a GestureNode instance");
        }
        return result;
      }
      case 6:
        return HomeContentListKt.onContentItem(function, (HomeContentItem) obj);
      case 7:
        return HomeContentListKt.onFlagChanged(function, (Boolean) obj);
      case 8:
        return HomeContentListKt.onEntryClick(function, (HomeListEntry) obj);
      case 9:
        return HomeContentListKt.onEntryAction(function, (HomeListEntry) obj);
      case 10:
        return HomeContentListKt.onCardClick(function, (HomeCardItem) obj);
      case 11:
        return HomeContentListKt.onCardAction(function, (HomeCardItem) obj);
      case 12:
        return HomeContentListKt.onSectionClick(function, (HomeSectionItem) obj);
      case 13:
        // This branch passes the argument through without a cast.
        return HomeContentListKt.onItemEvent(function, obj);
      case 14:
        return HomeContentListKt.onToggleChanged(function, (Boolean) obj);
      case 15:
        return HomeDialogsKt.onDialogText(function, (String) obj);
      case 16:
        return HomeHeaderKt.onHeaderEvent(function, (HomeHeaderEvent) obj);
      case 17:
        return HomeNotificationListKt.onNotificationClick(function, (HomeNotification) obj);
      case 18:
        return HomeNotificationListKt.onNotificationAction(function, (HomeNotification) obj);
      case 19:
        return HomeNotificationListKt.onNotificationText(function, (String) obj);
      case 20:
        return HomeScreenKt.onNavigateToFreeRide(function, (HomeAction$Overlay$NavigateToFreeRide) obj);
      case 21:
        return HomeScreenKt.onNavigateToPlanRoute(function, (HomeAction$Overlay$NavigateToPlanRoute) obj);
      case 22:
        return LocationFeedbackPointGroupKt.onFeedbackPoint(function, (LocationFeedbackPoint) obj);
      case 23:
        return LogicalKt.b(function, (MutableDocument) obj);
      case 24:
        return LogicalKt.d(function, (MutableDocument) obj);
      case 25: {
        ScreenState state = (ScreenState) obj;
        state.getClass();
        // Builds a copy of the state whose content is the function's mapping of the old content;
        // the remaining arguments are passed as given.
        return ScreenState.copy(state, (ContentState) function.invoke(state.content), null, null, 6);
      }
      case 26: {
        RawInputEvent event = (RawInputEvent) obj;
        // The native event is converted and wrapped before the function sees it. Unboxing a null
        // answer fails with NullPointerException; otherwise the same Boolean is returned.
        Boolean handled = (Boolean) function.invoke(new InputEventWrapper(InputEventConverter.convert(event.nativeEvent)));
        handled.booleanValue();
        return handled;
      }
      case 27:
        return PlanRouteSearchKt.onSearchEvent(function, (PlanRouteSearchEvent) obj);
      case 28:
        return PlanRouteTrafficModalBottomSheetKt.onTrafficOptionChanged(function, (Boolean) obj);
      default:
        return PlanRouteTrafficModalBottomSheetKt.onTrafficSheetToggled(function, (Boolean) obj);
    }
  }
}
