/*
 * Packs one deferred action into a Runnable. An integer tag picks which of many unrelated
 * callbacks run performs, and two Object fields hold that callback's receiver and its single
 * argument, which each case casts. Callers build it with the three-argument constructor and hand
 * it to whatever executes runnables. The FutureHandler constructor fixes the tag to the submit
 * case. Tags 0 through 28 are matched explicitly, and every other value falls to the component
 * runtime call. The analytics cases run only while their class is not in the disabled registry,
 * and any error they throw disables that class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.LongSparseArray;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;

import com.amazon.device.iap.model.RequestId;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.MovementInfo;
import com.mapbox.common.MovementModeObserver;
import com.mapbox.common.battery.AndroidBatteryMonitor;
import com.mapbox.common.location.BaseLocationProvider;
import com.mapbox.common.location.LocationObserver;
import com.mapbox.common.movement.AndroidMovementMonitor;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.google.BillingWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TaskDispatchRunnable implements Runnable {
   /**
    * Selects the case in run, and must agree with the runtime types of target and argument.
    */
   public final int tag;
   /**
    * The receiver or first operand of the chosen action, cast in run to the type that case
    * expects.
    */
   public final Object target;
   /**
    * The second operand of the chosen action, such as an event, a result, a status or a list.
    */
   public final Object argument;

   /**
    * Always sets tag 5, so running it passes the future to the handler's submit.
    */
   public TaskDispatchRunnable(FutureHandler handler, int variant, ListenableFuture future) {
      this.tag = 5;
      this.target = handler;
      this.argument = future;
   }

   /**
    * Backs tag 0 and hands the handler and the request id to the handler's static entry point.
    */
   private final void dispatchProductData() {
      ProductDataHandler.a((ProductDataHandler)this.target, (RequestId)this.argument);
   }

   /**
    * Backs tag 1 in the same way for the user-data handler.
    */
   private final void dispatchUserData() {
      UserDataHandler.a((UserDataHandler)this.target, (RequestId)this.argument);
   }

   @Override
   public final void run() {
      // A tag whose payload types differ from what its case casts to fails with a
      // ClassCastException here, not at construction.
      switch (this.tag) {
         case 0:
            this.dispatchProductData();
            return;
         case 1:
            this.dispatchUserData();
            return;
         case 2:
            RemoteStreamHolder holder = (RemoteStreamHolder)this.target;
            ErrorBuilder status = (ErrorBuilder)this.argument;
            holder.getClass();
            // A clean close is logged at debug level, and any other close is logged as a warning
            // that includes the status.
            boolean cleanClose = status.isCleanClose();
            com.google.firebase.firestore.remote.b stream = (com.google.firebase.firestore.remote.b)holder.stream;
            if (cleanClose) {
               // The identity hash, formatted in hex, tells stream instances apart in the log.
               Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream));
            } else {
               Logger.warn(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(stream), status);
            }

            // The stream handles the server close after logging, whether or not the close was
            // clean.
            stream.handleServerClose(status);
            return;
         case 3:
            ActivityScope.a((FragmentActivity)this.target, (Runnable)this.argument);
            return;
         case 4:
            ActivityScope.b((Activity)this.target, (Runnable)this.argument);
            return;
         case 5:
            ((FutureHandler)this.target).submit((ListenableFuture)this.argument);
            return;
         case 6:
            ((FutureHandler)this.target).handleResult((TaskResult)this.argument);
            return;
         case 7:
            AndroidAppCheckTokenProvider.f((TokenProvider.TokenChangeListener)this.target, (AppCheckTokenResult)this.argument);
            return;
         case 8:
            AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener)this.target, (InternalTokenResult)this.argument);
            return;
         case 9:
            AndroidBatteryMonitor.a((BatteryMonitorObserver)this.target, (Expected)this.argument);
            return;
         case 10:
            com.google.firebase.firestore.remote.c callbackMonitor = (com.google.firebase.firestore.remote.c)this.target;
            NetworkCallbackHandle callback = (NetworkCallbackHandle)this.argument;
            // Unregisters the network callback from the monitor's b field.
            callbackMonitor.b.unregisterNetworkCallback(callback);
            return;
         case 11:
            com.google.firebase.firestore.remote.c receiverMonitor = (com.google.firebase.firestore.remote.c)this.target;
            NetworkChangeReceiver receiver = (NetworkChangeReceiver)this.argument;
            // Unregisters the broadcast receiver from the monitor's a field.
            receiverMonitor.a.unregisterReceiver(receiver);
            return;
         case 12:
            SparseArrayHandler.handle((SparseArrayOwner)this.target, (LongSparseArray)this.argument);
            return;
         case 13:
            AndroidMovementMonitor.a((MovementModeObserver)this.target, (MovementInfo)this.argument);
            return;
         case 14:
            WorkRegistry registry = (WorkRegistry)this.target;
            Runnable task = (Runnable)this.argument;

            // The registry is released in finally, so it is released even when the task throws;
            // the exception still escapes run.
            try {
               task.run();
            } finally {
               registry.release();
            }

            return;
         case 15:
            EventPipeline pipeline = (EventPipeline)this.target;
            EventData event = (EventData)this.argument;
            // Once AnalyticsCore is in the disabled registry, this case does nothing.
            if (!ClassRegistry.disabled.contains(AnalyticsCore.class)) {
               try {
                  pipeline.getClass();
                  ViewStateMap collection = AnalyticsCore.viewStates;
                  // The lookup and the registration happen under the map's lock, so no other
                  // holder of that lock sees a half-done update.
                  synchronized(collection) {
                     ListenerEntry entry = collection.get(pipeline);
                     // With no entry for this pipeline, the event is not registered, but the flush
                     // check below still runs.
                     if (entry != null) {
                        entry.register(event);
                     }
                  }

                  String loggerTag = FacebookLogger.TAG;
                  // Flush at once past 100 queued events unless flushing is explicit-only; otherwise schedule a flush in 15 seconds.
                  if (FlushPolicy.currentMode() != FlushMode.EXPLICIT_ONLY && AnalyticsCore.viewStates.size() > 100) {
                     AnalyticsCore.flush(FlushReason.EVENT_THRESHOLD);
                  } else if (AnalyticsCore.pendingFlush == null) {
                     AnalyticsCore.pendingFlush = AnalyticsCore.scheduler.schedule(AnalyticsCore.flushTask, 15L, TimeUnit.SECONDS);
                  }
               } catch (Throwable error) {
                  // Any throwable disables AnalyticsCore, so later runs of this case and tag 16
                  // skip their work.
                  ClassRegistry.disable(AnalyticsCore.class, error);
               }
            }

            return;
         case 16:
            EventPipeline recordPipeline = (EventPipeline)this.target;
            ListenerEntry recordEntry = (ListenerEntry)this.argument;
            // This case is guarded by the same disabled check as tag 15.
            if (!ClassRegistry.disabled.contains(AnalyticsCore.class)) {
               try {
                  EventRecorder.recordEvent(recordPipeline, recordEntry);
               } catch (Throwable error) {
                  ClassRegistry.disable(AnalyticsCore.class, error);
               }
            }

            return;
         case 17:
            Integer kind = (Integer)this.target;
            List events = (List)this.argument;
            // Only kinds found in the secondary set and absent from the primary set reach the
            // buffer.
            if (!CollectionJoin.contains(EventBuffer.primaryKinds, kind) && CollectionJoin.contains(EventBuffer.secondaryKinds, kind)) {
               // The count caps the number of prepends. From 0, the first five qualifying calls
               // add their batches and raise the count to 5, and the sixth clears the buffer and
               // resets the count to 0 without adding its batch.
               if (EventBuffer.bufferCount >= 5) {
                  EventBuffer.getBuffer().clear();
                  EventBuffer.bufferCount = 0;
               } else {
                  // Inserting at index 0 puts the newest batch ahead of older ones.
                  EventBuffer.getBuffer().addAll(0, events);
                  int count = EventBuffer.bufferCount;
                  EventBuffer.bufferCount = count + 1;
               }
            }

            return;
         case 18:
            Context context = (Context)this.target;
            FacebookLogger logger = (FacebookLogger)this.argument;
            Bundle bundle = new Bundle();
            // The class names and bundle keys match index for index, and both arrays hold the 11
            // entries the loop walks.
            String[] classList = new String[]{"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
            String[] keyList = new String[]{"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
            // One bit per class found on the classpath.
            int mask = 0;

            // Each class that loads sets its key to 1 and its bit in the mask.
            for(int i = 0; i < 11; ++i) {
               try {
                  Class.forName(classList[i]);
                  bundle.putInt(keyList[i], 1);
                  // For example, if only the entries at index 0 and 9 load, the mask becomes 1 |
                  // 512 = 513.
                  int updated = mask | 1 << i;
                  mask = updated;
               } catch (ClassNotFoundException e) {
                  ;
               }
            }

            // Mode 0 opens the preferences file as private to the app.
            SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
            // The event is logged only when the mask differs from the stored value. The default is
            // 0, so if no listed class loads on the first run, nothing is stored or logged.
            if (preferences.getInt("kitsBitmask", 0) != mask) {
               // The new mask is stored with apply, which writes asynchronously, and then the
               // initialize event is logged once for this change.
               preferences.edit().putInt("kitsBitmask", mask).apply();
               logger.logEvent(bundle, "fb_sdk_initialize");
            }

            return;
         case 19:
            AsyncQueue.e((AsyncQueue)this.target, (AsyncQueue.TimerId)this.argument);
            return;
         case 20:
            TaskCompletionSource completion = (TaskCompletionSource)this.target;
            Callable callable = (Callable)this.argument;

            try {
               // The callable's return value completes the task. An Exception fails the task and
               // is logged, but an Error is not caught and escapes run.
               completion.setResult(callable.call());
               return;
            } catch (Exception e) {
               completion.setException(e);
               Logger4.logError(e);
               return;
            }
         case 21:
            BackgroundQueue.a((Runnable)this.target, (Callback1)this.argument);
            return;
         case 22:
            BaseLocationProvider.a((LocationObserver)this.target, (List)this.argument);
            return;
         case 23:
            BillingWrapper.d((BillingRequestAction)this.target, (BillingWrapper)this.argument);
            return;
         case 24:
            BillingWrapper.e((Callback3)this.target, (PurchasesError)this.argument);
            return;
         case 25:
            WorkManagerCanceller canceller = (WorkManagerCanceller)this.target;
            // The work id is the UUID's standard string form.
            String workId = ((UUID)this.argument).toString();
            workId.getClass();
            ObjectsUtil.cancelWork(canceller, workId);
            return;
         case 26:
            WorkDatabase database = (WorkDatabase)this.target;
            WorkManagerCanceller workCanceller = (WorkManagerCanceller)this.argument;
            // The work spec DAO is fetched from the database through its x accessor.
            WorkSpecDao dao = database.x();
            dao.getClass();
            // Each id produced by selecting over the DAO's workSpecIds is cancelled, one at a
            // time, through the given canceller.
            Iterator iterator = ((Iterable)StateFlowFactory2.select(dao.workSpecIds, true, false, new ResultMapper(11))).iterator();

            while(iterator.hasNext()) {
               String id = (String)iterator.next();
               ObjectsUtil.cancelWork(workCanceller, id);
            }

            return;
         case 27:
            String eventName = (String)this.target;
            Bundle parameters = (Bundle)this.argument;
            // Skipped once EventHelper is in the disabled registry, and any error disables it.
            if (!ClassRegistry.disabled.contains(EventHelper.class)) {
               try {
                  // Each run creates a new logger on the application context to log the named SDK
                  // event with its parameters.
                  Context appContext = ApplicationContextHolder.getApplicationContext();
                  (new FacebookLogger(appContext, (String)null)).logSdkEvent(eventName, parameters);
               } catch (Throwable error) {
                  ClassRegistry.disable(EventHelper.class, error);
               }
            }

            return;
         case 28:
            ComponentActivity activity = (ComponentActivity)this.target;
            DispatcherHandle dispatcher = (DispatcherHandle)this.argument;
            int activityConstant = ComponentActivity.a_2;
            // Attaches an observer that wraps the dispatcher and the activity to the activity's
            // lifecycle.
            activity.getLifecycle().a(new LifecycleObserverWrapper(0, dispatcher, activity));
            return;
         default:
            // Any tag not matched above, including values past 28, ends up in the component
            // runtime call.
            ComponentRuntime.b((ComponentDescriptor)this.target, (Provider)this.argument);
      }
   }

   /**
    * The caller must pair the tag with a target and argument of the types that the tag's case
    * casts to.
    */
   public TaskDispatchRunnable(int tag, Object target, Object argument) {
      this.tag = tag;
      this.target = target;
      this.argument = argument;
   }
}
