/*
 * Adapts one of seven PlanRouteScreenKt composables to a Function2 of Composer and Integer,
 * choosing by variant and passing the view model and changedFlags along.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;

public final class PlanRouteDialogLambda implements Function2 {
    public final int variant;
    public final PlanRouteViewModel viewModel;
    public final int changedFlags;

    public PlanRouteDialogLambda(PlanRouteViewModel viewModel, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer)object;
        // The second argument is unboxed to int, so it must be a non-null Integer.
        int force = (Integer)object2;
        // 0 leaves the switch and goes to composeGpxImportModeDialog; 1 goes to AutoRouteControls,
        // 2 to resumePlanningDialog, 3 to gpxFileParseErrorDialog, 4 to
        // plainTextImportErrorDialog, 5 to searchBarContentField, and any other value to
        // gpxErrorDialog.
        switch (variant) {
            default: {
                return PlanRouteScreenKt.gpxErrorDialog(this.viewModel, this.changedFlags, composer, force);
            }
            case 5: {
                return PlanRouteScreenKt.searchBarContentField(this.viewModel, this.changedFlags, composer, force);
            }
            case 4: {
                return PlanRouteScreenKt.plainTextImportErrorDialog(this.viewModel, this.changedFlags, composer, force);
            }
            case 3: {
                return PlanRouteScreenKt.gpxFileParseErrorDialog(this.viewModel, this.changedFlags, composer, force);
            }
            case 2: {
                return PlanRouteScreenKt.resumePlanningDialog(this.viewModel, this.changedFlags, composer, force);
            }
            case 1: {
                return PlanRouteScreenKt.AutoRouteControls(this.viewModel, this.changedFlags, composer, force);
            }
            case 0: 
        }
        return PlanRouteScreenKt.composeGpxImportModeDialog(this.viewModel, this.changedFlags, composer, force);
    }
}
