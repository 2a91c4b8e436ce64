// Stand-in for Firebase Storage (not served): files kept under a local directory.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/** A Task that runs to its end when made: it passes every call to the finished task it wraps. */
public abstract class StorageTask<R> extends Task<R> {
    /**
     * The wrapped task is already finished when it is passed in, so isComplete is true from the
     * start and listeners run at once, unlike Firebase's StorageTask, which transfers in the
     * background and also offers pause, resume, cancel and progress listeners.
     */
    private final Task<R> done;

    StorageTask(Task<R> done) { this.done = done; }

    @Override public boolean isComplete() { return done.isComplete(); }
    @Override public boolean isSuccessful() { return done.isSuccessful(); }
    @Override public boolean isCanceled() { return done.isCanceled(); }
    @Override public R getResult() { return done.getResult(); }
    @Override public <X extends Throwable> R getResult(Class<X> type) throws X { return done.getResult(type); }
    @Override public Exception getException() { return done.getException(); }
    @Override public Task<R> addOnSuccessListener(OnSuccessListener<? super R> l) { done.addOnSuccessListener(l); return this; }
    @Override public Task<R> addOnSuccessListener(Executor e, OnSuccessListener<? super R> l) { done.addOnSuccessListener(e, l); return this; }
    @Override public Task<R> addOnSuccessListener(Activity a, OnSuccessListener<? super R> l) { done.addOnSuccessListener(a, l); return this; }
    @Override public Task<R> addOnFailureListener(OnFailureListener l) { done.addOnFailureListener(l); return this; }
    @Override public Task<R> addOnFailureListener(Executor e, OnFailureListener l) { done.addOnFailureListener(e, l); return this; }
    @Override public Task<R> addOnFailureListener(Activity a, OnFailureListener l) { done.addOnFailureListener(a, l); return this; }
    @Override public Task<R> addOnCompleteListener(OnCompleteListener<R> l) { done.addOnCompleteListener(l); return this; }
    @Override public Task<R> addOnCompleteListener(Executor e, OnCompleteListener<R> l) { done.addOnCompleteListener(e, l); return this; }
    @Override public Task<R> addOnCompleteListener(Activity a, OnCompleteListener<R> l) { done.addOnCompleteListener(a, l); return this; }
    @Override public Task<R> addOnCanceledListener(OnCanceledListener l) { done.addOnCanceledListener(l); return this; }
    @Override public Task<R> addOnCanceledListener(Executor e, OnCanceledListener l) { done.addOnCanceledListener(e, l); return this; }
    @Override public Task<R> addOnCanceledListener(Activity a, OnCanceledListener l) { done.addOnCanceledListener(a, l); return this; }
    @Override public <C> Task<C> continueWith(Continuation<R, C> c) { return done.continueWith(c); }
    @Override public <C> Task<C> continueWith(Executor e, Continuation<R, C> c) { return done.continueWith(e, c); }
    @Override public <C> Task<C> continueWithTask(Continuation<R, Task<C>> c) { return done.continueWithTask(c); }
    @Override public <C> Task<C> continueWithTask(Executor e, Continuation<R, Task<C>> c) { return done.continueWithTask(e, c); }
    @Override public <C> Task<C> onSuccessTask(SuccessContinuation<R, C> c) { return done.onSuccessTask(c); }
    @Override public <C> Task<C> onSuccessTask(Executor e, SuccessContinuation<R, C> c) { return done.onSuccessTask(e, c); }
}
