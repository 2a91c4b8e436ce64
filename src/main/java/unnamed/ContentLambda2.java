/*
 * Holds one captured value plus a variant number and, when invoked with two arguments, runs the
 * body that number selects: a width-filling row bar, a top-start column, a size-bounded labelled
 * box, a box whose content comes from a state, a ripple indicator box, a focus-move sound or a
 * plain text. The composable variants share one pattern: read the caller's change flags, skip to
 * the group end when nothing changed, otherwise emit a layout node by setting measure policy,
 * locals, key hash and modifier before invoking the child content. The variant fixes the types of
 * the captured object and of both arguments, and every branch returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import android.os.Build;
import android.view.SoundEffectConstants;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.lang.Object;

/**
 * The variant decides how captured, p0 and p1 are cast, so a captured object that does not match
 * its variant fails with ClassCastException at the first cast; numbers other than 0 to 5 all reach
 * the text branch.
 */
public final class ContentLambda2 implements Function2 {
    public final int variant;
    public final Object captured;

    public ContentLambda2(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * Composable variants receive the Composer as p0 and the caller's packed change flags as a
     * Number in p1; variant 1 instead receives a focus direction and a Boolean.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        final int variant = this.variant;
        // Sentinel that rememberedValue returns for a slot never written, used by the remember
        // steps in variants 3 and 4.
        final Object emptyMarker = Composer.Companion.getEmpty();
        // Factory handed to createNode when a layout node is first inserted in variants 0, 2, 3
        // and 4.
        final NodeConstructor nodeConstructor = UiNodeFactory.nodeConstructor;
        // Empty base modifier that variants 2 to 5 build their modifier chains from.
        final IdentityModifier id = IdentityModifier.ID;
        boolean forceExecute = false;
        final Unit instance = Unit.INSTANCE;
        final Object captured = this.captured;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                BarSlots slots = (BarSlots) captured;
                // Low two flag bits equal to 2 mean the caller reports nothing changed, so the
                // body may be skipped: flags 6 give 6 & 3 = 2 and no changes, flags 7 give 3 and
                // the body runs.
                boolean hasChanges = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changedBit, hasChanges)) {
                    // The bar fills the width, is padded by the slots' window insets, has its
                    // height bounded with BarDefaults.minHeight, and carries the semantics block
                    // from PropertiesLambda(20).
                    Modifier barModifier = SemanticsUtils.semantics(SizeModifiers.heightIn(InsetsModifiers.windowInsetsPadding(SizeModifiers.fillMaxWidth, (InsetsSpec) slots.windowInsets), 0.0F, BarDefaults.minHeight, 1), false, new PropertiesLambda(20));
                    float spacing = BarDefaults.itemSpacing;
                    // Children are placed BarDefaults.itemSpacing apart and centred vertically by
                    // the row policy built below.
                    ArrangementSpec arrangement = new ArrangementSpec(spacing, true, new AlignmentLambda(7));
                    VerticalAlignment verticalAlignment = Alignment.Companion.getCenterVertically();
                    TripleArgFunction content = (TripleArgFunction) slots.content;
                    MeasurePolicy measurePolicy = RowMeasure.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54);
                    // Key hash, locals and the materialized modifier are gathered before the node
                    // starts; the setters after useNode or createNode apply them to that node.
                    int keyHash = CompositeKeys.currentCompositeKeyHash(composerImpl);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composerImpl, barModifier);
                    // On first composition (inserting) a new node is built with nodeConstructor;
                    // on recomposition the node already at this position is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash, so an unchanged node is not rewritten on each
                    // recomposition.
                    if (composerImpl.getInserting() || !EqualityUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodes.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setModifier, materialized);
                    // Row content runs inside the node with RowScopeImpl as receiver; the 6 passed
                    // as its flags has low bits 2, the unchanged marker tested above.
                    content.invoke(RowScopeImpl.INSTANCE, composerImpl, Integer.valueOf(6));
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composerImpl.endNode(true);
                } else {
                    // Nothing changed and skipping is allowed, so the whole group, child content
                    // included, is left as it was.
                    composerImpl.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                // The direction value is mapped to an Android focus constant; a direction with no
                // mapping gives null and plays no sound.
                int direction = ((FocusDirectionValue) p0).value;
                boolean booleanValue = (Boolean) p1;
                Integer androidDirection = FocusDirections.toAndroidDirection(direction);
                if (androidDirection != null) {
                    int intValue6 = androidDirection;
                    // API 31 and later pick the effect through SoundEffectsApi31, which also takes
                    // the boolean; earlier releases derive it from the direction alone.
                    int soundEffectConstants = Build.VERSION.SDK_INT >= 31 ? SoundEffectsApi31.INSTANCE.soundEffectFor(intValue6, booleanValue)
                            : SoundEffectConstants.getContantForFocusDirection(intValue6);
                    ((NodeOwner) captured).playSoundEffect(soundEffectConstants);
                }
                return instance;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                boolean hasChanges = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changedBit, hasChanges)) {
                    Function3 content = (Function3) captured;
                    // A column with top arrangement and start alignment wraps the captured
                    // three-argument content, using the bare identity modifier.
                    MeasurePolicy measurePolicy = ColumnMeasure.columnMeasurePolicy(VerticalArrangements.top, Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = CompositeKeys.currentCompositeKeyHash(composerImpl);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composerImpl, id);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composerImpl.getInserting() || !EqualityUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodes.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setModifier, materialized);
                    // Content receives ColumnScopeImpl and flags 6, the same unchanged marker as
                    // in variant 0.
                    content.invoke(ColumnScopeImpl.INSTANCE, composerImpl, 6);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return instance;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                ContentSlot slot = (ContentSlot) captured;
                boolean hasChanges = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changedBit, hasChanges)) {
                    // The label read from a string resource drives the remembered semantics block
                    // below.
                    String label = ArrayUtils.stringResource(composerImpl, 2132017686);
                    Modifier slotModifier = (Modifier) slot.modifier;
                    LocalKey localKey = UiLocals.localValue;
                    Modifier sized = SizeModifiers.sizeIn(slotModifier, 280.0F, 0.0F, 560.0F, 10);
                    boolean labelChanged = composerImpl.changed(label);
                    Object remembered = composerImpl.rememberedValue();
                    // The semantics lambda is rebuilt only when the label changed or nothing was
                    // remembered yet, so recompositions with the same label reuse the stored
                    // WorkerQuery.
                    if (labelChanged || remembered == emptyMarker) {
                        remembered = new WorkerQuery(label, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The size-bounded slot modifier comes first, followed by the semantics
                    // carrying the label.
                    Modifier combined = sized.then(SemanticsUtils.semantics(id, false, (Function1) remembered));
                    BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = CompositeKeys.currentCompositeKeyHash(composerImpl);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composerImpl, combined);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composerImpl.getInserting() || !EqualityUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodes.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setModifier, materialized);
                    // The slot's three-argument content fills the top-start box.
                    ComposableLambda.invokeContent(0, (TripleArgFunction) slot.content, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return instance;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                boolean hasChanges = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changedBit, hasChanges)) {
                    Object remembered = composerImpl.rememberedValue();
                    // This remembered semantics lambda has no key, so it is built once on first
                    // composition and reused afterwards.
                    if (remembered == emptyMarker) {
                        remembered = new SwitchFunction(24);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Modifier semanticsModifier = SemanticsUtils.semantics(id, false, (Function1) remembered);
                    // The content is read from the captured state during composition, so Compose
                    // recomposes this body when a new value is stored there.
                    State state = (MutableState) captured;
                    BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = CompositeKeys.currentCompositeKeyHash(composerImpl);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composerImpl, semanticsModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
                    if (composerImpl.getInserting() || !EqualityUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposeNodes.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposerUpdater.set(composerImpl, NodeUpdaters.setModifier, materialized);
                    // The state's current value is invoked as the box's two-argument content.
                    ComposeNodes.invokeContent(0, (Function2) state.getValue(), composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return instance;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                boolean hasChanges = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changedBit, hasChanges)) {
                    // Emits a box tagged with layout id "indicatorRipple", clipped to the shape
                    // remembered for FabDefaults.indicatorShapeKey, with a ripple driven by the
                    // captured InteractionSource, so interactions reported there show on this box.
                    BoxLayout.box(IndicationModifier.indication(FocusUtils.clip(FocusStateChecks.layoutId(id, "indicatorRipple"), ShapeCornerResolver.rememberShape(FabDefaults.indicatorShapeKey, composerImpl)), (InteractionSource) captured, Ripples.ripple(7, 0.0F, false)),
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // forceExecute stays false, so this reduces to the same change test as the other
                // branches.
                boolean hasChanges = (intValue & 3) != 2 ? true : forceExecute;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changedBit, hasChanges)) {
                    // Shows the captured value as text; it must be a String or the cast fails.
                    TextComposable.text((String) captured, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
