/*
 * Three suspend lambdas in one class, chosen by `kind`. invoke builds a fresh instance of the
 * matching kind, stores the three arguments in its fields and runs invokeSuspend at once. No
 * branch suspends, so the returned value is the result. Kind 0 merges three lists and drops
 * repeated ids. Kind 1 keeps navigation targets that are not excluded and lie near the given
 * location. Any other kind removes the current route from a route list, unless the search target
 * is a place.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class MergeFilterContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   /**
    * first, second and third hold one call's arguments; they are set by invoke just before
    * invokeSuspend reads them.
    */
   public List first;
   public Object second;
   public Object third;
   public final int kind;

   public MergeFilterContinuation(int arity, Continuation completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      if (kind != 0) {
         if (kind != 1) {
            // Any kind other than 0 or 1 builds a kind 2 copy, which matches the default branch of
            // invokeSuspend.
            MergeFilterContinuation continuation = new MergeFilterContinuation(4, (Continuation)arg4, 2);
            continuation.first = (List)arg1;
            continuation.second = (LoadedRoute)arg2;
            continuation.third = (SearchTarget)arg3;
            return continuation.invokeSuspend(unit);
         } else {
            MergeFilterContinuation continuation = new MergeFilterContinuation(4, (Continuation)arg4, 1);
            continuation.first = (PointGroup)arg1;
            continuation.second = (Set)arg2;
            continuation.third = (Location2)arg3;
            return continuation.invokeSuspend(unit);
         }
      } else {
         MergeFilterContinuation continuation = new MergeFilterContinuation(4, (Continuation)arg4, 0);
         continuation.first = (List)arg1;
         continuation.second = (List)arg2;
         continuation.third = (List)arg3;
         return continuation.invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
      case 0: {
         List firstList = this.first;
         List secondList = (List)this.second;
         List thirdList = (List)this.third;
         Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // First occurrence wins below, so the order produced by these concat calls decides which
         // of two items sharing an id survives.
         ArrayList merged = CollectionsKt.concat(thirdList, CollectionsKt.concat(secondList, firstList));
         HashSet seenIds = new HashSet();
         ArrayList distinct = new ArrayList();

         // keeps only the first item for each id
         for(Object item : merged) {
            // HashSet.add returns false for an id already seen, so later items with that id are
            // skipped; ids compare by equals and hashCode.
            if (seenIds.add(((IdentifiedItem)item).getId())) {
               distinct.add(item);
            }
         }

         return distinct;
      }
      case 1: {
         Iterable points = (PointGroup)this.first;
         Set excludedIds = (Set)this.second;
         Location2 location = (Location2)this.third;
         Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         ArrayList matches = new ArrayList();

         for(Object item : points) {
            NavigationTarget target = (NavigationTarget)item;
            // A target whose id is in the excluded set is dropped before its polyline is looked
            // at.
            if (!excludedIds.contains(target.id)) {
               String polyline = target.polyline;
               // targets without a polyline are always kept
               boolean include = true;
               // A target with a polyline needs a known location. With a null location it is
               // dropped; otherwise it is kept only if isNear finds the location near the decoded
               // polyline.
               if (polyline != null) {
                  if (location == null) {
                     include = false;
                  } else {
                     include = ExpressionFactory.isNear(location, ArrayUtils.decodePolyline(polyline));
                  }
               }

               if (include) {
                  matches.add(item);
               }
            }
         }

         // The matches are passed through AnimationLauncher.copyOf before they are returned.
         return AnimationLauncher.copyOf(matches);
      }
      default: {
         Iterable routes = this.first;
         LoadedRoute current = (LoadedRoute)this.second;
         SearchTarget target = (SearchTarget)this.third;
         Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         Object filtered;
         // For a place target the shared DefaultSerializer.INSTANCE object is returned, and the
         // route list is not filtered.
         if (target instanceof SearchTargetPlace) {
            filtered = DefaultSerializer.INSTANCE;
         } else {
            ArrayList remaining = new ArrayList();
            filtered = remaining;

            for(Object item : routes) {
               // Every route that EqualityUtil.areEqual finds equal to the current one is dropped,
               // not only the first.
               if (!EqualityUtil.areEqual((LoadedRoute)item, current)) {
                  remaining.add(item);
               }
            }
         }

         return filtered;
      }
      }
   }
}
