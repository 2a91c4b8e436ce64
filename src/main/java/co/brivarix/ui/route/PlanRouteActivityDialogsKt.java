/*
 * Shows dialogs and, for two of them, suspends the caller until the user answers. Each suspending
 * function creates a cancellable continuation, shows its dialog, resumes the continuation from the
 * button callbacks and calls dismissOnStop, so that a lifecycle stop closes the dialog and answers
 * null. On cancellation the observer is removed and the dialog is dismissed. The GPX import dialog
 * does not suspend: it reports success through a callback and is shown together with a lifecycle
 * observer. Public static methods near the end forward to private event and cancellation handlers.
 */
package co.brivarix.ui.route;

import kotlin.Unit;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import co.brivarix.ui.common.dialogs.AlertDialogFragment;
import co.brivarix.ui.route.gpximport.GpxImportModeDialogFragment;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.CancellationCallback;
import unnamed.ContinuationUtils;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineState;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.FragmentLifecycleObserver;
import unnamed.GpxContentType;
import unnamed.LifecycleEvent;
import unnamed.LifecycleHandle;
import unnamed.LifecycleObserverCallback;
import unnamed.LifecycleSource;
import unnamed.ShownAlertDialog;
import unnamed.StopEventObserver;
import unnamed.SuspendContinuation;
import unnamed.SuspendContinuationImpl;

