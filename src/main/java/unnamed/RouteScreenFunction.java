/*
 * Packs the arguments of one of two screen composables into a two-argument function, so the screen
 * can be composed later from a composer and a changed mask. Each constructor fixes kind and stores
 * its arguments. The three slots whose types differ between the screens are firstExtra,
 * secondExtra and viewModel, and they hold broader types that invoke casts back. invoke forwards
 * every stored value plus the composer and the unboxed changed int, and returns the composable's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import co.brivarix.ui.restriction.PowerSaverOnViewModel;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;

import kotlin.jvm.functions.Function0;

// kind 0 renders the plan-route screen, kind 1 the ride summary screen
public final class RouteScreenFunction implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final ValueHandler firstHandler;
    public final Function0 fourthAction;
    /**
     * Holds the PlanRouteViewModel for kind 0 and a Function0 for kind 1.
     */
    public final Object firstExtra;
    public final ValueHandler secondHandler;
    /**
     * Holds the BackgroundRestrictedViewModel for kind 0 and a ValueHandler for kind 1.
     */
    public final Object secondExtra;
    public final ScreenState screenState;
    /**
     * Holds the PowerSaverOnViewModel for kind 0 and the RideSummaryViewModel for kind 1.
     */
    public final ViewModelBase viewModel;
    public final MapViewModel mapViewModel;
    public final OptionsDialogViewModel optionsDialogViewModel;
    /**
     * These masks are captured at construction and forwarded unchanged on every invoke, next to
     * the fresh changed value passed in.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Kind 0 constructor; its parameters appear in the same order that invoke passes them to
     * planRouteScreenContent.
     */
    public RouteScreenFunction(Function0 firstAction, Function0 secondAction, ValueHandler firstHandler,
            Function0 thirdAction, ValueHandler secondHandler, Function0 fourthAction, ScreenState screenState,
            PlanRouteViewModel planRouteViewModel, MapViewModel mapViewModel,
            BackgroundRestrictedViewModel backgroundRestrictedViewModel, PowerSaverOnViewModel powerSaverOnViewModel,
            OptionsDialogViewModel optionsDialogViewModel, int changed, int changed1, int defaults) {
        kind = 0;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.thirdAction = thirdAction;
        this.secondHandler = secondHandler;
        this.fourthAction = fourthAction;
        this.screenState = screenState;
        firstExtra = planRouteViewModel;
        this.mapViewModel = mapViewModel;
        secondExtra = backgroundRestrictedViewModel;
        viewModel = powerSaverOnViewModel;
        this.optionsDialogViewModel = optionsDialogViewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        ViewModelBase viewModel = this.viewModel;
        Object secondExtra = this.secondExtra;
        Object firstExtra = this.firstExtra;
        // The casts hold only because each constructor fills the shared slots with the types its
        // branch expects. Any kind other than 0 is treated as the ride summary.
        switch (kind) {
            case 0:
                {
                    PlanRouteViewModel planRouteViewModel = (PlanRouteViewModel) firstExtra;
                    BackgroundRestrictedViewModel backgroundRestrictedViewModel = (BackgroundRestrictedViewModel) secondExtra;
                    PowerSaverOnViewModel powerSaverOnViewModel = (PowerSaverOnViewModel) viewModel;
                    UiComposer composer = (UiComposer) composerObject;
                    // changedObject must be a non-null Integer, or unboxing throws.
                    int intValue = (Integer) changedObject;
                    return PlanRouteScreenKt.planRouteScreenContent(firstAction, secondAction, firstHandler, thirdAction,
                            secondHandler, fourthAction, screenState, planRouteViewModel, mapViewModel,
                            backgroundRestrictedViewModel, powerSaverOnViewModel, optionsDialogViewModel, changed,
                            changed1, defaults, composer, intValue);
                }
            default:
                {
                    Function0 function = (Function0) firstExtra;
                    ValueHandler handler = (ValueHandler) secondExtra;
                    RideSummaryViewModel rideSummaryViewModel = (RideSummaryViewModel) viewModel;
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) changedObject;
                    return RideSummaryScreenKt.rideSummaryScreenContent(firstAction, secondAction, thirdAction,
                            firstHandler, fourthAction, function, secondHandler, handler, screenState,
                            rideSummaryViewModel, mapViewModel, optionsDialogViewModel, changed, changed1, defaults,
                            composer, intValue);
                }
        }
    }

    /**
     * Kind 1 constructor; its parameter order matches the rideSummaryScreenContent call, where
     * thirdAction comes before firstHandler, unlike kind 0.
     */
    public RouteScreenFunction(Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            ValueHandler firstHandler, Function0 fourthAction, Function0 function, ValueHandler secondHandler,
            ValueHandler handler, ScreenState screenState, RideSummaryViewModel rideSummaryViewModel,
            MapViewModel mapViewModel, OptionsDialogViewModel optionsDialogViewModel, int changed, int changed1,
            int defaults) {
        kind = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstHandler = firstHandler;
        this.fourthAction = fourthAction;
        firstExtra = function;
        this.secondHandler = secondHandler;
        secondExtra = handler;
        this.screenState = screenState;
        viewModel = rideSummaryViewModel;
        this.mapViewModel = mapViewModel;
        this.optionsDialogViewModel = optionsDialogViewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
