/*
 * Function0 that combines two other Function0 values through one of several helpers in the app's
 * dialog, bottom-sheet and navigation code, choosing the helper by an index fixed at construction.
 * Each helper receives first and second in that order and its result is returned.
 */
package unnamed;

import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.navigation.BeelineAppKt;
import co.brivarix.ui.riding.components.EditRouteModalBottomSheetKt;
import co.brivarix.ui.route.options.RouteOptionsDialogKt;

import kotlin.jvm.functions.Function0;

public final class IndexedFunction0 implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int index;

    @Override
    public final Object invoke() {
        // Indexes 0 to 5 each map to their own helper.
        switch (this.index) {
            case 0: {
                return BeelineAppKt.invokeOverlayCallbacks(this.first, this.second);
            }
            case 1: {
                return CreateAccountModalBottomSheetKt.invokeDismissAndConfirm(this.first, this.second);
            }
            case 2: {
                return EditRouteModalBottomSheetKt.invokeBothSecondary(this.first, this.second);
            }
            case 3: {
                return EditRouteModalBottomSheetKt.invokeBothTertiary(this.first, this.second);
            }
            case 4: {
                return EditRouteModalBottomSheetKt.invokeBoth(this.first, this.second);
            }
            case 5: {
                return RouteOptionsDialogKt.invokeBothCallbacksAlt(this.first, this.second);
            }
        }
        // Any index outside 0 to 5, including negative ones, falls through to invokeBothCallbacks.
        return RouteOptionsDialogKt.invokeBothCallbacks(this.first, this.second);
    }

    public IndexedFunction0(Function0 first, Function0 second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

}
