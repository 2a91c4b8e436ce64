/*
 * Runs one of seven tasks selected by taskType, with five untyped fields holding that task's
 * inputs in a layout fixed by the constructor used. Type 0 sends a Firebase Storage list request
 * with exponential backoff and completes a TaskCompletionSource. Types 1 and 2 handle a media
 * browser subscription and a custom action for a registered client. Type 3 cancels a download's
 * other watchers and may shut down the transport. Types 4, 5 and the default fetch trigger URIs or
 * conditional properties from an analytics service and hand them back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageException;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.internal.ExponentialBackoffSender;
import com.google.firebase.storage.network.ListNetworkRequest;
import com.google.firebase.storage.network.NetworkRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public final class TaskRunnable4 implements Runnable {
   /**
    * What each of these holds depends on taskType. The casts in run() fail unless the constructor
    * that filled them matches the type.
    */
   public final Object primary;
   public final Object secondary;
   public final Object text;
   public final Object extra;
   public final Object helper;
   public final int taskType;

   /**
    * Type 0. The backoff sender is built here, from the storage instance's application context,
    * auth and App Check providers, and maximum download retry time.
    */
   public TaskRunnable4(
      StorageReference storageRef,
      Integer maxResult,
      String pageToken,
      TaskCompletionSource completionSource
   ) {
      super();
      this.taskType = 0;
      this.primary = storageRef;
      this.secondary = maxResult;
      this.text = pageToken;
      this.extra = completionSource;
      FirebaseStorage mStorage = storageRef.getStorage();
      this.helper = new ExponentialBackoffSender(
         mStorage.getApp().getApplicationContext(),
         mStorage.getAuthProvider(),
         mStorage.getAppCheckProvider(),
         mStorage.getMaxDownloadRetryTimeMillis()
      );
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         case 0:
            TaskCompletionSource completionSource = (TaskCompletionSource)this.extra;
            StorageReference storageRef = (StorageReference)this.primary;
            NetworkRequest listRequest = new ListNetworkRequest(
               storageRef.getStorageReferenceUri(), storageRef.getApp(), (Integer)this.secondary, (String)this.text
            );
            ((ExponentialBackoffSender)this.helper).sendWithExponentialBackoff(listRequest);
            ListResult result = null;
            // The body is parsed only on success. A parse failure sets the exception on the
            // completion source and returns without calling completeTask. Otherwise completeTask
            // receives the parsed result, or null when the request did not succeed.
            if (listRequest.isResultSuccess()) {
               try {
                  result = ListResult.fromJSON(storageRef.getStorage(), listRequest.getResultBody());
               } catch (JSONException e) {
                  Log.e("ListTask", "Unable to parse response body. " + listRequest.getRawResult(), e);
                  completionSource.setException(StorageException.fromException(e));
                  return;
               }
            }

            listRequest.completeTask(completionSource, result);
            break;
         case 1:
            // Type 1. The client is looked up by the binder of its messenger, and an unregistered
            // client only produces a warning.
            String str = (String)this.text;
            IBinder binder = ((Messenger)((ServiceCallbacks)this.primary).messenger).getBinder();
            MediaBrowserServiceCompat service = (MediaBrowserServiceCompat)((ServiceHolder3)this.secondary).service;
            ClientRecord client = (ClientRecord)service.b.get(binder);
            if (client != null) {
               IBinder iBinder = (IBinder)this.extra;
               Bundle subscribeOptions = (Bundle)this.helper;
               List subscriptionList = (List)client.subscriptions.get(str);
               if (subscriptionList == null) {
                  subscriptionList = new ArrayList();
               }

               for (Subscription2 existingSubscription : (List<Subscription2>)subscriptionList) {
                  if (iBinder == existingSubscription.token) {
                     // A null Bundle counts as equal to one whose PAGE and PAGE_SIZE are both
                     // unset (-1). For example, null against a Bundle without those keys is a
                     // duplicate and returns early.
                     Bundle existingOptions = (Bundle)existingSubscription.options;
                     // the same callback is already subscribed with equal paging options
                     if (subscribeOptions == existingOptions || (subscribeOptions == null
                           ? existingOptions.getInt("android.media.browse.extra.PAGE", -1) == -1
                              && existingOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                           : existingOptions == null
                           ? subscribeOptions.getInt("android.media.browse.extra.PAGE", -1) == -1
                              && subscribeOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                           : subscribeOptions.getInt("android.media.browse.extra.PAGE", -1)
                              == existingOptions.getInt("android.media.browse.extra.PAGE", -1)
                              && subscribeOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                              == existingOptions.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
                        return;
                     }
                  }
               }

               // Storing the list back is needed when it was created just above and was not yet in
               // the map.
               subscriptionList.add(new Subscription2(iBinder, subscribeOptions));
               client.subscriptions.put(str, subscriptionList);
               if (subscribeOptions == null) {
                  service.b();
               } else {
                  service.b();
               }

               Logger3.illegalState(
                  TextBuilders.appendAll(
                     new StringBuilder("onLoadChildren must call detach() or sendResult() before returning for package="),
                     client.packageName,
                     " id=",
                     str
                  )
               );
            } else {
               Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + str);
            }
            break;
         case 2:
            // Type 2. A registered client gets result code -1 with no data on the ResultReceiver;
            // otherwise a warning logs the action and extras.
            IBinder binder1 = ((Messenger)((ServiceCallbacks)this.primary).messenger).getBinder();
            MediaBrowserServiceCompat serviceCompat = (MediaBrowserServiceCompat)((ServiceHolder3)this.secondary).service;
            if ((ClientRecord)serviceCompat.b.get(binder1) == null) {
               Log.w("MBServiceCompat", "sendCustomAction for callback that isn't registered action=" + (String)this.text + ", extras=" + (Bundle)this.extra);
            } else {
               ((ResultReceiver)this.helper).send(-1, null);
            }
            break;
         case 3:
            // Type 3. Every watcher except the one held in extra is cancelled with
            // DownloadTask.CANCEL_STATUS. Both futures are cancelled with cancel(false), which
            // does not interrupt a running task.
            for (TaskWatcher watcher : (Collection<TaskWatcher>)this.primary) {
               if (watcher != (TaskWatcher)this.extra) {
                  watcher.stream.cancel(DownloadTask.CANCEL_STATUS);
               }
            }

            if ((Future)this.helper != null) {
               ((Future)this.helper).cancel(false);
            }

            if ((Future)this.text != null) {
               ((Future)this.text).cancel(false);
            }

            DownloadTask task = (DownloadTask)this.secondary;
            ContinuationOwner registry = ((ChannelExecutor)task.channelHolder.channel).streamRegistry;
            ErrorBuilder status = null;
            // The task is removed under the registry lock. Only the removal that empties the set
            // takes shutdownStatus and installs a fresh set. The transport shutdown then runs
            // after the lock is released, and only when that status is non-null.
            synchronized (registry.lock) {
               ((HashSet)registry.streams).remove(task);
               if (((HashSet)registry.streams).isEmpty()) {
                  status = (ErrorBuilder)registry.shutdownStatus;
                  registry.streams = new HashSet();
               }
            }

            if (status != null) {
               ((ChannelExecutor)registry.executor).transport.shutdown(status);
            }
            break;
         case 4:
            // Type 4. ensureReady runs before the lookup. A RemoteException from the callback is
            // logged with the package name and not rethrown.
            ServiceHolder2 serviceHolder2 = (ServiceHolder2)this.primary;
            zzr evPara = (zzr)this.extra;
            Bundle bun = (Bundle)this.helper;
            TriggerCallback triggerCallback = (TriggerCallback)this.secondary;
            String packageName = (String)this.text;
            AnalyticsService anService = serviceHolder2.service;
            anService.ensureReady();
            List triggerStream = anService.getTriggerUris(bun, evPara);

            try {
               triggerCallback.onTriggerUris(triggerStream);
            } catch (RemoteException e) {
               anService.logger().error.log2(packageName, "Failed to return trigger URIs for app", e);
            }
            break;
         case 5:
            AtomicReference reference = (AtomicReference)this.primary;
            // The reference's monitor is held for the whole call, which the notify() in the
            // finally block requires. Without it, notify() would throw
            // IllegalMonitorStateException.
            synchronized (reference) {
               try {
                  ConditionalHelper conditionalHelper = (ConditionalHelper)this.secondary;
                  ConnectionService connection = conditionalHelper.service;
                  if (connection == null) {
                     ServiceLogger logger = ((ServiceContainer)conditionalHelper.container).logger;
                     ServiceContainer.checkLogger(logger);
                     logger.error.log3("(legacy) Failed to get conditional properties; not connected to service", null, (String)this.text, (String)this.extra);
                     // The waiter gets an empty list rather than null when there is no connection
                     // or the remote call fails.
                     reference.set(Collections.EMPTY_LIST);
                  } else {
                     if (TextUtils.isEmpty(null)) {
                        reference.set(connection.getConditionalProperties((String)this.text, (String)this.extra, (zzr)this.helper));
                     } else {
                        reference.set(connection.getConditionalPropertiesForApp(null, (String)this.text, (String)this.extra));
                     }

                     // onRemoteCallDone runs only after a successful remote call.
                     conditionalHelper.onRemoteCallDone();
                  }
               } catch (RemoteException e) {
                  ServiceLogger logger = ((ServiceContainer)((ConditionalHelper)this.secondary).container).logger;
                  ServiceContainer.checkLogger(logger);
                  logger.error.log3("(legacy) Failed to get conditional properties; remote exception", null, (String)this.text, e);
                  ((AtomicReference)this.primary).set(Collections.EMPTY_LIST);
               } finally {
                  // wakes up the thread waiting for the result
                  ((AtomicReference)this.primary).notify();
               }
            }
            break;
         default:
            // Type 6, from the constructor that takes a ConditionalHelper and zzcs. properties
            // starts empty, and the finally block always sends the list, so the callback gets an
            // empty list when there is no connection or a RemoteException occurs.
            zzcs resultCallback = (zzcs)this.helper;
            String name = (String)this.primary;
            String origin = (String)this.text;
            ConditionalHelper propertiesHelper = (ConditionalHelper)this.secondary;
            ServiceContainer container = (ServiceContainer)propertiesHelper.container;
            ArrayList properties = new ArrayList();

            try {
               ConnectionService connectionService = propertiesHelper.service;
               if (connectionService == null) {
                  ServiceLogger logger = container.logger;
                  ServiceContainer.checkLogger(logger);
                  logger.error.log2(origin, "Failed to get conditional properties; not connected to service", name);
               } else {
                  properties = EventBuilder.convertProperties(connectionService.getConditionalProperties(origin, name, (zzr)this.extra));
                  propertiesHelper.onRemoteCallDone();
               }
            } catch (RemoteException e) {
               ServiceLogger logger = container.logger;
               ServiceContainer.checkLogger(logger);
               logger.error.log3("Failed to get conditional properties; remote exception", origin, name, e);
            } finally {
               EventBuilder eventBuilder = container.eventBuilder;
               ServiceContainer.checkEventBuilder(eventBuilder);
               eventBuilder.sendProperties(resultCallback, properties);
            }
      }
   }

   /**
    * Type 4: primary is the service holder, secondary the callback, text the package name, extra
    * the event parcel and helper the Bundle.
    */
   public TaskRunnable4(ServiceHolder2 serviceHolder, zzr eventParcel, Bundle bundle, TriggerCallback callback, String packageName) {
      this.taskType = 4;
      this.primary = serviceHolder;
      this.extra = eventParcel;
      this.helper = bundle;
      this.secondary = callback;
      this.text = packageName;
   }

   public TaskRunnable4(ConditionalHelper conditionalHelper, String origin, String name, zzr eventParcel, zzcs callback) {
      this.taskType = 6;
      this.text = origin;
      this.primary = name;
      this.extra = eventParcel;
      this.helper = callback;
      this.secondary = conditionalHelper;
   }

   /**
    * taskType is used as given, so the arguments must follow run()'s layout for that type. For
    * type 1, primary is ServiceCallbacks, secondary ServiceHolder3, text the id, extra the IBinder
    * token and helper the Bundle.
    */
   public TaskRunnable4(Object secondary, Object primary, String text, Object extra, Parcelable helper, int taskType) {
      this.taskType = taskType;
      this.secondary = secondary;
      this.primary = primary;
      this.text = text;
      this.extra = extra;
      this.helper = helper;
   }

   /**
    * Type 3: extra is the watcher that is not cancelled, and the two futures are cancelled without
    * interruption.
    */
   public TaskRunnable4(DownloadTask task, Collection watchers, TaskWatcher winner, Future helperFuture, Future textFuture) {
      this.taskType = 3;
      this.secondary = task;
      this.primary = watchers;
      this.extra = winner;
      this.helper = helperFuture;
      this.text = textFuture;
   }
}
