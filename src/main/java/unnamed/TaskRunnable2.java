package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.StrictMode;
import android.util.Pair;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.firebase.inject.Provider;
import com.mapbox.common.CommonSdkLog;
import com.mapbox.maps.renderer.RendererError;
import com.mapbox.maps.renderer.RendererSetupErrorListener;
import com.mapbox.maps.renderer.egl.EGLCore;
import com.revenuecat.purchases.common.Dispatcher;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

/**
 * The receiver and argument types depend on id; the constructor's caller must pair them, or run
 * throws ClassCastException.
 */
public final class TaskRunnable2 implements Runnable {
    public final int id;
    public final Object receiver;
    public final Object argument;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ComponentRuntime.d((ComponentList) this.receiver, (Provider) this.argument);
                return;
            case 1:
                List<ValueEmitter> listeners = (List) this.receiver;
                ListenerStateStore store = (ListenerStateStore) this.argument;
                for (ValueEmitter emitter : listeners) {
                    emitter.emit(store.currentValue);
                }
                return;
            case 2:
                ((com.google.firebase.crashlytics.internal.common.b) this.receiver).b((String) this.argument, Boolean.FALSE);
                return;
            case 3:
                CrashlyticsCore.h((CrashlyticsCore) this.receiver, (Map) this.argument);
                return;
            case 4:
                CrashlyticsCore.c((CrashlyticsCore) this.receiver, (Throwable) this.argument);
                return;
            case 5:
                CrashlyticsCore.d((CrashlyticsCore) this.receiver, (String) this.argument);
                return;
            case 6:
                ThreadConfig config = (ThreadConfig) this.receiver;
                Runnable command = (Runnable) this.argument;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the command runs, so the command sees them.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                command.run();
                return;
            case 7:
                CallbackRegistry registry = (CallbackRegistry) this.receiver;
                ResultValue result = (ResultValue) this.argument;
                Map watchers = registry.callbacks;
                for (Map.Entry entry : (Set<Map.Entry>) watchers.entrySet()) {
                    ResultListener listener = (ResultListener) entry.getKey();
                    ((DisposableHandle2) entry.getValue()).dispose();
                    listener.onResult(result);
                }
                watchers.clear();
                return;
            case 8:
                CallbackRegistry registry2 = (CallbackRegistry) this.receiver;
                Exception error = (Exception) this.argument;
                Map watchers2 = registry2.callbacks;
                for (Map.Entry entry2 : (Set<Map.Entry>) watchers2.entrySet()) {
                    ResultListener listener = (ResultListener) entry2.getKey();
                    ((DisposableHandle2) entry2.getValue()).dispose();
                    listener.onError(error);
                }
                watchers2.clear();
                return;
            case 9:
                com.google.android.material.datepicker.g formatWatcher = (com.google.android.material.datepicker.g) this.receiver;
                String text = (String) this.argument;
                TextInputLayout textInputLayout = formatWatcher.a;
                DateFormat dateFormat = formatWatcher.c;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become non-breaking so the quoted text and example date do not wrap
                // mid-value in the error.
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), new Object[]{text.replace(' ', '\u00a0')});
                String format2 = String.format(context.getString(R.string.mtrl_picker_invalid_format_example), new Object[]{dateFormat.format(new Date(kqa.f().getTimeInMillis())).replace(' ', '\u00a0')});
                textInputLayout.setError(string + "\n" + format + "\n" + format2);
                formatWatcher.a();
                return;
            case 10:
                DebugAppCheckProvider.e((FirebaseApp) this.receiver, (TaskCompletionSource) this.argument);
                return;
            case 11:
                DefaultFirebaseAppCheck.b((DefaultFirebaseAppCheck) this.receiver, (AppCheckToken) this.argument);
                return;
            case 12:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) this.receiver, (TaskCompletionSource) this.argument);
                return;
            case 13:
                Callable callable = (Callable) this.receiver;
                TaskSource taskSource = (TaskSource) ((ViewTarget) this.argument).delegate;
                try {
                    // Any exception from the callable becomes the task's error instead of escaping
                    // run.
                    taskSource.setResult(callable.call());
                } catch (Exception e2) {
                    taskSource.setError(e2);
                }
                return;
            case 14:
                Dispatcher.a((Runnable) this.receiver, (Dispatcher) this.argument);
                return;
            case 15:
                EGLCore.a((HashSet) this.receiver, (RendererError) this.argument);
                return;
            case 16:
                EGLCore.b((LinkedList) this.receiver, (RendererSetupErrorListener) this.argument);
                return;
            case 17:
                ((EventHandler) ((Map.Entry) this.receiver).getKey()).handle((Event) this.argument);
                return;
            case 18:
                ExponentialBackoff.a((ExponentialBackoff) this.receiver, (Runnable) this.argument);
                return;
            case 19:
                DisposableHandle2 handle = (DisposableHandle2) this.receiver;
                Function1 handler = (Function1) this.argument;
                handle.getClass();
                synchronized (handle) {
                    // A handle that is already done is skipped, so a value is never delivered
                    // twice.
                    if (ResultKt.isDone(handle)) {
                        return;
                    }
                    handle.completed = true;
                    // Marking completed and clearing handlers happens before delivery, under the
                    // lock, so late registrations find the handle finished.
                    handle.handlers.clear();
                    Object valueToDeliver;
                    synchronized (handle) {
                        valueToDeliver = handle.value;
                    }
                    // With no stored value nothing is delivered and delivered stays false, though
                    // the handle is still completed.
                    if (valueToDeliver != null) {
                        handle.assign(null);
                        handle.delivered = true;
                        handler.invoke(valueToDeliver);
                    }
                }
                return;
            case 20:
                DisposableHandle2 handle2 = (DisposableHandle2) this.receiver;
                SwitchCallback callback = (SwitchCallback) this.argument;
                synchronized (handle2) {
                    if (ResultKt.isDone(handle2)) {
                        return;
                    }
                    Object valueToDeliverAndResetState;
                    synchronized (handle2) {
                        valueToDeliverAndResetState = handle2.value;
                    }
                    // The stored value is cleared and the handle released even when it was null;
                    // the callback runs only for a non-null value.
                    handle2.assign(null);
                    handle2.release();
                    if (valueToDeliverAndResetState != null) {
                        handle2.delivered = true;
                        callback.invoke(valueToDeliverAndResetState);
                    }
                }
                return;
            case 21:
                FirebaseFirestore.a((FirebaseFirestore) this.receiver, (TaskCompletionSource) this.argument);
                return;
            case 22:
                FirestoreClient.o((FirestoreClient) this.receiver, (TaskCompletionSource) this.argument);
                return;
            case 23:
                FirestoreClient.v((FirestoreClient) this.receiver, (User) this.argument);
                return;
            case 24:
                FirestoreClient firestoreClient = (FirestoreClient) this.receiver;
                FirestoreClient.s((List) this.argument, firestoreClient);
                return;
            case 25:
                ArrayList arrayList = (ArrayList) this.receiver;
                Batch batch = (Batch) this.argument;
                // All queued consumers receive their inputs before any pending task of the batch
                // runs; a null input throws at getClass.
                for (Pair next : (ArrayList<Pair>) arrayList) {
                    Consumer consumer = (Consumer) next.first;
                    Object value = next.second;
                    value.getClass();
                    consumer.accept((ConsumerInput) value);
                }
                for (PendingTask pendingTask : (ArrayList<PendingTask>) batch.pendingTasks) {
                    pendingTask.runnable.run();
                }
                return;
            case 26:
                ((CheckToValueOperator) this.receiver).resumeWith((ContinuationResult) this.argument);
                return;
            case 27:
                LoaderRequest loaderRequest = (LoaderRequest) this.receiver;
                LocalDataProvider local = (LocalDataProvider) this.argument;
                Exception failure = new Exception("Unable to find data provider with name: " + local);
                CacheFailure cacheFailure = new CacheFailure(failure);
                ((ResultCallback) loaderRequest.callback).invoke(new CacheResult(cacheFailure));
                return;
            case 28:
                DisposableHandle2 resource = (DisposableHandle2) this.receiver;
                RegistrationTask task = (RegistrationTask) this.argument;
                // The resource is disposed before the completion message is logged.
                resource.dispose();
                String message = ((String) task.name).concat(" completed");
                CommonSdkLog.INSTANCE.logd(null, message);
                return;
            default:
                JobService jobService = (JobInfoSchedulerService) this.receiver;
                JobParameters params = (JobParameters) this.argument;
                int unused = JobInfoSchedulerService.a;
                // Passing false tells the scheduler not to reschedule this job.
                jobService.jobFinished(params, false);
                return;
        }
    }
}
