/*
 * Carries a kind number and an untyped target fixed at construction. On run it casts the target to
 * the type that kind expects and performs a single action on it, most often a call, a state update
 * or a log line. Each kind from 0 to 28 has its own case, and any other value falls to the
 * default. A target whose type does not match its kind throws ClassCastException, and instances
 * share no state with one another.
 */
package unnamed;

import kotlin.Lazy;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.storage.StorageTask;
import com.mapbox.common.CommonSdkLog;
import com.mapbox.maps.NativeMapImpl;
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;

// Runs one of several small tasks on its target, chosen by kind.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Starts true and is cleared only in case 12, when the timer's state is no longer UNKNOWN.
        boolean stateUnknown = true;
        // map and obj serve as scratch values only in cases 24 and 28.
        Map map = null;
        Object obj = null;
        switch (this.kind) {
            case 0:
                {
                    // The pair's value is used as a label, so a value of "sync" logs "sync
                    // completed".
                    String concat = ((String) ((TaggedPair) this.target).value).concat(" completed");
                    CommonSdkLog.INSTANCE.logd(null, concat);
                    return;
                }
            case 1:
                {
                    CancellableTask cancellableTask = (CancellableTask) this.target;
                    // A null target is accepted here and simply skipped.
                    if (cancellableTask != null) {
                        cancellableTask.cancel(null);
                    }
                    return;
                }
            case 2:
                {
                    LocalDataProvider localDataProvider = (LocalDataProvider) this.target;
                    // The initial read runs inside a trace section named after it.
                    Tracing.trace("LocalDataProviderImpl#initialRead", new LocalReadTask(localDataProvider, 1));
                    return;
                }
            case 3:
                {
                    ResultCallback resultCallback = (ResultCallback) ((TaggedPair) this.target).value;
                    Boolean result = Boolean.TRUE;
                    // Always reports success, wrapping Boolean.TRUE in the result.
                    resultCallback.invoke(new CacheResult(result));
                    return;
                }
            case 4:
                throw null;
            case 5:
                ((CompletionSink) this.target).complete(EmptyResult.INSTANCE);
                return;
            case 6:
                StreamCloser.close((ByteArrayInputStream) this.target);
                return;
            case 7:
                {
                    SessionHolder sessionHolder = (SessionHolder) this.target;
                    Semaphore semaphore = sessionHolder.semaphore;
                    SessionCallback callback = sessionHolder.callback;
                    // With no callback, the semaphore is never touched.
                    if (callback != null) {
                        // The release in finally runs only after acquire has succeeded.
                        try {
                            // acquire serializes snapshot delivery with anything else holding the
                            // same semaphore; if the thread is interrupted while waiting, the
                            // callback is skipped.
                            semaphore.acquire();
                            try {
                                callback.onSessionReady(sessionHolder.source.snapshot());
                            } finally {
                                semaphore.release();
                            }
                        } catch (InterruptedException e) {
                        }
                    }
                    return;
                }
            case 8:
                ((PendingUpdate) this.target).apply();
                return;
            case 9:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) this.target);
                return;
            case 10:
                NativeMapImpl.a((NativeMapImpl) this.target);
                return;
            case 11:
                ((SearchDataRegistry) this.target).setEnabled(true);
                return;
            case 12:
                {
                    OnlineStateTimer onlineStateTimer = (OnlineStateTimer) this.target;
                    // pendingTask is cleared first, so the timer counts as fired whatever the
                    // checks below decide.
                    onlineStateTimer.pendingTask = null;
                    if (onlineStateTimer.state != OnlineState.UNKNOWN) {
                        stateUnknown = false;
                    }
                    // Only a timer still in the UNKNOWN state may fire; any other state fails this
                    // assertion before OFFLINE is set.
                    Assert.hardAssert(stateUnknown, "Timer should be canceled if we transitioned to a different state.");
                    Locale locale = Locale.ENGLISH;
                    onlineStateTimer.log("Backend didn't respond within 10 seconds\n");
                    onlineStateTimer.setState(OnlineState.OFFLINE);
                    return;
                }
            case 13:
                ((Ticker) this.target).tick();
                return;
            case 14:
                {
                    AppLifecycleMonitor monitor = (AppLifecycleMonitor) this.target;
                    LifecycleEventRegistry registry = monitor.mRegistry;
                    // ON_PAUSE goes out only when the resumed count is 0. ON_STOP needs both a
                    // started count of 0 and a pause already sent, so a stop never comes before a
                    // pause.
                    if (monitor.mResumedCounter == 0) {
                        monitor.mPauseSent = true;
                        registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    // Example: with resumed 0 and started 0, both events fire, pause first; with
                    // resumed 1, the pause is skipped, and so is the stop unless mPauseSent was
                    // already true.
                    if (monitor.mStartedCounter == 0 && monitor.mPauseSent) {
                        registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        monitor.mStopSent = true;
                    }
                    return;
                }
            case 15:
                ((ResultListener) this.target).forwarder.syncContext.execute(new DeferredCall(((ResultListener) this.target).forwarder, 7));
                return;
            case 16:
                AnalyticsEventLogger.onAppInForeground((AnalyticsEventLogger) this.target);
                return;
            case 17:
                SQLiteOverlayMigrationManager.a((SQLiteOverlayMigrationManager) this.target);
                return;
            case 18:
                ((ScaleBarImpl) this.target).requestLayout();
                return;
            case 19:
                {
                    SheetSettleTask sheetSettleTask = (SheetSettleTask) this.target;
                    // scheduled is cleared before the check, so a later settle can be posted
                    // again.
                    sheetSettleTask.scheduled = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) sheetSettleTask.behavior;
                    SheetDragHelper sheetDragHelper = behavior.v;
                    // While the drag helper is still dragging, settle runs again with the same
                    // state; otherwise the state is passed to behavior.x, but only when behavior.u
                    // is 2.
                    if (sheetDragHelper != null && sheetDragHelper.isDragging()) {
                        sheetSettleTask.settle(sheetSettleTask.state);
                    } else if (behavior.u == 2) {
                        behavior.x(sheetSettleTask.state);
                    }
                    return;
                }
            case 20:
                SimulatedStoreBillingWrapper.a((SimulatedStoreBillingWrapper) this.target);
                return;
            case 21:
                StorageTask.b((StorageTask) this.target);
                return;
            case 22:
                {
                    View itemView = ((ViewHolder) this.target).itemView;
                    ViewParent parent = itemView.getParent();
                    // The item view is detached only when its parent is a ViewGroup; a null parent
                    // or one of another kind leaves it in place.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(itemView);
                    }
                    return;
                }
            case 23:
                {
                    TextInputLayout textInputLayout = (TextInputLayout) this.target;
                    int[][] states = TextInputLayout.P0;
                    textInputLayout.d.requestLayout();
                    return;
                }
            case 24:
                {
                    InputSession inputSession = (InputSession) this.target;
                    InputConnectionBridge connection = inputSession.connection;
                    inputSession.pending = null;
                    CommandQueue commandQueue = inputSession.command;
                    View view = inputSession.view;
                    // If this view lacks focus and focus sits on another text editor, the queued
                    // commands are dropped with no effect.
                    if (!view.isFocused()) {
                        View findFocus = view.getRootView().findFocus();
                        if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                            commandQueue.clear();
                            return;
                        }
                    }
                    Object[] commands = commandQueue.commands;
                    int count = commandQueue.index;
                    Boolean showKeyboard = null;
                    // The loop folds the commands in order. StartInput and StopInput set both obj,
                    // the restart flag, and showKeyboard, while ShowKeyboard and HideKeyboard
                    // change showKeyboard only when obj is not FALSE. Example: [StartInput,
                    // HideKeyboard] gives obj TRUE and showKeyboard false, while [StopInput,
                    // ShowKeyboard] leaves showKeyboard false.
                    for (int i = 0; i < count; i++) {
                        InputCommand command = (InputCommand) commands[i];
                        switch (command) {
                            case StartInput:
                                showKeyboard = Boolean.TRUE;
                                obj = showKeyboard;
                                break;
                            case StopInput:
                                showKeyboard = Boolean.FALSE;
                                obj = showKeyboard;
                                break;
                            case ShowKeyboard:
                            case HideKeyboard:
                                if (!EqualityChecks.areEqual(obj, Boolean.FALSE)) {
                                    showKeyboard = command == InputCommand.ShowKeyboard;
                                }
                                break;
                            default:
                                SwitchingCallback.throwNoSuchElement();
                                return;
                        }
                    }
                    // The queue is cleared before anything is acted on, so the steps below use
                    // only the folded result.
                    commandQueue.clear();
                    // A final StartInput restarts input before the keyboard is shown or hidden,
                    // and a final StopInput restarts it after; with neither, obj stays null and
                    // both restarts are skipped.
                    if (EqualityChecks.areEqual(obj, Boolean.TRUE)) {
                        ((InputMethodManager) ((Lazy) connection.inputMethodManager).getValue()).restartInput((View) connection.view);
                    }
                    // Null means no command changed it, so neither show nor hide is scheduled.
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((KeyboardScheduler) ((ProviderHolder) connection.connectionProvider).provider).scheduleShow();
                        } else {
                            ((KeyboardScheduler) ((ProviderHolder) connection.connectionProvider).provider).scheduleHide();
                        }
                    }
                    if (EqualityChecks.areEqual(obj, Boolean.FALSE)) {
                        ((InputMethodManager) ((Lazy) connection.inputMethodManager).getValue()).restartInput((View) connection.view);
                    }
                    return;
                }
            case 25:
                {
                    ModelPreloader modelPreloader = (ModelPreloader) this.target;
                    // Preloading runs only when ModelPreloader's class is not in the reporter's
                    // registered set, and any Throwable it raises is passed to the reporter
                    // instead of being thrown on.
                    if (!AnalyticsReporter.registered.contains(ModelPreloader.class)) {
                        try {
                            modelPreloader.preload();
                        } catch (Throwable th) {
                            AnalyticsReporter.report(ModelPreloader.class, th);
                        }
                    }
                    return;
                }
            case 26:
                TransactionRunner.b((TransactionRunner) this.target);
                return;
            case 27:
                UserMetadata.a((UserMetadata) this.target);
                return;
            case 28:
                {
                    AtomicMarkedState atomicMarkedState = (AtomicMarkedState) this.target;
                    atomicMarkedState.pending.set(null);
                    // Under the state's lock, a marked reference leads to a copy of the entries
                    // and a cleared mark, so a second run with no new mark writes nothing.
                    synchronized (atomicMarkedState) {
                        if (atomicMarkedState.reference.isMarked()) {
                            MetadataSnapshot metadataSnapshot = (MetadataSnapshot) atomicMarkedState.reference.getReference();
                            synchronized (metadataSnapshot) {
                                // The copy is taken under the snapshot's own lock and wrapped as
                                // unmodifiable, so later changes to the entries do not reach the
                                // write below.
                                map = Collections.unmodifiableMap(new HashMap<>(metadataSnapshot.entries));
                                obj = map;
                            }
                            AtomicMarkableReference reference = atomicMarkedState.reference;
                            reference.set((MetadataSnapshot) reference.getReference(), false);
                        }
                    }
                    // The store write runs outside both locks, and only when a copy was made.
                    if (obj != null) {
                        atomicMarkedState.owner.metaDataStore.h(atomicMarkedState.owner.sessionIdentifier, map, atomicMarkedState.token);
                    }
                    return;
                }
            default:
                // Kinds above 28 or below 0 land here with a RuntimeException target, which is
                // passed to Util.d.
                Util.d((RuntimeException) this.target);
                return;
        }
    }

    /**
     * The target comes first and the kind second.
     */
    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
