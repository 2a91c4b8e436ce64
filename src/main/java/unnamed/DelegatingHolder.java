/*
 * Wraps one untyped delegate object, which the chosen constructor fixes. Each method casts the
 * delegate to the type it needs, so only the methods that match the stored type can be used on a
 * given instance; any other method throws ClassCastException. The methods fall into groups:
 * naming, writing and finding Lottie network cache files; a two-level computed-value cache;
 * per-pointer state tracking; screen requests sent through a DeviceConnection; protobuf field
 * writing; popup menu and toolbar callbacks; and list-diff adapters. Several interface methods
 * just call fetchScreenState with a fixed navigation mode and screen type.
 */
package unnamed;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DelegatingHolder implements tba, MenuListener, SequenceProvider, SuspendActionHandler, WindowInsetsApplier, MenuDismissListener, OffsetCalculator, ResultProducer, Retrier, jz {

    /**
     * Only the DATA column is requested by queryThumbnail.
     */
    public static final String[] THUMBNAIL_PROJECTION = {MediaStore.Images.ImageColumns.DATA};
    /**
     * Used as the second message-info source when the reflective lookup below fails.
     */
    public static final x64 DEFAULT_ADAPTER = new x64(1);
    public Object delegate;

    /**
     * The code picks the delegate's type. Code 20 leaves it null, and any code not listed builds a
     * ProtoHolder.
     */
    public DelegatingHolder(int i) {
        switch (i) {
            case 13:
                this.delegate = new HashParser(12);
                return;
            case 15:
                this.delegate = new ConcurrentHashMap(16);
                return;
            case 19:
                this.delegate = new AtomicMapHolder();
                return;
            case 20:
                this.delegate = null;
                return;
            case 24:
                this.delegate = new HashSet();
                return;
            case 29:
                this.delegate = new LongObjectSparseArray(null);
                return;
            default:
                // Use the descriptor-based factory when the full protobuf runtime is on the classpath.
                MessageInfoSource descriptorFactory;
                try {
                    // This calls the static getInstance reflectively. Any exception, not only a
                    // missing class, falls back to DEFAULT_ADAPTER.
                    descriptorFactory = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception unused) {
                    descriptorFactory = DEFAULT_ADAPTER;
                }
                // The fixed x64.b source goes in slot 0 and the reflected or fallback source in
                // slot 1.
                MessageInfoSource[] sources = new MessageInfoSource[2];
                sources[0] = x64.b;
                sources[1] = descriptorFactory;
                ProtoHolder protoHolder = new ProtoHolder();
                protoHolder.adapters = sources;
                Charset charset = CharsetConstants.value;
                this.delegate = protoHolder;
                return;
        }
    }

    public DelegatingHolder(Object obj) {
        this.delegate = obj;
    }

    public DelegatingHolder() {
    }

    public static String cacheFileName(String str, CacheFormat cacheFormat, boolean z) {
        String extension;
        if (z) {
            extension = cacheFormat.tempExtension();
        } else {
            extension = cacheFormat.extension;
        }
        String replaceAll = str.replaceAll("\\W+", "");
        int length = 242 - extension.length();
        // Names that would be too long are replaced by their MD5 hex digest.
        if (replaceAll.length() > length) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x on a Byte gives two hex digits even for negative bytes, so the 16-byte
                    // digest becomes 32 characters.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // If MD5 is unavailable, the name is cut to the length limit instead of hashed.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return "lottie_cache_" + replaceAll + extension;
    }

    /**
     * A two-level cache keyed first by descriptor and then by resultFactory. A hit returns the
     * stored value without calling function0. A miss computes the value, stores it and returns it.
     */
    public Object getOrCompute(SerialDescriptor descriptor, ResultFactory resultFactory, Function0 function0) {
        descriptor.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.delegate;
        Map map = (Map) concurrentHashMap.get(descriptor);
        Object obj = map != null ? map.get(resultFactory) : null;
        if (obj != null) {
            return obj;
        }
        Object invoke = function0.invoke();
        // A null result throws here, before the put, because ConcurrentHashMap cannot hold null
        // values.
        invoke.getClass();
        Object obj2 = concurrentHashMap.get(descriptor);
        if (obj2 == null) {
            // The inner map is created on first use for a descriptor, with a small initial
            // capacity.
            obj2 = new ConcurrentHashMap(2);
            concurrentHashMap.put(descriptor, obj2);
        }
        ((Map) obj2).put(resultFactory, invoke);
        return invoke;
    }

    public File getNetworkCacheDir() {
        Context context = ((ContextHolder) this.delegate).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first so that mkdirs can create the
        // directory in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    // Pairs each pointer with its last recorded state; state is kept only while the pointer is down.
    public ProcessedPointerEvent updateEntries(RawPointerEvent pointerEvent, NodeOwner nodeOwner) {
        LongObjectSparseArray longObjectSparseArray = (LongObjectSparseArray) this.delegate;
        List<RawPointerData> list = (List) pointerEvent.pointers;
        int size = list.size();
        LongObjectSparseArray changes = new LongObjectSparseArray(size);
        int size2 = list.size();
        for (int i = 0; i < size2; i++) {
            RawPointerData pointerData = list.get(i);
            long longValue = pointerData.id;
            PreviousPointerState previous = (PreviousPointerState) longObjectSparseArray.get(longValue);
            // A pointer with no stored state uses its own current uptime and position as the
            // previous values, and false as the previous down state.
            long j = previous == null ? pointerData.uptime : previous.uptime;
            boolean bool = previous == null ? false : previous.down;
            // A stored screen position is converted to local coordinates through nodeOwner before
            // it is used as the previous position.
            long d = previous == null ? pointerData.position : nodeOwner.toLocalPosition(previous.screenPosition);
            changes.put(pointerData.id, new PointerChangeRecord(pointerData.id, pointerData.uptime, pointerData.position, pointerData.down, pointerData.pressure, j, d, bool, pointerData.type, pointerData.historical, pointerData.scrollDelta, pointerData.originalPosition, pointerData.scaleFactor, pointerData.panOffset));
            // The stored state is updated only after the change record is built, so each record
            // compares against the previous event and not the current one.
            if (pointerData.down) {
                longObjectSparseArray.put(longValue, new PreviousPointerState(pointerData.uptime, pointerData.screenPosition, pointerData.down));
            } else {
                longObjectSparseArray.remove(longValue);
            }
        }
        return new ProcessedPointerEvent(changes, pointerEvent);
    }

    public void handleRequest(TypedHelper typedHelper) {
        typedHelper.getClass();
        // The result of register is passed to consume and not returned.
        CommonUtils.consume(((AtomicMapHolder) this.delegate).register(typedHelper));
    }

    /**
     * Builds up to seven event properties from the auth session, Plus status, plan ids and route.
     * A property whose value is missing leaves a null slot in the array; the event is named after
     * the screen title.
     */
    public void trackScreenView(ScreenTitleProvider screenTitleProvider, Route2 route, String previousRouteId) {
        screenTitleProvider.getClass();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.delegate;
        analyticsTracker.getClass();
        String userId = ((AuthSession) analyticsTracker.authSession).getUserId();
        boolean isPlus = analyticsTracker.plusStatus.isPlus();
        String joinedPlanIds = analyticsTracker.joinedPlanIds();
        String screenTitle = screenTitleProvider.getTitle();
        lb7[] pairArr = new lb7[7];
        pairArr[0] = userId != null ? new lb7("userId", userId) : null;
        pairArr[1] = new lb7("isPlus", Boolean.valueOf(isPlus));
        pairArr[2] = joinedPlanIds != null ? new lb7("device", joinedPlanIds) : null;
        String routeId = route != null ? route.id : null;
        pairArr[3] = routeId != null ? new lb7("routeId", routeId) : null;
        pairArr[4] = previousRouteId != null ? new lb7("previousRouteId", previousRouteId) : null;
        pairArr[5] = route != null ? new lb7("activityType", route.activityType.getId()) : null;
        String routeSource = route != null ? route.source : null;
        pairArr[6] = routeSource != null ? new lb7("routeSource", routeSource) : null;
        analyticsTracker.track(new TrackedEvent(screenTitle, MapUtils2.toMap(ArrayUtils2.listOf(pairArr))));
    }

    /**
     * Shared path for most screen requests. It sends a ScreenStateRequest over the
     * DeviceConnection delegate and returns the suspending call's result.
     */
    public Object fetchScreenState(NavigationMode navigationMode, ScreenType screenType, Continuation continuation) {
        return ((DeviceConnection) this.delegate).sendMessage(new ScreenStateRequest(navigationMode, screenType), continuation);
    }

    public void writeField(int i, b31 byteString) throws IOException {
        ((CodedOutput) this.delegate).writeBytes(i, byteString);
    }

    /**
     * Protobuf group encoding: a start-group tag (wire type 3), then the message body, then an
     * end-group tag (wire type 4) with the same field number.
     */
    public void writeGroup(int i, Object obj, lv8 writer) throws IOException {
        CodedOutput codedOutput = (CodedOutput) this.delegate;
        v1 message = (v1) obj;
        codedOutput.writeTag(i, 3);
        writer.writeTo(message, codedOutput.buffer);
        codedOutput.writeTag(i, 4);
    }

    /**
     * Copies the stream in 1 KB chunks into a file with the temporary name. The inner finally
     * closes the output, and the outer finally closes the input even if the output file cannot be
     * opened.
     */
    public File writeStreamToCache(String str, InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        FileOutputStream fileOutputStream;
        File file = new File(getNetworkCacheDir(), cacheFileName(str, cacheFormat, true));
        try {
            fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public Object createPairState() {
        PairHolder pairHolder = (PairHolder) this.delegate;
        return new PairState((PairFirst) pairHolder.first, (ClockSource) pairHolder.clock);
    }

    @Override
    public Object parseHeader(vy9 continuation) {
        return fetchScreenState(NavigationMode.NONE, ScreenType.PREVIOUS_SCREEN, continuation);
    }

    // X and Y are packed into the high and low 32 bits of the result.
    @Override
    public long calculateOffset(OffsetInput offsetInput, long j, hg5 textDirection, long j2) {
        // The delegate is a Function0 whose result packs an anchor, with x in the high 32 bits and
        // y in the low 32 bits.
        long justifyAnchor = ((f05) ((Function0) this.delegate).invoke()).bits;
        // The direction flag is true only for Ltr on the x axis; the y computation below always
        // passes true.
        int x = PaintFactory.computeOffset(offsetInput.x + (int) (justifyAnchor >> 32), (int) (j2 >> 32), (int) (j >> 32), textDirection == hg5.Ltr);
        // Masking y keeps a negative y from sign-extending into the x half. For example, x = 3 and
        // y = 5 give (3L << 32) | 5.
        return PaintFactory.computeOffset(offsetInput.y + (int) (justifyAnchor & 0xFFFFFFFFL), (int) (j2 & 0xFFFFFFFFL), (int) (j & 0xFFFFFFFFL), true) & 0xFFFFFFFFL | (long) x << 32;
    }

    @Override
    public Object buildRequest(MonitorWorkerLambda monitorWorkerLambda) {
        // The argument is ignored and Unit is returned.
        return Unit.INSTANCE;
    }

    @Override
    public Object mapResponse(ResponseHolder responseHolder) {
        return ((DeviceConnection) this.delegate).sendMessage(new ShowNavigationOverlayV3(WaypointTarget.PREVIOUS_WAYPOINT), responseHolder);
    }

    @Override
    public void removeMenuCallbacks(Token token, MenuItem menuItem) {
        ((PopupController) this.delegate).handler.removeCallbacksAndMessages(token);
    }

    @Override
    public Object cacheResult(MonitorWorkerLambda monitorWorkerLambda) {
        return fetchScreenState(NavigationMode.NONE, ScreenType.CONFIRM_END_RIDE, monitorWorkerLambda);
    }

    @Override
    public Object decodeBody(DecodeRequest decodeRequest) {
        return fetchScreenState(NavigationMode.MAP_NAVIGATION, ScreenType.ELEVATION_OVERVIEW, decodeRequest);
    }

    /**
     * Clears every pending callback, because a null token removes all of them. It then finds the
     * entry whose menu is this exact token object. With items [A, B, C], a match on B makes C the
     * next entry, and a match on C makes it null. A token that matches no entry posts nothing.
     */
    @Override
    public void postDelayedItem(Token token, ItemHolder itemHolder) {
        PopupController popupController = (PopupController) this.delegate;
        Handler handler = popupController.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList items = popupController.items;
        int size = items.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (token == ((MenuEntry) items.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        MenuEntry next = index < items.size() ? (MenuEntry) items.get(index) : null;
        // The runnable runs 200 ms after now and is tagged with the token, so removeMenuCallbacks
        // can cancel it.
        handler.postAtTime(new PostedItemRunnable(this, next, itemHolder, token, 1), token, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public Object awaitCompletion(Continuation continuation) {
        return fetchScreenState(NavigationMode.NONE, ScreenType.ORIENTATION_ALIGNMENT, continuation);
    }

    @Override
    public Object awaitResult(Continuation continuation) {
        return fetchScreenState(NavigationMode.IDLE, ScreenType.HOME, continuation);
    }

    @Override
    public Object serializeRequest(ResponseHolder responseHolder) {
        return ((DeviceConnection) this.delegate).sendMessage(new ShowNavigationOverlayV3(WaypointTarget.NEXT_WAYPOINT), responseHolder);
    }

    /**
     * The toolbar's own handler gets the first try, then the window callback with feature id 0.
     * The result is false when the menu has no callback holder.
     */
    @Override
    public boolean onMenuItemClick(Token token, MenuItem menuItem) {
        MenuCallbackHolder menuCallbackHolder = ((ActionMenuView) this.delegate).N;
        if (menuCallbackHolder != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarHolder) menuCallbackHolder).toolbar;
            boolean handled;
            if (toolbar.T.a(menuItem)) {
                handled = true;
            } else {
                MenuItemClickHandler clickHandler = toolbar.V;
                handled = clickHandler != null ? ((ToolbarWindowBridge) ((ToolbarMenuAdapter) clickHandler).bridge).windowCallback.onMenuItemSelected(0, menuItem) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The image id comes from the uri's last path segment and is bound as a selection
        // argument.
        return ((ContentResolver) this.delegate).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * Two switches map overlayKind to a navigation mode and a screen type. An unmatched kind is
     * reported to ErrorReporter and returns null without sending anything.
     */
    @Override
    public Object handleEvent(OverlayKind overlayKind, vy9 continuation) {
        NavigationMode navigationMode;
        switch (overlayKind) {
            case ARROW_NAVIGATION:
                navigationMode = NavigationMode.ARROW_NAVIGATION;
                break;
            case MAP_NAVIGATION:
                navigationMode = NavigationMode.MAP_NAVIGATION;
                break;
            case TRACKING:
                navigationMode = NavigationMode.TRACKING;
                break;
            default:
                ErrorReporter.noMatchingBranch();
                return null;
        }
        ScreenType screenType;
        switch (overlayKind) {
            case ARROW_NAVIGATION:
                screenType = ScreenType.ARROW_NAVIGATION;
                break;
            case MAP_NAVIGATION:
                screenType = ScreenType.MAP_NAVIGATION;
                break;
            case TRACKING: {
                // Prefer the device's own initial tracking screen, if it reports one.
                CommandContext sharedInstance = SwitchingHelper.getSharedInstance((DeviceConnection) this.delegate);
                if (sharedInstance != null) {
                    screenType = sharedInstance.getInitialTrackingScreen();
                    if (screenType != null) {
                        break;
                    }
                }
                // NONE is used when the device gives no shared instance, or gives no initial
                // tracking screen.
                screenType = ScreenType.NONE;
                break;
            }
            default:
                ErrorReporter.noMatchingBranch();
                return null;
        }
        return fetchScreenState(navigationMode, screenType, continuation);
    }

    @Override
    public mk6 createDecoder(SearchDataRegistry registry) {
        // The registry is not used.
        return new ThumbnailDecoder((HashParser) this.delegate, 1);
    }

    @Override
    public void onMenuDismissed(Token token) {
        MenuListener menuListener = ((ActionMenuView) this.delegate).I;
        if (menuListener != null) {
            menuListener.onMenuDismissed(token);
        }
    }

    /**
     * Shifts the key's list index by the counter minimum, looks up that position, and maps the
     * returned number back to a key. With keys [a, b, c] and minimum 1, "b" looks up 2, and a
     * result of 3 gives "c". A key not in the list gives indexOf -1, so the lookup uses minimum -
     * 1.
     */
    @Override
    public Object lookupKey(Object obj, Object obj2) {
        String string = (String) obj2;
        string.getClass();
        KeyLookup keyLookup = (KeyLookup) this.delegate;
        CounterSpec counterSpec = keyLookup.counterSpec;
        Number number = (Integer) counterSpec.source.findAt(obj, keyLookup.keys.indexOf(string) + counterSpec.minimum);
        return number != null ? (String) keyLookup.keys.get(number.intValue() - counterSpec.minimum) : null;
    }

    /**
     * The flags choose which insets are tracked. A bottom inset is only stored. A change in the
     * left or right inset, for example 0 to 24, cancels both running animators and calls I() and
     * H(). The insets are always returned unchanged.
     */
    @Override
    public e4b applyWindowInsets(View view, e4b windowInsets, aza padding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.delegate;
        boolean invalidate2 = false;
        if (bottomAppBar.w0) {
            bottomAppBar.C0 = windowInsets.insetBottom();
        }
        boolean b = false;
        if (bottomAppBar.x0) {
            boolean b2 = bottomAppBar.E0 != windowInsets.insetLeft();
            bottomAppBar.E0 = windowInsets.insetLeft();
            b = b2;
        }
        if (bottomAppBar.y0) {
            invalidate2 = (bottomAppBar.D0 != windowInsets.insetRight());
            bottomAppBar.D0 = windowInsets.insetRight();
        }
        if (!b && !invalidate2) {
            return windowInsets;
        }
        Animator n0 = bottomAppBar.n0;
        if (n0 != null) {
            n0.cancel();
        }
        Animator m0 = bottomAppBar.m0;
        if (m0 != null) {
            m0.cancel();
        }
        bottomAppBar.I();
        bottomAppBar.H();
        return windowInsets;
    }

    /**
     * Writes the encoded pairs as key=value with the delegate's separator between them, so two
     * entries give k1=v1, the separator, then k2=v2. An empty iterator appends nothing.
     */
    public void appendQueryParams(StringBuilder sb, Iterator it) throws IOException {
        e65 joiner = (e65) this.delegate;
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append(e65.encode(entry.getKey()));
            sb.append("=");
            sb.append(e65.encode(entry.getValue()));
            while (it.hasNext()) {
                sb.append(joiner.separator);
                Map.Entry entry2 = (Map.Entry) it.next();
                sb.append(e65.encode(entry2.getKey()));
                sb.append("=");
                sb.append(e65.encode(entry2.getValue()));
            }
        }
    }

    /**
     * Two null items count as the same. If exactly one item is null, Assertions.unreachable is
     * called and the result is false.
     */
    public boolean areContentsTheSame2(int i, int i2) {
        DiffHolder diffHolder = (DiffHolder) this.delegate;
        Object obj = ((List) diffHolder.oldList).get(i);
        Object obj2 = ((List) diffHolder.newList).get(i2);
        if (obj == null || obj2 == null) {
            if (obj == null && obj2 == null) {
                return true;
            }
            Assertions.unreachable();
            return false;
        }
        return ((ItemDiffCallback) ((CallbackHolder) diffHolder.callback).config.itemCallback).areContentsTheSame(obj, obj2);
    }

    /**
     * Unlike the contents check, a single null item just returns false, with no assertion.
     */
    public boolean areItemsTheSame2(int i, int i2) {
        DiffHolder diffHolder = (DiffHolder) this.delegate;
        Object obj = ((List) diffHolder.oldList).get(i);
        Object obj2 = ((List) diffHolder.newList).get(i2);
        if (obj == null || obj2 == null) {
            return obj == null && obj2 == null;
        }
        return ((ItemDiffCallback) ((CallbackHolder) diffHolder.callback).config.itemCallback).areItemsTheSame(obj, obj2);
    }

    public void checkNotNull() {
        ((ActionCallback) this.delegate).getClass();
    }

    /**
     * Checks the final, non-temporary names in the order JSON, ZIP, GZIP. The first file that
     * exists is returned, and null is returned if none exists.
     */
    public File findCachedFile(String str) {
        File file = new File(getNetworkCacheDir(), cacheFileName(str, CacheFormat.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(str, CacheFormat.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(str, CacheFormat.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * Any null item calls Assertions.unreachable and gives no payload.
     */
    public Object getChangePayload2(int i, int i2) {
        DiffHolder diffHolder = (DiffHolder) this.delegate;
        Object obj = ((List) diffHolder.oldList).get(i);
        Object obj2 = ((List) diffHolder.newList).get(i2);
        if (obj == null || obj2 == null) {
            Assertions.unreachable();
            return null;
        }
        return ((ItemDiffCallback) ((CallbackHolder) diffHolder.callback).config.itemCallback).getChangePayload(obj, obj2);
    }

}
