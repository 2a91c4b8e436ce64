/*
 * Three-argument composable lambda that stores captured values in six generic slots plus a
 * boolean. It forwards them to one of three screen functions chosen by kind: 0 for destination top
 * content, 1 for notification content and 2 for route map overlays. invoke casts the call
 * arguments to a scope, a Composer and an int, casts the slots back to the types its case expects,
 * and returns the target's result. Slot meanings differ from case to case, so a constructor and
 * its invoke branch must be changed together.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.map.CachedMarkerFactory;
import co.brivarix.ui.map.MapControlsUiState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.map.composables.RouteMapKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function3 {
    /**
     * Set to 0, 1 or 2 by the constructors; any value other than 0 or 1 takes the route-map
     * branch.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Function second;
    public final Function third;
    public final Function fourth;
    /**
     * fifth and sixth hold callbacks in case 0 but plain data in cases 1 and 2, so they are typed
     * as Object.
     */
    public final Object fifth;
    public final Object sixth;

    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AnimatedScope scope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument must be a boxed Integer; it is passed last to every target.
                int intValue = ((Integer) obj3).intValue();
                MapControlsUiState mapControlsUiState = (MapControlsUiState) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Function0 function03 = (Function0) this.fourth;
                Function0 function04 = (Function0) this.fifth;
                Function0 function05 = (Function0) this.sixth;
                // flag is passed sixth, between the fourth and fifth callbacks.
                return DestinationScreenKt.topContentInner(mapControlsUiState, function0, function02, function03, function04, this.flag, function05, scope, composer, intValue);
            case 1:
                RowContentScope rowScope = (RowContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                SurfaceState surfaceState = (SurfaceState) this.first;
                // Case 1 keeps the level and the text in fifth and sixth, and passes the second
                // slot's callback first.
                NotificationLevel notificationLevel = (NotificationLevel) this.fifth;
                String str = (String) this.sixth;
                Function0 function06 = (Function0) this.second;
                Function0 function07 = (Function0) this.third;
                Function0 function08 = (Function0) this.fourth;
                // Here flag is the sixth argument, ahead of the callback from the fourth slot.
                return NotificationsKt.invokeNotificationLevelContent(function06, surfaceState, notificationLevel, str, function07, this.flag, function08, rowScope, composer2, intValue2);
            default:
                MapContentScope mapScope = (MapContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                CachedMarkerFactory cachedMarkerFactory = (CachedMarkerFactory) this.first;
                Function1 function12 = (Function1) this.second;
                // Case 2 stores a three-argument function in the third slot, unlike the
                // zero-argument callbacks of case 0.
                Function3 tripleArgFunction = (Function3) this.third;
                Function1 function122 = (Function1) this.fourth;
                MapViewModel mapViewModel = (MapViewModel) this.fifth;
                State state = (State) this.sixth;
                // Here flag is passed second, right after the marker factory.
                return RouteMapKt.routeMapOverlays(cachedMarkerFactory, this.flag, function12, tripleArgFunction, function122, mapViewModel, state, mapScope, composer3, intValue3);
        }
    }

    /**
     * Case 0: the five callbacks fill the second through sixth slots in parameter order.
     */
    public ScreenLambda(MapControlsUiState mapControlsUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z, Function0 function05) {
        this.kind = 0;
        this.first = mapControlsUiState;
        this.second = function0;
        this.third = function02;
        this.fourth = function03;
        this.fifth = function04;
        this.flag = z;
        this.sixth = function05;
    }

    /**
     * Case 2: the map view model and the state go into fifth and sixth.
     */
    public ScreenLambda(CachedMarkerFactory cachedMarkerFactory, boolean z, Function1 function12, Function3 tripleArgFunction, Function1 function122, MapViewModel mapViewModel, State state) {
        this.kind = 2;
        this.first = cachedMarkerFactory;
        this.flag = z;
        this.second = function12;
        this.third = tripleArgFunction;
        this.fourth = function122;
        this.fifth = mapViewModel;
        this.sixth = state;
    }

    /**
     * Case 1: the first callback goes into second, because first holds the surface state.
     */
    public ScreenLambda(Function0 function0, SurfaceState surfaceState, NotificationLevel notificationLevel, String str, Function0 function02, boolean z, Function0 function03) {
        this.kind = 1;
        this.second = function0;
        this.first = surfaceState;
        this.fifth = notificationLevel;
        this.sixth = str;
        this.third = function02;
        this.flag = z;
        this.fourth = function03;
    }
}
