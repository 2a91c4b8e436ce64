/*
 * One Function2 class that stands in for eight composable calls. Each constructor stores the
 * arguments of one call and a switchId, and invoke(composer, changedFlags) repeats that call with
 * the stored arguments plus the composer and the unboxed flags. firstArg, secondArg and thirdArg
 * are untyped slots whose meaning depends on switchId. invoke casts them back, so the constructor
 * used and switchId must agree, or a ClassCastException follows.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.common.dialogs.options.composables.OptionsDialogScreenKt;
import co.brivarix.ui.common.dialogs.options.composables.SwitchOptionsKt;
import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.BeelineModalBottomSheetKt;
import co.brivarix.ui.common.views.riding.RideControlsKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.route.components.PlanRouteSearchKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.BottomButtonsUiState;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsBottomButtonsKt;
import co.brivarix.ui.settings.device.DeviceSettingsScreenKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaAdapter implements Function2 {
    public final int switchId;
    /**
     * Passed to every target. Its position in the argument list differs from target to target.
     */
    public final Modifier chainOp;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Function thirdArg;
    /**
     * changed and defaultFlags are forwarded to the target unchanged.
     */
    public final int changed;
    public final int defaultFlags;

    public ComposableLambdaAdapter(Modifier chainOp, PointGroup firstArg, boolean flag, Function0 secondArg, Function1 thirdArg, int changed, int defaultFlags) {
        this.switchId = 1;
        this.chainOp = chainOp;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags must be a non-null Integer. Unboxing null throws NullPointerException.
        int composerIntFlags = (Integer)changedFlags;
        switch (this.switchId) {
            // firstArg must be a ScrollContainer here and thirdArg a Function3.
            case 0: {
                return BeelineModalBottomSheetKt.c((ScrollContainer)this.firstArg, this.chainOp, this.flag, (Function0)this.secondArg, (Function3)this.thirdArg, this.changed, this.defaultFlags, (Composer)composer, composerIntFlags);
            }
            case 1: {
                return DeviceSettingsScreenKt.e(this.chainOp, (PointGroup)this.firstArg, this.flag, (Function0)this.secondArg, (Function1)this.thirdArg, this.changed, this.defaultFlags, (Composer)composer, composerIntFlags);
            }
            // Ids 2, 4 and the final fallback are reachable only through the general constructor.
            // The typed constructors fix ids 0, 1, 3, 5 and 6.
            case 2: {
                return OptionsDialogScreenKt.e((String)this.firstArg, this.flag, this.chainOp, (Function0)this.secondArg, (Function0)this.thirdArg, this.changed, this.defaultFlags, (Composer)composer, composerIntFlags);
            }
            case 3: {
                // This is the only case where secondArg is not a function: it must be an
                // ErrorMessage.
                return PlanRouteSearchKt.i((ScreenEvent2)this.firstArg, (ErrorMessage)this.secondArg, this.flag, this.chainOp, (Function1)this.thirdArg, this.changed, this.defaultFlags, (Composer)composer, composerIntFlags);
            }
            case 4: {
                return RideControlsKt.r((RideRecordingViewModel)this.firstArg, this.flag, this.chainOp, (Function0)this.secondArg, (Function0)this.thirdArg, this.changed, this.defaultFlags, (Composer)composer, composerIntFlags);
            }
            case 5: {
                // firstArg is cast to Integer, so it must be an Integer or null.
                return RideSummaryScreenKt.H(this.flag, (Integer)this.firstArg, (Function0)this.secondArg, (Function1)this.thirdArg, this.chainOp, this.changed, this.defaultFlags, (Composer)composer, composerIntFlags);
            }
            case 6: {
                return RouteDetailsBottomButtonsKt.c((BottomButtonsUiState)this.firstArg, (Function0)this.secondArg, (Function0)this.thirdArg, this.chainOp, this.flag, this.changed, this.defaultFlags, (Composer)composer, composerIntFlags);
            }
        }
        // Handles every switchId outside 0 to 6. Both firstArg and secondArg must be Strings here,
        // and thirdArg must be a Function1.
        return SwitchOptionsKt.a((String)this.firstArg, this.flag, this.chainOp, (String)this.secondArg, (Function1)this.thirdArg, this.changed, this.defaultFlags, (Composer)composer, composerIntFlags);
    }

    public ComposableLambdaAdapter(ScrollContainer scrollContainer, Modifier chainOp, boolean flag, Function0 function0, Function3 tripleArgFunction, int changed, int defaultFlags) {
        this.switchId = 0;
        this.firstArg = scrollContainer;
        this.chainOp = chainOp;
        this.flag = flag;
        this.secondArg = function0;
        this.thirdArg = tripleArgFunction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableLambdaAdapter(ScreenEvent2 screenEvent, ErrorMessage errorMessage, boolean flag, Modifier chainOp, Function1 function, int changed, int defaultFlags) {
        this.switchId = 3;
        this.firstArg = screenEvent;
        this.secondArg = errorMessage;
        this.flag = flag;
        this.chainOp = chainOp;
        this.thirdArg = function;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableLambdaAdapter(BottomButtonsUiState bottomButtonsUiState, Function0 function0, Function0 otherFunction0, Modifier chainOp, boolean flag, int changed, int defaultFlags) {
        this.switchId = 6;
        this.firstArg = bottomButtonsUiState;
        this.secondArg = function0;
        this.thirdArg = otherFunction0;
        this.chainOp = chainOp;
        this.flag = flag;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets switchId from the caller. The slot types must match what invoke casts for that id.
     */
    public ComposableLambdaAdapter(Object firstArg, boolean flag, Modifier chainOp, Object secondArg, Function thirdArg, int changed, int defaultFlags, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.flag = flag;
        this.chainOp = chainOp;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableLambdaAdapter(boolean flag, Integer firstArg, Function0 function0, Function1 function, Modifier chainOp, int changed, int defaultFlags) {
        this.switchId = 5;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = function0;
        this.thirdArg = function;
        this.chainOp = chainOp;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
