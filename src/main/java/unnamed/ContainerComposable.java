/*
 * Composable lambda that emits one layout node tagged "Container" with a box measure policy and
 * then composes content inside it. The node is placed through an on-place modifier that gets a
 * property reference to valueProvider's value, together with animationSpec. When the composer
 * reports that the group needs recomposition, the node is created or reused. Its measure policy,
 * composition locals, key hash and modifier are then set, in that order, before the children run.
 * Otherwise the whole group is skipped.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

public final class ContainerComposable implements Function2 {
    /**
     * Passed as a property reference to getValue, so the placement lambda can read the value
     * itself instead of receiving a snapshot.
     */
    public final ValueSettable valueProvider;

    public final AttachedAlignment scrollState;

    public final AnimationSpec animationSpec;

    public final Function2 content;

    public ContainerComposable(ValueSettable obj,
                               AttachedAlignment settableValueImpl,
                               AnimationSpec easingFunc,
                               Function2 sequenceManager) {
        this.valueProvider = obj;
        this.scrollState = settableValueImpl;
        this.animationSpec = easingFunc;
        this.content = sequenceManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A low two-bit pattern of 2 marks the inputs as unchanged, so 2 gives false; any other
        // pattern counts as changed.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldRecompose(flags, changed)) {
            Modifier applier = ModifierTags.testTag(IdentityModifier.INSTANCE, "Container");
            PropertyGetterReference value = new PropertyGetterReference(
                    valueProvider,
                    ValueSettable.class,
                    "value",
                    "getValue()Ljava/lang/Object;",
                    0
            );
            Coroutines.ensureAttached(scrollState);
            Modifier onPlace = OnPlaceModifiers.withOnPlace(
                    applier,
                    new ComposeLambdaDispatcher(value, animationSpec, Alignment.placementAlignment, 27));
            MeasurePolicy modifier = MeasurePolicies.boxMeasurePolicy(Alignment.boxAlignment, true);

            // Captured before the node starts so it can be compared with the node's stored key
            // hash below.
            int hashCodeForParent = CoroutineScopeFactory.getCompositeKeyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentMeasurePolicy();

            Modifier element = RetryUtils.applyModifier(composerImpl, onPlace);

            composerImpl.startNode();

            // On first insertion a new node is built with the ComposeUiNode constructor; on later
            // passes the existing node in this slot is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            DispatchingFunction2 dispatchingFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composerImpl, dispatchingFunction, modifier);
            DispatchingFunction2 dispatchingFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composerImpl, dispatchingFunction2, currentCompositionLocalMap);
            DispatchingFunction2 dispatchingFunction3 = CompositionLocalMap.SetBlock;
            // The key hash is written only on insertion or when it differs from the stored one,
            // which avoids a write on every recomposition.
            if (composerImpl.getInserting() ||
                !EqualityUtil.areEqual(composerImpl.currentKeyHash(),
                        hashCodeForParent)) {
                ConcatHelpers.writeAndBind(hashCodeForParent,
                        composerImpl,
                        hashCodeForParent,
                        dispatchingFunction3);
            }
            DispatchingFunction2 dispatchingFunction4 = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composerImpl, dispatchingFunction4, element);

            // Children are composed last, after every node property above is set.
            ConcatHelpers.invokeAndSet( 0, content, composerImpl, true);
        } else {
            // Leaves the existing node and its children untouched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
