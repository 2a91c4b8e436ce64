/*
 * Single adapter behind many callback interfaces: each instance holds a receiver object and a kind
 * code, and each interface method casts the receiver to the type that callback needs. Methods that
 * serve several uses switch on kind, while the others ignore it. sendRequest uploads a
 * gzip-compressed JSON batch over HTTP POST and turns the reply into a SendResponse holding the
 * status code, an optional redirect URL and a wait time. Both fields are final, so one instance
 * keeps serving the same receiver and branch.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.location.GetLocationCallback;
import com.mapbox.common.location.Location;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.debugoptions.DebugOptionsController;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.functions.Function1;

public final class DispatchAdapter implements ValueCallback, Deferred.DeferredHandler, Aligner, Continuation, Expected.Action, ViewPredicate, SuccessContinuation, ObjectConstructor, CameraChangedCoalescedCallback, GetLocationCallback, TouchExplorationListener, Mapper, Supplier {
    /**
     * Selects the branch in the methods that switch on it. Codes without a case fall through to
     * each switch's default branch and are not rejected.
     */
    public final int kind;
    /**
     * Typed only as Object. If kind and receiver don't match, the first call fails with
     * ClassCastException.
     */
    public final Object target;
    
    public DispatchAdapter(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final int align(int i, TextDirection textDirection) {
        return ((ColorValue) this.target).align(0, i, textDirection);
    }

    @Override
    public final Object apply(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    /**
     * Delegates encoding to the receiver's encoder and the URL, optional API key and payload to
     * clockSource. Failures while opening or writing become 500 or 400 responses. An IOException
     * from reading the status or the body is thrown to the caller.
     */
    public final SendResponse sendRequest(ClockSource clockSource) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = (URL) clockSource.url;
        String tag = "TRuntime." + "CctTransportBackend";
        // Level 4 is Log.INFO, so the message is formatted only when that level is enabled for the
        // tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is 30 s and the read timeout is 130 s, in milliseconds.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(130000);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 is handed back to the caller with its
        // Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) clockSource.apiKey;
        // The API key header is sent only when a key is supplied.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Both streams close when the block exits, which ends the gzip body before getResponseCode
        // is called.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            backend.encoder.encode((LogBatch) clockSource.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            ArrayUtils.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new SendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            ArrayUtils.logError(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new SendResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer code = responseCode;
        String statusTag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", code));
        }
        ArrayUtils.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        ArrayUtils.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirect case: the Location header becomes the response URL, with a wait time of 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new SendResponse(responseCode, new URL(headerField), 0L);
        } else if (responseCode != 200) {
            return new SendResponse(responseCode, null, 0L);
        } else {
            // A 200 body is read and gunzipped only when the server declares gzip
            // Content-Encoding. Its parsed nextRequestWaitMillis becomes the wait time.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                return new SendResponse(responseCode, null, waitMillis);
            }
        }
    }

    @Override
    public final Object construct() {
        // Kind 9 treats the receiver as a Class. Every other kind treats it as a Constructor.
        switch (this.kind) {
            case 9:
                Class type = (Class) this.target;
                return ConstructorConstructor.e(type);
            default:
                return ConstructorConstructor.s((Constructor) this.target);
        }
    }

    @Override
    public final void onValue(Object obj) {
        // Kind 0 reads a Function1 from the ValueSettable's current value and calls it with the
        // result. Any other kind passes the value, cast to ActivityResult, to a DispatchLambda.
        switch (this.kind) {
            case 0:
                ((Function1) ((ValueSettable) this.target).getValue()).invoke(obj);
                return;
            default:
                ((DispatchLambda) this.target).invoke((ActivityResult) obj);
                return;
        }
    }

    @Override
    public final boolean test(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.z;
        return bottomSheetDragHandleView.c();
    }

    @Override
    public final Object get() {
        return IndexBackfiller.a((IndexBackfiller) this.target);
    }

    @Override
    public final void handle(Provider provider) {
        // Kinds 1, 2, 11 and 20 choose the matching provider type. Every other kind treats the
        // receiver as a FirebaseAuthCredentialsProvider.
        switch (this.kind) {
            case 1:
                AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider) this.target, provider);
                return;
            case 2:
                AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) this.target, provider);
                return;
            case 11:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            case 20:
                FirebaseAppCheckTokenProvider.a((FirebaseAppCheckTokenProvider) this.target, provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) this.target, provider);
                return;
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        DropdownIconController controller = (DropdownIconController) this.target;
        TextView textView = controller.textView;
        // Acts only when the text view exists and its input type is 0 (TYPE_NULL, not editable).
        // The icon is then hidden from accessibility (2, IMPORTANT_FOR_ACCESSIBILITY_NO) while
        // touch exploration is on, and exposed again (1, YES) when it is off.
        if (textView != null && textView.getInputType() == 0) {
            WeakHashMap viewMap = ViewCompatState.viewMap;
            controller.iconView.setImportantForAccessibility(z ? 2 : 1);
        }
    }

    @Override
    public final void run(Location location) {
        // Kind 16 forwards only non-null locations and silently ignores null. Other kinds report a
        // null location as missing and store any other one.
        switch (this.kind) {
            case 16:
                PendingRequest pendingRequest = (PendingRequest) this.target;
                if (location != null) {
                    ((LocationRequestTask) pendingRequest).deliverLocation(location);
                }
                return;
            default:
                LocationTracker tracker = (LocationTracker) this.target;
                if (location == null) {
                    tracker.onMissingLocation();
                    return;
                } else {
                    // Point.fromLngLat takes longitude first. The stored time is the wall-clock
                    // time when the location arrived, not a time carried by the location.
                    tracker.lastLocation = new LocationInfo(Objects.requireNonNull(Point.fromLngLat(location.getLongitude(), location.getLatitude())), System.currentTimeMillis());
                    return;
                }
        }
    }

    @Override
    public final Object then(Task task) {
        // Kinds 4, 12, 13, 14 and 22 choose the receiver type. Every other kind treats the
        // receiver as a Task.
        switch (this.kind) {
            case 4:
                return AsyncQueue.g((TaskCompletionSource) this.target, task);
            case 12:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 13:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            case 14:
                return Datastore.a((Datastore) this.target, task);
            case 22:
                return FirebaseFirestore.b((FirebaseFirestore) this.target, task);
            default:
                return FirebaseRemoteConfig.e((Task) this.target, task);
        }
    }

    @Override
    public final Task then(Object obj) {
        // Pairs the stored fetch response with the config container from the completed step.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override
    public final void run(Object obj) {
        // The callback value is ignored. Any call logs the binder and sets its applied flag.
        MapBinder mapBinder = (MapBinder) this.target;
        MapboxLogger.logD("AtmosphereStateApplier", "Added atmosphere: " + mapBinder);
        mapBinder.applied = true;
    }

    @Override
    public final void run(CameraChangedCoalesced cameraChangedCoalesced) {
        // Passes each coalesced camera change to the debug options controller.
        DebugOptionsController.a((DebugOptionsController) this.target, cameraChangedCoalesced);
    }
}
