/*
 * Composable lambda that captures the plan-route screen's sheet state, expanded flag, camera
 * padding, view state, map view model and six callbacks at construction. When invoked with a
 * Composer and an int, it passes all eleven captured values plus those two to
 * PlanRouteScreenContent and returns that call's result. The fields are final, so every invocation
 * renders from the same inputs.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutState;
import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.route.PlanRouteScreenKt;

import kotlin.jvm.functions.Function0;

public final class PlanRouteContent implements Function2 {
    public final boolean expanded;
    public final BottomSheetLayoutState sheetState;
    public final Function0 onDismiss;
    public final Function0 onStartClick;
    public final Function0 onRouteClick;
    public final MapCameraPaddingState cameraPadding;
    public final State viewState;
    public final MapViewModel mapViewModel;
    public final Function0 onMapReady;
    public final Function0 onLocate;
    public final Function0 onSearch;

    /**
     * Parameters map to fields by position: the first three callbacks become onDismiss,
     * onStartClick and onRouteClick, and the last three become onMapReady, onLocate and onSearch;
     * the ViewStateImpl is stored through the State type.
     */
    public PlanRouteContent(boolean expanded, BottomSheetLayoutState sheetLayoutState, Function0 function0, Function0 function02, Function0 function03, MapCameraPaddingState mapcamerapaddingstate, ViewStateImpl state, MapViewModel mapViewModel, Function0 function05, Function0 function06, Function0 function07) {
        this.expanded = expanded;
        this.sheetState = sheetLayoutState;
        this.onDismiss = function0;
        this.onStartClick = function02;
        this.onRouteClick = function03;
        this.cameraPadding = mapcamerapaddingstate;
        this.viewState = state;
        this.mapViewModel = mapViewModel;
        this.onMapReady = function05;
        this.onLocate = function06;
        this.onSearch = function07;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed and forwarded unchanged; a null Integer here would throw
        // NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        return PlanRouteScreenKt.PlanRouteScreenContent(this.expanded, this.sheetState, this.onDismiss, this.onStartClick, this.onRouteClick, this.cameraPadding, this.viewState, this.mapViewModel, this.onMapReady, this.onLocate, this.onSearch, composer, intValue);
    }
}
