/*
 * Acts as one callback object for several libraries. Each of the twelve Mapbox map event
 * callbacks, the OkHttp listener factory and the Firebase Tasks continuation passes its argument
 * to a static method of another class and returns that method's result where there is one. The
 * class also holds static helpers that build a message by appending values to a prefix with
 * StringBuilder and then throw it. Every helper is declared void, yet none of them returns
 * normally.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.mapbox.common.module.okhttp.NetworkUsageListener;
import com.mapbox.maps.CameraChanged;
import com.mapbox.maps.CameraChangedCallback;
import com.mapbox.maps.MapIdle;
import com.mapbox.maps.MapIdleCallback;
import com.mapbox.maps.MapLoaded;
import com.mapbox.maps.MapLoadedCallback;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.RenderFrameFinished;
import com.mapbox.maps.RenderFrameFinishedCallback;
import com.mapbox.maps.RenderFrameStarted;
import com.mapbox.maps.RenderFrameStartedCallback;
import com.mapbox.maps.SourceAdded;
import com.mapbox.maps.SourceAddedCallback;
import com.mapbox.maps.SourceDataLoaded;
import com.mapbox.maps.SourceDataLoadedCallback;
import com.mapbox.maps.SourceRemoved;
import com.mapbox.maps.SourceRemovedCallback;
import com.mapbox.maps.StyleDataLoaded;
import com.mapbox.maps.StyleDataLoadedCallback;
import com.mapbox.maps.StyleImageMissing;
import com.mapbox.maps.StyleImageMissingCallback;
import com.mapbox.maps.StyleImageRemoveUnused;
import com.mapbox.maps.StyleImageRemoveUnusedCallback;
import com.mapbox.maps.StyleLoaded;
import com.mapbox.maps.StyleLoadedCallback;

import okhttp3.EventListener;
import okhttp3.internal.connection.RealCall;

public final class MapEventForwarder implements MapIdleCallback, StyleImageMissingCallback, MapLoadedCallback, StyleImageRemoveUnusedCallback, RenderFrameFinishedCallback, SourceRemovedCallback, StyleDataLoadedCallback, CameraChangedCallback, RenderFrameStartedCallback, StyleLoadedCallback, SourceAddedCallback, SourceDataLoadedCallback, EventListener.Factory, Deferred.DeferredHandler, SuccessContinuation {
    public final int index;

    public MapEventForwarder(int i) {
        this.index = i;
    }

    /**
     * Plain cast: an object of any other type fails with ClassCastException.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    /**
     * The message is the prefix followed by the number, so prefix "size " and 3 give "size 3".
     */
    public static void throwStateWithInt(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Calls toString on the argument, so a null argument raises NullPointerException before any
     * IllegalStateException is built.
     */
    public static void throwState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    public static void throwStateWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * The prefix comes first in the message even though it is the second parameter. Prefix "a="
     * with first 1 and second 2 gives "a=12".
     */
    public static void throwStateWithTwoValues(Object first, String prefix, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Throws IllegalArgumentException rather than IllegalStateException. The three values follow
     * the prefix with no separators.
     */
    public static void throwArgumentWithThreeValues(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Prefix, then all four values, concatenated without separators.
     */
    public static void throwStateWithFourValues(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwStateWithNumber(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * Same message shape as throwStateWithValue, but raises IllegalArgumentException.
     */
    public static void throwArgumentWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Builds one EventListener per OkHttp call by passing the call to NetworkUsageListener's
     * static helper and returning what it gives back.
     */
    @Override
    public final EventListener b(RealCall realCall) {
        return NetworkUsageListener.a(realCall);
    }

    @Override
    public void handle(Provider provider) {
    }

    /**
     * The continuation result must be an AppCheckTokenResponse. Any other type fails the cast, and
     * the continued Task then fails with that exception.
     */
    @Override
    public final Task then(Object obj) {
        return PlayIntegrityAppCheckProvider.c((AppCheckTokenResponse) obj);
    }

    /**
     * Each Mapbox overload pairs one event type with its own lettered static method on
     * NativeObserver. The overload is picked by the event's type, so swapping two of these calls
     * would send events to the wrong handler.
     */
    @Override // com.mapbox.maps.MapIdleCallback
    public final void run(MapIdle event) {
        NativeObserver.l(event);
    }

    @Override // com.mapbox.maps.StyleImageMissingCallback
    public final void run(StyleImageMissing event) {
        NativeObserver.a(event);
    }

    @Override // com.mapbox.maps.MapLoadedCallback
    public final void run(MapLoaded event) {
        NativeObserver.k(event);
    }

    @Override // com.mapbox.maps.StyleImageRemoveUnusedCallback
    public final void run(StyleImageRemoveUnused event) {
        NativeObserver.c(event);
    }

    @Override // com.mapbox.maps.RenderFrameFinishedCallback
    public final void run(RenderFrameFinished event) {
        NativeObserver.j(event);
    }

    @Override // com.mapbox.maps.SourceRemovedCallback
    public final void run(SourceRemoved event) {
        NativeObserver.m(event);
    }

    @Override // com.mapbox.maps.StyleDataLoadedCallback
    public final void run(StyleDataLoaded event) {
        NativeObserver.i(event);
    }

    @Override // com.mapbox.maps.CameraChangedCallback
    public final void run(CameraChanged event) {
        NativeObserver.e(event);
    }

    @Override // com.mapbox.maps.RenderFrameStartedCallback
    public final void run(RenderFrameStarted event) {
        NativeObserver.h(event);
    }

    @Override // com.mapbox.maps.StyleLoadedCallback
    public final void run(StyleLoaded event) {
        NativeObserver.b(event);
    }

    @Override // com.mapbox.maps.SourceAddedCallback
    public final void run(SourceAdded event) {
        NativeObserver.d(event);
    }

    @Override // com.mapbox.maps.SourceDataLoadedCallback
    public final void run(SourceDataLoaded event) {
        NativeObserver.f(event);
    }
}
