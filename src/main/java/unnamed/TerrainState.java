/*
 * Compose-side terrain settings: an applier plus two observable values, the exaggeration and its
 * transition. content() is a restartable composable that, when it runs, binds each value to the
 * applier's setProperty under its style property name. Equality, hashing and the string form read
 * the current values, so two instances compare equal only while their applier and present values
 * match.
 */
package unnamed;

import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class TerrainState {

   /**
    * Shared default whose applier is built with the valid flag set.
    */
   public static final TerrainState DEFAULT_INSTANCE = new TerrainState(true);
   public final TerrainPropertyApplier applier;
   public final ValueSettable exaggerationTransition;
   public final ValueSettable exaggeration;

   static {
      new TerrainState(false);
   }

   /**
    * Each instance starts from NumberValue.DEFAULT and TransitionValue.DEFAULT, and the getters
    * read them back as ObservableValueState; the applier gets a null first argument and
    * DefaultSourceId.VALUE.
    */
   public TerrainState(boolean valid) {
      TerrainPropertyApplier applierValue = new TerrainPropertyApplier(null, DefaultSourceId.VALUE, valid);
      NumberValue exaggerationValue = NumberValue.DEFAULT;
      TransitionValue exaggerationTransitionValue = TransitionValue.DEFAULT;
      this.applier = applierValue;
      this.exaggeration = androidx.compose.runtime.e.e(exaggerationValue);
      this.exaggerationTransition = androidx.compose.runtime.e.e(exaggerationTransitionValue);
   }

   public final void content(Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-432899633);
      // The mask is 4 when this object changed and 2 otherwise, ORed with the caller's flags; only
      // a result of exactly 2 in bits 0, 1 and 3 with the composer skipping lets the body be
      // skipped. Example: changed=0 and this unchanged gives 2, so it skips; changed(this) true
      // gives 4 and the body runs.
      if ((((impl.changed(this) ? 4 : 2) | changed) & 11) == 2 && impl.getSkipping()) {
         impl.skipToGroupEnd();
      } else {
         TerrainPropertyApplier applier = this.applier;
         impl.startReplaceGroup(78091582);
         impl.endGroup();
         // One function reference to the applier's setProperty is built here and shared by both
         // bindings below.
         ReceiverDispatchFunction2 setPropertyRef = new ReceiverDispatchFunction2(2, applier, TerrainPropertyApplier.class, "setProperty", "setProperty$extension_compose_release(Ljava/lang/String;Lcom/mapbox/bindgen/Value;)V", 0, 21);
         // The property name given here is the key the applier receives with each value.
         CoroutineUtils.bindProperty(setPropertyRef, this.exaggeration, "exaggeration", impl, 384);
         CoroutineUtils.bindProperty(setPropertyRef, this.exaggerationTransition, "exaggeration-transition", impl, 384);
      }
      ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
      if (endRestartGroup == null) {
         return;
      }
      // A null scope means no restart is needed; otherwise the scope gets a dispatcher holding
      // this and the same changed flags so content can be rerun on its own.
      endRestartGroup.updateScope(new LambdaDispatcher2(this, changed, 9));
   }

   public final NumberValue getExaggeration() {
      return (NumberValue) ((ObservableValueState) this.exaggeration).getValue();
   }

   public final TransitionValue getExaggerationTransition() {
      return (TransitionValue) ((ObservableValueState) this.exaggerationTransition).getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Requires the exact class; a null argument yields a null class and so false.
      Class otherClass = other == null ? null : other.getClass();
      if (!TerrainState.class.equals(otherClass)) {
         return false;
      }
      TerrainState state = (TerrainState) other;
      if (!EqualityUtil.areEqual(this.applier, state.applier)) {
         return false;
      }
      if (!EqualityUtil.areEqual(getExaggeration(), state.getExaggeration())) {
         return false;
      }
      if (!EqualityUtil.areEqual(getExaggerationTransition(), state.getExaggerationTransition())) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Object[] objArr = new Object[3];
      NumberValue exaggerationValue = getExaggeration();
      TransitionValue transitionValue = getExaggerationTransition();
      objArr[0] = this.applier;
      objArr[1] = exaggerationValue;
      objArr[2] = transitionValue;
      // Objects.hash over applier and both current values, matching the fields compared in equals.
      return Objects.hash(objArr);
   }

   @Override
   public final String toString() {
      return "TerrainState(applier=" + this.applier + ", exaggeration=" + getExaggeration() + ", exaggerationTransition=" + getExaggerationTransition() + ")";
   }
}
