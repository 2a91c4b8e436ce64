/*
 * Composable content lambda that wraps caller content in a centered box whose scale, alpha and
 * semantics depend on whether start equals end. On each run it reads the composer's dirty flags.
 * It then remembers a selection callback, two animatable values and the effects that drive them.
 * Finally it emits one layout node with a graphics-layer modifier and runs the content inside that
 * node. Remembered slots are read by position through rememberedValue, so the order of those reads
 * must stay the same between recompositions, or values land in the wrong slots.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.lang.Object;

public final class AnimatedFillContent implements Function3 {
   /**
    * Equality of start and end gives isSelected, which picks the initial alpha and scale and keys
    * both effects.
    */
   public final AnimationTarget start;
   public final AnimationTarget end;

   public final ComposeTourHolder holder;

   public final String label;


   public AnimatedFillContent(AnimationTarget targetStart, AnimationTarget targetEnd, ComposeTourHolder composeTourHolder, String strLabel) {
      this.start = targetStart;
      this.end = targetEnd;
      this.holder = composeTourHolder;
      this.label = strLabel;
   }


   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object flagsArg) {
      // Arguments arrive untyped: the content lambda, the composer and the int change flags.
      Lambda2 content = (Lambda2) contentArg;
      Composer composer = (Composer) composerArg;
      int dirty = ((Number) flagsArg).intValue();

      // Bits 1 and 2 (mask 6) being zero means the caller did not report the state of content, so
      // it is checked here: 4 marks it changed, 2 unchanged.
      if ((dirty & 6) == 0) {
         dirty |= ((Composer) composer).changedInstance(content) ? 4 : 2;
      }

      // Worked case: dirty 18 (content unchanged, bit 16 set, bit 1 clear) masks with 0x13 to 18,
      // so shouldRun is false and the composer may skip to the group end. Any other mix of those
      // three bits forces execution.
      boolean shouldRun = (dirty & 0x13) != 18;
      int skipFlag = dirty & 1;
      Composer composerImpl = (Composer) composer;
      if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
         AnimationTarget selected = this.end;
         AnimationTarget target = this.start;
         boolean isSelected = EqualityUtils.equal(target, selected);

         MotionSpec fadeSpec = AngleUtils.motionSpec(MotionTokens.FastEffects, composerImpl);
         boolean targetChanged = composerImpl.changed(target);
         ComposeTourHolder holder = this.holder;
         boolean selectChanged = targetChanged | composerImpl.changedInstance(holder);
         // The callback is rebuilt only when target or holder changed, or on first composition,
         // when the slot still holds EMPTY.
         Object selectValue = composerImpl.rememberedValue();
         Object empty = ComposerDefaults.EMPTY;
         if (selectChanged || selectValue == empty) {
            selectValue = new DispatchLambda(23, target, holder);
            composerImpl.updateRememberedValue(selectValue);
         }

         Function0 onSelect = (Function0) selectValue;
         Object alphaValue = composerImpl.rememberedValue();
         float fullScale = 1.0F;
         // Keyed on nothing, so the animatable is created once; later changes to isSelected reach
         // it only through the effect below.
         if (alphaValue == empty) {
            // Initial alpha is 0 when start equals end and 1 otherwise.
            alphaValue = FocusUtils.animatable(!isSelected ? 1.0F : 0.0F);
            composerImpl.updateRememberedValue(alphaValue);
         }

         AnimatableState alpha = (AnimatableState) alphaValue;
         Boolean alphaKey = isSelected;
         // The effect is rebuilt when the animatable, the selection flag, the motion spec or the
         // callback differs.
         boolean alphaChanged = composerImpl.changedInstance(alpha) | composerImpl.changedFlag(isSelected) | composerImpl.changedInstance(fadeSpec) | composerImpl.changed(onSelect);
         Object alphaEffect = composerImpl.rememberedValue();
         if (alphaChanged || alphaEffect == empty) {
            ChangeEffect effect = new ChangeEffect(alpha, isSelected, fadeSpec, onSelect, null, 2);
            composerImpl.updateRememberedValue(effect);
            alphaEffect = effect;
         }

         // runEffect is keyed by isSelected; the effect lambda holds the animatable, the target
         // flag, the fast-effects spec and onSelect.
         EffectLauncher.runEffect(composerImpl, (Lambda2) alphaEffect, alphaKey);
         AnimationValues alphaAnimation = alpha.animationState;

         MotionSpec scaleSpec = AngleUtils.motionSpec(MotionTokens.FastSpatial, composerImpl);
         Object scaleValue = composerImpl.rememberedValue();
         if (scaleValue == empty) {
            // Initial scale is 0.8 when selected and 1 (fullScale) otherwise; like alpha, it is
            // created only once.
            scaleValue = FocusUtils.animatable(isSelected ? 0.8F : fullScale);
            composerImpl.updateRememberedValue(scaleValue);
         }

         AnimatableState scale = (AnimatableState) scaleValue;
         Boolean scaleKey = isSelected;
         boolean scaleChanged = composerImpl.changedInstance(scale) | composerImpl.changedFlag(isSelected) | composerImpl.changedInstance(scaleSpec);
         Object scaleEffect = composerImpl.rememberedValue();
         if (scaleChanged || scaleEffect == empty) {
            SpatialEffect effect = new SpatialEffect(scale, isSelected, scaleSpec, null, 2);
            composerImpl.updateRememberedValue(effect);
            scaleEffect = effect;
         }

         EffectLauncher.runEffect(composerImpl, (Lambda2) scaleEffect, scaleKey);
         AnimationValues scaleAnimation = scale.animationState;
         // The same animated value feeds both axes, so scaling stays uniform.
         float scaleX = ((Number) ((ObservableState) scaleAnimation.state).getValue()).floatValue();
         float scaleY = ((Number) ((ObservableState) scaleAnimation.state).getValue()).floatValue();
         float alphaFraction = ((Number) ((ObservableState) alphaAnimation.state).getValue()).floatValue();
         Modifier base = FontCallback.graphicsLayer(IdentityModifier.INSTANCE, scaleX, scaleY, alphaFraction, 0.0F, null, 131064);

         boolean semanticsChanged = composerImpl.changedFlag(isSelected) | composerImpl.changed(target);
         String label = this.label;
         boolean labelChanged = semanticsChanged | composerImpl.changed(label);
         Object semantics = composerImpl.rememberedValue();
         if (labelChanged || semantics == empty) {
            // The semantics lambda captures label, target and isSelected, and is rebuilt when any
            // of them changes.
            semantics = new HttpCall(2, label, target, isSelected);
            composerImpl.updateRememberedValue(semantics);
         }

         Modifier modifier = ModifierHelper.attach(base, false, (Lambda1) semantics);
         LambdaDispatch box = BoxMeasure.measure(Alignment.Companion.getCenter(), false);
         int currentCompositeKeyHash = CoroutineScopeFactory.currentCompositeKeyHash(composerImpl);
         EntrySet localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeModifiers.materialize(composerImpl, modifier);

         // Emit the box node, creating it only while inserting
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(ActionTarget.NODE_FACTORY);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), box);
         ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         DispatchingFunction2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written to the node only on insert, or when the remembered value
         // differs from the current hash.
         if (composerImpl.getInserting() || !EqualityUtils.equal(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
            ConcatHelpers.writeAndBind(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setKeyHash);
         }

         ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Content runs inside the box and receives only its own bits (mask 0xe) of the dirty
         // flags.
         ConcatHelpers.invokeAndSet(dirty & 0xe, content, composerImpl, true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;

   }

}
