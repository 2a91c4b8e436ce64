/*
 * One Function2 class covers three composable calls, chosen by the kind each constructor sets.
 * Kind 0 renders route details through ByteBoolean.render, kind 1 renders a control through
 * ControlRenderer.render, and kind 2 renders an icon with a label. Constructors store their
 * arguments in shared untyped fields, and invoke casts them back using the slot layout of that
 * kind. A constructor and its invoke branch must therefore agree on which field holds what. invoke
 * takes the composer as its first argument and an Integer as its second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    /**
     * Kind 2. Slots do not follow the parameter names. The first lambda goes to fifth, the second
     * to first, the third to second, the Function2 to third, the Function0 named fifth to
     * callback, and selected to fourth. The default branch of invoke reads them back in this
     * layout.
     */
    public ComposableInvoker(ComposableLambda first, ComposableLambda second, ComposableLambda third, Function2 fourth, boolean flag, Function0 fifth, Function0 selected, int i) {
        this.kind = 2;
        this.fifth = first;
        this.first = second;
        this.second = third;
        this.third = fourth;
        this.flag = flag;
        this.callback = fifth;
        this.fourth = selected;
        this.changedFlags = i;
    }

    /**
     * Kind 0. Each argument goes to the field of the same name. Case 0 casts fifth back to
     * ComposableLambda and fourth back to RouteActions.
     */
    public ComposableInvoker(Function0 callback, Modifier first, boolean flag, RouteDetailsState second, RouteStyle third, RouteActions fourth, ComposableLambda fifth, int i) {
        this.kind = 0;
        this.callback = callback;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = i;
    }

    /**
     * Kind 1. second holds the TriState, first the Modifier and fifth the ButtonStyle, as case
     * 1 of invoke expects.
     */
    public ComposableInvoker(TriState second, Function0 callback, ValueSpec third, ValueSpec fourth2, Modifier first2, boolean flag, ButtonStyle fifth2, int i) {
        this.kind = 1;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth2;
        this.first = first2;
        this.flag = flag;
        this.fifth = fifth2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                RecomposeContext composer = (RecomposeContext) obj;
                int i = ((Integer) obj2).intValue();
                // The stored flags, with bit 0 set, pass through updateChanged; for example,
                // changedFlags 6 becomes 7 before the conversion. The other two branches do the
                // same.
                int updateChanged = RecomposeScopeImplKt.updateChanged(this.changedFlags | 1);
                ComposableLambda fifth2 = (ComposableLambda) this.fifth;
                RouteDetailsState routeState = (RouteDetailsState) this.second;
                RouteStyle style = (RouteStyle) this.third;
                RouteActions actions = (RouteActions) this.fourth;
                Modifier modifier = (Modifier) this.first;
                boolean select = this.flag;
                Function0 onClick = this.callback;
                ByteBoolean.render(onClick, modifier, select, routeState, style, actions, fifth2, composer, updateChanged);
                break;
            case 1:
                RecomposeContext composer2 = (RecomposeContext) obj;
                int i2 = ((Integer) obj2).intValue();
                int updateChanged2 = RecomposeScopeImplKt.updateChanged(this.changedFlags | 1);
                Modifier modifier2 = (Modifier) this.first;
                TriState state = (TriState) this.second;
                Function0 onClick2 = this.callback;
                ValueSpec fg = (ValueSpec) this.third;
                ValueSpec bg = (ValueSpec) this.fourth;
                boolean select2 = this.flag;
                ButtonStyle buttonDefaults = (ButtonStyle) this.fifth;
                // Arguments follow the parameter order of ControlRenderer.render: state and
                // callback first, modifier fifth. This differs from the order of the constructor.
                ControlRenderer.render(state, onClick2, fg, bg, modifier2, select2, buttonDefaults, composer2, updateChanged2);
                break;
            // Handles kind 2, and also any kind value other than 0 or 1.
            default:
                RecomposeContext composer3 = (RecomposeContext) obj;
                int i3 = ((Integer) obj2).intValue();
                int updateChanged3 = RecomposeScopeImplKt.updateChanged(this.changedFlags | 1);
                ComposableLambda text = (ComposableLambda) this.fifth;
                ComposableLambda iconRes = (ComposableLambda) this.first;
                ComposableLambda badgeCount = (ComposableLambda) this.second;
                Function2 contentDescription = (Function2) this.third;
                boolean select3 = this.flag;
                Function0 onClick3 = this.callback;
                Function0 modifier3 = (Function0) this.fourth;
                // The first four arguments are fifth, first, second and third, which is the order
                // of the constructor's first four parameters.
                ControlDefaults.IconWithLabel(text, iconRes, badgeCount, contentDescription, select3, onClick3, modifier3, composer3, updateChanged3);
                break;
        }
        // Always returns Unit.INSTANCE, because the render calls give no result.
        return Unit.INSTANCE;
    }
}
