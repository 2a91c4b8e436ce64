/*
 * Turns each fragment callback into a FragmentEvent pushed into one shared BehaviorSubject, which
 * bindToLifecycle, bindUntilEvent and lifecycle all read from. Because the subject keeps the
 * latest event, a subscriber that joins mid-lifecycle sees the current state at once.
 * Creation-side callbacks emit after calling super and teardown-side callbacks emit before it, so
 * bound streams react while the fragment is still intact.
 */
package co.brivarix.ui.map.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Map fragment that publishes its lifecycle as FragmentEvents for RxLifecycle bindings.
 */

public class RxMapFragment extends SupportMapFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Starts empty, so anything subscribed before onAttach receives nothing until the first event
     * arrives.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public <T> LifecycleTransformer<T> bindToLifecycle()
    {
        // Each event is paired with its opposite. For example, work subscribed after START
        // completes on STOP, and work subscribed after CREATE_VIEW completes on DESTROY_VIEW.
        LifecycleTransformer<T> result = RxLifecycleAndroid.bindFragment(this.lifecycleSubject);
        Intrinsics.checkExpressionValueIsNotNull(result, "RxLifecycleAndroid.bindFragment(lifecycleSubject)");
        return result;
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event)
    {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Completes the bound stream the first time the given event is emitted, whichever event
        // was current at subscribe time.
        LifecycleTransformer<T> result = RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
        Intrinsics.checkExpressionValueIsNotNull(result, "RxLifecycle.bindUntilEve\u2026(lifecycleSubject, event)");
        return result;
    }

    public Observable<FragmentEvent> lifecycle()
    {
        // Exposes the subject read-only, so callers cannot push lifecycle events of their own.
        Observable<FragmentEvent> observable = this.lifecycleSubject.asObservable();
        Intrinsics.checkExpressionValueIsNotNull(observable, "lifecycleSubject.asObservable()");
        return observable;
    }

    @Override
    public void onAttach(Activity activity)
    {
        // Intrinsics throws if the activity is null, before any lifecycle work runs.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        super.onAttach(activity);
        this.lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onDestroy()
    {
        // Emitted before super so that subscriptions end before the fragment releases its
        // resources.
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach()
    {
        this.lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onPause()
    {
        this.lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        this.lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        this.lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop()
    {
        this.lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }
}
