/*
 * A three-argument composable function whose behaviour is chosen by kind. Kinds 0 and 1 forward
 * the flag and the stored Modifier to optionalContent or conditionalOverlay. Any other kind treats
 * the payload as a Function0 and wraps the incoming Modifier with a ColorActionCallback. That
 * callback is built from the current color, the function and the flag, and is remembered across
 * recompositions.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.map.mapbox.BeelineMapboxMapKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaWrapper4 implements Function3 {
    public final boolean flag;
    public final int kind;
    public final Object payload;

    /**
     * This constructor always yields kind 2, so the payload must be the Function0 that the default
     * branch casts it to.
     */
    public ComposableLambdaWrapper4(Function0 payload, boolean flag) {
        this.kind = 2;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * kind comes from the caller; values 0 and 1 pick the map helpers, and any other value casts
     * the Modifier payload to Function0 and fails.
     */
    public ComposableLambdaWrapper4(boolean flag, Modifier chainableOp, int i) {
        this.kind = i;
        this.flag = flag;
        this.payload = chainableOp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return BeelineMapboxMapKt.optionalContent(flag, (Modifier) payload, (OverlayScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return BeelineMapboxMapKt.conditionalOverlay(flag, (Modifier) payload, (ComposableRenderer) obj, (Composer) obj2, (Integer) obj3);
            default:
                Function0 function = (Function0) payload;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                Composer impl = (Composer) composer;
                impl.startGroup(-196777734);
                long color = ((ColorHolder) impl.consume(ColorLocals.CURRENT)).color;
                // The non-short-circuit | makes all three checks run on every call, so the
                // composer records each current value for the next comparison.
                boolean changed = impl.changedLong(color) | impl.changedObject(function) | impl.changed(flag);
                Object remembered = impl.nextValue();
                // The callback is rebuilt when the color, function or flag changed, or on first
                // composition when the slot holds the empty sentinel.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ColorActionCallback(color, function, flag);
                    impl.storeValue(remembered);
                }
                Modifier result = ModifierExtensions.modify(modifier, (Function1) remembered);
                // Closes the group opened by startGroup above; the two calls must stay paired.
                impl.endGroup(false);
                return result;
        }
    }
}
