/*
 * Two Compose functions draw a loading indicator. animatedIndicator renders content for an
 * IndicatorState through ContinuationUtils.render, and indicatorBackground draws a box sized from
 * indicatorSize. Each one builds a dirty mask from which arguments changed, then either runs its
 * body or skips it. Afterwards it hands the restart scope an update object holding its arguments,
 * so that it can be called again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class LoadingIndicatorKt {
    public static final float indicatorSize;

    public static final void animatedIndicator(IndicatorState indicatorState, Modifier chainableOp, long color, Composer composer, int changed) {
        Composer restartGroup = (Composer) composer;
        restartGroup.g0(1776202187);
        // The state slot is 4 when it changed and 2 when it did not, and the modifier slot is 32
        // or 16. 0x80 is always set for the colour.
        int dirty = (restartGroup.g(indicatorState) ? 4 : 2) | changed | (restartGroup.g(chainableOp) ? 32 : 16) | 0x80;
        int one = 1;
        // Example: with state and modifier unchanged and bit 0 clear, the mask is 2|16|0x80 = 146,
        // so the second argument is false. Any change makes it true.
        if (restartGroup.U(dirty & 1, (dirty & 0x93) != 146)) {
            restartGroup.Z();
            int flags;
            // The caller's colour is kept only when bit 0 of changed is set and B() returns false.
            // In every other case it is replaced by the fixed default below.
            if ((changed & 1) != 0 && !restartGroup.B()) {
                restartGroup.X();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                // default value of the colour parameter
                color = 9205357640488583168L;
            }
            restartGroup.t();
            int stateBits = flags & 0xe;
            // The lambda is rebuilt when the state slot reads 4 or nothing has been stored yet;
            // otherwise the stored one is reused.
            int stateChanged = stateBits != 4 ? 0 : one;
            Object rememberedValue = restartGroup.P();
            if (stateChanged != 0 || rememberedValue == SlotMarkers.EMPTY) {
                rememberedValue = new DistanceFormatter2(indicatorState, 11);
                restartGroup.o0(rememberedValue);
            }
            Modifier chainableOp2 = ModifierFactory.withProperties(chainableOp, false, (Function1) rememberedValue);
            ContinuationUtils.render(indicatorState, Alignment.f, Analytics.rememberLambda(-1653527038, new IndicatorContent(color, chainableOp2), restartGroup), restartGroup, stateBits | 0x1b0);
        } else {
            restartGroup.X();
        }
        RecomposeScope endRestartGroup = restartGroup.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IndicatorUpdate(indicatorState, chainableOp, color, changed);
        }
    }

    public static final void indicatorBackground(Modifier chainableOp, Composer composer, int changed, int defaults) {
        Composer restartGroup = (Composer) composer;
        restartGroup.g0(694251107);
        int useDefaultModifier = defaults & 1;
        int dirty;
        // When bit 0 of defaults is set, the modifier argument is ignored and its slot is marked
        // 6, so only the caller's changed bits decide whether to skip.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = (restartGroup.g(chainableOp) ? 4 : 2) | changed;
        }
        if (restartGroup.U(dirty & 1, (dirty & 3) != 2)) {
            if (useDefaultModifier != 0) {
                chainableOp = EmptyModifier.INSTANCE;
            }
            Modifier sized = SizeModifiers.size(chainableOp, LoadingIndicatorKt.indicatorSize, 25f);
            long color = ((ColorHolder) restartGroup.k(LocalColor.KEY)).value;
            Analytics.box(restartGroup, ArrayUtils.withOnMeasure(sized, new OnMeasureLambda(color, 1)));
        } else {
            restartGroup.X();
        }
        RecomposeScope endRestartGroup = restartGroup.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BackgroundUpdate(chainableOp, changed, defaults);
        }
    }

    static {
        // 25 * 2 / 2.4142137 is about 20.71.
        indicatorSize = 25f * 2 / 2.4142137f;
    }
}
