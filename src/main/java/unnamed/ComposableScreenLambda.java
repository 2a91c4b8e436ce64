/*
 * A two-argument function that re-invokes one of six composable functions with arguments captured
 * at construction, adding the Composer and Integer it receives. The mode field picks the target
 * function. The content and value fields hold different types in each mode, so every constructor
 * fixes both the mode and which object lands in which field, and invoke casts them back. The first
 * constructor takes the mode from its last argument, while the other four set modes 2 to 5
 * themselves.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.dialogs.options.map.MapTypeBottomSheetKt;
import co.brivarix.ui.common.views.riding.RideControlsKt;
import co.brivarix.ui.rides.JourneysScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableScreenLambda implements Function2 {

    /**
     * 0 calls swipeToDeleteJourney, 1 badgeCircle, 2 mapTypeItemRecompose, 3 invokeTitle, 4
     * invokeCheckboxItem, and any other value invokeAnimatedVisibilityRow.
     */
    public final int mode;
    /**
     * Untyped slots whose meaning depends on mode. For example, mode 2 keeps the MapStyle in
     * content and the Function0 in value, while mode 4 keeps the String in content and the
     * Function0 in value.
     */
    public final Object content;
    public final boolean flag;
    public final Object value;
    public final Modifier modifier;
    /**
     * changed and defaults are passed through untouched as the two ints before the composer in
     * every branch.
     */
    public final int changed;
    public final int defaults;

    /**
     * Constructor for modes 0 and 1. obj goes to value and the lambda to content. Mode 0 expects a
     * Function0 and a Function2, mode 1 a String and a TernaryFunction; a mismatch only surfaces
     * as a ClassCastException in invoke.
     */
    public ComposableScreenLambda(boolean z, Object obj, Modifier chainableOp, LambdaFunction lambdaFunction, int i, int i2, int i3) {
        this.mode = i3;
        this.flag = z;
        this.value = obj;
        this.modifier = chainableOp;
        this.content = lambdaFunction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2, so a null obj2 throws
        // NullPointerException.
        int i = this.mode;
        Object content = this.content;
        Object value = this.value;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) value;
                Function2 binaryFunction = (Function2) content;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return JourneysScreenKt.swipeToDeleteJourney(this.flag, function0, this.modifier, binaryFunction, this.changed, this.defaults, composer, intValue);
            case 1:
                String str = (String) value;
                TernaryFunction ternaryFunction = (TernaryFunction) content;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return JourneysScreenKt.badgeCircle(this.flag, str, this.modifier, ternaryFunction, this.changed, this.defaults, composer2, intValue2);
            case 2:
                MapStyle mapStyle = (MapStyle) content;
                Function0 function02 = (Function0) value;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return MapTypeBottomSheetKt.mapTypeItemRecompose(mapStyle, this.flag, function02, this.modifier, this.changed, this.defaults, composer3, intValue3);
            case 3:
                String str2 = (String) value;
                ItemDecoration itemDecoration = (ItemDecoration) content;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return OptionsItemsKt.invokeTitle(str2, this.modifier, this.flag, itemDecoration, this.changed, this.defaults, composer4, intValue4);
            case 4:
                String str3 = (String) content;
                Function0 function03 = (Function0) value;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return OptionsItemsKt.invokeCheckboxItem(str3, this.flag, this.modifier, function03, this.changed, this.defaults, composer5, intValue5);
            // Mode 5 and any mode above 4 take this branch.
            default:
                RideControlsState rideControlsState = (RideControlsState) value;
                Function2 binaryFunction2 = (Function2) content;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return RideControlsKt.invokeAnimatedVisibilityRow(rideControlsState, this.flag, this.modifier, binaryFunction2, this.changed, this.defaults, composer6, intValue6);
        }
    }

    /**
     * Mode 2, the map-type item; the MapStyle goes to content and the click callback to value.
     */
    public ComposableScreenLambda(MapStyle mapStyle, boolean z, Function0 function0, Modifier chainableOp, int i, int i2) {
        this.mode = 2;
        this.content = mapStyle;
        this.flag = z;
        this.value = function0;
        this.modifier = chainableOp;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Mode 5; the state goes to value and the row content lambda to content.
     */
    public ComposableScreenLambda(RideControlsState rideControlsState, boolean z, Modifier chainableOp, Function2 binaryFunction, int i, int i2) {
        this.mode = 5;
        this.value = rideControlsState;
        this.flag = z;
        this.modifier = chainableOp;
        this.content = binaryFunction;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Mode 3; the title string goes to value and the ItemDecoration to content.
     */
    public ComposableScreenLambda(String str, Modifier chainableOp, boolean z, ItemDecoration itemDecoration, int i, int i2) {
        this.mode = 3;
        this.value = str;
        this.modifier = chainableOp;
        this.flag = z;
        this.content = itemDecoration;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Mode 4; here the string goes to content and the callback to value, the reverse of mode 3.
     */
    public ComposableScreenLambda(String str, boolean z, Modifier chainableOp, Function0 function0, int i, int i2) {
        this.mode = 4;
        this.content = str;
        this.flag = z;
        this.modifier = chainableOp;
        this.value = function0;
        this.changed = i;
        this.defaults = i2;
    }
}
