/*
 * Implements many unrelated callback interfaces in one class. Each method casts value to the type
 * it needs (View, Logger, ContentResolver, a map, ContinuationOwner and others) and delegates to
 * it, so a method only works on a holder whose value matches its cast. Constructors set kind and,
 * for several kinds, build value themselves. Among the non-constructor methods, only createLoader
 * reads kind. The HTTP/2 frame loggers share isFineLoggable and bodyPreview, and each formats one
 * frame type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Assert;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

// Multi-purpose holder; the meaning of value depends on kind.
public class GenericHolder implements FetcherFactory, InsetsCallback, Enabler, Acceptor, Shaper, Splitter, ViewPredicate, Loggable, ResultCallback4, Continuation, Ticker, LogSink {

    public Object value;
    /**
     * Fixed at construction. Some constructors hard-code it, e.g. 7 for the JSON list, 18 for the
     * curve holder and 20 for the factory holder.
     */
    public final int kind;

    public GenericHolder(Object initialValue, int kind) {
        this.value = initialValue;
        this.kind = kind;
    }

    /**
     * IdentityCurve is chosen only when density is null, scale is 1 and baseDensity is 1500. A
     * non-null density gives a CursorQueryHolder; anything else gives a LinearCurve. The curve is
     * wrapped in the ContinuationOwner that compute, transform, interpolate and combine delegate
     * to.
     */
    public GenericHolder(float scale, float baseDensity, Point density) {
        this.kind = 18;
        int[] ordinals = AnimationTables.ordinals;
        Curve curve = density == null && scale == 1.0F && baseDensity == 1500.0F
                ? IdentityCurve.INSTANCE
                : density != null ? new CursorQueryHolder(scale, baseDensity, density) : new LinearCurve(scale, baseDensity);
        this.value = new ContinuationOwner(curve);
    }

    /**
     * For a view in edit mode or acting as a text editor, the target is the view itself after
     * requesting focus. Otherwise it is whatever has focus in the root, falling back to the root's
     * content view. A FocusRequest is posted only if that target has window focus. A null value
     * does nothing.
     */
    public void requestFocusIfNeeded() {
        View v = (View) value;
        if (v != null) {
            View current;
            if (!v.isInEditMode() && !v.onCheckIsTextEditor()) {
                current = v.getRootView().findFocus();
            } else {
                v.requestFocus();
                current = v;
            }
            if (current == null) {
                current = v.getRootView().findViewById(android.R.id.content);
            }
            if (current != null && current.hasWindowFocus()) {
                current.post(new FocusRequest(current, 2));
            }
        }
    }

    /**
     * Validates the storage handle before asking Log whether its tag is loggable at DEBUG (level
     * 3).
     */
    public boolean isDebugLoggable() {
        Storage storage = ((ServiceContainer) value).handle;
        ServiceContainer.checkHandle(storage);
        return Log.isLoggable(storage.tag(), 3);
    }

    @Override
    public FetchTask createFetcher(Uri uri) {
        return new ContentUriFetcher((ContentResolver) value, uri, 1);
    }

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        // Kind 9 means value is a Resources, loading through the registry's Uri-to-InputStream
        // loader. Every other kind wraps this holder in a UriFetcherLoader, which then uses
        // createFetcher.
        switch (kind) {
            case 9:
                return new ResourceLoader((Resources) value, registry.build(Uri.class, InputStream.class));
            default:
                return new UriFetcherLoader(this);
        }
    }

    @Override
    public void onResult(Bundle bundle) {
        ((ConnectionListener) this.value).onConnected();
    }

    /**
     * value maps each collection id to the set of parent paths holding that collection. The assert
     * requires an odd segment count: rooms/abc/messages (3 segments) files rooms/abc under
     * "messages". Returns false if that parent was already recorded.
     */
    public boolean addPath(ResourcePath doc) {
        HashMap hashMap = (HashMap) value;
        Assert.hardAssert(doc.length() % 2 == 1, "Expected a collection path.");
        String lastSegment = doc.getLastSegment();
        ResourcePath parent = doc.popLast();
        HashSet hashSet = (HashSet) hashMap.get(lastSegment);
        if (hashSet == null) {
            hashSet = new HashSet<>();
            hashMap.put(lastSegment, hashSet);
        }
        return hashSet.add(parent);
    }

    @Override
    public void accept(Object o, Object o2) {
        // value must be the credential creation options. They go to zzc on the client's service,
        // together with a callback that wraps the given TaskCompletionSource.
        try {
            PublicKeyCredentialCreationOptions options = (PublicKeyCredentialCreationOptions) this.value;
            RemoteClient client = (zzp) o;
            TaskCompletionSource source = (TaskCompletionSource) o2;
            CredentialCallback callback = new CredentialCallback(source);
            ((zzs) client.getService()).zzc(callback, options);
        } catch (Throwable undeclared) {
            // Lets any Throwable, including a checked one, leave accept unwrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onStatus(int i) {
        ((ConnectionListener) this.value).onConnectionSuspended(i);
    }

    @Override
    public void logResponse(String message, int status, Throwable error, byte[] body, Map headers) {
        ((AnalyticsService) value).log(message, status, error, body, headers);
    }

    @Override
    public long compute(Point nq, Point nq2, Point nq3) {
        return ((ContinuationOwner) value).compute(nq, nq2, nq3);
    }

    @Override
    public boolean test(View view) {
        // Asks the owner's pager to go to the item after the given pager's current one, via
        // d(next, true), only when its E flag is set. It returns true in every case.
        ViewPager2 pager = (ViewPager2) view;
        ContinuationOwner c = (ContinuationOwner) value;
        int next = pager.getCurrentItem() + 1;
        ViewPager2 vp = (ViewPager2) c.viewPager;
        if (vp.E) {
            vp.d(next, true);
        }
        return true;
    }

    @Override
    public Point transform(long duration, Point nq, Point nq2, Point nq3) {
        return ((ContinuationOwner) value).transform(duration, nq, nq2, nq3);
    }

    @Override
    public Object animate(CoroutineScopeLike coroutineScopeLike, Float nn, Float nn1, Function1 function1, TransitionContinuation continuation) {
        // value supplies the DecaySpec. The second argument to animateDecay is the magnitude of
        // initialValue with the sign of velocity, so initial -5 with velocity 3 gives 5, and a
        // zero velocity gives 0. A COROUTINE_SUSPENDED result is passed back unchanged so the
        // caller suspends.
        float initialValue = nn.floatValue();
        float velocity = nn1.floatValue();
        AnimationValues initialStateResult = AnimationLauncher.createState(0.0f, velocity, 28);
        float lowerBounds = Math.abs(initialValue);
        Object parent = AngleUtils.animateDecay(coroutineScopeLike, Math.signum(velocity) * lowerBounds, initialValue, initialStateResult, (DecaySpec) value, function1, continuation);
        if (parent == SuspendMarker.COROUTINE_SUSPENDED) {
            return parent;
        }
        return (Measurement) parent;
    }

    @Override
    public Point interpolate(long j, Point nq, Point nq2, Point nq3) {
        return ((ContinuationOwner) value).interpolate(j, nq, nq2, nq3);
    }

    @Override
    public Point combine(Point nq, Point nq2, Point nq3) {
        return ((ContinuationOwner) value).combine(nq, nq2, nq3);
    }

    @Override
    public Object then(Task task) {
        // getResult throws if the token task failed. The token is checked for null, then passed to
        // zza of the FirebaseAuth instance for the user's app.
        GetTokenResult result = (GetTokenResult) task.getResult();
        FirebaseAuth auth = FirebaseAuth.getInstance(((FirebaseUser) value).zza());
        String token = result.getToken();
        ColorConverter.checkNotNull(token);
        return auth.zza((ActionCodeSettings) null, token);
    }

    public void logData(Direction direction, int streamId, ByteBuffer2 data, int length, boolean endStream) {
        // When FINE is off, the message is never built, so bodyPreview does no copying.
        if (isFineLoggable()) {
            ((Logger) value).log(Level.FINE, direction + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + bodyPreview(data));
        }
    }

    public void logGoAway(Direction direction, int lastStreamId, ErrorCode errorCode, ByteSequence data) {
        if (isFineLoggable()) {
            Logger logger = (Logger) this.value;
            Level level = Level.FINE;
            String directionText = String.valueOf(direction);
            String errorText = String.valueOf(errorCode);
            int size = data.size();
            // Copies data into a buffer so that bodyPreview can read it.
            ByteBuffer2 buffer = new ByteBuffer2();
            buffer.write(data);
            logger.log(level, directionText + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorText + " length=" + size + " bytes=" + bodyPreview(buffer));
        }
    }

    public void logPing(Direction direction, long payload) {
        if (isFineLoggable()) {
            ((Logger) value).log(Level.FINE, direction + " PING: ack=false bytes=" + payload);
        }
    }

    public void logRstStream(Direction direction, int streamId, ErrorCode errorCode) {
        if (isFineLoggable()) {
            ((Logger) value).log(Level.FINE, direction + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
    }

    public void logSettings(Direction direction, Settings settings) {
        if (isFineLoggable()) {
            Logger logger = (Logger) value;
            Level level = Level.FINE;
            StringBuilder builder = new StringBuilder().append(direction).append(" SETTINGS: ack=false settings=");
            EnumMap map = new EnumMap<>(SettingId.class);
            // The EnumMap prints entries in SettingId declaration order. For example, if setMask
            // has only the bits of two ids set, just those two appear, each with the value stored
            // at its bit index.
            for (SettingId id : SettingId.values()) {
                // only settings whose bit is present in the mask
                if ((1 << id.getBit() & settings.setMask) != 0) {
                    int bit = id.getBit();
                    map.put(id, Integer.valueOf(settings.values[bit]));
                }
            }
            logger.log(level, builder.append(map.toString()).toString());
        }
    }

    public void logWindowUpdate(Direction direction, int streamId, long bytesRead) {
        if (isFineLoggable()) {
            ((Logger) value).log(Level.FINE, direction + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + bytesRead);
        }
    }

    public GenericHolder(int kind, Object factory, Object data) {
        this.kind = kind;
        value = data;
    }

    /**
     * Keeps only the object elements of input, each wrapped in a JsonItem. A null array gives an
     * empty list, and non-object elements are skipped.
     */
    public GenericHolder(JSONArray input) {
        this.kind = 7;
        ArrayList list = new ArrayList<>();
        if (input != null) {
            for (int i = 0; i < input.length(); i++) {
                JSONObject obj = input.optJSONObject(i);
                if (obj != null) {
                    list.add(new JsonItem(obj));
                }
            }
        }
        value = list;
    }

    public GenericHolder(Source source, ValueHolder factory, MiscHelper contextProvider) {
        kind = 20;
        this.value = factory;
    }

    /**
     * Kind 4 gets a BoundedCache of 500 and kind 6 the logger used by the frame loggers. Kind 10
     * gets the LinkedHashMap that addMigration expects, and kind 16 leaves value null. Every other
     * kind gets an empty HashMap, the shape that addPath expects.
     */
    public GenericHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                value = new BoundedCache(500L);
                return;
            case 6:
                {
                    Level level = Level.FINE;
                    Logger logger = Logger.getLogger(Http2Transport.class.getName());
                    Checks.checkNotNull(level, "level");
                    Checks.checkNotNull(logger, "logger");
                    value = logger;
                    return;
                }
            case 10:
                value = new LinkedHashMap<>();
                return;
            case 16:
                return;
            default:
                value = new HashMap<>();
                return;
        }
    }

    /**
     * Throws t itself. The declared return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * getClass throws NullPointerException on a null migration. Migrations are filed by start
     * version, then by end version in a TreeMap, so 1→2 and 1→3 share the inner map for 1. A
     * second migration with the same pair replaces the first after a ROOM warning.
     */
    public void addMigration(SchemaMigration migration) {
        migration.getClass();
        int i = migration.startVersion;
        int i2 = migration.endVersion;
        LinkedHashMap linkedHashMap = (LinkedHashMap) value;
        Integer key = i;
        Object obj = linkedHashMap.get(key);
        if (obj == null) {
            obj = new TreeMap<>();
            linkedHashMap.put(key, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(i2)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i2)) + " with " + migration);
        }
        treeMap.put(i2, migration);
    }

    /**
     * Uses the held view's window token. A null view leaves the keyboard as it is.
     */
    public void hideKeyboard() {
        View v2 = (View) this.value;
        if (v2 != null) {
            ((InputMethodManager) v2.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(v2.getWindowToken(), 0);
        }
    }

    /**
     * Only a one-character string is classified. Null, empty or longer input gives
     * CharKind.UNINITIALIZED, which is stored with kind 24.
     */
    public static GenericHolder fromSingleChar(String input) {
        CharKind kind = !TextUtils.isEmpty(input) && input.length() <= 1
            ? CharKinds.of(input.charAt(0))
            : CharKind.UNINITIALIZED;
        return new GenericHolder(kind, 24);
    }

    /**
     * Reads content.source inside the snapshot returned by SnapshotStore.enter. The previous
     * snapshot and observer are restored in finally, even if getValue throws. The index is then
     * dispatched with the measured constraints and a mapper bound to that result.
     */
    public static ContentResult render(GenericHolder holder, int index) {
        ContentBinding content = (ContentBinding) holder.value;
        StateSnapshot previous = SnapshotStore.currentSnapshot();
        Function1 prevObserver = previous != null ? previous.getObserver() : null;
        StateSnapshot current = SnapshotStore.enter(previous);
        LazyMeasureResult measureResult;
        try {
            measureResult = (LazyMeasureResult)
                ((ObservableValue) content.source).getValue();
        } finally {
            SnapshotStore.restore(previous, current, prevObserver);
        }
        return content.renderer.dispatch(index, measureResult.constraints, content.key,
            new ProtoInteractionMapper(index, measureResult));
    }

    // At most 64 bytes of the body, followed by "..." when cut.
    public static String bodyPreview(ByteBuffer2 data) {
        // A 100-byte body yields its first 64 bytes plus the marker. A 64-byte body is copied
        // whole.
        long size = data.size;
        if (size <= 64L) {
            return data.copyAll().utf8();
        }
        return data.copyPrefix((int) Math.min(size, 64L)).utf8() + "...";
    }

    @Override
    public boolean isEnabled() { return false; }

    public boolean isFineLoggable() { return ((Logger) value).isLoggable(Level.FINE); }

    public Iterator split(CharPredicate predicate, CharSequence input) {
        // The iterator keeps this holder along with the predicate and input.
        return new SplitIterator(this, predicate, input);
    }

    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 windowInsetsCompat2) {
        // The layout's inset rect is created on first use, then set to the system window insets
        // before they are handed to e. Drawing is skipped when the insets ignoring visibility are
        // NONE or a is null. The stable insets are returned.
        ScrimInsetsFrameLayout frameLayout = (ScrimInsetsFrameLayout) value;
        Rect rect = frameLayout.b;
        if (rect == null) {
            rect = new Rect();
            frameLayout.b = rect;
        }
        int left = windowInsetsCompat2.getSystemWindowInsetLeft();
        InsetsImpl gd = windowInsetsCompat2.impl;
        rect.set(left, windowInsetsCompat2.getSystemWindowInsetTop(), windowInsetsCompat2.getSystemWindowInsetRight(), windowInsetsCompat2.getSystemWindowInsetBottom());
        frameLayout.e(windowInsetsCompat2);
        frameLayout.setWillNotDraw(gd.getInsetsIgnoringVisibility().equals(InsetValues.NONE) || frameLayout.a == null);
        WeakHashMap weakHashMap = ViewCompatCache.cache;
        frameLayout.postInvalidateOnAnimation();
        return gd.getStableInsets();
    }
}
