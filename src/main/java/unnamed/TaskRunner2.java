/*
 * Runs one of several unrelated jobs chosen by kind, casting its five positional arguments to that
 * job's types inside run. Jobs cover applying bar styles to an activity window, forwarding or
 * cancelling a tracked future, and starting a Firestore client. Three record-store operations
 * (upsert, lookup by id, engine registration) answer through a callback on a given executor.
 * Others are an HTTP fetch that wakes a waiting thread, a traced block whose outcome is published,
 * and a billing check. Any throwable from a job leaves run unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;
import com.mapbox.search.record.IndexableRecord;
import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import com.revenuecat.purchases.interfaces.Callback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class TaskRunner2 implements Runnable {
    // Selects which task run() performs with the five arguments.
    public final int kind;
    /**
     * Positional arguments whose meaning depends on kind; a wrong type fails with
     * ClassCastException when run casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public TaskRunner2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Kinds 0 to 7 have explicit branches; every other value falls to the default billing
            // branch.
            switch (this.kind) {
                case 0:
                    EdgeToEdgeHandler edgeToEdgeHandler = (EdgeToEdgeHandler) this.first;
                    BarStyle barStyle = (BarStyle) this.second;
                    BarStyle barStyle2 = (BarStyle) this.third;
                    ComponentActivity componentActivity = (ComponentActivity) this.fourth;
                    View view = (View) this.fifth;
                    Window window = componentActivity.getWindow();
                    // getClass() acts as a null check, so a missing window fails with
                    // NullPointerException before any styling.
                    window.getClass();
                    // Each style decides dark mode on its own from the view's resources, so the
                    // two can get different answers.
                    edgeToEdgeHandler.apply(barStyle, barStyle2, window, view, ((Boolean) barStyle.darkModeDetector.invoke(view.getResources())).booleanValue(), ((Boolean) barStyle2.darkModeDetector.invoke(view.getResources())).booleanValue());
                    break;
                case 1:
                    TrackedTask trackedTask = (TrackedTask) this.first;
                    SettableResult settableResult = (SettableResult) this.second;
                    ListenableFuture listenableFuture = (ListenableFuture) this.third;
                    ListenableFuture listenableFuture2 = (ListenableFuture) this.fourth;
                    TaskExecutor taskExecutor = (TaskExecutor) this.fifth;
                    // A finished tracked task hands its result future to settableResult.
                    // Otherwise, if the outer future was cancelled, the compare-and-set from
                    // NOT_RUN to CANCELLED lets cancellation happen at most once and only before
                    // the task ran. cancel(false) does not interrupt, and if neither condition
                    // holds nothing happens.
                    if (trackedTask.isDone()) {
                        settableResult.setFuture(listenableFuture);
                        break;
                    } else if (listenableFuture2.isCancelled()) {
                        if (taskExecutor.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                            trackedTask.cancel(false);
                        }
                        break;
                    }
                    break;
                case 2:
                    FirestoreClient.t((FirestoreClient) this.first, (TaskCompletionSource) this.second, (Context) this.third, (ComponentProvider) this.fourth, (GrpcMetadataProvider) this.fifth);
                    break;
                case 3:
                    RecordsDataProvider recordsDataProvider = (RecordsDataProvider) this.first;
                    List list2 = (List) this.second;
                    RequestHandle requestHandle = (RequestHandle) this.third;
                    Executor executor = (Executor) this.fourth;
                    CompletionCallback completionCallback = (CompletionCallback) this.fifth;
                    recordsDataProvider.getClass();
                    executor.getClass();
                    // Only LoadedState and FailedState are handled here and in the next two kinds;
                    // any other state sends no callback.
                    ContinuationUtils state = recordsDataProvider.currentState();
                    if (state instanceof LoadedState) {
                        try {
                            LoadedState loadedState = (LoadedState) state;
                            // Works on a synchronized copy, so the current LoadedState's map is
                            // untouched until the new state replaces it.
                            Map mapSynchronizedMap = Collections.synchronizedMap(new LinkedHashMap(loadedState.records));
                            mapSynchronizedMap.getClass();
                            // insertAndTrim adds the records to the copy and returns those it
                            // trimmed; only their ids are kept, for removal from engines.
                            Iterable trimmedRecords = recordsDataProvider.insertAndTrim(list2, mapSynchronizedMap);
                            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(trimmedRecords, 10));
                            for (IndexableRecord record : (Iterable<IndexableRecord>) trimmedRecords) {
                                arrayList.add(record.getId());
                            }
                            // The snapshot is saved before the in-memory state is swapped, and the
                            // same snapshot goes to change listeners after the success callback.
                            List list3 = CollectionsKt.toList(mapSynchronizedMap.values());
                            recordsDataProvider.saveRecords(list3);
                            recordsDataProvider.state = new LoadedState(mapSynchronizedMap);
                            if (!arrayList.isEmpty()) {
                                recordsDataProvider.logDebug("upsertAll(): trimmed " + arrayList.size() + " records due to maxRecordsAmount=" + recordsDataProvider.maxRecordsAmount);
                            }
                            // engines is copy-on-write, so this loop sees a fixed snapshot. Each
                            // engine gets the upserted records, then loses the trimmed ids,
                            // matching the stored map.
                            for (DataProviderEngine engine : (CopyOnWriteArrayList<DataProviderEngine>) recordsDataProvider.engines) {
                                engine.upsertAll(list2);
                                engine.layer.removeMulti(CollectionsKt.toList(arrayList));
                            }
                            RecordsDataProvider.runCallback(requestHandle, executor, new CallbackTask(completionCallback, 3));
                            recordsDataProvider.notifyRecordsChanged(list3);
                            break;
                        } catch (Exception e) {
                            recordsDataProvider.logError("upsertAll() failed: " + e.getMessage());
                            RecordsDataProvider.runCallback(requestHandle, executor, new ValueCallbackTask(5, completionCallback, e));
                            break;
                        }
                    } else if (state instanceof FailedState) {
                        FailedState failedState = (FailedState) state;
                        recordsDataProvider.logFailure("upsertAll()", failedState);
                        RecordsDataProvider.runCallback(requestHandle, executor, new ValueCallbackTask(6, completionCallback, failedState));
                        break;
                    }
                    break;
                case 4:
                    RecordsDataProvider recordsDataProvider2 = (RecordsDataProvider) this.first;
                    String str = (String) this.second;
                    RequestHandle requestHandle2 = (RequestHandle) this.third;
                    Executor executor2 = (Executor) this.fourth;
                    ResultCallback resultCallback = (ResultCallback) this.fifth;
                    ContinuationUtils state2 = recordsDataProvider2.currentState();
                    if (state2 instanceof LoadedState) {
                        LoadedState loadedState2 = (LoadedState) state2;
                        // A missing id yields null, which the callback receives as its result and
                        // the log shows as found=false.
                        IndexableRecord indexableRecord = (IndexableRecord) loadedState2.records.get(str);
                        recordsDataProvider2.logDebug("get(id=" + str + "): found=" + (indexableRecord != null));
                        RecordsDataProvider.runCallback(requestHandle2, executor2, new ValueCallbackTask(7, resultCallback, indexableRecord));
                        break;
                    } else if (state2 instanceof FailedState) {
                        FailedState failedState2 = (FailedState) state2;
                        recordsDataProvider2.logFailure(HashCombiner.joinWithSuffix(')', "get(id=", str), failedState2);
                        RecordsDataProvider.runCallback(requestHandle2, executor2, new ValueCallbackTask(8, resultCallback, failedState2));
                        break;
                    }
                    break;
                case 5:
                    RecordsDataProvider recordsDataProvider3 = (RecordsDataProvider) this.first;
                    DataProviderEngine dataProviderEngine = (DataProviderEngine) this.second;
                    RequestHandle requestHandle3 = (RequestHandle) this.third;
                    Executor executor3 = (Executor) this.fourth;
                    ResultCallback resultCallback2 = (ResultCallback) this.fifth;
                    ContinuationUtils state3 = recordsDataProvider3.currentState();
                    if (state3 instanceof LoadedState) {
                        LoadedState loadedState3 = (LoadedState) state3;
                        // The new engine is filled with every current record before it joins the
                        // engine list under lock, after which each registered callback's executor
                        // gets a notify task.
                        dataProviderEngine.upsertAll(loadedState3.records.values());
                        synchronized (recordsDataProvider3.lock) {
                            recordsDataProvider3.engines.add(dataProviderEngine);
                            for (Map.Entry entry : (Set<Map.Entry>) recordsDataProvider3.callbacks.entrySet()) {
                                ((Executor) entry.getValue()).execute(new NotifyTask(14));
                            }
                        }
                        recordsDataProvider3.logDebug("registerIndexableDataProviderEngine() completed, upserted " + loadedState3.records.size() + " records");
                        RecordsDataProvider.runCallback(requestHandle3, executor3, new CallbackTask(resultCallback2, 5));
                    } else if (state3 instanceof FailedState) {
                        FailedState failedState3 = (FailedState) state3;
                        recordsDataProvider3.logFailure("registerIndexableDataProviderEngine()", failedState3);
                        // On failure the engine is not added, but registered callbacks are still
                        // notified with the failure state under the same lock.
                        synchronized (recordsDataProvider3.lock) {
                            for (Map.Entry entry2 : (Set<Map.Entry>) recordsDataProvider3.callbacks.entrySet()) {
                                ((Executor) entry2.getValue()).execute(new NotifyTask(failedState3));
                            }
                        }
                        RecordsDataProvider.runCallback(requestHandle3, executor3, new ValueCallbackTask(9, resultCallback2, failedState3));
                        break;
                    }
                    break;
                case 6:
                    URL url = (URL) this.first;
                    ValueHolder valueHolder = (ValueHolder) this.second;
                    String key = (String) this.third;
                    ReentrantLock reentrantLock = (ReentrantLock) this.fourth;
                    Condition condition = (Condition) this.fifth;
                    // The cast requires an http or https connection; any other kind fails with
                    // ClassCastException.
                    URLConnection uRLConnectionOpenConnection = url.openConnection();
                    uRLConnectionOpenConnection.getClass();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) uRLConnectionOpenConnection;
                    try {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        inputStream.getClass();
                        Charset charset = CharsetConstants.DEFAULT;
                        // Reads the whole body as text through an 8192-character buffer decoded
                        // with CharsetConstants.DEFAULT.
                        String body = MapUtils.readAll(new BufferedReader(new InputStreamReader(inputStream, charset), 8192));
                        httpURLConnection.getInputStream().close();
                        // valueHolder.value is written only on success; on failure it keeps its
                        // old value and the exception message, or a fixed fallback, is logged at
                        // debug level.
                        valueHolder.value = new JSONObject(body).optString(key);
                    } catch (Exception e2) {
                        String name = FlowBuilder.class.getName();
                        String message = e2.getMessage();
                        if (message == null) {
                            message = "Error getting public key";
                        }
                        Log.d(name, message);
                    } finally {
                        // Runs on success and failure alike: the connection is released, then the
                        // condition is signalled while its lock is held, as Condition.signal
                        // requires, so a thread waiting for the value wakes either way.
                        httpURLConnection.disconnect();
                        reentrantLock.lock();
                        try {
                            condition.signal();
                        } finally {
                            reentrantLock.unlock();
                        }
                    }
                    break;
                case 7:
                    MiscHelper2 miscHelper2 = (MiscHelper2) this.first;
                    String str3 = (String) this.second;
                    Function0 function0 = (Function0) this.third;
                    LatestValueLiveData latestValueLiveData = (LatestValueLiveData) this.fourth;
                    ResultCompleter resultCompleter = (ResultCompleter) this.fifth;
                    miscHelper2.getClass();
                    // Tracing is sampled once, so the end-section calls below pair with the
                    // begin-section even if tracing changes meanwhile.
                    boolean tracingEnabled = WorkResults.isTracingEnabled();
                    try {
                        if (tracingEnabled) {
                            Trace.beginSection(WorkResults.traceLabel(str3));
                        }
                        // A failure in the block is captured, not propagated: both the live data
                        // and the completer get either SUCCESS or the throwable.
                        try {
                            function0.invoke();
                            SuccessState successState = TaskStatus.SUCCESS;
                            latestValueLiveData.postLatestValue(successState);
                            resultCompleter.set(successState);
                        } catch (Throwable th) {
                            latestValueLiveData.postLatestValue(new FailureState(th));
                            resultCompleter.setException(th);
                        }
                    } catch (Throwable th2) {
                        // Closes the trace section when something outside the inner catch throws,
                        // such as publishing a failure, then rethrows.
                        if (tracingEnabled) {
                            Trace.endSection();
                        }
                        throw th2;
                    }
                    if (tracingEnabled) {
                        Trace.endSection();
                    }
                    break;
                default:
                    PurchasesOrchestrator$Companion$canMakePayments$2$1.a((AtomicBoolean) this.first, (BillingResponse) this.second, (Callback) this.third, (PurchaseParams) this.fourth, (List) this.fifth);
                    break;
            }
        } catch (Throwable throwable) {
            // Each throwable from a job, checked or not, leaves run as itself without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from run() unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
