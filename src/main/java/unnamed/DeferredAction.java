/*
 * Packs many small deferred actions into one zero-argument function. caseId selects which action
 * invoke runs, and the four Object slots hold that action's inputs, cast back to their real types
 * only when invoke runs. The actions range from composer state swaps and animation retargeting to
 * a bottom-sheet collapse, listener removal, a sync log message, and moving background work into a
 * foreground service. Each caller must pair a caseId with slot contents of the matching types, or
 * the casts in invoke fail.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import co.brivarix.ui.common.views.bottomSheetLayout.BottomSheetLayoutState;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogKt;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingViewModel;

import com.google.firebase.storage.StorageTask;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntriesKt;
import kotlin.Unit;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own cases, and any other value falls
     * to the foreground-work branch.
     */
    public final int caseId;
    public final Object first, second, third, fourth;


    /**
     * Fixes caseId at 5. The slot order differs from the parameter order: expand is stored in
     * second and scope in third, matching how case 5 reads them.
     */
    public DeferredAction(ScrollContainer wrap, ComponentProvider4 scope, AnimatableState sheet, Function0 expand) {
        this.caseId = 5;

        this.first = wrap;
        this.third = scope;
        this.fourth = sheet;
        this.second = expand;
    }
    /**
     * Stores the four inputs by position; x becomes caseId.
     */
    public DeferredAction(Object first, Object second, Object third, Object fourth, int x) {
        this.caseId = x;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Most cases return Unit.INSTANCE. Cases 1 and 6 return their helper's result, case 9
        // returns a String, and the default branch returns null.
        switch (this.caseId) {
            case 0:
                ((DialogHost) this.first).updateParameters((Function0) this.second, (NoOpCallback) this.third, (TextDirection) this.fourth);
                return Unit.INSTANCE;
            case 1:
                return DestinationScreenKt.collapseSheetAndClearFocus((ComponentProvider4) this.first, (FocusControl) this.second, (BottomSheetLayoutState) this.third, (ValueSettable) this.fourth);
            case 2: {
                CompositionComposer composer = (CompositionComposer) this.first;
                EnumEntriesKt changeList = (EnumEntriesKt) this.second;
                SlotTableReader reader = (SlotTableReader) this.third;
                MovableContentRef reference = (MovableContentRef) this.fourth;
                ChangeRecorder recorder = composer.changeRecorder;
                // The recorder's current change list is saved before the swap so the outermost
                // finally can put it back.
                EnumEntriesKt previousChangeList = recorder.changeList;

                // Each piece of composer state is restored in reverse order, even when the content throws
                try {
                    recorder.changeList = changeList;
                    SlotTableReader previousReader = composer.reader;
                    int[] previousNodeCounts = composer.nodeCountOverrides;
                    Token previousProviderUpdates = composer.providerUpdates;
                    // Node count overrides and provider updates are cleared, so the movable
                    // content starts without the caller's pending values; the saved copies are
                    // restored afterwards.
                    composer.nodeCountOverrides = null;
                    composer.providerUpdates = null;

                    try {
                        composer.reader = reader;
                        boolean previousRootStart = recorder.implicitRootStart;

                        try {
                            // implicitRootStart is forced to false only for the duration of the
                            // content call, then restored.
                            recorder.implicitRootStart = false;
                            composer.invokeMovableContent(reference.content, reference.locals, reference.parameter, true);
                        } finally {
                            recorder.implicitRootStart = previousRootStart;
                        }
                    } finally {
                        composer.reader = previousReader;
                        composer.nodeCountOverrides = previousNodeCounts;
                        composer.providerUpdates = previousProviderUpdates;
                    }
                } finally {
                    recorder.changeList = previousChangeList;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Float initial = (Float) this.first;
                TransitionAnimationEntry entry = (TransitionAnimationEntry) this.second;
                Float target = (Float) this.third;
                RepeatableSpec spec = (RepeatableSpec) this.fourth;
                // The animation is rebuilt only when the initial or target value changed. Equal
                // values leave the entry untouched, so repeated calls with the same floats do
                // nothing.
                if (!initial.equals(entry.initialValue) || !target.equals(entry.targetValue)) {
                    entry.initialValue = initial;
                    entry.targetValue = target;
                    entry.animation = new TargetAnimation(spec, Converters.FLOAT, initial, target, null);
                    // Flags the parent transition as needing a child refresh, marks the entry as
                    // unfinished, and asks for its new animation to start on the next frame.
                    ValueSettable refreshState = entry.transition.refreshChildNeeded;
                    Boolean refresh = Boolean.TRUE;

                    ((MutableValueState) refreshState).setValue(refresh);
                    entry.isFinished = false;
                    entry.startOnTheNextFrame = true;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ScrollContainer container = (ScrollContainer) this.first;
                AnimSpecConfig showSpec = (AnimSpecConfig) this.second;
                AnimSpecConfig hideSpec = (AnimSpecConfig) this.third;
                AnimSpecConfig settleSpec = (AnimSpecConfig) this.fourth;
                // Replaces all three animation specs on the container together.
                container.showSpec = showSpec;
                container.hideSpec = hideSpec;
                container.settleSpec = settleSpec;
                return Unit.INSTANCE;
            }
            case 5: {
                ScrollContainer container = (ScrollContainer) this.first;
                ComponentProvider4 scope = (ComponentProvider4) this.third;
                AnimatableState sheet = (AnimatableState) this.fourth;
                Function0 onCollapsed = (Function0) this.second;

                // The sheet goes to its partial state only when it is currently Expanded and a
                // PartiallyExpanded anchor exists. Two coroutines then run, one on sheet and one
                // on the container, and onCollapsed is not touched.
                if ((NestedScrollInfo) ((MutableValueState) container.sheetState.currentValue).getValue() == NestedScrollInfo.Expanded) {
                    AnchorSet anchorSet = container.sheetState.getAnchors();
                    NestedScrollInfo partial = NestedScrollInfo.PartiallyExpanded;
                    if (anchorSet.anchors.containsKey(partial)) {
                        CoroutineHelpers.launch(scope, null, null, new SuspendLambdaRunner(sheet, null, 6), 3);
                        CoroutineHelpers.launch(scope, null, null, new ActionRunner(container, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                }

                // Otherwise a single container coroutine runs, and a CompletionCallback wrapping
                // onCollapsed is registered for that job's completion.
                CoroutineHelpers.launch(scope, null, null, new ActionRunner(container, null, 1), 3).invokeOnCompletion(new CompletionCallback(1, onCollapsed));
                return Unit.INSTANCE;
            }
            case 6: {
                NavigationOnboardingViewModel viewModel = (NavigationOnboardingViewModel) this.first;
                Function0 onFinished = (Function0) this.second;
                ComponentProvider4 scope = (ComponentProvider4) this.third;
                OnboardingPagerState pagerState = (OnboardingPagerState) this.fourth;
                return NavigationOnboardingDialogKt.onNextClicked(viewModel, onFinished, scope, pagerState);
            }
            case 7: {
                // All three list state values are written in order: the selection first, then the
                // primary items, then the extra items.
                SelectionListState listState = (SelectionListState) this.first;
                SelectionValue selected = (SelectionValue) this.second;
                List primaryItems = (List) this.third;
                List extraItems = (List) this.fourth;
                ((MutableValueState) listState.selected).setValue(selected);
                ((MutableValueState) listState.primaryItems).setValue(primaryItems);
                ((MutableValueState) listState.extraItems).setValue(extraItems);
                return Unit.INSTANCE;
            }
            case 8: {
                StorageTask task = (StorageTask) this.first;
                ProgressListenerAdapter progressListener = (ProgressListenerAdapter) this.second;
                PausedListenerAdapter pausedListener = (PausedListenerAdapter) this.third;
                CompleteListenerAdapter completeListener = (CompleteListenerAdapter) this.fourth;
                // Each listener is registered on its own list of the storage task, so all three
                // removals are needed to detach them fully.
                task.removeOnProgressListener(progressListener);
                task.removeOnPausedListener(pausedListener);
                task.removeOnCompleteListener(completeListener);
                return Unit.INSTANCE;
            }
            case 9: {
                String prefix = (String) this.first;
                LinkedHashSet toDownload = (LinkedHashSet) this.second;
                CacheState cacheState = (CacheState) this.third;
                Set evicted = (Set) this.fourth;
                // Builds a log line. For example, with 2 courses to download, 5 favourites and 1
                // evicted, the result is prefix + " sync: 2 of 5 favourite courses to download, 1
                // evicted".
                return prefix + " sync: " + toDownload.size() + " of " + cacheState.favouriteCourses.size() + " favourite courses to download, " + evicted.size() + " evicted";
            }
            default: {
                WorkForegroundSetter setter = (WorkForegroundSetter) this.first;
                UUID id = (UUID) this.second;
                ForegroundDetails details = (ForegroundDetails) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = id.toString();

                // A missing or already finished work spec cannot be moved to the foreground, so
                // that case only logs an error.
                WorkSpecRecord workSpec = setter.workSpecStore.findWorkSpec(workSpecId);
                if (workSpec != null && !workSpec.state.isFinished()) {
                    WorkProcessor processor = setter.processor;

                    // While the lock is held, the runner is taken out of enqueuedWork and put into
                    // foregroundWork in one step, together with the wake lock setup.
                    synchronized (processor.lock)
                    {
                        WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        // If no enqueued runner exists for the id, the move and service start are
                        // skipped, but the notify intent below is still sent.
                        WorkerRunner runner = (WorkerRunner) processor.enqueuedWork.remove(workSpecId);
                        if (runner != null)
                        {
                            // The wake lock is created and acquired only when the field is null,
                            // so later moves reuse the one already held.
                            if (processor.foregroundWakeLock == null)
                            {
                                processor.foregroundWakeLock = WakeLockFactory.newWakeLock(processor.appContext);
                                processor.foregroundWakeLock.acquire();
                            }

                            processor.foregroundWork.put(workSpecId, runner);
                            // The start intent carries the generational id of the runner's own
                            // work spec, and the app context starts a foreground service with it.
                            Intent startIntent = ForegroundDispatcher.createStartForegroundIntent(processor.appContext, WorkSpecIds.generationalId(runner.workSpec), details);
                            processor.appContext.startForegroundService(startIntent);
                        }
                    }

                    GenerationalWorkId generationalId = WorkSpecIds.generationalId(workSpec);
                    String dispatcherTag = ForegroundDispatcher.TAG;
                    // Sends ACTION_NOTIFY to the system foreground service with the notification
                    // id, service type, notification, and the spec's id plus generation, whether
                    // or not a runner was moved above.
                    Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", details.notificationId);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType);
                    notifyIntent.putExtra("KEY_NOTIFICATION", details.notification);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    notifyIntent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(notifyIntent);
                } else {
                    Logger3.error("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // This branch returns null rather than Unit.INSTANCE.
                return null;
            }
        }
    }
}
