/*
 * Zero-argument action that picks one of eight behaviours by kind, using its three untyped slots
 * as that behaviour's arguments. Kinds 1 to 5 pass the slots to one static function each and
 * return what it returns. Kind 0 builds a conflict message, and kind 6 detaches a compose view's
 * listener and disposable. Any other kind updates the existing unique periodic work that has the
 * given name, or enqueues the request if no work has that name yet.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.work.impl.WorkDatabase;

import co.brivarix.ui.integrations.IntegrationAuthCallbackViewModel;
import co.brivarix.ui.integrations.strava.StravaNavigationEntryKt;
import co.brivarix.ui.integrations.strava.StravaOnboardingViewModel;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.restriction.PowerSaverOnDialogKt;
import co.brivarix.ui.restriction.PowerSaverOnViewModel;
import co.brivarix.ui.ride.RideSummaryNavigationEntryKt;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.route.viewmodels.PlanRouteAutoRouteViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DeferredAction4 implements Function0 {
   /**
    * The three slots have no fixed type; each case casts them to what it needs, so a wrong kind
    * for the stored values fails with ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final int kind;

   public DeferredAction4(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         Object first = this.first;
         Object second = this.second;
         DelegatingHolder holder = (DelegatingHolder)this.third;
         // Produces text such as "Attempting to assign conflicting values 'a' and 'b' to field
         // '<name>'", with the field name taken from the holder's FieldBinding delegate.
         return HashCombiner.buildConflictMessage(new StringBuilder("Attempting to assign conflicting values '").append(first).append("' and '").append(second).append("' to field '"), ((FieldBinding)holder.delegate).fieldName, '\'');
      }
      case 1:
         return PlanRouteScreenKt.planRouteRouteAutoRoute((PlanRouteViewModel)this.first, (PlanRouteAutoRouteViewModel)this.second, (ValueState)this.third);
      case 2:
         return PlanRouteScreenKt.firmwareUpdateRequiredDialogContent((PlanRouteViewModel)this.first, (Function1)this.second, (List)this.third);
      case 3:
         return PowerSaverOnDialogKt.dismissSheetAnimated((ComponentProvider4)this.first, (ScrollContainer)this.second, (PowerSaverOnViewModel)this.third);
      case 4:
         return RideSummaryNavigationEntryKt.renderRideSummaryRoute((AppRoute.RideSummary)this.first, (RideSummaryViewModel)this.second, (AppNavState)this.third);
      case 5:
         return StravaNavigationEntryKt.openStravaAuthUri((IntegrationAuthCallbackViewModel)this.first, (Context)this.second, (StravaOnboardingViewModel)this.third);
      case 6: {
         // Undoes an attach: removes the listener from the view, then drops the entry from the
         // disposables of the owner found for that view.
         View view = (AbstractComposeView)this.first;
         AttachStateListener listener = (AttachStateListener)this.second;
         DisposableEntry entry = (DisposableEntry)this.third;
         view.removeOnAttachStateChangeListener(listener);
         ClimateFactory.findOwner(view).disposables.remove(entry);
         return UnitObject.INSTANCE;
      }
      default: {
         // The default case expects a work-manager canceller, a unique work name and a pending
         // request, in that order.
         WorkManagerCanceller workManager = (WorkManagerCanceller)this.first;
         String name = (String)this.second;
         WorkInfoBase request = (PendingWorkRequest)this.third;
         UnitObject unit = UnitObject.INSTANCE;
         WorkSpecStore workSpecStore = workManager.workDatabase.workSpecDao();
         List infos = workSpecStore.getWorkSpecInfos(name);
         int size = infos.size();
         boolean present = true;
         // A name that maps to more than one spec is a chain, and the update policy is rejected
         // for it below.
         if(size <= 1) {
            WorkSpecInfo info = (WorkSpecInfo)CollectionUtils.firstOrNull(infos);
            // No existing work with this name, so the request is enqueued as new work under the
            // KEEP policy.
            if(info == null) {
               List requests = EqualityUtil.toList(request);
               WorkEnqueuer.enqueue(new EnqueueWorkTask(workManager, name, WorkPolicy.KEEP, requests, 0));
               return unit;
            }

            String existingId = info.id;
            WorkSpecRecord existingSpec = workSpecStore.getWorkSpec(existingId);
            if(existingSpec != null) {
               // Only periodic work can be updated here; an existing one-time spec goes to the
               // unsupported-operation branch.
               if(existingSpec.isPeriodic()) {
                  // Cancelled periodic work is not updated in place: its spec is deleted and the
                  // request is enqueued fresh under the same name.
                  if(info.state == WorkInfoState.CANCELLED) {
                     workSpecStore.deleteWorkSpec(existingId);
                     List requests = EqualityUtil.toList(request);
                     WorkEnqueuer.enqueue(new EnqueueWorkTask(workManager, name, WorkPolicy.KEEP, requests, 0));
                     return unit;
                  }

                  // Builds the replacement spec from the request's spec but with the existing
                  // work's id, so the update targets the work already stored.
                  WorkSpecRecord newSpec = WorkSpecRecord.copyWith(request.workSpec, info.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                  WorkProcessor processor = workManager.processor;
                  WorkDatabase workDatabase = workManager.workDatabase;
                  WorkConfiguration configuration = workManager.configuration;
                  List schedulers = workManager.schedulers;
                  Set tags = request.tags;
                  String oneTime = "OneTime";
                  String newId = newSpec.id;
                  WorkSpecRecord currentSpec = workDatabase.workSpecDao().getWorkSpec(newId);
                  if(currentSpec != null) {
                     // Finished work is left as it is and the action returns without applying
                     // anything.
                     if(currentSpec.state.isFinished()) {
                        ApplyResult result = ApplyResult.NOT_APPLIED;
                        return unit;
                     }

                     // The exclusive-or is true when exactly one of the two specs is periodic; for
                     // example, a periodic stored spec and a one-time new spec throw here.
                     if(currentSpec.isPeriodic() ^ newSpec.isPeriodic()) {
                        throw new UnsupportedOperationException(MessageBuilder.appendAndFinish(new StringBuilder("Can't update ").append(currentSpec.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to "), newSpec.isPeriodic() ? "Periodic" : oneTime, " Worker. Update operation must preserve worker's type."));
                     }

                     boolean running;
                     // The running check reads the processor under its lock, so it sees a
                     // consistent view of the runnable for this id.
                     synchronized(processor.lock) {
                        running = processor.getRunnable(newId) == null ? false : present;
                     }

                     // Only work that is not running gets setTag called with its id on every
                     // scheduler before the spec is rewritten.
                     if(!running) {
                        Iterator iterator = schedulers.iterator();

                        while(iterator.hasNext()) {
                           ((StreamListener)iterator.next()).setTag(newId);
                        }
                     }

                     UpdateWorkRunnable update = new UpdateWorkRunnable(workDatabase, currentSpec, newSpec, schedulers, newId, tags, running);
                     // The spec rewrite runs inside one database transaction, so the stored spec
                     // and tags change together or not at all.
                     workDatabase.runInTransaction(update);
                     // Work that is not running is scheduled again after the update; running work
                     // is left to its current run.
                     if(!running) {
                        SchedulerUtil.schedule(configuration, workDatabase, schedulers);
                     }

                     ApplyResult result = ApplyResult.NOT_APPLIED;
                     return unit;
                  }

                  // Reached when the stored spec disappears between the two lookups by id.
                  Logger3.failMissingWorker(BuilderHelper.buildMessage("Worker with ", newId, " doesn't exist"));
               } else {
                  SwitchingCallback.throwUnsupportedWithMessage("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
               }
            } else {
               // The name listed a spec id, but no spec with that id could be loaded.
               Logger3.failMissingWorkSpec(MiscUtils2.concatFive("WorkSpec with ", existingId, ", that matches a name \"", name, "\", wasn't found"));
            }
         } else {
            SwitchingCallback.throwUnsupportedWithMessage("Can't apply UPDATE policy to the chains of work.");
         }

         return null;
      }
      }
   }
}
