/*
 * Acts as a multi-role adapter: the constructor picks a kind and fills two untyped slots, first
 * and second, and each interface method casts those slots to the types it needs. Many methods only
 * forward to first, for example the stream-listener callbacks and isAvailable. Others keep their
 * own state in second: a once-only cancel flag, a lazily built backend-name map, a reusable array
 * for dispatching tree updates, or a continuation resumed by the HTTP callbacks. A method called
 * on an instance built for another kind fails with ClassCastException, so callers must pair each
 * instance with the methods its constructor prepared it for.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.util.Log;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.mapbox.common.Cancelable;
import com.mapbox.maps.ExtensionUtils;
import com.mapbox.maps.Image;
import com.mapbox.search.internal.bindgen.UserRecordsLayer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.collections.CollectionsKt;

public class IndexableDataProvidersRegistry implements CallbackRegistrar, StreamListener, EntryFilter, ClientLogger, ActivityStarter, Callback, CancelHandle, ItemProvider {
    /**
     * Set once by the constructor; only toString branches on it (kinds 4 and 25), and every other
     * method trusts that the caller built the matching kind.
     */
    public final int kind;
    /**
     * Per-kind state whose runtime type depends on the constructor used.
     */
    public Object first;
    /**
     * Second per-kind slot; for some kinds it is a cache that starts null and is filled on first
     * use.
     */
    public Object second;

    /**
     * Kinds 19, 22 and 27 get preset slot contents; any other kind gets a fresh DrawArgs in first
     * and a null second.
     */
    public IndexableDataProvidersRegistry(int i) {
        this.kind = i;
        switch (i) {
            case 19:
                this.first = new AtomicReference<>();
                this.second = new SequenceCounter(0);
                return;
            case 22:
                this.first = new PageTable();
                this.second = new PageTable();
                return;
            case 27:
                // Kind 27 queues tree nodes for dispatchUpdates, which keeps its reusable array in
                // second and so starts with second null.
                this.first = new InputCommandQueue(new TreeNode[16]);
                return;
            default:
                this.first = new DrawArgs();
                this.second = null;
                return;
        }
    }

    /**
     * Recursively visits a node tree. Nodes at depth 0 are skipped along with their whole subtree.
     * For each idle, attached, non-deactivated node with no pending measure or layout, it calls
     * onPlaced on every PlacementNode in its chain that carries flag 0x100. It then clears
     * needsUpdate and recurses into every child.
     */
    public static void refreshTree(TreeNode node) {
        if (node.depth > 0) {
            NodeStage stage = node.status.stage;
            NodeStage idle = NodeStage.Idle;
            int i = 0;
            if (stage == idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.isDeactivated && node.isAttached()) {
                ChainNode head = (ChainNode) node.chain.head;
                // The head's aggregateFlags has 0x100 set only if some node in the chain carries
                // it, so a clear bit lets the whole walk be skipped.
                if ((head.aggregateFlags & 0x100) != 0) {
                    for (; head != null; head = head.next) {
                        if ((head.flags & 0x100) != 0) {
                            ChainNode current = head;
                            InputCommandQueue stack = null;
                            // Depth-first walk through delegates without recursion; the stack is
                            // allocated only when a delegating node has more than one matching
                            // delegate.
                            while (current != null) {
                                if (current instanceof PlacementNode) {
                                    PlacementNode placement = (PlacementNode) current;
                                    placement.onPlaced(ChainNodes.coordinatorFor(placement, 256));
                                } else if ((current.flags & 0x100) != 0 && current instanceof DelegatingChainNode) {
                                    ChainNode delegate = ((DelegatingChainNode) current).firstDelegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.flags & 0x100) != 0) {
                                            // The first match is followed directly through
                                            // current. On the second match, the node held in
                                            // current is pushed and current is nulled so it is
                                            // pushed only once. With flagged delegates A, B and C,
                                            // current becomes A, then A and B are pushed, then C,
                                            // and matches ends at 3.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new InputCommandQueue(new ChainNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop continues into that
                                    // delegate without touching the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Any other case takes the next pending node from the stack, and
                                // the walk ends when no node is returned.
                                current = ChainNodes.pop(stack);
                            }
                        }
                        // Stop once no later node in the chain carries 0x100 in its aggregate.
                        if ((head.aggregateFlags & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared even when the node was not placed, and children are visited either way, so a
            // single call clears needsUpdate for the whole subtree below depth 0.
            node.needsUpdate = false;
            InputCommandQueue children = node.childList();
            Object[] items = children.items;
            int size = children.size;
            for (; i < size; i++) {
                refreshTree((TreeNode) items[i]);
            }
        }
    }

    public static IndexableDataProvidersRegistry ofNames(String... names) {
        try {
            if (false) {
                throw (IOException) null;
            }
            EncodedName[] encoded = new EncodedName[names.length];
            EncodingBuffer buffer = new EncodingBuffer();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                String[] replacements = JsonEscapes.REPLACEMENTS;
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char ch = name.charAt(j);
                    String replacement;
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flush the unescaped run from last up to j before writing the replacement.
                    if (last < j) {
                        buffer.writeUtf8Range(last, j, name);
                    }
                    buffer.writeUtf8(replacement);
                    // The next unescaped run starts just after the escaped character.
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8Range(last, length, name);
                }
                buffer.writeByte(34);
                buffer.readByte();
                // The same buffer is reused for every name, so each name's bytes are read out
                // before the next one is written.
                encoded[i] = buffer.readEncoded(buffer.size);
            }
            // The names array is cloned so that later writes by the caller to their array do not
            // change the stored names.
            return new IndexableDataProvidersRegistry(7, (String[]) names.clone(), Checks.selectorOf(encoded), false);
        } catch (IOException e) {
            Errors.fail(e);
            return null;
        }
    }

    /**
     * Forwards to the wrapped listener in first; onReady and onMessages forward in the same way.
     */
    @Override
    public void onHeaders(StreamHeaders headers) {
        ((StreamListener) this.first).onHeaders(headers);
    }

    /**
     * Keeps at most 7 entries per selected key and removes the rest, in the storage's linked
     * order. For example, with 9 entries sharing one key, the first 7 stay and the 8th and 9th are
     * removed. The counter is cleared first, so counts never carry over between calls.
     */
    @Override
    public void prune(EntrySet entries) {
        KeyCounter counter = (KeyCounter) this.second;
        counter.clear();
        EntryStorage storage = (EntryStorage) entries.storage;
        Object[] keys = storage.keys;
        long[] links = storage.links;
        int next;
        // Index Integer.MAX_VALUE marks the end of the linked list.
        for (int index = storage.head; index != Integer.MAX_VALUE; index = next) {
            // The next index is read from bits 31 to 61 of the link word before any removal, so
            // removing the current entry does not lose the walk's position.
            next = (int) ((links[index] >> 31) & 2147483647L);
            Object o = keys[index];
            Object key = ((KeySelector) this.first).keyOf(o);
            int slot = counter.indexOf(key);
            int count;
            // A negative slot means the key has not been counted yet, so its count starts at 0.
            if (slot >= 0) {
                count = counter.counts[slot];
            } else {
                count = 0;
            }
            // Once a key has reached 7 entries, every further entry with that key is removed and
            // the count stays at 7.
            if (count == 7) {
                entries.remove(o);
            } else {
                count = count + 1;
                counter.put(count, key);
            }
        }
    }

    @Override
    public Activity getActivity() {
        // Returns the activity captured when the kind-13 instance was built, which may be null; it
        // does not re-query the fragment.
        return (Activity) this.second;
    }

    /**
     * Runs the handler only on the call that moves the holder from 0 to 1, so it runs at most
     * once.
     */
    @Override
    public void cancel() {
        if (((AtomicIntHolder) this.second).compareAndSet(0, 1)) {
            ((ActionHandler) this.first).invoke();
        }
    }

    /**
     * Two values match when the keys selected from them by first are equal according to
     * EqualityUtil.areEqual.
     */
    @Override
    public boolean sameKey(Object o, Object o1) {
        KeySelector selector = (KeySelector) this.first;
        return EqualityUtil.areEqual(selector.keyOf(o), selector.keyOf(o1));
    }

    /**
     * Always asks first for items with a null argument. If the cursor position is negative the
     * list is returned unchanged; otherwise a result computed from the cursor, num, the position
     * and the page at that position is appended to it.
     */
    @Override
    public List items(Integer num) {
        List list = ((ItemProvider) first).items(null);
        PageCursor cursor = (PageCursor) this.second;
        int position = cursor.position;
        if (position < 0) {
            return list;
        }
        return CollectionsKt.plus(list, l08.e(cursor, num, position, cursor.pageAt(cursor.pages, position)));
    }

    @Override
    public boolean isAvailable() {
        return ((ItemProvider) this.first).isAvailable();
    }

    @Override
    public void onReady() {
        ((StreamListener) first).onReady();
    }

    /**
     * Appends a name=value entry to the list in first for toString kind 25; String.valueOf turns a
     * null value into "null", so add(3, "count") stores count=3. The builder is sized exactly for
     * name, separator and text.
     */
    public void add(Object value, String name) {
        int length = name.length();
        String text = String.valueOf(value);
        int length1 = text.length();
        String entry = Texts.joinInto(new StringBuilder(length + 1 + length1), name, "=", text);
        ((ArrayList) first).add(entry);
    }

    @Override
    public void onMessages(MessageSource source) {
        ((StreamListener) this.first).onMessages(source);
    }

    /**
     * Sorts the queued nodes with RankComparator, copies them into a reusable array and clears the
     * queue. It then walks the array from the last sorted position to the first, refreshing each
     * node that still needs an update.
     */
    public void dispatchUpdates() {
        InputCommandQueue queue = (InputCommandQueue) this.first;
        RankComparator comparator = RankComparator.INSTANCE;
        Object[] items = queue.items;
        int size = queue.size;
        int i = 0;
        Arrays.sort(items, 0, size, comparator);
        int count = queue.size;
        TreeNode[] pending = (TreeNode[]) this.second;
        // The cached array is reused when it is large enough; with 20 queued nodes and a cached
        // array of length 16, a new array of length 20 is made, and never one shorter than 16.
        if (pending == null || pending.length < count) {
            pending = new TreeNode[Math.max(16, count)];
        }
        // While the loop runs, second is null, so a nested call allocates its own array instead of
        // overwriting this one; the array is stored back at the end.
        this.second = null;
        for (; i < count; i = i + 1) {
            ((Object[]) pending)[i] = queue.items[i];
        }
        // The queue is cleared before any refresh, so nodes queued during the refreshes wait for
        // the next call.
        queue.clear();
        count = count + -1;
        while (-1 < count) {
            TreeNode node = pending[count];
            node.getClass();
            // A node already refreshed as part of an earlier node's subtree has needsUpdate false
            // and is skipped.
            if (node.needsUpdate) {
                refreshTree(node);
            }
            // Clears the slot so the retained array holds no node references between calls.
            pending[count] = null;
            count = count + -1;
        }
        this.second = pending;
    }

    /**
     * Returns a new backend factory for a backend name, or null. On the first call it builds and
     * caches a map from the TransportBackendDiscovery service metadata. A key backend:pkg.Factory
     * with value "a, b" maps both a and b to pkg.Factory. A lookup of a then loads that class and
     * calls its no-argument constructor. Any failure to read the metadata caches an empty map, so
     * later calls do not retry.
     */
    public CctBackendFactory loadBackend(String str) {
        Map c = (Map) this.second;
        if (c == null) {
            Context context = (Context) this.first;
            BaseBundle metaData = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ComponentName componentName = new ComponentName(context, TransportBackendDiscovery.class);
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                c = Collections.EMPTY_MAP;
            } else {
                HashMap map = new HashMap();
                for (String key : metaData.keySet()) {
                    Object obj = metaData.get(key);
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        // A limit of -1 keeps trailing empty pieces; they are dropped by the
                        // isEmpty check after trimming.
                        String[] split = ((String) obj).split(",", -1);
                        for (String str2 : split) {
                            str2 = str2.trim();
                            if (!str2.isEmpty()) {
                                // Strips the 8-character backend: prefix to leave the class name.
                                String substring = key.substring(8);
                                map.put(str2, substring);
                            }
                        }
                    }
                }
                c = map;
            }
            // Cached even when empty, so the package manager is queried at most once per instance.
            this.second = c;
        }
        String str2 = (String) c.get(str);
        if (str2 == null) {
            return null;
        }
        try {
            // Reflection failures are logged and give null; a class that does not extend
            // CctBackendFactory makes asSubclass throw ClassCastException, and none of the catch
            // blocks below handles it.
            return (CctBackendFactory) Class.forName(str2).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e2) {
            Log.w("BackendRegistry", "Class ".concat(str2) + " is not found.", e2);
            return null;
        } catch (IllegalAccessException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str2 + ".", e3);
            return null;
        } catch (InstantiationException e4) {
            Log.w("BackendRegistry", "Could not instantiate " + str2 + ".", e4);
            return null;
        } catch (NoSuchMethodException e5) {
            Log.w("BackendRegistry", "Could not instantiate " + str2, e5);
            return null;
        } catch (InvocationTargetException e6) {
            Log.w("BackendRegistry", "Could not instantiate " + str2, e6);
            return null;
        }
    }

    /**
     * A null message throws at s.getClass() before anything is written. The message goes to the
     * static method found by the kind-12 constructor, with tag "Ktor Client". If no method was
     * found, or the call throws anything, it goes to the sink instead.
     */
    @Override
    public void log(String s) {
        LogSink sink = (LogSink) ((TypedHolder) this.first).value;
        s.getClass();
        Method method = (Method) this.second;
        if (method == null) {
            sink.write(s);
            return;
        }
        try {
            method.invoke(null, "Ktor Client", s);
            return;
        } catch (Throwable ignored) {
            sink.write(s);
            return;
        }
    }

    public NodeValue currentValue() {
        // Reads the value held in the state object that the kind-5 constructor created from the
        // initial NodeValue.
        Object value = ((MutableFlag) (wq6) this.second).getValue();
        return (NodeValue) value;
    }

    /**
     * Wraps the callback in a CallbackBridge bound to this instance and returns whatever
     * Cancelable the host's subscribe gives back.
     */
    @Override
    public Cancelable register(CallbackHost host, ResultCallback callback) {
        return host.subscribe(new CallbackBridge(this, callback));
    }

    @Override
    public void onClosed(CallStatus status, CloseStage stage, StreamHeaders trailers) {
        // Counts each close as a success or a failure according to status.isOk(), and does so
        // before forwarding the close to the listener in first.
        SearchDataRegistry stats = ((MonitoredCall) this.second).owner.stats;
        if (status.isOk()) {
            ((Action) stats.successCounter).run();
        } else {
            ((Action) stats.failureCounter).run();
        }
        ((StreamListener) this.first).onClosed(status, stage, trailers);
    }

    /**
     * Does nothing if the continuation is already cancelled. Otherwise a WrappedIOException is
     * replaced by its cause when it has one. A SocketTimeoutException whose message passes the
     * "connect" check becomes a ConnectTimeoutError giving the URL and connect timeout. Any other
     * socket timeout is converted by TimeoutErrors.socketTimeout. The resulting throwable is then
     * passed to resumeWith wrapped in ya8.
     */
    @Override
    public void onFailure(Call call, IOException error) {
        g71 continuation = (g71) this.second;
        Object state = continuation.state();
        if (state instanceof CancelledMarker) {
            return;
        }
        RequestInfo request = (RequestInfo) this.first;
        Throwable cause = error;
        if (error instanceof WrappedIOException) {
            Throwable inner = error.getCause();
            if (inner != null) {
                cause = inner;
            }
        } else if (error instanceof SocketTimeoutException) {
            String message = error.getMessage();
            if (message != null && ns9.w0(message, "connect", true)) {
                LogSink logger = TimeoutErrors.LOGGER;
                request.getClass();
                StringBuilder builder = new StringBuilder("Connect timeout has expired [url=");
                builder.append((RequestUrl) request.url);
                builder.append(", connect_timeout=");
                TimeoutConfig timeouts = (TimeoutConfig) request.timeouts();
                Object timeout;
                // The empty branch keeps the configured timeout; only a missing config or a null
                // value shows as unknown.
                if (timeouts != null && (timeout = timeouts.connectTimeoutMillis) != null) {
                } else {
                    timeout = "unknown";
                }
                String text = DescriptorUtil.appendTail(builder, timeout, " ms]");
                error = new ConnectTimeoutError(text, error);
                cause = error;
            } else {
                error = TimeoutErrors.socketTimeout(request, error);
                cause = error;
            }
        }
        continuation.resumeWith(new ya8(cause));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Resumes the continuation with the raw response only when call.H() returns false.
        if (!call.H()) {
            ((g71) this.second).resumeWith(response);
        }
    }

    /**
     * Ignores its argument and always returns the result stored in second by the kind-14
     * constructor.
     */
    public Object resolve(DrawArgs args) {
        return (CachedResult) this.second;
    }

    /**
     * Overwrites all seven fields of the single DrawArgs in first on each call, so it holds only
     * the latest call's values.
     */
    public Object compute(float f14, float f15, Object obj, Object obj2, float f, float f16, float f17) {
        DrawArgs args = (DrawArgs) this.first;
        args.x1 = f14;
        args.y1 = f15;
        args.start = obj;
        args.end = obj2;
        args.x2 = f;
        args.y2 = f16;
        args.progress = f17;
        return resolve(args);
    }

    /**
     * The second table maps a scope either to one ScopeEntry or to a ScopeList of them. Each entry
     * is removed from the first table together with a CloseHandler for the scope, and a scope that
     * is not registered is ignored.
     */
    public void releaseScope(ObservedScope scope) {
        int size;
        PageTable table = (PageTable) this.first;
        Object o = ((PageTable) this.second).remove(scope);
        if (o != null) {
            if ((o instanceof ScopeList)) {
                ScopeList list = (ScopeList) o;
                Object[] items = list.items;
                size = list.size;
                int i = 0;
                for (; i < size; i = i + 1) {
                    Object o1 = items[i];
                    o1.getClass();
                    ScopeMaps.removeEntry(table, (ScopeEntry) o1, new CloseHandler(scope, 12));
                }
            } else {
                ScopeMaps.removeEntry(table, (ScopeEntry) o, new CloseHandler(scope, 12));
            }
        }
    }

    /**
     * Registers a provider's engine at most once per id. If the id is already in the registered
     * entries, the task is simply run through the dispatcher. Otherwise, an existing engine gets
     * the callback at once, an in-flight registration gets the callback attached, and with neither
     * a new engine is created and submitted on the provider's executor. The check of
     * registry.pending and the insert happen inside one synchronized block, so calls for the same
     * id that lock the registry start only one engine.
     */
    public void registerProvider(LocalDataProvider provider, DispatcherHolder dispatcher, RegistrationTask task) {
        dispatcher.getClass();
        ArgumentBundle registered = (ArgumentBundle) this.second;
        String id = provider.id;
        id.getClass();
        if ((ProviderEntry) ((LinkedHashMap) registered.entries).get(id) != null) {
            dispatcher.execute(new TaskRunnable(task, 0));
            PendingResult done = PendingResult.DONE;
            return;
        }
        PendingResult result = new PendingResult(null);
        LayerRegistry registry = (LayerRegistry) this.first;
        RegistrationCallback callback = new RegistrationCallback(result, this, dispatcher, provider, task);
        PendingResult pending;
        synchronized (registry) {
            LayerEngine engine = (LayerEngine) registry.engines.get(provider.id);
            if (engine != null) {
                callback.onEngineReady(engine);
                pending = PendingResult.DONE;
            } else {
                PendingRegistration registration = (PendingRegistration) registry.pending.get(provider.id);
                if (registration != null) {
                    pending = new PendingResult(null);
                    pending.addCallback(new CacheReleaseTask(registry, provider, callback, registration));
                    Map callbacks = registration.callbacks;
                    // Keeps the PendingResult already recorded for this callback rather than
                    // replacing it.
                    if (!callbacks.containsKey(callback)) {
                        callbacks.put(callback, pending);
                    }
                } else {
                    LayerEngine newEngine = new LayerEngine((UserRecordsLayer) registry.layerFactory.invoke(provider.id, provider.name));
                    Executor executor = registry.executor;
                    RegistrationCompleter completer = new RegistrationCompleter(registry, provider, newEngine, 0);
                    provider.debug("registerIndexableDataProviderEngine() called");
                    PendingResult engineResult = new PendingResult(null);
                    Future future = provider.executor.submit(new EngineRegistrationTask(provider, newEngine, engineResult, executor, completer, 5));
                    future.getClass();
                    pb4.N(engineResult, future);
                    PendingRegistration newRegistration = new PendingRegistration(engineResult);
                    pending = new PendingResult(null);
                    pending.addCallback(new CacheReleaseTask(registry, provider, callback, newRegistration));
                    Map callbacks = newRegistration.callbacks;
                    if (!callbacks.containsKey(callback)) {
                        callbacks.put(callback, pending);
                    }
                    // Recorded under the provider id so that later calls in the window before the
                    // engine is ready join this registration.
                    registry.pending.put(provider.id, newRegistration);
                }
            }
        }
        pb4.M(result, pending);
    }

    @Override
    public void startActivityForResult(Intent intent, int num) {
        PendingResponse response = (PendingResponse) this.first;
        androidx.fragment.app.Fragment supportFragment = (androidx.fragment.app.Fragment) response.supportFragment;
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, num);
            return;
        }
        Fragment wrapped = (Fragment) response.fragment;
        if (wrapped != null) {
            wrapped.startActivityForResult(intent, num);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                at2 helper = CardUtils.toStringHelper(this);
                helper.add((StreamListener) this.first, "delegate");
                return helper.toString();
            }
            case 25: {
                StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(this.second.getClass().getSimpleName());
                stringBuilder.append('{');
                ArrayList entries = (ArrayList) this.first;
                int size = entries.size();
                for (int i = 0; i < size; i = i + 1) {
                    stringBuilder.append((String) entries.get(i));
                    if (i < size - 1) {
                        stringBuilder.append(", ");
                    }
                }
                return stringBuilder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Stores both slots as given; useCache is not read.
     */
    public IndexableDataProvidersRegistry(int i, Object first, Object second, boolean useCache) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets only kind and leaves both slots null.
     */
    public IndexableDataProvidersRegistry(int i, boolean useCache) {
        this.kind = i;
    }

    /**
     * Kind 25: the target must be non-null; only its class name is used by toString, and first
     * collects entries from add.
     */
    public IndexableDataProvidersRegistry(Object target) {
        this.kind = 25;
        ArrayUtils2.checkNotNull(target);
        this.second = target;
        first = new ArrayList<>();
    }

    /**
     * Kind 2 serves registerProvider: first is the shared registry and second tracks
     * already-registered provider entries.
     */
    public IndexableDataProvidersRegistry(LayerRegistry registry) {
        this.kind = 2;
        this.first = registry;
        this.second = new ArgumentBundle(23);
    }

    public IndexableDataProvidersRegistry(OptionGroup group) {
        this.kind = 1;
        group.getClass();
        // Kind 1 keeps the group's values as a list in first and leaves second null.
        this.first = Checks.toList(group.values);
    }

    public IndexableDataProvidersRegistry(ClockSource clock) {
        // Kind 18: a SearchDataRegistry built from the clock goes in first.
        this.kind = 18;
        SearchDataRegistry registry = new SearchDataRegistry(clock);
        this.second = new ConcatHelpers(3);
        this.first = registry;
    }

    public IndexableDataProvidersRegistry(TreeNode node, NodeValue value) {
        this.kind = 5;
        this.first = node;
        // Kind 5: second holds the state object that currentValue reads.
        this.second = androidx.compose.runtime.e.e(value);
    }

    /**
     * The argument order is second, then first, which is the reverse of the four-argument
     * constructor.
     */
    public IndexableDataProvidersRegistry(int i, Object second, Object first) {
        this.kind = i;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 14 serves compute and resolve, with a reusable DrawArgs in first and the fixed result
     * in second.
     */
    public IndexableDataProvidersRegistry(CachedResult result) {
        this.kind = 14;
        this.first = new DrawArgs();
        this.second = result;
    }

    /**
     * Kind 28: the holder starts at 0, so the first cancel runs the handler.
     */
    public IndexableDataProvidersRegistry(ActionHandler handler) {
        this.kind = 28;
        this.first = handler;
        this.second = new AtomicIntHolder(0);
    }

    /**
     * Kind 26 serves the HTTP callbacks; the request must be non-null.
     */
    public IndexableDataProvidersRegistry(RequestInfo request, g71 continuation) {
        this.kind = 26;
        request.getClass();
        this.first = request;
        this.second = continuation;
    }

    /**
     * Kind 12 looks up a method named i taking two Strings on c; any failure leaves second null,
     * so log falls back to the sink.
     */
    public IndexableDataProvidersRegistry(Class c, TypedHolder holder) {
        this.kind = 12;
        this.first = holder;
        Method method = null;
        try {
            method = c.getDeclaredMethod("i", String.class, String.class);
        } catch (Throwable ignored) {
        }
        this.second = method;
    }

    /**
     * Kind 3 requires a non-null status.
     */
    public IndexableDataProvidersRegistry(CallStatus status, Object second) {
        this.kind = 3;
        ArgChecks.checkNotNull(status, "status");
        this.first = status;
        this.second = second;
    }

    /**
     * Kind 0 stores the name and the bitmap converted to a map Image; a null bitmap or a null
     * conversion result throws.
     */
    public IndexableDataProvidersRegistry(String name, Bitmap bitmap) {
        this.kind = 0;
        bitmap.getClass();
        this.first = name;
        Image image = ExtensionUtils.toMapboxImage(bitmap);
        image.getClass();
        this.second = image;
    }

    public IndexableDataProvidersRegistry(Context context) {
        // Kind 17 leaves second null so that loadBackend builds its map on first use.
        this.kind = 17;
        this.second = null;
        this.first = context;
    }

    /**
     * Kind 8 serves prune and sameKey, with a fresh counter in second that prune clears on each
     * call.
     */
    public IndexableDataProvidersRegistry(KeySelector selector) {
        this.kind = 8;
        this.first = selector;
        KeyCounter emptyCounter = KeyCounters.EMPTY;
        this.second = new KeyCounter();
    }

    /**
     * Kind 13 captures the activity once, from the support fragment, else from the framework
     * fragment, else null.
     */
    public IndexableDataProvidersRegistry(PendingResponse response) {
        this.kind = 13;
        this.first = response;
        androidx.fragment.app.Fragment supportFragment = (androidx.fragment.app.Fragment) response.supportFragment;
        Activity activity;
        if (supportFragment != null) {
            activity = supportFragment.getActivity();
        } else {
            Fragment fragment = (Fragment) response.fragment;
            activity = fragment != null ? fragment.getActivity() : null;
        }
        this.second = activity;
    }
}