public final class PlanRouteActivityDialogsKt {
    /**
     * Resumes with TRUE for the positive button, FALSE for the negative one and null when the
     * dialog is dismissed or the lifecycle stops; what is returned here is whatever getResult
     * reports for the continuation.
     */
    public static final Object showNavigateToStartDialog(FragmentManager fragmentManager, LifecycleHandle lifecycle, CoroutineContinuation completion) {
        final SuspendContinuationImpl continuation = new SuspendContinuationImpl(1, ContinuationUtils.intercepted(completion));
        // Must precede dismissOnStop, whose cleanup is registered through invokeOnCancellation.
        continuation.initCancellability();
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment(2132083827, null, 2132083909, 2132083403, null, new Function0() {
            public final void onPositive() {
                continuation.resumeWith(Boolean.TRUE);
            }

            @Override
            public Object invoke() {
                onPositive();
                return Unit.INSTANCE;
            }
        }, new Function0() {
            public final void onNegative() {
                continuation.resumeWith(Boolean.FALSE);
            }

            @Override
            public Object invoke() {
                onNegative();
                return Unit.INSTANCE;
            }
        }, new Function0() {
            public final void onDismiss() {
                continuation.resumeWith(null);
            }

            @Override
            public Object invoke() {
                onDismiss();
                return Unit.INSTANCE;
            }
        }, 18, null);
        alertDialogFragment.show(fragmentManager, (String) null);
        // Wraps dismiss as a no-argument function so that dismissOnStop can close the dialog
        // without knowing its type.
        final class DismissFragmentReference extends FunctionReferenceImpl implements Function0 {
            public DismissFragmentReference(Object dialog) {
                super(0, dialog, AlertDialogFragment.class, "dismiss", "dismiss()V", 0);
            }

            public final void dismissReceiver() {
                ((AlertDialogFragment) receiver).dismiss();
            }

            @Override
            public Object invoke() {
                dismissReceiver();
                return Unit.INSTANCE;
            }
        }
        dismissOnStop(continuation, lifecycle, new DismissFragmentReference(alertDialogFragment));
        Object result = continuation.getResult();
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Does not wait for a result: the caller learns of success only through function0, and an
     * observer built from the dialog is added to lifecycle.
     */
    public static final void showGpxImportDialog(FragmentManager fragmentManager, LifecycleHandle lifecycle, Set<? extends GpxContentType> set, Function0<Unit> function0) {
        // These getClass calls fail fast with a NullPointerException on any null argument.
        fragmentManager.getClass();
        lifecycle.getClass();
        set.getClass();
        function0.getClass();
        GpxImportModeDialogFragment gpxImportModeDialogFragment = new GpxImportModeDialogFragment(set, function0);
        gpxImportModeDialogFragment.show(fragmentManager, (String) null);
        lifecycle.addObserver(new FragmentLifecycleObserver(gpxImportModeDialogFragment, 3));
    }

    private static final void gpxImportDialogEvent(GpxImportModeDialogFragment gpxImportModeDialogFragment, LifecycleSource owner, LifecycleEvent event) {
        owner.getClass();
        event.getClass();
        // Dismisses only on ON_STOP and only while the fragment is still added, so a dialog
        // already closed is left alone.
        if (event == LifecycleEvent.ON_STOP && gpxImportModeDialogFragment.isAdded()) {
            gpxImportModeDialogFragment.dismiss();
        }
    }

    /**
     * The positive button runs updateFirmware and then resumes with null; the neutral button,
     * cancelling and a lifecycle stop also resume with null, while the negative button resumes
     * with Unit. A caller can thus tell the negative choice (non-null) from every other outcome
     * (null).
     */
    public static final Object showFirmwareUpdateRequiredDialog(final Context context, final LifecycleHandle lifecycle, final Function0<Unit> updateFirmware, CoroutineContinuation completion) {
        final SuspendContinuationImpl continuation = new SuspendContinuationImpl(1, ContinuationUtils.intercepted(completion));
        continuation.initCancellability();
        DialogBuilder builder = new DialogBuilder(context, 2132148523);
        builder.setTitle(2132082942);
        builder.setMessage(2132082941);
        builder.setPositiveButton(2132083895, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                updateFirmware.invoke();
                continuation.resumeWith(null);
            }
        });
        // The neutral button and the cancel listener are set by writing straight into the
        // builder's params before show is called.
        DialogParams params = (DialogParams) builder.params;
        params.neutralButtonText = params.context.getText(2132082824);
        params.neutralButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                continuation.resumeWith(null);
            }
        };
        builder.setNegativeButton(2132083120, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        });
        params.onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                continuation.resumeWith(null);
            }
        };
        ShownAlertDialog dialog = builder.show();
        final class DismissDialogReference extends FunctionReferenceImpl implements Function0 {
            public DismissDialogReference(Object shownDialog) {
                super(0, shownDialog, ShownAlertDialog.class, "dismiss", "dismiss()V", 0);
            }

            public final void dismissReceiver() {
                ((ShownAlertDialog) receiver).dismiss();
            }

            @Override
            public Object invoke() {
                dismissReceiver();
                return Unit.INSTANCE;
            }
        }
        dismissOnStop(continuation, lifecycle, new DismissDialogReference(dialog));
        Object result = continuation.getResult();
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    // When the lifecycle stops, runs onStop and resumes with null; the observer is removed once the continuation is cancelled.
    private static final <T> void dismissOnStop(SuspendContinuation continuation, LifecycleHandle lifecycle, Function0 onStop) {
        StopEventObserver observer = new StopEventObserver(4, continuation, onStop);
        lifecycle.addObserver(observer);
        // Cancellation also runs onStop, so a cancelled caller does not leave the dialog on
        // screen.
        continuation.invokeOnCancellation(new CancellationCallback(lifecycle, observer, onStop, 18));
    }

    /**
     * Public entry points that forward to the private handlers below, so that objects outside this
     * class can call them.
     */
    public static Unit onDismissOnStopCancellation(LifecycleHandle lifecycle, StopEventObserver observer, Function0 function0, Throwable th) {
        return handleDismissOnStopCancel(lifecycle, observer, function0, th);
    }

    public static void onDismissOnStopLifecycleEvent(SuspendContinuation continuation, Function0 function0, LifecycleSource owner, LifecycleEvent event) {
        onDismissOnStopEvent(continuation, function0, owner, event);
    }

    public static void onGpxImportDialogLifecycleEvent(GpxImportModeDialogFragment gpxImportModeDialogFragment, LifecycleSource owner, LifecycleEvent event) {
        gpxImportDialogEvent(gpxImportModeDialogFragment, owner, event);
    }

    private static final void onDismissOnStopEvent(SuspendContinuation continuation, Function0 function0, LifecycleSource owner, LifecycleEvent event) {
        owner.getClass();
        event.getClass();
        // isActive guards against a second resume: once a button has answered, a later stop
        // neither dismisses nor resumes again.
        if (event == LifecycleEvent.ON_STOP && continuation.isActive()) {
            function0.invoke();
            // Resumes with null after dismissing, the same answer a plain dismissal gives.
            continuation.resumeWith(null);
        }
    }

    private static final Unit handleDismissOnStopCancel(LifecycleHandle lifecycle, LifecycleObserverCallback observer, Function0 function0, Throwable th) {
        // Removing the observer first stops a later ON_STOP from acting on a cancelled
        // continuation.
        lifecycle.removeObserver(observer);
        function0.invoke();
        return Unit.INSTANCE;
    }
}
