/*
 * Dispatches a three-argument function call to one of several rendering bodies, chosen by a fixed
 * index, through eleven shared instances for indexes 0 to 10. Indexes 0 to 9 treat the first
 * argument as a receiver object, the second as a Composer and the third as an int flag word. They
 * either call the receiver's render-style method or tell the Composer to skip to the end of the
 * current group. Several indexes share identical bodies: 0 and 7, 1 and 5, 2 and 6, 3 and 8, 4 and
 * 9. Index 10, like any index outside 0 to 9, falls to the default branch, which returns the third
 * argument boxed instead of Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ArityFunctionAdapter extends Lambda implements Function3 {
    /**
     * Each constant passes arity 3 to Lambda and fixes its own case index: ADAPTER_n selects case
     * n of invoke, and ADAPTER_10 reaches the default branch.
     */
    public static final ArityFunctionAdapter ADAPTER_0 = new ArityFunctionAdapter(3, 0);
    public static final ArityFunctionAdapter ADAPTER_1 = new ArityFunctionAdapter(3, 1);
    public static final ArityFunctionAdapter ADAPTER_2 = new ArityFunctionAdapter(3, 2);
    public static final ArityFunctionAdapter ADAPTER_3 = new ArityFunctionAdapter(3, 3);
    public static final ArityFunctionAdapter ADAPTER_4 = new ArityFunctionAdapter(3, 4);
    public static final ArityFunctionAdapter ADAPTER_5 = new ArityFunctionAdapter(3, 5);
    public static final ArityFunctionAdapter ADAPTER_6 = new ArityFunctionAdapter(3, 6);
    public static final ArityFunctionAdapter ADAPTER_7 = new ArityFunctionAdapter(3, 7);
    public static final ArityFunctionAdapter ADAPTER_8 = new ArityFunctionAdapter(3, 8);
    public static final ArityFunctionAdapter ADAPTER_9 = new ArityFunctionAdapter(3, 9);
    public static final ArityFunctionAdapter ADAPTER_10 = new ArityFunctionAdapter(3, 10);
    /**
     * Chooses the switch branch in invoke; it is set once in the constructor and cannot change
     * afterwards.
     */
    public final int index;

    /**
     * The arity goes to Lambda unchanged, and nothing here checks that index lies in 0 to 10; any
     * other value also takes the default branch.
     */
    public ArityFunctionAdapter(int arity, int index) {
        super(arity);
        this.index = index;
    }

    /**
     * Returns Unit.INSTANCE for indexes 0 to 9 and the third argument's int value for every other
     * index; a wrong argument type surfaces as a ClassCastException from the casts.
     */
    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MapboxGestureHolder mapboxGestureHolder = (MapboxGestureHolder) obj;
                int flags = ((Number) obj3).intValue();
                // getClass() on the receiver throws NullPointerException when obj is null, so a
                // null receiver fails before the Composer is touched.
                mapboxGestureHolder.getClass();
                // Fills in the receiver's change bits only when the caller left every bit of mask
                // 14 clear; bits the caller already supplied are kept as given.
                if ((flags & 14) == 0) {
                    flags |= ((Composer) ((Composer) obj2)).changed(mapboxGestureHolder) ? 4 : 2;
                }
                // Skipping happens only when the masked flags equal exactly 18 and the Composer
                // reports it is skipping. Worked: incoming 16 with an unchanged receiver becomes
                // 18, and 18 & 91 = 18, so the group may be skipped. If the receiver changed, 16
                // becomes 20, 20 & 91 = 16, and render runs. Incoming 0 always ends at 2 or 4 and
                // always renders.
                if ((flags & 91) != 18 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    // The receiver bits (mask 14) move up 18 places into mask 3670016, so flags 4
                    // become 1048576 and flags 2 become 524288; every other explicit argument is
                    // null, false or zero.
                    mapboxGestureHolder.render(null, null, null, false, false, null, (Composer) obj2, (flags << 18) & 3670016);
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                    break;
                }
            case 1:
                ComposableRenderer composableRenderer = (ComposableRenderer) obj;
                int flags2 = ((Number) obj3).intValue();
                composableRenderer.getClass();
                if ((flags2 & 14) == 0) {
                    flags2 |= ((Composer) ((Composer) obj2)).changed(composableRenderer) ? 4 : 2;
                }
                if ((flags2 & 91) != 18 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    // Same flag handling as index 0; the trailing 63 is passed through to render
                    // as its last int argument.
                    composableRenderer.render(null, null, null, 0L, null, null, (Composer) obj2, (flags2 << 18) & 3670016, 63);
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                    break;
                }
            case 2:
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                int flags3 = ((Number) obj3).intValue();
                scopeHolder.getClass();
                // This branch never renders. When flags & 81 equals 16 and the Composer is
                // skipping, it skips to the group end; otherwise it does nothing, and both paths
                // return Unit. Example: flags 17 gives 17 & 81 = 17, so nothing happens.
                if ((flags3 & 81) != 16 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                break;
            case 3:
                ScaleBarPlugin scaleBarPlugin = (ScaleBarPlugin) obj;
                int flags4 = ((Number) obj3).intValue();
                scaleBarPlugin.getClass();
                if ((flags4 & 14) == 0) {
                    flags4 |= ((Composer) ((Composer) obj2)).changed(scaleBarPlugin) ? 4 : 2;
                }
                if ((flags4 & 91) != 18 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    // The change bits shift by 18 into mask 3670016 and land in the last int
                    // argument, while the int just before it is always 0.
                    scaleBarPlugin.ScaleBarContent(null, null, null, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, 0L, false, 0.0f, (Composer) obj2, 0, (flags4 << 18) & 3670016);
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                    break;
                }
            case 4:
                NodeHolder nodeHolder = (NodeHolder) obj;
                int flags5 = ((Number) obj3).intValue();
                nodeHolder.getClass();
                if ((flags5 & 14) == 0) {
                    flags5 |= ((Composer) ((Composer) obj2)).changed(nodeHolder) ? 4 : 2;
                }
                if ((flags5 & 91) != 18 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    // Here the shift is 9 and the mask 7168, so flags 4 become 2048 and flags 2
                    // become 1024; the trailing 7 is passed as render's last argument.
                    nodeHolder.render(null, null, null, (Composer) obj2, (flags5 << 9) & 7168, 7);
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                    break;
                }
            // Same body as index 1.
            case 5:
                ComposableRenderer composableRenderer2 = (ComposableRenderer) obj;
                int flags6 = ((Number) obj3).intValue();
                composableRenderer2.getClass();
                if ((flags6 & 14) == 0) {
                    flags6 |= ((Composer) ((Composer) obj2)).changed(composableRenderer2) ? 4 : 2;
                }
                if ((flags6 & 91) != 18 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    composableRenderer2.render(null, null, null, 0L, null, null, (Composer) obj2, (flags6 << 18) & 3670016, 63);
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                    break;
                }
            // Same body as index 2.
            case 6:
                ScopeHolder scopeHolder2 = (ScopeHolder) obj;
                int flags7 = ((Number) obj3).intValue();
                scopeHolder2.getClass();
                if ((flags7 & 81) != 16 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                }
                break;
            // Same body as index 0.
            case 7:
                MapboxGestureHolder mapboxGestureHolder2 = (MapboxGestureHolder) obj;
                int flags8 = ((Number) obj3).intValue();
                mapboxGestureHolder2.getClass();
                if ((flags8 & 14) == 0) {
                    flags8 |= ((Composer) ((Composer) obj2)).changed(mapboxGestureHolder2) ? 4 : 2;
                }
                if ((flags8 & 91) != 18 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    mapboxGestureHolder2.render(null, null, null, false, false, null, (Composer) obj2, (flags8 << 18) & 3670016);
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                    break;
                }
            // Same body as index 3.
            case 8:
                ScaleBarPlugin scaleBarPlugin2 = (ScaleBarPlugin) obj;
                int flags9 = ((Number) obj3).intValue();
                scaleBarPlugin2.getClass();
                if ((flags9 & 14) == 0) {
                    flags9 |= ((Composer) ((Composer) obj2)).changed(scaleBarPlugin2) ? 4 : 2;
                }
                if ((flags9 & 91) != 18 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    scaleBarPlugin2.ScaleBarContent(null, null, null, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, 0L, false, 0.0f, (Composer) obj2, 0, (flags9 << 18) & 3670016);
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                    break;
                }
            // Same body as index 4.
            case 9:
                NodeHolder nodeHolder2 = (NodeHolder) obj;
                int flags10 = ((Number) obj3).intValue();
                nodeHolder2.getClass();
                if ((flags10 & 14) == 0) {
                    flags10 |= ((Composer) ((Composer) obj2)).changed(nodeHolder2) ? 4 : 2;
                }
                if ((flags10 & 91) != 18 || !((Composer) ((Composer) obj2)).isSkipping()) {
                    nodeHolder2.render(null, null, null, (Composer) obj2, (flags10 << 9) & 7168, 7);
                    break;
                } else {
                    ((Composer) ((Composer) obj2)).skipToGroupEnd();
                    break;
                }
            // Handles index 10 and any unlisted index. The first argument is cast to FilterRequest
            // and null-checked through getClass(), and the second must be a Number. The third
            // argument's int value is returned boxed, so a call with (request, 1, 5) returns 5.
            default:
                FilterRequest filterRequest = (FilterRequest) obj;
                ((Number) obj2).intValue();
                int value = ((Number) obj3).intValue();
                filterRequest.getClass();
                return Integer.valueOf(value);
        }
        // Every branch except default breaks to here, so indexes 0 to 9 all return Unit.INSTANCE
        // whether they rendered, skipped or did nothing.
        return unit;
    }
}
