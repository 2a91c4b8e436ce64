/*
 * Base for many small helpers that share one stored object whose type depends on a kind number.
 * The int constructor builds that object: an identity set, a Gson instance with a Point adapter, a
 * Bundle, a bare Object, a theme with default colors, the result of
 * androidx.compose.runtime.e.e(false), or a deque. The other constructors accept a
 * ServiceContainer or any object. Most methods cast value to the type they need, so each works
 * only on instances whose stored object has that type. Subclasses supply abstract hooks such as
 * onActive and onInactive.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.geojson.Point;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public abstract class ValueHolderBase implements Itinerary, IteratorProvider, RenderHost, SpanHost {
    public final int kind;
    public final Object value;

    /**
     * Any kind without its own case, such as 0, gets the default deque with initial capacity 20.
     * Kind 9 is set only by the ServiceContainer constructor.
     */
    public ValueHolderBase(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                // The set compares by identity, so two equal but distinct members are tracked
                // separately.
                this.value = Collections.newSetFromMap(new IdentityHashMap());
                break;
            case 4:
                GsonBuilder gsonBuilder = new GsonBuilder();
                // nullSafe makes Gson write and read JSON null for a null Point without calling
                // the adapter.
                gsonBuilder.registerTypeAdapter(Point.class, new PointTypeAdapter().nullSafe());
                Gson gsonCreate = gsonBuilder.create();
                this.value = gsonCreate;
                break;
            case 5:
                this.value = new Bundle();
                break;
            case 6:
                this.value = new Object();
                break;
            case 7:
                ThemeSpec themeSpec = new ThemeSpec();
                themeSpec.primary = ThemeSpec.DEFAULT_PRIMARY;
                themeSpec.secondary = ThemeSpec.DEFAULT_SECONDARY;
                themeSpec.tertiary = ThemeSpec.DEFAULT_TERTIARY;
                this.value = themeSpec;
                break;
            case 8:
                this.value = androidx.compose.runtime.e.e(Boolean.FALSE);
                break;
            default:
                this.value = new ArrayDeque(20);
                break;
        }
    }

    /**
     * The size is read before the change, so onActive runs only on the move from 0 to 1 member and
     * onInactive only on the move from 1 to 0. Adding a second member triggers nothing, and
     * removing an absent member changes nothing.
     */
    public void updateMembership(Object obj, boolean z) {
        Set set = (Set) this.value;
        int size = set.size();
        if (z) {
            set.add(obj);
            if (size == 0) {
                onActive();
                return;
            }
            return;
        }
        if (set.remove(obj) && size == 1) {
            onInactive();
        }
    }

    /**
     * Empty hooks that run before each key is added and each value is stored. A subclass can
     * override them and throw to reject input.
     */
    public void requireKey(String str) {
    }

    public void requireValue(String str) {
    }

    /**
     * Requires value to be a ServiceContainer. checkInitialized runs on its host service before
     * finishSetup is called.
     */
    public void finish() {
        HostService hostService = ((ServiceContainer) this.value).hostService;
        ServiceContainer.checkInitialized(hostService);
        hostService.finishSetup();
    }

    @Override
    public Set entries() {
        // Read-only view of the map's entries; later changes to the map still show through it.
        Set setUnmodifiableSet = Collections.unmodifiableSet(((Map) this.value).entrySet());
        return setUnmodifiableSet;
    }

    @Override
    public BaseSource getBaseSource() {
        throw null;
    }

    @Override
    public TrackerHandle getTracker() {
        throw null;
    }

    @Override
    public ScopeHandle getScope() {
        throw null;
    }

    /**
     * Every element is checked through requireValue before any is added, so a rejecting hook
     * leaves the list's contents unchanged. The list itself may already have been created, and
     * each element must be a String or the cast fails.
     */
    @Override
    public void addAll(String str, Iterable iterable) {
        List orCreateList = getOrCreateList(str);
        for (Object obj : iterable) {
            requireValue((String) obj);
        }
        CollectionsKt.addAllTo(iterable, orCreateList);
    }

    @Override
    public HostService getHost() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    /**
     * Validates the value, then appends it to the key's list, creating the list on first use.
     */
    @Override
    public void append(String str, String str2) {
        requireValue(str2);
        getOrCreateList(str).add(str2);
    }

    @Override
    public List getSteps() {
        return (List) this.value;
    }

    /**
     * Active when there are no steps, or exactly one step that reports done. Two steps give false
     * even if both are done.
     */
    @Override
    public boolean isActive() {
        List list = (List) this.value;
        return list.isEmpty() || (list.size() == 1 && ((StepState) list.get(0)).isDone());
    }

    public void registerCallback(CallbackSource callbackSource) {
        callbackSource.addCallback(new RegistrationCallback(this, 12));
    }

    public void clear() {
        ((Map) this.value).clear();
    }

    @Override
    public IteratorHandle createIterator(IteratorRequest iteratorRequest) {
        // Requires value to be a FileSerializer.
        return new SerializerIterator((FileSerializer) this.value, 2);
    }

    /**
     * On first use of a key, an empty ArrayList is created and stored after requireKey runs. Later
     * calls return that same list, so callers change the stored list directly.
     */
    public List getOrCreateList(String str) {
        Map map = (Map) this.value;
        List list = (List) map.get(str);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        requireKey(str);
        map.put(str, arrayList);
        return arrayList;
    }

    /**
     * Returns null when the key has no list.
     */
    public String getFirst(String str) {
        List list = getList(str);
        if (list != null) {
            return (String) CollectionsKt.firstOf(list);
        }
        return null;
    }

    @Override
    public String toString() {
        // Kind 0 prints values=[a, b] for a non-empty list and an empty string for an empty one.
        // Other kinds use Object's default text.
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public List getList(String str) {
        return (List) ((Map) this.value).get(str);
    }

    /**
     * Holds at most 20 records; offers beyond that are dropped instead of growing the deque.
     */
    public void offerLimited(PooledRecord pooledRecord) {
        ArrayDeque arrayDeque = (ArrayDeque) this.value;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(pooledRecord);
        }
    }

    public ValueHolderBase(ServiceContainer serviceContainer) {
        this.kind = 9;
        // Rejects a null container before storing it.
        ColorConverter.requireNonNull(serviceContainer);
        this.value = serviceContainer;
    }

    /**
     * Stores any object under the given kind without building anything, so the caller must pair
     * the kind with an object of the matching type.
     */
    public ValueHolderBase(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    public abstract Function1 createRenderer(Repository2 repository2);

    public abstract void attach(Deferred2 deferred2);

    public abstract SpanHandle createSpan(String str);

    public abstract void bind(Object obj);

    public abstract void setListener(ActionHandler actionHandler);

    public abstract void release();

    public abstract void remove(Repository2 repository2);

    public abstract void prepare();

    public abstract SpanHandle createSpans(List list);

    public abstract void reset();

    public abstract Object getDefaultValue();

    public abstract Object getCurrentValue();

    /**
     * Called by updateMembership when the set goes from empty to non-empty; onInactive is called
     * when it becomes empty again.
     */
    public abstract void onActive();

    public abstract void onInactive();
}
