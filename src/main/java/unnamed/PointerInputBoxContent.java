/*
 * Composable content that emits one box layout node wrapping the stored content. It builds the
 * modifier from the given modifier and shape with a shadow whose color comes from color, elevation
 * and the current density, then adds a pointer-enter callback and a pointer-input handler. The
 * node receives the box measure policy, composition locals, composite key hash and modifier before
 * the content runs inside it. When composerImpl.U returns false, only X() is called.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

public final class PointerInputBoxContent implements d54 {
    public final Modifier modifier;
    public final RouteDetailsState shape;
    public final so1 content;
    public final long color;
    public final float elevation;

    public PointerInputBoxContent(Modifier modifier, RouteDetailsState shape, long color, float elevation, so1 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        qq1 composer_ = (qq1) composer;
        int i_ = (Integer) i;
        // dirty is true unless the two low bits of the flags equal 2; it and bit 0 of the flags go
        // to U, whose result decides whether the body runs.
        boolean dirty = (i_ & 3) != 2 ;
        i_ = i_ & 1 ;
        j64 composerImpl = (j64) composer_;
        boolean execute = composerImpl.U(i_, dirty);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            zc2 density = (zc2) composerImpl.k(g33.a);
            Modifier boxModifier = ColorConverter.elevationShadow(0.0F, ColorConverter.colorWithDensity(this.color, density, this.elevation, composerImpl), this.modifier, this.shape);
            Object rememberedValue = composerImpl.P();
            EmptyMarker2 empty = EmptyComposer.EMPTY;
            // A new PointerCallback is created and handed to o0 only when P() yields the EMPTY
            // marker; otherwise the object P() returned is reused, and the NO_OP handler below
            // follows the same rule.
            if (rememberedValue == empty) {
                rememberedValue = new PointerCallback(29);
                composerImpl.o0(rememberedValue);
            }
            boxModifier = ModifierHelpers.pointerEnter(boxModifier, false, (p44) rememberedValue);
            Object rememberedValue2 = composerImpl.P();
            if (rememberedValue2 == empty) {
                rememberedValue2 = PointerHandlers.NO_OP;
                composerImpl.o0(rememberedValue2);
            }
            boxModifier = PointerInputModifiers.pointerInput(boxModifier, unit, (PointerInputEventHandler)rememberedValue2);
            IntrinsicMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(a15.e, true);
            int keyHash = CoroutineScopeFactory.currentCompositeKeyHash(composerImpl);
            ig7 localMap = composerImpl.m();
            Modifier modifier_ = RetryUtils.materialize(composerImpl, boxModifier);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            composerImpl.i0();
            // S decides whether the node is created with the ComposeUiNode constructor or the r0
            // path is taken; the setters below run in both cases.
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.r0();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, CompositionLocalMap.SET_SCOPE, localMap);
            DispatchingFunction2 setKeyHash = CompositionLocalMap.SET_COMPOSITE_KEY;
            // The composite key hash is written only when S is set or the value P() returns
            // differs from it, so an unchanged key is not rewritten.
            if (composerImpl.S || !EqualityUtil.equalValues(composerImpl.P(), keyHash)) {
                ConcatHelpers.writeAndBind(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier_);
            BuilderHelper.invokeContent(0, this.content, composerImpl, true);
        } else {
            composerImpl.X();
        }
        return unit;
    }
}
