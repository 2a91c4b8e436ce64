/*
 * Compose content lambda that emits one layout node and runs the stored content inside it, in one
 * of two shapes picked by kind. Kind 0, built from a modifier and a ResultCollector, emits a
 * column whose modifier adds padding, a Max intrinsic size and scrolling tied to the collector,
 * and runs the content in the column scope. Kind 1, built from an ActionHandler and a
 * NoOpImplementation, emits a top-start box whose modifier wraps a callback on the handler, and
 * runs the content with the NoOpImplementation as its receiver. Both branches follow the same node
 * protocol against the Composer.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the column form, 1 for the box form; first and second
     * are cast by that branch, so they must match the constructor that set kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * Box form: first holds the handler and second the receiver passed to content.
     */
    public ComposableLambda(ActionHandler handler, androidx.compose.runtime.internal.ComposableLambda content, NoOpImplementation root) {
        this.kind = 1;
        this.first = handler;
        this.content = content;
        this.second = root;
    }

    /**
     * Column form: first holds the base modifier and second the collector that drives scrolling.
     */
    public ComposableLambda(Modifier mod, ResultCollector onRender, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 0;
        this.first = mod;
        this.second = onRender;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = ActionTarget.nodeFactory;
        Object second = this.second;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // res is true unless the low two bits of the change flags equal 2; shouldExecute
                // takes it with the low bit as force to choose between emitting the node and
                // skipToGroupEnd.
                boolean res = (changed & 3) != 2;
                int force = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(force, res)) {
                    Modifier modifier = ScrollModifiers.scroll(ParcelReader.withIntrinsicSize(FontCallback.padding((Modifier) first, 0.0F, 8.0F, 1), IntrinsicSize.Max), (ResultCollector) second, true);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ResultKt.arrangement, Alignment.Companion.getStart(), composerImpl, 0);
                    int compositeKeyHash = CoroutineUtils.compositeKeyHash(composerImpl);
                    CompositionLocalMap locals = composerImpl.getLocalMap();
                    Modifier materialized = RetryUtils.materialize(composerImpl, modifier);
                    // Reusable node group: while inserting, a new node is built from the shared
                    // factory, otherwise the existing node is reused, and endNode closes the
                    // group.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when the node is new or the remembered hash differs,
                    // so unchanged recompositions skip the write.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        ConcatHelpers.writeAndBind(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Content runs after measure policy, locals, key hash and modifier are set, so
                    // its children attach to a fully configured node.
                    content.invoke(ColumnScopeImpl.INSTANCE, composerImpl, Integer.valueOf(6));
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                boolean res = (changed & 3) != 2;
                int force = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(force, res)) {
                    ActionHandler handler = (ActionHandler) first;
                    // The modifier wraps a callback bound to the handler; the 4 is passed through
                    // to HandlerCallback unchanged.
                    HandlerCallback callback = new HandlerCallback(handler, 4);
                    CallbackModifier modifier = new CallbackModifier(callback);
                    NoOpImplementation root = (NoOpImplementation) second;
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = CoroutineUtils.compositeKeyHash(composerImpl);
                    CompositionLocalMap locals = composerImpl.getLocalMap();
                    Modifier materialized = RetryUtils.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        ConcatHelpers.writeAndBind(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    content.invoke(root, composerImpl, Integer.valueOf(6));
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
