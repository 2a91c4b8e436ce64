/*
 * Composable content lambda that takes a Modifier, the composer and change flags. When an update
 * is needed, it remembers a ComposeLambda built from state and binds the modifier through it. It
 * then emits a layout node with a box measure policy and runs Coroutines.invokeBlock, with the
 * stored interval, style and action, as that node's content. When no update is needed, the whole
 * group is skipped.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

public final class BoxContentLambda implements Function3 {
    public final State state;
    public final long interval;
    public final SurfaceState style;
    public final Function2 action;

    public BoxContentLambda(StateImpl stateImpl, long interval, SurfaceState surfaceState, Function2 action) {
        this.state = stateImpl;
        this.interval = interval;
        this.style = surfaceState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object targetArg, Object composerArg, Object flags) {
        Modifier target = (Modifier) targetArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flags).intValue();
        // When the caller's flags say nothing about target (bits 1 and 2 are clear), the composer
        // is asked instead: 4 marks target as changed and 2 as unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(target) ? 4 : 2;
        }
        Composer composerImpl = (Composer) composer;
        // Worked case: flags 16 with target unchanged give 18, and 18 & 19 equals 18, so the
        // second argument is false. Flags 0 with target unchanged give 2, which differs from 18,
        // so it is true.
        if (composerImpl.shouldUpdate(intValue & 1, (intValue & 19) != 18)) {
            State state = this.state;
            boolean changed = composerImpl.changed(state);
            Object rememberedValue = composerImpl.rememberedValue();
            // The ComposeLambda is rebuilt only when state changed or nothing was remembered yet.
            // Otherwise the bound modifier keeps the same function across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ComposeLambda(state, 4);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier bindTo = LightColorScheme.bindTo(target, (Function1) rememberedValue);
            Alignment alignment = Alignment.DEFAULT;
            IntrinsicMeasurePolicy create = BoxMeasurePolicy.create(alignment, false);
            int currentCompositeKeyHash = CoroutineScopeFactory.currentCompositeKeyHash(composerImpl);
            MeasurePolicy currentMeasurePolicy = composerImpl.currentMeasurePolicy();
            Modifier withComposer = RetryUtils.withComposer(composerImpl, bindTo);
            composerImpl.startDefaults();
            // A fresh node is created while inserting; otherwise the existing node at this
            // position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, CompositionLocalMap.INTRINSIC_MEASURE, create);
            ComposerUpdater.set(composerImpl, CompositionLocalMap.MEASURE_POLICY, currentMeasurePolicy);
            SetterBlock setBlock = CompositionLocalMap.SET_BLOCK;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash, so an unchanged hash costs no write.
            if (composerImpl.getInserting() || !EqualityUtil.equal(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                ConcatHelpers.writeAndBind(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setBlock);
            }
            ComposerUpdater.set(composerImpl, CompositionLocalMap.CONTENT, withComposer);
            // The content runs after the node's policies and modifier are set, inside the group
            // that is ended below.
            Coroutines.invokeBlock(this.interval, this.style, this.action, composerImpl, 0);
            composerImpl.endRestartGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
