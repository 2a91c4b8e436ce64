/*
 * Runs a stored composable lambda of several arities inside a Compose restart group keyed by key,
 * so Compose can skip or restart it. Each invokeX path follows the same steps. It opens the group
 * and records the calling recompose scope through trackRecomposeScope. It then adds change bits
 * for this wrapper to the caller's flags, calls block after an arity check, and on closing the
 * group stores a replay of the same call in the returned scope. setBlock swaps the lambda and asks
 * the recorded scopes to recompose, so they pick up the new block. The generic invoke overrides
 * unbox their Object arguments and route to the matching invokeX method.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

// Wraps a composable block and keeps track of the recompose scopes that invoked it
public final class Composition implements Function2, TripleArgFunction, Function4, FiveArgFunction, FunctionMapper29, ScopedEntryPoint, SevenArgCallback, EightArgFunction, NineArgFunction, TenArgFunction, ElevenArgFunction, TwelveArgFunction, ScrollableTarget, ThirteenArgFunction, ExtendedMarkerInterface, FourteenArgFunction, FifteenArgFunction, SixteenArgFunction, MapGesturesListener {
   /**
    * Scope recorded by a tracked call; it is replaced whenever it is null, inactive, equal to the
    * caller or shares the caller's subscription.
    */
   public RecomposeScope scope;
   /**
    * Further distinct live scopes that invoked the block while scope was still active; created
    * lazily on the first such call and emptied by setBlock.
    */
   public ArrayList scopes;
   /**
    * Group key passed to startRestartGroup by every invokeX method.
    */
   public final int key;
   /**
    * When false, no scopes are recorded and setBlock requests no recomposition.
    */
   public final boolean tracked;
   /**
    * Lambda called by the invokeX methods; it must implement the function interface of the arity
    * each method checks.
    */
   public Object block;

   public Composition(Object block, boolean tracked, int key) {
      this.key = key;
      this.tracked = tracked;
      this.block = block;
   }

   /**
    * Takes no values besides the composer. The flags OR the caller's changed bits with
    * bitsForSlot(2, 0) when changedInstance reports this wrapper as changed, else with
    * bitsForSlot(1, 0). Restart groups are opened and closed in pairs, so endRestartGroup runs
    * only after block returns.
    */
   public final Object invokeComposable(Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(this.key);
      this.trackRecomposeScope(impl);
      int flags = changed | (impl.changedInstance(this) ? SlotBits.bitsForSlot(2, 0) : SlotBits.bitsForSlot(1, 0));
      Object block = this.block;
      // Dereferences block so a null lambda fails with NullPointerException before the arity check
      // and the cast.
      block.getClass();
      ContentRenderer.checkArity(2, block);
      Object result = ((Function2)block).invoke(impl, flags);
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         // A non-null scope means Compose may restart this group; storing a reference to this
         // object's two-argument invoke lets it re-enter with a fresh composer and changed value.
         scope.rootValue = new ReceiverDispatchFunction(2, this, Composition.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 1);
      }

      return result;
   }

   public final Object invokeWithValue(Object value, Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(this.key);
      this.trackRecomposeScope(impl);
      int flags = (impl.changedInstance(this) ? SlotBits.bitsForSlot(2, 1) : SlotBits.bitsForSlot(1, 1)) | changed;
      Object block = this.block;
      block.getClass();
      ContentRenderer.checkArity(3, block);
      Object result = ((TripleArgFunction)block).invoke(value, impl, flags);
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The replay keeps the caller's original changed value, not the combined flags, since the
         // flags are rebuilt on each call.
         scope.rootValue = new SingleValueInvocation(this, value, changed, 7);
      }

      return result;
   }

   /**
    * Same sequence as invokeComposable for a seven-argument block, with slot 6 used for this
    * wrapper's change bits.
    */
   public final Object invokeWithBoolean(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(this.key);
      this.trackRecomposeScope(impl);
      int flags = changed | (impl.changedInstance(this) ? SlotBits.bitsForSlot(2, 6) : SlotBits.bitsForSlot(1, 6));
      Object block = this.block;
      block.getClass();
      ContentRenderer.checkArity(7, block);
      Object result = ((SevenArgCallback)block).combine(first, flag, second, third, fourth, impl, flags);
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.rootValue = new WithBooleanInvocation(this, first, flag, second, third, fourth, changed);
      }

      return result;
   }

   public final Object invokeWithTwo(Object first, Object second, Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(this.key);
      this.trackRecomposeScope(impl);
      int flags = (impl.changedInstance(this) ? SlotBits.bitsForSlot(2, 2) : SlotBits.bitsForSlot(1, 2)) | changed;
      Object block = this.block;
      block.getClass();
      ContentRenderer.checkArity(4, block);
      Object result = ((Function4)block).invoke(first, second, impl, flags);
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.rootValue = new TwoValueInvocation(this, first, second, changed);
      }

      return result;
   }

   /**
    * Bridges the seven-argument callback interface; changed is unboxed, so a null Integer throws
    * NullPointerException.
    */
   @Override
   public final Object combine(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, Integer changed) {
      return this.invokeWithBoolean(first, flag, second, third, fourth, composer, changed.intValue());
   }

   public final Object invokeWithThree(Object first, Object second, Object third, Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(this.key);
      this.trackRecomposeScope(impl);
      int flags = (impl.changedInstance(this) ? SlotBits.bitsForSlot(2, 3) : SlotBits.bitsForSlot(1, 3)) | changed;
      Object block = this.block;
      block.getClass();
      ContentRenderer.checkArity(5, block);
      Object result = ((FiveArgFunction)block).invoke(first, second, third, impl, flags);
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.rootValue = new ThreeValueInvocation(this, first, second, third, changed);
      }

      return result;
   }

   public final Object invokeWithFour(Object first, Object second, Object third, Object fourth, Composer composer, int changed) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(this.key);
      this.trackRecomposeScope(impl);
      int flags = changed | (impl.changedInstance(this) ? SlotBits.bitsForSlot(2, 4) : SlotBits.bitsForSlot(1, 4));
      Object block = this.block;
      block.getClass();
      ContentRenderer.checkArity(6, block);
      Object result = ((FunctionMapper29)block).invoke(first, second, third, fourth, impl, flags);
      RecomposeScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.rootValue = new FourValueInvocation(this, first, second, third, fourth, changed, 1);
      }

      return result;
   }

   /**
    * Runs at the start of every invokeX call. Example: the first call from scope A sets scope to
    * A. A call from live B with a different subscription creates the list [B], and a later call
    * from C gives [B, C]. Once B turns inactive, the next caller D takes B's slot.
    */
   public final void trackRecomposeScope(Composer composer) {
      if (this.tracked) {
         RecomposeScope current = ((Composer)composer).currentRecomposeScope();
         if (current != null) {
            // Sets the lowest bit of the calling scope's flags even when that scope ends up not
            // being stored.
            current.flags |= 1;
            RecomposeScope scope = this.scope;
            // Only a live, distinct scope with a different subscription keeps this.scope;
            // otherwise the caller replaces it below.
            if (scope != null && scope.isActive() && scope != current && !EqualityUtil.areEqual(scope.subscription, current.subscription)) {
               ArrayList scopes = this.scopes;
               if (scopes == null) {
                  (this.scopes = new ArrayList<>()).add(current);
                  return;
               }

               int size = scopes.size();

               // Reuse the first stale or equivalent slot before appending
               for (int i = 0; i < size; i++) {
                  RecomposeScope other = (RecomposeScope)scopes.get(i);
                  if (other == null || !other.isActive() || other == current || EqualityUtil.areEqual(other.subscription, current.subscription)) {
                     scopes.set(i, current);
                     return;
                  }
               }

               scopes.add(current);
               return;
            }

            // Reached when scope is null, inactive, the caller itself or shares its subscription.
            this.scope = current;
         }
      }
   }

   /**
    * Requests recomposition from each recorded scope's parent only when tracked and a previous
    * non-null block is replaced; the first assignment and an equal block do nothing. The new block
    * is stored before the requests, so restarted scopes call it.
    */
   public final void setBlock(ScopedInterface block) {
      if (!EqualityUtil.areEqual(this.block, block)) {
         Object previous = this.block;
         int i = 0;
         int wasEmpty = previous == null ? 1 : 0;
         this.block = block;
         if (wasEmpty == 0 && this.tracked) {
            RecomposeScope scope = this.scope;
            if (scope != null) {
               Dispatcher2 parent = scope.parent;
               if (parent != null) {
                  parent.createRequest(scope, null);
               }

               // Cleared so the next invocation records its scope afresh.
               this.scope = null;
            }

            ArrayList scopes = this.scopes;
            if (scopes != null) {
               int size = scopes.size();

               for (; i < size; i++) {
                  RecomposeScope other = (RecomposeScope)scopes.get(i);
                  Dispatcher2 parent = other.parent;
                  if (parent != null) {
                     parent.createRequest(other, null);
                  }
               }

               // Emptied rather than dropped, so later trackRecomposeScope calls reuse the same
               // list.
               scopes.clear();
            }
         }
      }
   }

   /**
    * Function2 entry; changed arrives boxed and is read through Number.intValue, so a non-Composer
    * or non-Number argument throws ClassCastException.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return this.invokeComposable((Composer)composer, ((Number)changed).intValue());
   }

   @Override
   public final Object invoke(Object value, Object composer, Object changed) {
      return this.invokeWithValue(value, (Composer)composer, ((Number)changed).intValue());
   }

   @Override
   public final Object invoke(Object first, Object second, Object composer, Object changed) {
      return this.invokeWithTwo(first, second, (Composer)composer, ((Number)changed).intValue());
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object composer, Object changed) {
      return this.invokeWithThree(first, second, third, (Composer)composer, ((Number)changed).intValue());
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object composer, Object changed) {
      return this.invokeWithFour(first, second, third, fourth, (Composer)composer, ((Number)changed).intValue());
   }
}
