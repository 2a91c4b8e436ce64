/*
 * Packs eleven composable button-content callbacks into one Function2 class. Each instance stores
 * a case number, a Modifier, a boolean, an action and two ints. invoke passes these, together with
 * the incoming Composer and int, to the content function that the case selects. Two constructors
 * fix the case at 9 or 4, and the other two take it as a parameter. The constructors' argument
 * orders differ only so the four overloads can coexist; all of them store the same fields.
 */
package unnamed;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.common.views.riding.RideControlsKt;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.riding.components.RidingButtonsKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsBottomButtonsKt;
import co.brivarix.ui.route.waypointcontrols.WaypointControlsComponentsKt;
import co.brivarix.ui.settings.device.InternalDeviceCustomParametersDialogKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

// One class for several composable callbacks; classId selects which one runs.
public final class ScreenContentLambda3 implements Function2 {
    /**
     * 0 to 9 pick named functions; any other value reaches the waypoint control branch.
     */
    public final int classId;
    public final Modifier chainableOp;
    public final boolean flag;
    public final Function0 action;
    /**
     * changed and defaultFlags are passed through untouched as the first and sixth argument of
     * every call.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Always builds case 9, the route details bottom button content.
     */
    public ScreenContentLambda3(Function0 action, boolean flag, Modifier chainableOp, int changed, int defaultFlags) {
        this.classId = 9;
        this.chainableOp = chainableOp;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always builds case 4, the survey button content.
     */
    public ScreenContentLambda3(Function0 action, Modifier chainableOp, boolean flag, int changed, int defaultFlags) {
        this.classId = 4;
        this.flag = flag;
        this.action = action;
        this.chainableOp = chainableOp;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Unboxes the second argument as an Integer, so a null or non-Integer value throws before any
     * branch runs. Every branch uses the same argument order: changed, flag, action, modifier,
     * composer, defaultFlags and the incoming int.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) flagsObject).intValue();
        switch (this.classId) {
            case 0:
                return AllRoutesScreenKt.allRoutesButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 1:
                return ButtonsKt.primaryButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 2:
                return ButtonsKt.secondaryButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 3:
                return InternalDeviceCustomParametersDialogKt.parametersDialogButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 4:
                return NpsSurveyOverlayKt.surveyButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 5:
                return RideControlsKt.rideControlButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 6:
                return RideSummaryScreenKt.summaryPrimaryButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 7:
                return RideSummaryScreenKt.summarySecondaryButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 8:
                return RidingButtonsKt.ridingButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            case 9:
                return RouteDetailsBottomButtonsKt.bottomButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
            default:
                return WaypointControlsComponentsKt.waypointControlButtonContent(this.changed, this.flag, this.action, this.chainableOp, composer, this.defaultFlags, intValue);
        }
    }

    /**
     * Takes the case explicitly with no range check, so an unexpected value still builds an
     * instance that renders the waypoint content.
     */
    public ScreenContentLambda3(Modifier chainableOp, boolean flag, Function0 action, int changed, int defaultFlags, int classId) {
        this.classId = classId;
        this.chainableOp = chainableOp;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the same fields as the other explicit-case constructor, reordered only to give a
     * distinct signature.
     */
    public ScreenContentLambda3(boolean flag, Function0 action, Modifier chainableOp, int changed, int defaultFlags, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.action = action;
        this.chainableOp = chainableOp;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

}
