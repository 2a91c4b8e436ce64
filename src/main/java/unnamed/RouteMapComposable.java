/*
 * Captures every argument of one composable call so that the call can be replayed later with a new
 * Composer and flags. One constructor sets kind 1 and replays RouteMapKt.routeMapComposable. The
 * other sets kind 0 and replays CoroutineExceptionHandler.render. Both constructors store into the
 * same fields, and invoke casts those fields back to the types that belong to its kind.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.map.RouteMapViewModel;
import co.brivarix.ui.map.composables.RouteMapKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class RouteMapComposable implements Function2 {
    /**
     * Set by the constructor: the one taking RouteMapViewModel sets 1, the one taking
     * RouteStateHolder sets 0; any other value would take the kind 1 path.
     */
    public final int kind;
    /**
     * Object-typed fields hold different types per kind; e.g. viewModel holds a RouteMapViewModel
     * for kind 1 but a RouteStateHolder for kind 0. The constructors' assignments and the casts in
     * invoke must change together.
     */
    public final Object viewModel;
    public final Object mapViewModel;
    public final Object paddingState;
    public final Modifier modifier;
    public final Object onAction;
    public final boolean flag;
    public final Object firstCallback;
    public final Object firstContent;
    public final Object secondContent;
    public final Object listener;
    /**
     * A Function1 for kind 1 but a Function4 for kind 0.
     */
    public final Function secondCallback;
    /**
     * value, changed and defaults pass straight through; only the kind 0 path alters changed.
     */
    public final int value;
    public final int changed;
    public final int defaults;

    public RouteMapComposable(RouteMapViewModel viewModel, MapViewModel mapViewModel, MapCameraPaddingState paddingState, Modifier modifier, Function0 onAction, boolean flag, Function1 firstCallback, Function2 firstContent, Function2 secondContent, Function3 listener, Function1 secondCallback, int value, int changed, int defaults) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.mapViewModel = mapViewModel;
        this.paddingState = paddingState;
        this.modifier = modifier;
        this.onAction = onAction;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.listener = listener;
        this.secondCallback = secondCallback;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                RouteStateHolder routeState = (RouteStateHolder) this.viewModel;
                MapStateHolder mapState = (MapStateHolder) this.mapViewModel;
                TypeSwitcher switcher = (TypeSwitcher) this.paddingState;
                DataSource2 dataSource = (DataSource2) this.onAction;
                TweenAnimation animation = (TweenAnimation) this.firstCallback;
                NestedScrollCallbacks scrollCallbacks = (NestedScrollCallbacks) this.firstContent;
                ScrollPadding scrollPadding = (ScrollPadding) this.secondContent;
                OverlayState overlayState = (OverlayState) this.listener;
                Function4 handler = (Function4) this.secondCallback;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Kind 0 ORs bit 0 into the captured flags and passes them through
                // RecomposeScopeImplKt.update before rendering; e.g. captured 6 becomes 7 before
                // update.
                int changedFlags = RecomposeScopeImplKt.update(this.changed | 1);
                // render's argument order differs from field order: modifier is second, value
                // fifth and flag eighth.
                CoroutineExceptionHandler.render(routeState, this.modifier, mapState, switcher, this.value, dataSource, animation, this.flag, scrollCallbacks, scrollPadding, overlayState, handler, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                RouteMapViewModel model = (RouteMapViewModel) this.viewModel;
                MapViewModel mapModel = (MapViewModel) this.mapViewModel;
                MapCameraPaddingState state = (MapCameraPaddingState) this.paddingState;
                Function0 function = (Function0) this.onAction;
                Function1 callback = (Function1) this.firstCallback;
                Function2 content = (Function2) this.firstContent;
                Function2 content1 = (Function2) this.secondContent;
                Function3 listenerFunction = (Function3) this.listener;
                Function1 callback1 = (Function1) this.secondCallback;
                Composer composer1 = (Composer) first;
                // Kind 1 unboxes second and forwards it with the composer and the unchanged
                // captured flags, returning whatever routeMapComposable returns rather than Unit.
                int intValue = (Integer) second;
                return RouteMapKt.routeMapComposable(model, mapModel, state, this.modifier, function, this.flag, callback, content, content1, listenerFunction, callback1, this.value, this.changed, this.defaults, composer1, intValue);
        }

    }

    public RouteMapComposable(RouteStateHolder viewModel, Modifier modifier, MapStateHolder mapViewModel, TypeSwitcher paddingState, int value, DataSource2 onAction, TweenAnimation firstCallback, boolean flag, NestedScrollCallbacks firstContent, ScrollPadding secondContent, OverlayState listener, Function4 secondCallback, int changed, int defaults) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.mapViewModel = mapViewModel;
        this.paddingState = paddingState;
        this.value = value;
        this.onAction = onAction;
        this.firstCallback = firstCallback;
        this.flag = flag;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.listener = listener;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
