/*
 * Lambda with two size-transition behaviours, chosen by kind. Kind 0 takes a TransitionSegment,
 * works out packed start and target sizes from the owner's last position or its size map, and asks
 * the configured size transform for an animation spec, falling back to a spring spec. Any other
 * kind maps a state to its packed size, and uses the captured xValue when the state is current and
 * no position has been recorded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RangeLookup extends Lambda implements Function1 {
   public final int kind;
   public final SlotMeasurePolicy owner;
   public final long xValue;

   public RangeLookup(SlotMeasurePolicy owner, long xValue, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
      this.xValue = xValue;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      long y = 0L;
      long x = this.xValue;
      switch (kind) {
         case 0: {
            TransitionSegment segment = (TransitionSegment) value;
            if (EqualityUtil.areEqual(segment.initialState(), this.owner.owner.currentState())) {
               // -9223372034707292160L is the packed sentinel for "no size recorded"
               if (!MapEvent2.equalsPacked(this.owner.lastPosition, -9223372034707292160L)) {
                  // For the current state the recorded last position wins; if it still holds the
                  // sentinel, x keeps the captured xValue.
                  x = this.owner.lastPosition;
               }
            } else {
               State initial = (State) this.owner.owner.sizeMap.get(segment.initialState());
               if (initial != null) {
                  x = ((MapEvent2) initial.getValue()).packed;
               } else {
                  // A start state with no size-map entry starts from 0.
                  x = 0L;
               }
            }

            State target = (State) this.owner.owner.sizeMap.get(segment.targetState());
            // y stays 0 when the target state has no size-map entry.
            if (target != null) {
               y = ((MapEvent2) target.getValue()).packed;
            }

            SizeTransformSpec spec = (SizeTransformSpec) this.owner.spec.getValue();
            SizeAnimationSpec result;
            if (spec != null) {
               result = (SizeAnimationSpec) spec.sizeAnimation.invoke(new MapEvent2(x), new MapEvent2(y));
               if (result != null) {
                  return result;
               }
            }

            // Reached when no spec is set or its sizeAnimation returned null.
            result = MCPhaseSettings.springSpec(0.0F, 400.0F, null, 5);
            return result;
         }
         default:
            if (EqualityUtil.areEqual(value, this.owner.owner.currentState())) {
               if (MapEvent2.equalsPacked(this.owner.lastPosition, -9223372034707292160L)) {
                  // Current state with nothing recorded: the captured xValue is reported.
                  y = x;
               } else {
                  y = this.owner.lastPosition;
               }
            } else {
               State state = (State) this.owner.owner.sizeMap.get(value);
               if (state != null) {
                  y = ((MapEvent2) state.getValue()).packed;
               }
            }

            return new MapEvent2(y);
      }
   }
}
