/*
 * One class that plays many unrelated roles, chosen by kind and backed by a single delegate
 * object. Each constructor fixes kind and usually builds or stores the delegate. Each interface or
 * helper method casts delegate to the one type it works on: streams for the byte readers, a canvas
 * source for the drawing transforms, a Lazy for preferences, a ConcurrentHashMap for the read-time
 * flush, a per-thread cache for the map methods, and others. Several analytics methods first
 * consult AnalyticsReporter.disabled and report any Throwable through AnalyticsReporter instead of
 * throwing.
 */
package unnamed;

import kotlin.Lazy;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.iid.GmsRpc;
import com.mapbox.common.EventsService;
import com.mapbox.common.location.LocationProvider;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class ViewTarget implements InsetsCallback, MapStore, ResourceProvider, EventListener, Performable, SizeProvider, Skippable, ViewConsumer, SuccessContinuation, ByteReader, ViewPredicate, ThrowingSupplier, LayoutMetrics, Continuation {
    public static volatile ViewTarget instance;
    public static final SizedPool pool = new SizedPool(8);
    /**
     * Decides which type delegate holds. Methods cast delegate without checking kind, so calling a
     * method meant for another kind throws ClassCastException.
     */
    public final int kind;
    /**
     * Set by every constructor except the (int, boolean) form, where it stays null until
     * loadRemoteCreator stores a creator in it.
     */
    public Object delegate;
    /**
     * Uses the nine-value array as its delegate with kind 1, the only kind for which toString
     * returns a fixed name.
     */
    public static final ViewTarget bradford = new ViewTarget(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, 1);
    /**
     * Kind 3 with a null delegate; getSignInButton uses it to keep the loaded remote creator
     * between calls.
     */
    public static final ViewTarget defaultInstance = new ViewTarget(3, false);

    /**
     * Kinds 2, 9, 10 and 26 get a concurrent map, a counter, a per-thread cache and a holder. Any
     * other kind gets a lazy value, which getPreferences later casts to SharedPreferences.
     */
    public ViewTarget(int i) {
        this.kind = i;
        switch (kind) {
            case 2:
                delegate = new ConcurrentHashMap();
                break;
            default:
                delegate = kotlin.LazyKt.lazy(SettingsSource.DEFAULT);
                break;
            case 9:
                delegate = new AtomicLong();
                break;
            case 10:
                ThreadLocal tmp = new ThreadLocal();
                delegate = new ThreadLocalCache();
                break;
            case 26:
                delegate = new GenericHolder(4);
                break;
        }
    }

    public ViewTarget(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Only the location provider is kept; the other arguments are not stored.
     */
    public ViewTarget(EventsService sdkService, EventHelper dispatcher, BundleHolder store, LocationProvider provider) {
        kind = 4;
        this.delegate = provider;
    }

    public ViewTarget(Context context, GestureListener listener) {
        kind = 24;
        this.delegate = new GestureDetector(context, listener, null);
    }

    /**
     * Wraps the stream in a StreamBuffer with the default charset; releaseBuffer later hands that
     * buffer's byte array to the shared pool.
     */
    public ViewTarget(InputStream source) {
        kind = 28;
        this.delegate = new StreamBuffer(source, TextCharsets.DEFAULT);
    }

    /**
     * fetchInstallReferrer uses only the client; the options are not stored.
     */
    public ViewTarget(ReferrerClient client, ClientOptions options) {
        this.delegate = client;
        this.kind = 27;
    }

    public ViewTarget(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onProgress(int i, float f) {
    }

    @Override
    public void onPosition(int i) {
    }

    @Override
    public void onOrientation(int i) {
    }

    /**
     * Only a map already set for the calling thread is cleared and its slot removed; other
     * threads' maps are untouched.
     */
    @Override
    public void clear() {
        ThreadLocalCache threadLocalcache = (ThreadLocalCache) delegate;
        Map map = (Map) threadLocalcache.get();
        if (map != null) {
            map.clear();
            threadLocalcache.remove();
        }
    }

    public void adjustSize(float f, float f2, float f3, float f4) {
        ClockSource sizeTracker = (ClockSource) delegate;
        DrawingCanvas canvas = sizeTracker.getCanvas();
        // the size is packed as two float bit patterns: width in the high half, height in the low half
        float width = Float.intBitsToFloat((int) (sizeTracker.getSizeBits() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (sizeTracker.getSizeBits() & 0xFFFFFFFFL)) - (f4 + f2);
        long widthBits = Float.floatToRawIntBits(width);
        long w2 = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32;
        // A negative or NaN result only logs a warning; the size is still stored and the canvas
        // still translated.
        if (!(Float.intBitsToFloat((int) (w2 >> 32)) >= 0.0f) ||
                !(Float.intBitsToFloat((int) (w2 & 0xFFFFFFFFL)) >= 0.0f)) {
            Diagnostics.warn("Width and height must be greater than or equal to zero");
        }
        sizeTracker.setSizeBits(w2);
        canvas.translate(f, f2);
    }

    public void writeFloat(float f) {
        ((Parcel) delegate).writeFloat(f);
    }

    /**
     * The pivot is unpacked from j, with x in the high 32 bits and y in the low 32. Translating to
     * the pivot, scaling and translating back keeps that point fixed. With pivot (50, 20) and
     * scale 2, point (50, 20) stays put.
     */
    public void scaleAroundPivot(float f, float f2, long j) {
        ClockSource c = (ClockSource) delegate;
        DrawingCanvas d = c.getCanvas();
        long p = j;
        float v = Float.intBitsToFloat((int) (p >> 32));
        float v2 = Float.intBitsToFloat((int) (p & 0xFFFFFFFFL));
        d.translate(v, v2);
        float ox = f;
        float oy = f2;
        d.scale(ox, oy);
        float rv = -v;
        float rv2 = -v2;
        d.translate(rv, rv2);
    }

    /**
     * Returns null when this instance is disabled. Also returns null when preferences are
     * unavailable, because the null preferences throw and are reported, or when reading fails.
     */
    public String getStringPreference(String key) {
        if (AnalyticsReporter.disabled.contains(this)) return null;
        try {
            SharedPreferences prefs = getPreferences();
            return prefs.getString(key, null);
        } catch (Throwable t) {
            AnalyticsReporter.report(this, t);
            return null;
        }
    }

    /**
     * Only intents that carry a data URI are processed. Campaign ids are captured first, then a
     * non-empty fbclid query value is saved as click_id.
     */
    public void captureAppLinkData(Activity activity) {
        if (AnalyticsReporter.disabled.contains(this)) return;
        try {
            Uri targetUri = activity.getIntent().getData();
            if (targetUri != null) {
                Intent intent = activity.getIntent();
                intent.getClass();
                Uri uri = targetUri;
                Intent i2 = intent;
                captureCampaignIds(uri, i2);
                if (AnalyticsReporter.disabled.contains(this)) return;
                try {
                    String clickId = targetUri.getQueryParameter("fbclid");
                    if (clickId != null && clickId.length() != 0) {
                        getPreferences().edit().putString("click_id", clickId).apply();
                    }

                } catch (Throwable t) {
                    AnalyticsReporter.report(this, t);
                }


            }

        } catch (Throwable t) {
            AnalyticsReporter.report(this, t);
        }
    }

    @Override
    public ResourceFetcher createDataFetcher(AssetManager assetManager, String assetPath) {
        return new AssetDataFetcher(assetManager, assetPath, 0);
    }

    public void translate(float f, float f2) {
        ClockSource c = (ClockSource) delegate;
        DrawingCanvas d = c.getCanvas();
        d.translate(f, f2);
    }

    /**
     * Each readShort call consumes one byte, so this joins two bytes big-endian: 0x12 then 0x34
     * gives 0x1234. End of stream on either byte throws.
     */
    @Override
    public int readInt() throws IOException {
        int high = readShort() << 8;
        int low = readShort();
        return high | low;
    }

    /**
     * The cipher provider is asked with a null argument; its checked exceptions pass straight to
     * the caller.
     */
    @Override
    public Object get() throws NoSuchAlgorithmException, NoSuchPaddingException {
        CipherProvider cp = (CipherProvider) delegate;
        return cp.createCipher(null);
    }

    @Override
    public Object then(Task task) throws Exception {
        GmsRpc gmsRpcInstance = (GmsRpc) delegate;
        return gmsRpcInstance._lambda$extractResponseWhenComplete$0$GmsRpc(task);
    }

    @Override
    public void reset() {
    }

    /**
     * Each call atomically adds one to the kind-9 counter.
     */
    @Override
    public void perform() {
        ((AtomicLong) delegate).getAndAdd(1L);
    }

    /**
     * Builds a request parcel holding the wrapped context and the button config, sends transaction
     * 2 through the cached creator, and unwraps the returned binder into a View. Any failure,
     * including loading the creator, is rethrown as ProtocolException naming size and color.
     */
    public static View getSignInButton(Context context, int i, int i2) throws ProtocolException {
        ViewTarget creatorHolder = defaultInstance;
        try {
            zaaa buttonConfig = new zaaa(1, i, i2, null);
            Object creatorObject = creatorHolder.loadRemoteCreator(context);
            SignInButtonCreator signInButtonCreator = (SignInButtonCreator) creatorObject;

            BinderAdapter wrapperButton = new BinderAdapter(context);
            Parcel request = signInButtonCreator.zaa();
            zac.zac(request, wrapperButton);
            zac.zab(request, buttonConfig);
            Parcel reply = signInButtonCreator.zab(2, request);
            // The binder is read before the reply parcel is recycled, since the parcel cannot be
            // read after recycling.
            WrappedObject resultWrapper = BinderAdapter.asInterface(reply.readStrongBinder());
            reply.recycle();
            return (View) BinderAdapter.unwrap(resultWrapper);
        } catch (Exception e) {
            // The capacity is exact: the fixed texts have 31 and 11 characters, 42 together, plus
            // the digits of both numbers. Size 1 and color 0 need 44.
            int size = String.valueOf(i).length() + 42 + String.valueOf(i2).length();
            StringBuilder sb = new StringBuilder(size);
            sb.append("Could not get button with size ");
            sb.append(i);
            sb.append(" and color ");
            sb.append(i2);
            String sb2 = sb.toString();
            throw new ProtocolException(sb2, e);
        }
    }

    /**
     * A null binder gives null. A same-process binder that already implements the interface is
     * returned as is; any other binder is wrapped under the interface descriptor.
     */
    public static SignInButtonCreator asCreator(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        if (local instanceof SignInButtonCreator) {
            return (SignInButtonCreator) local;
        }
        return new SignInButtonCreator(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    /**
     * The creator is cached in delegate, so the package context and class loading happen only
     * until one call succeeds; later calls return the cached object.
     */
    public Object loadRemoteCreator(Context context) throws ProtocolException {
        SignInButtonCreator creatorLocal = (SignInButtonCreator) delegate;
        if (creatorLocal == null) {
            ColorConverter.ensureInitialized(context);
            int version = GmsVersion.CLIENT_VERSION;
            Context remoteContext = null;

            // 3 combines Context.CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY, which lets the
            // package context's class loader load that package's classes.
            int contextFlags = 3;

            try {
                remoteContext = context.createPackageContext(
                        "com.google.android.gms",
                        contextFlags
                );
            } catch (PackageManager.NameNotFoundException e) {
                // reported below as a missing remote context
            }

            // A missing package is swallowed above and surfaces here as this one error.
            if (remoteContext == null) {
                throw new ProtocolException("Could not get remote context.");
            }

            ClassLoader classLoader = remoteContext.getClassLoader();

            try {
                // Each reflective failure maps to its own message. A loaded object that is not an
                // IBinder fails the cast with ClassCastException instead.
                return delegate = asCreator(
                        (IBinder) classLoader
                                .loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl")
                                .newInstance());
            } catch (ClassNotFoundException e) {
                throw new ProtocolException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new ProtocolException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new ProtocolException("Could not access creator.", e);
            }
        }
        return creatorLocal;
    }

    /**
     * Same pivot pattern as scaleAroundPivot: rotating by f about the unpacked point leaves that
     * point fixed.
     */
    public void rotateAroundPivot(float f, long j) {
        ClockSource c = (ClockSource) delegate;
        DrawingCanvas d = c.getCanvas();
        long p = j;
        float v = Float.intBitsToFloat((int) (p >> 32));
        float v2 = Float.intBitsToFloat((int) (p & 0xFFFFFFFFL));
        d.translate(v, v2);
        float ang = f;
        d.rotate(ang);
        float rv = -v;
        float rv2 = -v2;
        d.translate(rv, rv2);
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) delegate).getMeasuredHeight();
    }

    /**
     * Takes the collapsed padding off both sides of the measured width and adds M and N. Width
     * 200, collapsed padding 16, M 12 and N 8 give 188.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) delegate;
        int i = fab.getMeasuredWidth();
        int padding = fab.getCollapsedPadding() * 2;
        return i - padding + fab.M + fab.N;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) delegate).M;
    }

    @Override
    public int getPaddingHeight() {
        return ((ExtendedFloatingActionButton) delegate).N;
    }

    /**
     * The pool is changed only while holding its lock. The array is added only while the pool
     * total plus the array length stays below MAX_POOL_SIZE; otherwise it is simply dropped.
     */
    public void releaseBuffer() {
        StreamBuffer s = (StreamBuffer) delegate;
        BufferPool byteArrayPool = BufferPool.shared;
        byte[] rawArray = s.byteBuffer.array();
        rawArray.getClass();
        byteArrayPool.getClass();

        synchronized (byteArrayPool) {
            int currentSize = byteArrayPool.totalSize;
            int maxSize = BufferLimits.MAX_POOL_SIZE;
            int newSize = currentSize + rawArray.length;
            if (newSize < maxSize) {
                byteArrayPool.totalSize = currentSize + rawArray.length / 2;
                byteArrayPool.buffers.addLast(rawArray);
            }
        }
    }

    /**
     * Returns a copy, so callers cannot change the thread's stored map; returns null when nothing
     * is set for this thread.
     */
    @Override
    public Map copyMap() {
        ThreadLocalCache z = (ThreadLocalCache) delegate;
        Map d = (Map) z.get();
        if (d != null) {
            Map h = new HashMap(d);
            return h;
        }
        return null;
    }

    /**
     * Response code 0 reads the referrer details. Code 2 only marks the referrer as updated. Other
     * codes go straight to disconnecting. Any failure is reported against this instance.
     */
    public void fetchInstallReferrer(int i) {
        ReferrerClient referrerClient = (ReferrerClient) delegate;
        Set disabledFeatures = AnalyticsReporter.disabled;
        if (disabledFeatures.contains(this)) {
            return;
        }

        try {
            if (i == 0) {
                ReferrerDetails response;
                try {
                    // A RemoteException returns at once, so the updated flag is not set and
                    // disconnect is not reached.
                    response = referrerClient.getReferrerDetails();
                } catch (RemoteException unused) {
                    // without details there is nothing to store
                    return;
                }

                String referrerString = response.a.getString("install_referrer");
                // The referrer is stored only when it is non-null and the matcher accepts either
                // marker, and only while the receiver class is not disabled. A failure there is
                // reported against that class.
                if (referrerString != null && (StringChecks.matches(referrerString, "fb", false) || StringChecks.matches(referrerString, "facebook", false))) {
                    if (!disabledFeatures.contains(InstallReferrerReceiver.class)) {
                        try {
                            SdkEnvironment.getApplicationContext()
                                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                    .edit()
                                    .putString("install_referrer", referrerString)
                                    .apply();
                        } catch (Throwable t) {
                            AnalyticsReporter.report(InstallReferrerReceiver.class, t);
                        }
                    }
                }

                // For code 0 the updated flag is set whether or not a referrer was stored.
                SdkEnvironment.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply();

            } else if (i == 2) {
                SdkEnvironment.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply();
            }

            // Disconnect failures are ignored so they never reach the outer report.
            try {
                referrerClient.disconnect();
            } catch (Exception unused) {
            }
        } catch (Throwable t) {
            AnalyticsReporter.report(this, t);
        }
    }

    /**
     * Drains the map in batches, running one UPDATE per batch. It loops until the map is empty or
     * a pass collects no values.
     */
    public void flushReadTimes(SQLitePersistence db) {
        while (true) {
            ConcurrentHashMap idToTime = (ConcurrentHashMap) delegate;
            SearchClientFactory updateReadTime = null;

            if (idToTime.isEmpty()) {
                return;
            }

            ArrayList updateBindings = new ArrayList();
            StringBuilder mutationPartial = new StringBuilder();
            StringBuilder replacementPartial = new StringBuilder();
            boolean hasUpdates = false;

            Iterator iterator = idToTime.keySet().iterator();
            // stop collecting once 900 bind arguments are reached
            while (iterator.hasNext() && updateBindings.size() < 900) {
                ReadTimeKey readTimeKey = (ReadTimeKey) iterator.next();
                // Each entry is removed as it is read, so entries added during the flush are
                // handled by a later pass. A key already removed elsewhere yields null and is
                // skipped.
                ReadTimeValue readTimeValue = (ReadTimeValue) idToTime.remove(readTimeKey);
                if (readTimeValue == null) {
                    continue;
                }

                hasUpdates = true;
                updateBindings.add(readTimeKey.path);
                // Positions are read after each add, so they are one-based placeholder numbers:
                // the first entry uses 1 to 4, the second 5 to 8. At four per entry, a batch holds
                // at most 225 entries.
                int pathPos = updateBindings.size();
                updateBindings.add(Integer.valueOf(readTimeKey.seconds));
                int secondsPos = updateBindings.size();
                updateBindings.add(Integer.valueOf(readTimeKey.nanos));
                int nanosPos = updateBindings.size();
                updateBindings.add(Integer.valueOf(readTimeValue.dbValue));
                int dbValuePos = updateBindings.size();

                // The CASE gives each row its stored value. Rows matching no WHEN would get NULL,
                // but the WHERE clause built alongside limits the update to the same path and
                // read-time triples.
                mutationPartial.append(" WHEN path=?");
                mutationPartial.append(pathPos);
                ConcatHelpers.appendPair(
                        mutationPartial,
                        " AND read_time_seconds=?",
                        secondsPos,
                        " AND read_time_nanos=?",
                        nanosPos
                );
                mutationPartial.append(" THEN ?");
                mutationPartial.append(dbValuePos);

                // OR goes only between conditions, never before the first one.
                if (replacementPartial.length() > 0) {
                    replacementPartial.append(" OR");
                }

                ConcatHelpers.appendPair(
                        replacementPartial,
                        " (path=?",
                        pathPos,
                        " AND read_time_seconds=?",
                        secondsPos
                );
                replacementPartial.append(" AND read_time_nanos=?");
                replacementPartial.append(nanosPos);
                replacementPartial.append(')');
            }

            if (hasUpdates) {
                String sql = "UPDATE remote_documents SET document_type = CASE" +
                        mutationPartial +
                        " ELSE NULL" +
                        " END WHERE" +
                        replacementPartial;

                updateReadTime = new SearchClientFactory(
                        20,
                        sql,
                        updateBindings.toArray()
                );
            }

            // Reached when every key in the pass was already gone; ending here stops the loop even
            // if entries arrive later.
            if (updateReadTime == null) {
                return;
            }

            db.execute((String) updateReadTime.primary,
                    (Object[]) updateReadTime.secondary);
        }
    }

    /**
     * Counts bytes actually skipped. When skip makes no progress, one byte is read to tell a stall
     * from end of stream, and at the end the partial count is returned. Skipping 10 from a 4-byte
     * stream returns 4; negative requests return 0.
     */
    @Override
    public long skip(long j) throws IOException {
        InputStream i = (InputStream) delegate;
        if (j < 0L) return 0L;

        long remaining = j;

        while (remaining > 0L) {
            long count = i.skip(remaining);
            if (count <= 0L) {
                if (i.read() == -1) break;
                count = 1L;
            }
            remaining -= count;
        }

        long result = j - remaining;
        return result;
    }

    public void writeByte(byte b) {
        ((Parcel) delegate).writeByte(b);
    }

    /**
     * Returns one byte as 0 to 255, not two bytes; end of stream throws EndOfStreamException.
     */
    @Override
    public short readShort() throws IOException {
        InputStream in = (InputStream) delegate;
        int result = in.read();
        if (result == -1) throw new EndOfStreamException();
        return (short) result;
    }

    /**
     * Resolves the lazy value on first use. A null value fails the getClass check. That or any
     * other failure is reported and gives null, as does a disabled instance.
     */
    public SharedPreferences getPreferences() {
        if (AnalyticsReporter.disabled.contains(this)) return null;

        try {
            Lazy pref = (Lazy) delegate;
            Object value = pref.getValue();
            value.getClass();
            return (SharedPreferences) value;
        } catch (Throwable t) {
            AnalyticsReporter.report(this, t);
            return null;
        }
    }

    @Override
    public Task then(Object obj) {
        Settings appSettings = (Settings) obj;
        PendingResponse pendingResponse = (PendingResponse) delegate;

        if (appSettings == null) {
            Logger.getLogger().w("Received null app settings at app startup. Cannot send cached reports");
            return Tasks.forResult(null);
        } else {
            com.google.firebase.crashlytics.internal.common.b controller = (com.google.firebase.crashlytics.internal.common.b) pendingResponse.controller;

            controller.j();

            controller.m.sendReports(controller.e.common);

            controller.r.trySetResult(null);

            return Tasks.forResult(null);
        }
    }

    /**
     * Kind 6 treats delegate as an app bar and returns the insets unchanged. Every other kind
     * treats it as a collapsing toolbar and returns them consumed. In both, the stored insets are
     * null unless the view fits system windows, and layout is requested only when the stored value
     * changes.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        int windowInsetsFlag = this.kind;
        WindowInsetsWrapper fitted = null;

        switch (windowInsetsFlag) {
            case 6:
                AppBarLayout appBarLayout = (AppBarLayout) delegate;
                if (appBarLayout.getFitsSystemWindows()) {
                    fitted = insets;
                }
                if (!Objects.equals(appBarLayout.t, fitted)) {
                    appBarLayout.t = fitted;
                    boolean overlaid = appBarLayout.I != null && appBarLayout.getTopInset() > 0;
                    appBarLayout.setWillNotDraw(!overlaid);
                    appBarLayout.requestLayout();
                }
                return insets;

            default:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) delegate;
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    fitted = insets;
                }
                if (!Objects.equals(collapsingToolbarLayout.N, fitted)) {
                    collapsingToolbarLayout.N = fitted;
                    collapsingToolbarLayout.requestLayout();
                }
                return insets.impl.consume();
        }
    }

    @Override
    public ModelResolver createResolver(ResolverRegistry registry) {
        // Kind 8 expects an AssetManager as delegate; every other kind expects a GenericHolder, as
        // the int constructor builds for kind 26.
        switch (kind) {
            case 8:
                return new AssetModelResolver(0, (AssetManager) delegate, this);
            default:
                return new HolderModelResolver((GenericHolder) delegate);
        }
    }

    /**
     * Reads until byteCount bytes fill dst from index 0 or the stream ends, so a short count means
     * end of stream. Only a read that gets no bytes at all throws. A byteCount of 0 returns 0
     * without reading.
     */
    @Override
    public int read(byte[] dst, int byteCount) throws IOException {
        int total = 0;
        int r = 0;

        while (total < byteCount) {
            InputStream in = (InputStream) delegate;
            r = in.read(dst, total, byteCount - total);
            if (r == -1) break;
            total += r;
        }

        if (total == 0 && r == -1) {
            throw new EndOfStreamException();
        }

        return total;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both dimensions wrap their content.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public void setValues(Map map) {
        ThreadLocalCache z = (ThreadLocalCache) delegate;
        // A copy is stored so later changes to the caller's map do not reach this thread's value;
        // a null map stores null.
        Map mapToStore = map != null ? new HashMap(map) : null;
        z.set(mapToStore);
    }

    @Override
    public Object rewind() {
        // Only the position is reset; limit and contents stay, and the same buffer is returned.
        ByteBuffer b = (ByteBuffer) delegate;
        ((Buffer) b).position(0);
        return b;
    }

    @Override
    public boolean test(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) delegate;
        // Views failing either DrawerLayout check return false without any call; otherwise b is
        // called on the view and true is returned.
        if (!DrawerLayout.i(view) || drawerLayout.f(view) == 2) {
            return false;
        }

        drawerLayout.b(view, true);
        return true;
    }

    // writes the unit tag (0, 1 or 2), then the value unless the tag is 0
    public void writeOffset(long measurement) {
        long packed = measurement;
        long offsetSecondsPart = ReadTimeParts.packedSeconds(packed);
        boolean isZero = TimeMath.equal(offsetSecondsPart, 0L);
        int b;

        // Only packed parts 0, 1 << 32 and 2 << 32 get tags 0, 1 and 2; any other value also gets
        // tag 0.
        if (isZero) {
            b = 0;
        } else {
            isZero = TimeMath.equal(offsetSecondsPart, 1L << 32);
            if (isZero) {
                b = 1;
            } else {
                b = TimeMath.equal(offsetSecondsPart, 2L << 32) ? 2 : 0;
            }
        }

        writeByte((byte) b);

        // Whether the float follows is decided by re-reading the packed part, not by the tag
        // written above.
        offsetSecondsPart = ReadTimeParts.packedSeconds(packed);
        isZero = TimeMath.equal(offsetSecondsPart, 0L);
        if (!isZero) {
            float packedNanos = ReadTimeParts.packedNanos(packed);
            writeFloat(packedNanos);
            return;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "Bradford";
            default:
                String superString = super.toString();
                return superString;
        }
    }

    /**
     * The URI query value is tried first as JSON. Only when that yields no campaign_ids is the
     * intent's bundle extra of the same name tried, and a value found either way is saved under
     * campaign_ids.
     */
    public void captureCampaignIds(Uri uri, Intent intent) {
        if (AnalyticsReporter.disabled.contains(this)) return;

        try {
            if (AnalyticsReporter.disabled.contains(this)) return;
            String campaigns = null;

            try {
                String queryData = uri.getQueryParameter("al_applink_data");
                if (queryData != null) {
                    try {
                        JSONObject json = new JSONObject(queryData);
                        campaigns = json.getString("campaign_ids");
                    } catch (Exception e) {
                        // A parse failure or missing key is only logged; campaigns stays null, so
                        // the bundle fallback runs.
                        Log.d("AppLinkManager", "Fail to parse Applink data from Uri");
                    }
                }
            } catch (Throwable t2) {
                AnalyticsReporter.report(this, t2);
            }

            if (campaigns == null) {
                if (!AnalyticsReporter.disabled.contains(this)) {
                    try {
                        BaseBundle extras = intent.getBundleExtra("al_applink_data");
                        if (extras != null) campaigns = extras.getString("campaign_ids");
                    } catch (Throwable t) {
                        AnalyticsReporter.report(this, t);
                    }
                }
            }

            if (campaigns != null) {
                // If preferences are unavailable this throws, and the outer handler reports it.
                SharedPreferences prefs = getPreferences();
                prefs.edit().putString("campaign_ids", campaigns).apply();
            }
        } catch (Throwable t) {
            AnalyticsReporter.report(this, t);
        }
    }
}
