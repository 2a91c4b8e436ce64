/*
 * Animation helpers that follow Compose conventions. animateDp and animateFloat fill in default
 * specs and labels from a defaults bit mask, repack their changed flags and delegate to
 * animateValue. animateValue remembers, in a fixed order, a running-animation holder, an
 * animatable, a channel, a send action and a runner. It hands the send action to sideEffect and
 * launches the runner keyed on the channel. It returns the running animation's state when one is
 * set, otherwise the animatable's value state.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class SpringDefaults {
   /**
    * animateFloat compares specs against this exact instance by reference to decide whether to
    * substitute a remembered spring with a threshold.
    */
   public static final SpringAnimationSpec DefaultSpec = EffectHelpers.springSpec(0.0F, 0.0F, null, 7);

   private static final SpringAnimationSpec dpDefaultSpring;

   static {
      Map sharedMap = SharedMap.map;
      // Used by animateDp whenever bit 2 of its defaults says no spec was passed.
      dpDefaultSpring = EffectHelpers.springSpec(0.0F, 0.0F, new CameraState2(0.4F), 3);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
      Float.floatToRawIntBits(1.0F);
   }

   public static final StateValue animateDp(float targetValue, AnimSpec animationSpec, String label, ComposeContext composer, int changed, int defaults) {
      // Bit 2 of defaults means no spec was passed and bit 4 means no label was passed, in which
      // case "DpAnimation" is used.
      if ((defaults & 2) != 0) {
         animationSpec = dpDefaultSpring;
      }
      String resolvedLabel = (defaults & 4) != 0 ? "DpAnimation" : label;
      CameraState2 target = new CameraState2(targetValue);
      Request2 converter = Converters.dpConverter;
      // Repacks changed for animateValue: bits 1–3 stay, bits 4–6 move to 7–9 and bits 7–12 move
      // to 13–18. For example, changed 0x10 becomes 0x80. Passing defaults 8 makes animateValue
      // drop the threshold.
      int shifted = changed << 6;
      return animateValue(target, converter, animationSpec, null, resolvedLabel, composer, changed & 0xe | changed << 3 & 0x380 | 0xe000 & shifted | shifted & 0x70000, 8);
   }

   public static final StateValue animateFloat(float targetValue, AnimSpec animationSpec, String label, ComposeContext composer, int changed, int defaults) {
      SpringAnimationSpec defaultSpec = DefaultSpec;
      // Here bit 2 stands for the spec and bit 8 for the label, unlike animateDp's bit 4 for the
      // label.
      if ((defaults & 2) != 0) {
         animationSpec = defaultSpec;
      }

      String resolvedLabel = (defaults & 8) != 0 ? "FloatAnimation" : label;
      AnimSpec spec;
      // When the default spec is kept, a spring with 0.01 as its third argument is remembered
      // inside its own group. Otherwise an empty group under a different key is opened and closed,
      // so each branch has a group of its own.
      if (animationSpec == defaultSpec) {
         ComposeContextImpl impl = (ComposeContextImpl)composer;
         impl.startGroup(1144115775);
         // Bits 7–9 of changed decide whether to rebuild. If they are all zero, 0x180 > 256 holds
         // and changedFloat(0.01) decides. If they equal 0x180, the first test fails. If (changed
         // & 0x180) is 256, a rebuild is forced.
         int invalid = (changed & 0x380 ^ 0x180) > 256 && impl.changedFloat(0.01F) || (changed & 0x180) == 256 ? 1 : 0;
         Object remembered = impl.rememberedValue();
         if (invalid != 0 || remembered == EmptyComposer.EMPTY) {
            remembered = EffectHelpers.springSpec(0.0F, 0.0F, 0.01F, 3);
            impl.updateRememberedValue(remembered);
         }

         SpringAnimationSpec thresholdSpec = (SpringAnimationSpec)remembered;
         impl.endGroup(false);
         spec = thresholdSpec;
      } else {
         ComposeContextImpl impl = (ComposeContextImpl)composer;
         impl.startGroup(1144225701);
         impl.endGroup(false);
         spec = animationSpec;
      }

      Float boxedTarget = targetValue;
      Request2 converter = Converters.floatConverter;
      // Same repacking idea as animateDp with a 3-bit shift: bits 1–3 stay, bits 10–12 move to
      // 13–15 and bits 13–15 move to 16–18. Defaults 0 keeps the threshold argument, which is null
      // here.
      int shifted = changed << 3;
      return animateValue(boxedTarget, converter, spec, null, resolvedLabel, composer, changed & 0xe | 0xe000 & shifted | shifted & 0x70000, 0);
   }

   public static final StateValue animateValue(Object targetValue, Request2 converter, AnimSpec animationSpec, Float visibilityThreshold, String label, ComposeContext composer, int changed, int defaults) {
      // Bit 8 of defaults discards the visibilityThreshold argument.
      if ((defaults & 8) != 0) {
         visibilityThreshold = null;
      }

      ComposeContextImpl impl = (ComposeContextImpl)composer;
      // Compose matches remembered slots by position, so the slots below must be read in the same
      // order on every call. EMPTY marks a slot not filled yet, so each object is created on the
      // first composition only.
      Object rememberedRunning = impl.rememberedValue();
      EmptyValue empty = EmptyComposer.EMPTY;
      if (rememberedRunning == empty) {
         rememberedRunning = androidx.compose.runtime.e.e(null);
         impl.updateRememberedValue(rememberedRunning);
      }

      StateValue runningAnimation = (ValueSettable)rememberedRunning;
      Object rememberedAnimatable = impl.rememberedValue();
      if (rememberedAnimatable == empty) {
         rememberedAnimatable = new AnimatableState(targetValue, converter, visibilityThreshold);
         impl.updateRememberedValue(rememberedAnimatable);
      }

      AnimatableState animatable = (AnimatableState)rememberedAnimatable;
      ValueSettable listenerState = androidx.compose.runtime.e.f(null, impl);
      // A spring whose threshold differs from the requested one is replaced by a copy with the
      // same damping ratio and stiffness and the new threshold. Other spec types pass through
      // unchanged.
      if (visibilityThreshold != null && animationSpec instanceof SpringAnimationSpec) {
         SpringAnimationSpec spring = (SpringAnimationSpec)animationSpec;
         if (!ObjectChecks.areEqual(spring.visibilityThreshold, visibilityThreshold)) {
            float dampingRatio = spring.dampingRatio;
            float stiffness = spring.stiffness;
            animationSpec = new SpringAnimationSpec(dampingRatio, stiffness, visibilityThreshold);
         }
      }

      ValueSettable specState = androidx.compose.runtime.e.f(animationSpec, impl);
      Object rememberedChannel = impl.rememberedValue();
      if (rememberedChannel == empty) {
         rememberedChannel = ContentRenderer.createChannel(-1, 6, null);
         impl.updateRememberedValue(rememberedChannel);
      }

      Deferred2 channel = (Deferred2)rememberedChannel;
      // The non-short-circuit | makes every change check run on each call. Bits 1–2 equal to 4
      // force a rebuild, bits 1–3 equal to 6 or 2 skip the target check, and other values ask
      // changedInstance(targetValue).
      boolean sendInvalid = impl.changedInstance(channel) | ((changed & 0xe ^ 6) > 4 && impl.changedInstance(targetValue) || (changed & 6) == 4);
      Object rememberedSend = impl.rememberedValue();
      if (sendInvalid || rememberedSend == empty) {
         // The action captures the current channel and target and is handed to sideEffect below.
         rememberedSend = new ChannelSendAction(5, channel, targetValue);
         impl.updateRememberedValue(rememberedSend);
      }

      EffectHelpers.sideEffect((Function0)rememberedSend, impl);
      // The runner is rebuilt when the channel, the animatable, the spec state or the listener
      // state changes, and the effect that runs it is keyed on the channel.
      boolean runInvalid = impl.changedInstance(channel) | impl.changedInstance(animatable) | impl.changed(specState) | impl.changed(listenerState);
      Object rememberedRunner = impl.rememberedValue();
      if (runInvalid || rememberedRunner == empty) {
         AnimationRunner runner = new AnimationRunner(channel, animatable, specState, listenerState, null, 0);
         impl.updateRememberedValue(runner);
         rememberedRunner = runner;
      }

      EffectHelpers.launchedEffect(impl, (TwoArgFunction)rememberedRunner, channel);
      // A non-null running-animation state takes precedence over the animatable's valueState.
      StateValue value = (StateValue)runningAnimation.getValue();
      return value == null ? animatable.valueState : value;
   }
}
