/*
 * Releases one of many kinds of resource behind a single DisposableResource: the constructor
 * stores the target object and a kind code, and dispose casts the target to the type that code
 * implies and tears it down. Teardown ranges from unregistering, dismissing or closing to
 * cancelling pending work, clearing fields to null and shutting down an executor. The kind and
 * target must agree, since a mismatched pair makes the cast throw ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import android.view.ActionMode;
import android.view.View;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DisposeAction implements DisposableResource {
    /**
     * Picks the switch branch in dispose; codes 0 through 18 have explicit cases and every other
     * value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public DisposeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Launcher launcher = ((LauncherHolder) obj).launcher;
                // An unset launcher is logged rather than thrown, so disposing before
                // initialization does not crash.
                if (launcher != null) {
                    launcher.unregister();
                    return;
                } else {
                    Logger3.error("Launcher has not been initialized");
                    return;
                }
            case 1:
                PopupDialog popupDialog = (PopupDialog) obj;
                popupDialog.dismiss();
                // The dialog is dismissed before its composition is disposed, here and for the
                // modal dialog in case 16.
                popupDialog.dialogLayout.disposeComposition();
                return;
            case 2:
                PopupWindowView popupView = (PopupWindowView) obj;
                popupView.disposeComposition();
                popupView.setTag(R.id.compose_view_saveable_id_tag, null);
                // removeViewImmediate takes the view out of the window manager synchronously,
                // after its composition is disposed and its saveable-id tag cleared.
                popupView.windowManager.removeViewImmediate(popupView);
                return;
            case 3:
                TextActionModeController controller = (TextActionModeController) obj;
                ActionMenuState menuState = controller.menuState;
                MultiplexedCallback multiplexedCallback = menuState.callback;
                if (multiplexedCallback != null) {
                    multiplexedCallback.removeEntry();
                }
                // The menu callback entry and state are cleared before the action mode is
                // finished, and the field is nulled afterwards so a later dispose does not finish
                // the same mode twice.
                menuState.clear();
                ActionMode actionMode = controller.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                controller.actionMode = null;
                return;
            case 4:
                ((MapboxOwner) obj).getClass();
                return;
            case 5:
                HostedContent content = (HostedContent) ((StateValue) ((ContentHost) obj).state).getValue();
                if (content != null) {
                    content.close();
                    return;
                }
                return;
            case 6:
                // The holder stores the CancellableContinuation of its running show (ContinuationLambda).
                CancellableContinuation job = (CancellableContinuation) ((LoadingStateHolder) ((InputGate) obj)).job;
                if (job != null) {
                    // Cancelling with a null cause ends the held continuation; a null job is
                    // skipped.
                    job.cancel(null);
                    return;
                }
                return;
            case 7:
                ValueStore valueStore = (ValueStore) obj;
                valueStore.firstValue = null;
                valueStore.secondValue = null;
                valueStore.thirdValue = null;
                return;
            case 8:
                ((ChannelState) obj).release();
                return;
            case 9:
                ((MapGesturesState) obj).expandedState.setValue(null);
                return;
            case 10:
                ((ReferenceHolder) obj).reference = null;
                return;
            case 11:
                RegistrationOwner registrationOwner = (RegistrationOwner) obj;
                Registration registration = registrationOwner.registration;
                if (registration != null) {
                    registration.active = false;
                }
                registrationOwner.registration = null;
                return;
            case 12:
                RefCountedEntry refCountedEntry = (RefCountedEntry) obj;
                refCountedEntry.disposed = true;
                refCountedEntry.pinCount = 0;
                // The entry is marked disposed with a zero pin count and dropped from its owner's
                // list before its parent pin is released; parentPin is then nulled, so a repeated
                // dispose finds no parent to release again.
                refCountedEntry.owner.entries.remove(refCountedEntry);
                RefCountedEntry parentPin = refCountedEntry.parentPin;
                if (parentPin != null) {
                    parentPin.release();
                }
                refCountedEntry.parentPin = null;
                return;
            case 13:
                ValueHolder valueHolder = (ValueHolder) obj;
                Cancelable cancelable = (Cancelable) valueHolder.value;
                if (cancelable != null) {
                    cancelable.cancel();
                }
                // The Mapbox Cancelable is cancelled first, then the holder is cleared so it keeps
                // no reference to the operation.
                valueHolder.value = null;
                return;
            case 14:
                ((MapboxState) obj).state.setValue(null);
                return;
            case 15:
                MapView mapView = (MapView) obj;
                // The map view is stopped, then destroyed, then stripped of its child views,
                // following the MapView lifecycle order.
                mapView.onStop();
                mapView.onDestroy();
                mapView.removeAllViews();
                return;
            case 16:
                ModalDialog modalDialog = (ModalDialog) obj;
                modalDialog.dismiss();
                modalDialog.dialogLayout.disposeComposition();
                return;
            case 17:
                // Closes the resource, or shuts down an executor and waits for it to terminate
                CloseableResource resource = (CloseableResource) obj;
                if (resource instanceof AutoCloseable) {
                    resource.close();
                    return;
                } else if (((Object) resource) instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) (Object) resource;
                    // The shared ForkJoinPool common pool is never shut down here, and an already
                    // terminated executor is left as is.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!isTerminated) {
                                try {
                                    // Termination is awaited in one-day slices until it succeeds;
                                    // the first interrupt switches to shutdownNow while waiting
                                    // continues, and later interrupts are swallowed.
                                    isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (!interrupted) {
                                i = 0;
                            } else {
                                i = 1;
                            }
                            // The interrupt status is restored if any interrupt was caught, so
                            // callers can still see it; for example, one interrupt during the wait
                            // sets interrupted, i becomes 1, and the thread is re-interrupted.
                            if (i != 0) {
                                Thread.currentThread().interrupt();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // A target that is neither AutoCloseable nor an ExecutorService is passed on
                    // to ModeFunction.throwEmptyArgument.
                    ModeFunction.throwEmptyArgument();
                    return;
                }
            case 18:
                ((View) obj).setKeepScreenOn(false);
                return;
            default:
                ((BoundComponentImpl) (BoundComponent) obj).bind(null);
                return;
        }
    }
}
