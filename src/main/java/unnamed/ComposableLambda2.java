/*
 * Implements several small composable or pure functions behind one Function2, picked by variant.
 * Variants 1, 2 and 5 and the layout variant 0 take a Composer and an int of change flags, and
 * they either run or skip their group. Variant 0 builds a padded layout node whose child is a
 * variant 5 instance, so the final block in invoke renders inside it. Variant 2 returns a ScopeRef
 * around the composition's coroutine scope. Variant 3 converts a color value and variant 4 merges
 * two pairs; neither touches a composer.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function2;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableLambda2 implements Function2 {

   /**
    * Variants 1 to 4 have shared instances; variant 0 has none here, and case 0 builds a fresh
    * variant 5 instance for its child content.
    */
   public static final ComposableLambda2 PRIMARY = new ComposableLambda2(1);
   public static final ComposableLambda2 SECONDARY = new ComposableLambda2(2);
   public static final ComposableLambda2 TERTIARY = new ComposableLambda2(3);
   public static final ComposableLambda2 QUATERNARY = new ComposableLambda2(4);

   /**
    * Selects the branch of invoke; any value not matched by cases 0 to 4 runs the final block.
    */
   public final int variant;

   public ComposableLambda2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(final Object composer, final Object argument) {
      final int variant = this.variant;
      switch (variant) {
         case 0: {
            Composer composerObj = (Composer) composer;
            int flags = ((Number) argument).intValue();
            // Low two bits equal to 2 mean nothing changed: flags 2 gives changed false and flags
            // 3 gives true; bit 0 is passed on as the force value.
            boolean changed = (flags & 0x3) != 0x2;
            int force = flags & 0x1;
            Composer impl = (Composer) composerObj;
            if (impl.shouldExecute(force, changed)) {
               // The node's modifier pads Empty.INSTANCE by 8 and 2, and its measure policy comes
               // from Layouts.policy with the default alignment.
               Modifier padding = FontCallback.padding(Empty.INSTANCE, 8.0F, 2.0F);
               ComposableLambda policy = PresetOptions.defaultPolicy;
               IntrinsicMeasurePolicy props = Layouts.policy(Alignment.DEFAULT, false);
               int key = CoroutineUtils.keyOf(impl);
               MeasurePolicy layoutProps = impl.getMeasurePolicy();
               Modifier modifier = RetryUtils.applyPadding(impl, padding);
               ComposableConfig.INSTANCE.getClass();
               impl.startRestartGroup();
               // When inserting, a new UI node is built from the ComposeUiNode constructor;
               // otherwise the node already at this position is reused.
               if (impl.getInserting()) {
                  impl.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  impl.useNode();
               }

               // Measure policy, local properties and modifier are written on every pass that
               // executes.
               ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), props);
               ComposerUpdater.set(impl, CompositionLocalMap.SET_PROPERTIES, layoutProps);
               DispatchingFunction2 keyFunc = CompositionLocalMap.SET_KEY;
               // The key is rewritten only when inserting or when the stored key differs from the
               // current one, so unchanged passes skip that write.
               if (impl.getInserting() || !EqualityUtil.equal(impl.getCurrentKey(), key)) {
                  ConcatHelpers.writeAndBind(key, impl, key, keyFunc);
               }

               ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier);
               // Child content is a variant 5 instance wrapped under a fixed key, so the final
               // block below renders inside this node.
               SurfaceHelper.show(Analytics.wrap(-1975681962, new ComposableLambda2(5), impl), impl, 438);
               impl.endCurrent(true);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composerObj = (Composer) composer;
            int flags = ((Number) argument).intValue();
            boolean changed = (flags & 0x3) != 0x2;
            int force = flags & 0x1;
            Composer impl = (Composer) composerObj;
            // Variant 1 emits nothing; it only skips its group when execution is not required.
            if (!impl.shouldExecute(force, changed)) {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composerObj = (Composer) composer;
            ((Number) argument).intValue();
            Composer impl = (Composer) composerObj;
            // Variant 2 opens a replace group, wraps the composition's current coroutine scope in
            // a ScopeRef, closes the group and returns the ScopeRef instead of Unit.
            impl.startReplaceGroup(-511854661);
            LocalDefaults defaults = LocalDefaults.INSTANCE;
            WeakHashMap cache = CacheHolder.cache;
            CoroutineScope scope = DelayKt.currentScope(impl).scope;
            ScopeRef scopeRef = new ScopeRef(scope, 0x30);
            impl.endCurrent(false);
            return scopeRef;
         }
         case 3: {
            ColorHolder holder = (ColorHolder) composer;
            long c = ((BeelineColors2) argument).value;
            Object result;
            // Variant 3 converts the color value to an int unless it equals 16, in which case it
            // returns Boolean.FALSE instead.
            if (c != 16L) {
               result = ColorConverter.toIntValue(c);
            } else {
               result = Boolean.FALSE;
            }

            return result;
         }
         case 4: {
            MergeablePair prev = (MergeablePair) composer;
            MergeablePair current = (MergeablePair) argument;
            String token;
            // Variant 4 merges field by field: each field comes from prev when prev and that field
            // are non-null, else from current; e.g. prev (null, f) and current (t, g) yield (t,
            // f).
            if (prev == null || (token = prev.first) == null) {
                token = current.first;
            }
            Function metadata;
            if (prev == null || (metadata = prev.second) == null) {
                metadata = current.second;
            }
            return new MergeablePair(token, metadata);
         }
      }

      // Reached by variant 5 and by any variant not matched above.
      Composer composerObj = (Composer) composer;
      int flags = ((Number) argument).intValue();
      Integer zero = 0;
      boolean changed = (flags & 0x3) != 0x2;
      int force = flags & 0x1;
      Composer impl = (Composer) composerObj;
      if (impl.shouldExecute(force, changed)) {
         // An empty replace group is opened and closed, then the shared default policy runs with
         // change flags 0.
         impl.startReplaceGroup(690531395);
         impl.endCurrent(false);
         PresetOptions.defaultPolicy.invoke(impl, zero);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
