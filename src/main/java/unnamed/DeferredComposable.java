/*
 * Packages the arguments of one of two composable calls so they can run later as a function of a
 * Composer and an int. The constructor used sets kind, and invoke casts the generic fields back to
 * the types that call needs. Kind 0 renders an underline button through ButtonsKt, and kind 1
 * draws the route tab indicator through RouteSelectionTabRowKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteSelectionTabRowKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class DeferredComposable implements Invokable2 {
    public final int kind;

    public final long durationMillis;

    /**
     * The four object fields and the two int fields are shared slots whose meaning depends on
     * kind, so a new kind must keep its constructor and its switch branch in step.
     */
    public final Serializable primary;
    public final Object secondary;
    public final Object instance;
    public final Object other;

    public final int op;
    public final int mode;

    public DeferredComposable(String label, long durationMillis, SurfaceState style, Modifier chainableOp, Function0 jvmClass, int op, int mode) {
        this.kind = 0;

        this.primary = label;
        this.durationMillis = durationMillis;
        this.secondary = style;
        this.instance = chainableOp;
        this.other = jvmClass;
        this.op = op;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int opId = this.kind;

        switch (opId) {
            // Any kind other than 1 lands here, so kind 0 uses this branch.
            default: {
                String name = (String) this.primary;
                long durationValue = this.durationMillis;
                SurfaceState fmtStyle = (SurfaceState) this.secondary;
                Modifier node = (Modifier) this.instance;
                Function0 layout = (Function0) this.other;
                int idx = this.op;
                int type = this.mode;
                Composer comp = (Composer) obj;
                // The second argument arrives as a boxed Integer and is passed on as the last
                // argument of the call.
                int id = (Integer) obj2;

                return ButtonsKt.updateUnderlineButton(name, durationValue, fmtStyle, node, layout, idx, type, comp, id);
            }
            case 1:
                ArrayList tabCounts = (ArrayList) this.primary;
                ItemCollector counter = (ItemCollector) this.instance;
                int x = this.op;
                TabAnimation anim = (TabAnimation) this.secondary;
                // In kind 1, durationMillis carries the constructor's long argument and mode
                // carries selectedIndex, as the second constructor sets them.
                long anchor = this.durationMillis;
                RouteDetailsState currentPage = (RouteDetailsState) this.other;
                int mod = this.mode;
                Composer composer = (Composer) obj;
                int total = (Integer) obj2;
                return RouteSelectionTabRowKt.drawTabIndicator(tabCounts, x, anim, counter, mod, anchor, currentPage, composer, total);
        }
    }

    public DeferredComposable(ArrayList tabs, int op, TabAnimation animation, ItemCollector itemCollector, int selectedIndex, long textMeasurer, RouteDetailsState routeDetailsState) {
        this.kind = 1;
        this.primary = tabs;
        this.op = op;
        this.secondary = animation;
        this.instance = itemCollector;
        this.mode = selectedIndex;
        this.durationMillis = textMeasurer;
        this.other = routeDetailsState;
    }
}
