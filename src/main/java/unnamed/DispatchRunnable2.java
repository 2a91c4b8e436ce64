/*
 * Packs one deferred action into a Runnable: kind picks which action run performs, and target and
 * argument are cast to the types that action needs, so a mismatched pairing fails with
 * ClassCastException only when run executes. Most kinds forward both objects to one method. A few
 * add logic here: kinds 2 and 28 release a semaphore after the wrapped runnable, kind 14 builds
 * login settings and posts kind 15 to the UI thread, kinds 15, 16 and 18 skip work listed in
 * AnalyticsReporter.disabledClasses and route errors to handleError, and kind 24 always counts
 * down its latch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.LoadBundleTaskProgress;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.LifecycleState;
import com.mapbox.common.LifecycleUtils;
import com.mapbox.common.location.LocationUpdatesReceiver;
import com.mapbox.maps.renderer.MapboxRenderThread;
import com.mapbox.maps.renderer.RenderEvent;
import com.mapbox.search.record.IndexableRecord;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import kotlin.jvm.functions.Function1;

public final class DispatchRunnable2 implements Runnable {
  /**
   * Values 0 through 28 have their own branch in run; any other value, negatives included, falls
   * to the default branch.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  public DispatchRunnable2(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.argument = obj2;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        LifecycleMonitorAndroid.b((Map.Entry) this.target, (LifecycleState) this.argument);
        return;
      case 1:
        LifecycleUtils.c((Function1) this.target, (LifecycleState) this.argument);
        return;
      case 2:
        SerialRunner serialRunner = (SerialRunner) this.target;
        Runnable runnable = (Runnable) this.argument;
        Semaphore semaphore = (Semaphore) serialRunner.semaphore;
        try {
          runnable.run();
          return;
        } finally {
          semaphore.release();
          serialRunner.drain();
        }
      case 3:
        LoadBundleTask.a((LoadBundleTask) this.target, (OnProgressListener) this.argument);
        return;
      case 4:
        ProgressHolder progressHolder = (ProgressHolder) this.target;
        LoadBundleTaskProgress loadBundleTaskProgress = (LoadBundleTaskProgress) this.argument;
        progressHolder.listener.onProgress(loadBundleTaskProgress);
        return;
      case 5:
        ((RegistrationTask) this.target).fail((Exception) this.argument);
        return;
      case 6:
        ((RegistrationTask) this.target).complete(((ResultEnvelope) this.argument).result);
        return;
      case 7:
        ((ResultHandler) this.target).onRecord((IndexableRecord) this.argument);
        return;
      case 8:
        ((ResultHandler) this.target).onResult(((ResultEnvelope) this.argument).result);
        return;
      case 9:
        ((ResultHandler) this.target).onResult(((ResultEnvelope) this.argument).result);
        return;
      case 10:
        DisposableHandle2 disposableHandle2 = (DisposableHandle2) this.target;
        Runnable runnable2 = (Runnable) this.argument;
        // The runnable is wrapped in a SwitchCallback with selector 14 before being attached to
        // the handle.
        CallbackUtils.attachCallback(disposableHandle2, new SwitchCallback(runnable2, 14));
        return;
      case 11:
        LocalStore.h((LocalStore) this.target, (BundleMetadata) this.argument);
        return;
      case 12:
        LocalStore.q((LocalStore) this.target, (LazyString) this.argument);
        return;
      case 13:
        LocationUpdatesReceiver.a((Intent) this.target, (BroadcastReceiver.PendingResult) this.argument);
        return;
      case 14:
        String str = (String) this.target;
        LoginButton loginButton = (LoginButton) this.argument;
        int i = LoginButton.K;
        // Settings are built on whatever thread runs this case; only the follow-up kind 15,
        // carrying the button and the possibly null settings, goes through runOnUiThread.
        LoginSettings settings = LoginSettingsFactory.create(str, false);
        loginButton.getActivity().runOnUiThread(new DispatchRunnable2(15, loginButton, settings));
        return;
      case 15:
        LoginButton loginButton2 = (LoginButton) this.target;
        LoginSettings loginSettings = (LoginSettings) this.argument;
        int k = LoginButton.K;
        // This check uses the button instance itself, whereas kinds 16 and 18 check a class.
        if (AnalyticsReporter.disabledClasses.contains(loginButton2)) {
          return;
        }
        try {
          // Only non-null, valid settings on a button whose visibility is View.VISIBLE (0) reach
          // h; otherwise nothing happens, and any throwable goes to handleError instead of
          // propagating.
          if (loginSettings != null && loginSettings.valid && loginButton2.getVisibility() == 0) {
            loginButton2.h(loginSettings.accessToken);
            return;
          }
          return;
        } catch (Throwable th) {
          AnalyticsReporter.handleError(loginButton2, th);
          return;
        }
      case 16:
        com.facebook.login.j loginHelper = (com.facebook.login.j) this.target;
        Bundle bundle = (Bundle) this.argument;
        // When the helper class is disabled, the heartbeat event is skipped entirely.
        if (AnalyticsReporter.disabledClasses.contains(com.facebook.login.j.class)) {
          return;
        }
        try {
          loginHelper.a(bundle, "fb_mobile_login_heartbeat");
          return;
        } catch (Throwable th2) {
          AnalyticsReporter.handleError(com.facebook.login.j.class, th2);
          return;
        }
      case 17:
        MapboxRenderThread.g((MapboxRenderThread) this.target, (RenderEvent) this.argument);
        return;
      case 18:
        View view = (View) this.target;
        ViewAttacher viewAttacher = (ViewAttacher) this.argument;
        if (AnalyticsReporter.disabledClasses.contains(ViewAttacher.class)) {
          return;
        }
        try {
          // Only EditText views are attached; other views are ignored without error.
          if (view instanceof EditText) {
            viewAttacher.attach(view);
            return;
          }
          return;
        } catch (Throwable th3) {
          AnalyticsReporter.handleError(ViewAttacher.class, th3);
          return;
        }
      case 19:
        ((EventDispatcher) this.target).dispatch((EventPayload) this.argument, UnitObject.INSTANCE);
        return;
      case 20:
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
        WorkId workId = (WorkId) this.argument;
        // Listeners are notified while the registry's lock is held, each with the work id and
        // false.
        synchronized (listenerRegistry.lock) {
          for (Listener listener : (ArrayList<Listener>) listenerRegistry.listeners) {
            listener.onChanged(workId, false);
          }
        }
        return;
      case 21:
        RemoteConfigKt$configUpdates$1$registration$1.a((PendingRequest) this.target, (ConfigUpdate) this.argument);
        return;
      case 22:
        RemoteStore.a((RemoteStore) this.target, (ConnectivityMonitor.NetworkStatus) this.argument);
        return;
      case 23:
        ((TaskCompletionSource) this.target).trySetResult((DataSnapshot) this.argument);
        return;
      case 24:
        TransportTask transportTask = (TransportTask) this.target;
        CountDownLatch countDownLatch = (CountDownLatch) this.argument;
        // Failures creating or scheduling the transport are swallowed so the countDown below
        // always runs and a thread waiting on the latch is released.
        try {
          ValueDeliverer valueDeliverer = transportTask.deliverer;
          DeliveryContext deliveryContext = ((DeliveryContext) valueDeliverer.factory).createTransport(DeliveryPriority.HIGHEST);
          DeliveryRuntime.getInstance().scheduler.schedule(deliveryContext, 1);
        } catch (Exception unused) {
        }
        countDownLatch.countDown();
        return;
      case 25:
        ((CoroutineHelper) this.target).applyTypeface((Typeface) this.argument);
        return;
      case 26:
        ConsumerHolder consumerHolder = (ConsumerHolder) this.target;
        WindowLayoutState windowLayoutState = (WindowLayoutState) this.argument;
        consumerHolder.consumer.accept(windowLayoutState);
        return;
      case 27:
        ((com.google.firebase.storage.e) this.target).c(this.argument);
        return;
      case 28:
        SemaphoreHolder semaphoreHolder = (SemaphoreHolder) this.target;
        ((Runnable) this.argument).run();
        ((Semaphore) semaphoreHolder.semaphore).release();
        return;
      default:
        // Any kind not matched above inserts the element into the match's node with the argument
        // 3.
        RegexMatch regexMatch = (RegexMatch) this.target;
        Element element = (Element) this.argument;
        ((Node2) regexMatch.node).insert(element, 3);
        return;
    }
  }
}
