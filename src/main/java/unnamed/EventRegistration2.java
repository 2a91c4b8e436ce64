/*
 * Bundles many unrelated zero-argument actions, each one a case of invoke that casts first and
 * second to the types it needs, so a wrong pairing of kind and values fails with a
 * ClassCastException. The actions range from removing auth and location listeners and building log
 * strings, through forwarding home and route actions to navigation handlers and storing node
 * lookups in a ValueHolder, to HTTP/2 settings handling, serialization name tables, a semantics
 * walk of a Compose node chain and drawer scrolling. Kinds 19 and 20 work together: 19 merges the
 * settings and queues a kind-20 instance that shares the ValueHolder holding the merged result.
 */
package unnamed;

import co.brivarix.ui.common.dialogs.options.map.MapTypeBottomSheetKt;
import co.brivarix.ui.heartrate.HeartRateMonitorScreenKt;
import co.brivarix.ui.heartrate.HeartRateMonitorViewModel;
import co.brivarix.ui.home.HomeNavigationEntryKt;
import co.brivarix.ui.home.actions.HomeExternalAction$PlaceClick;
import co.brivarix.ui.home.actions.HomeExternalAction$PlanRouteWithKomoot;
import co.brivarix.ui.home.actions.HomeExternalAction$PlanRouteWithStrava;
import co.brivarix.ui.home.actions.HomeExternalAction$RouteClick;
import co.brivarix.ui.home.routes.AllRoutesAction$KomootRouteClick;
import co.brivarix.ui.home.routes.AllRoutesAction$PlaceClick;
import co.brivarix.ui.home.routes.AllRoutesAction$RouteClick;
import co.brivarix.ui.home.routes.AllRoutesAction$StravaRouteClick;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogKt;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Zero-argument callback whose behaviour is selected by {@code kind};
 * {@code first} and {@code second} are the values it captured.
 */
public final class EventRegistration2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventRegistration2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared counter for the array loops in kinds 19 and 22. Each case runs at most once per
        // invoke, so starting at 0 is enough.
        int i = 0;
        // Branches with nothing to return yield Unit.INSTANCE. Any kind not listed,
        // including negatives and values above 28, runs the onboarding dismiss branch.
        switch (this.kind) {
            case 0: {
                AuthStateSource owner = (AuthStateSource) this.first;
                AuthStateObserver listener = (AuthStateObserver) this.second;
                owner.auth.removeAuthStateListener(listener);
                return Unit.INSTANCE;
            }
            case 1: {
                LinkedHashMap routes = (LinkedHashMap) this.second;
                // The key set of a LinkedHashMap keeps insertion order. With first "Ride" and keys
                // a then b, the text is "Trip saved: Ride with routes=[a, b]".
                return "Trip saved: " + (String) this.first + " with routes=" + routes.keySet();
            }
            case 2:
                ((ValueHolder) this.first).value = NodeLookup.find((ScopeNode) this.second, LookupMode.DEFAULT);
                return Unit.INSTANCE;
            case 3:
                ((ValueHolder) this.first).value = ((FocusStateNode) this.second).snapshot();
                return Unit.INSTANCE;
            case 4:
                ((ValueHolder) this.first).value = NodeLookup.find((PropertiesNode) this.second, LookupMode.DEFAULT);
                return Unit.INSTANCE;
            case 5:
                ((FusedLocationProviderClient) this.first).removeLocationUpdates((LocationUpdatesCallback) this.second);
                return Unit.INSTANCE;
            case 6: {
                PendingUpdateTarget target = (PendingUpdateTarget) this.first;
                UpdateRequest request = (UpdateRequest) this.second;
                // The request's fields are passed in the order first, extra, second, followed by a
                // fixed true.
                target.update(request.first, request.extra, request.second, true);
                return Unit.INSTANCE;
            }
            case 7: {
                EventScope scope = (EventScope) this.first;
                MonitorInfo it = (MonitorInfo) this.second;
                String str = scope.device.getName();
                // A null device name falls back to the monitor's name; for example, name "Strap"
                // gives "Connected to heart rate monitor Strap".
                return HashCombiner.concat("Connected to heart rate monitor ", str == null ? it.name : str);
            }
            // Kinds 8 and 10 to 17 only forward both values to a screen or navigation handler and
            // return whatever it returns.
            case 8:
                return HeartRateMonitorScreenKt.onMonitorSelected((HeartRateMonitorViewModel) this.first, (MonitorEntry) this.second);
            case 9:
                ((NodeVisitor) this.first).visit((NodeBase) this.second);
                return Unit.INSTANCE;
            case 10:
                return HomeNavigationEntryKt.onAllRoutesKomootRouteClick((AppNavState) this.first, (AllRoutesAction$KomootRouteClick) this.second);
            case 11:
                return HomeNavigationEntryKt.onHomePlaceClick((AppNavState) this.first, (HomeExternalAction$PlaceClick) this.second);
            case 12:
                return HomeNavigationEntryKt.onHomeRouteClick((AppNavState) this.first, (HomeExternalAction$RouteClick) this.second);
            case 13:
                return HomeNavigationEntryKt.onPlanRouteWithStrava((AppNavState) this.first, (HomeExternalAction$PlanRouteWithStrava) this.second);
            case 14:
                return HomeNavigationEntryKt.onPlanRouteWithKomoot((AppNavState) this.first, (HomeExternalAction$PlanRouteWithKomoot) this.second);
            case 15:
                return HomeNavigationEntryKt.onAllRoutesPlaceClick((AppNavState) this.first, (AllRoutesAction$PlaceClick) this.second);
            case 16:
                return HomeNavigationEntryKt.onAllRoutesRouteClick((AppNavState) this.first, (AllRoutesAction$RouteClick) this.second);
            case 17:
                return HomeNavigationEntryKt.onAllRoutesStravaRouteClick((AppNavState) this.first, (AllRoutesAction$StravaRouteClick) this.second);
            case 18: {
                Http2Connection connection = (Http2Connection) this.first;
                Http2Stream newStream = (Http2Stream) this.second;
                // A failure in connection.a.b is logged and PROTOCOL_ERROR is passed to the new
                // stream. An IOException from that second call is dropped, so the task still
                // finishes with Unit.
                try {
                    connection.a.b(newStream);
                } catch (IOException e) {
                    Platform.b.i(4, "Http2Connection.Listener failure for " + connection.c, e);
                    try {
                        newStream.d(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Merges the peer's new settings and widens every stream's window by the change in initial window size.
                Http2Connection.ReaderRunnable reader = (Http2Connection.ReaderRunnable) this.first;
                Settings peerSettings = (Settings) this.second;
                // The holder carries the merged settings out of the locked block and into the
                // queued kind-20 task.
                ValueHolder mergedSettings = new ValueHolder();
                Http2Connection http2Connection = reader.this$0;
                Http2Stream[] streams = null;
                long delta;
                // Locks are taken K first, then the connection. The connection monitor is released
                // before K.b is called, while K stays held until that call ends.
                synchronized (http2Connection.K) {
                    synchronized (http2Connection) {
                        Settings settings = http2Connection.F;
                        Settings merged = new Settings();
                        // Slot i is copied only when bit i of a is set. Current values go in first
                        // and the peer's values overwrite them; for example, current slots 1 and 4
                        // with peer slot 4 take slot 1 from current and slot 4 from the peer.
                        for (int i2 = 0; i2 < 10; i2++) {
                            if (((1 << i2) & settings.a) != 0) {
                                merged.b(i2, settings.b[i2]);
                            }
                        }
                        for (int i3 = 0; i3 < 10; i3++) {
                            if (((1 << i3) & peerSettings.a) != 0) {
                                merged.b(i3, peerSettings.b[i3]);
                            }
                        }
                        mergedSettings.value = merged;
                        // This is computed as a long so the difference cannot overflow int. For
                        // example, 65535 to 100000 gives 34465, and a shrink gives a negative
                        // delta.
                        delta = (long) merged.a() - settings.a();
                        // The stream snapshot is copied while the connection is locked, so the
                        // window loop below can run after all locks are released.
                        if (delta != 0L && !http2Connection.b.isEmpty()) {
                            streams = (Http2Stream[]) http2Connection.b.values().toArray(new Http2Stream[0]);
                        }
                        http2Connection.F = (Settings) mergedSettings.value;
                        // The kind-20 follow-up is handed to TaskQueue.c with w and a name built
                        // from c, instead of running inline; by then F already holds the merged
                        // settings.
                        TaskQueue.c(http2Connection.w, http2Connection.c + " onSettings", 0L, new EventRegistration2(20, http2Connection, mergedSettings), 6);
                    }
                    try {
                        http2Connection.K.b((Settings) mergedSettings.value);
                    } catch (IOException e2) {
                        // If K.b throws, the connection's b receives PROTOCOL_ERROR for both error
                        // codes, along with the exception.
                        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                        http2Connection.b(code, code, e2);
                    }
                }
                if (streams != null) {
                    int count = streams.length;
                    while (i < count) {
                        Http2Stream stream = streams[i];
                        // Each stream is adjusted under its own monitor. Waiting threads are woken
                        // only when the window grows, since a shrink cannot unblock them.
                        synchronized (stream) {
                            stream.e += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Http2Connection connection = (Http2Connection) this.first;
                // Runs later from the queue and passes the connection and the settings merged by
                // kind 19 to connection.a.a.
                connection.a.a(connection, (Settings) ((ValueHolder) this.second).value);
                return Unit.INSTANCE;
            }
            case 21: {
                SerialDescriptor desc = (SerialDescriptor) this.first;
                JsonFormat json = (JsonFormat) this.second;
                // Builds a map from each alternative name and each strategy-transformed name to
                // its element index; named is the same map under the Map type.
                LinkedHashMap builder = new LinkedHashMap<>();
                Map named = builder;
                NamingStrategy nameStrategy = DialogComposable.namingStrategyOf(json, desc);
                int count = desc.f();
                for (int i4 = 0; i4 < count; i4++) {
                    Iterable annotations = desc.h(i4);
                    ArrayList matching = new ArrayList<>();
                    for (Object element : annotations) {
                        if (element instanceof AlternativeNames) {
                            matching.add(element);
                        }
                    }
                    // singleOrNull yields null for zero or several AlternativeNames annotations,
                    // so such an element adds no aliases.
                    AlternativeNames alternativeNames = (AlternativeNames) CollectionsKt.singleOrNull(matching);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String alias : names) {
                                DialogComposable.putName(builder, desc, alias, i4);
                            }
                        }
                    }
                    // Without a naming strategy only aliases are added; the element's own name is
                    // not.
                    String key = nameStrategy != null ? nameStrategy.transform(desc.g(i4), desc) : null;
                    if (key != null) {
                        DialogComposable.putName(builder, desc, key, i4);
                    }
                }
                // An empty result is replaced by DefaultSourceId.INSTANCE instead of being
                // returned as an empty map.
                return named.isEmpty() ? DefaultSourceId.INSTANCE : named;
            }
            case 22: {
                SerialDescriptor desc = (SerialDescriptor) this.first;
                NamingStrategy strategy = (NamingStrategy) this.second;
                // The returned array keeps element order. If the strategy maps two property names
                // to one string, the second one throws SerializationError naming the shared result
                // and that property.
                Set seen = new LinkedHashSet<>();
                int count = desc.f();
                String[] transformed = new String[count];
                while (i < count) {
                    String original = desc.g(i);
                    String name = strategy.transform(original, desc);
                    if (!seen.add(name)) {
                        throw new SerializationError(4,
                                StringBuilders.of("The transformed name '", name, "' for property ", original, " already exists in ")
                                        .append(desc).toString(), desc.a());
                    }
                    transformed[i] = name;
                    i++;
                }
                return transformed;
            }
            case 23: {
                EventScope scope = (EventScope) this.first;
                ResultEvent event = (ResultEvent) this.second;
                // A null device name is printed as "null" by string concatenation.
                return "Connecting to " + scope.device.getName() + " - " + event;
            }
            case 24: {
                ComposeUiNode target = (ComposeUiNode) this.first;
                ValueHolder prevFlags = (ValueHolder) this.second;
                ModifierChain chain = target.nodeChain;
                // The walk runs only when the root's aggregateKinds has mask 8. It then follows
                // the chain from start through next and explores each node with mask 8
                // depth-first.
                if ((((NodeBase) chain.root).aggregateKinds & 8) != 0) {
                    for (NodeBase current = (SentinelNode) chain.start; current != null; current = current.next) {
                        if ((current.kinds & 8) != 0) {
                            NodeBase node = current;
                            ObserverList observerList = null;
                            while (node != null) {
                                if (node instanceof StreamObserver) {
                                    StreamObserver observer = (StreamObserver) node;
                                    // A clearing observer replaces the holder's value with a fresh
                                    // PropertyConfig marked cleared, so later observers write into
                                    // that new config; merging only flags the current one.
                                    if (observer.clearsDescendants()) {
                                        PropertyConfig config = new PropertyConfig();
                                        prevFlags.value = config;
                                        config.cleared = true;
                                    }
                                    if (observer.mergesDescendants()) {
                                        ((PropertyConfig) prevFlags.value).merging = true;
                                    }
                                    observer.applyTo((PropertyReceiver) prevFlags.value);
                                } else if ((node.kinds & 8) != 0 && node instanceof DelegatingNodeBase) {
                                    // Delegates are scanned through child. The first with mask 8
                                    // becomes node directly; from the second match on, both node
                                    // and each further match go onto observerList, which is
                                    // created with room for 16. For example, matches A and C push
                                    // A and then C.
                                    NodeBase child = ((DelegatingNodeBase) node).delegate;
                                    int matchCount = 0;
                                    for (; child != null; child = child.child) {
                                        if ((child.kinds & 8) != 0) {
                                            if (++matchCount == 1) {
                                                node = child;
                                            } else {
                                                if (observerList == null) {
                                                    observerList = new ObserverList(new NodeBase[16]);
                                                }
                                                if (node != null) {
                                                    observerList.add(node);
                                                    node = null;
                                                }
                                                observerList.add(child);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly without using the stack.
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                // Reached after an observer, a plain node, or a delegate with zero
                                // or several matches; the loop ends once popOrNull gives null.
                                node = FocusUtils.popOrNull(observerList);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                IntrinsicSizeState sizeState = (IntrinsicSizeState) this.first;
                LayoutScope receiver = (LayoutScope) this.second;
                // Size and item list are read from their states on each invoke, so the returned
                // scope reflects current values.
                ItemContent intrinsicSize = (ItemContent) sizeState.getValue();
                androidx.compose.foundation.lazy.layout.c layoutState = new androidx.compose.foundation.lazy.layout.c(
                        (ItemList) ((ValueState) receiver.state.items).getValue(), intrinsicSize);
                return new ItemScopeResult(receiver, intrinsicSize, layoutState);
            }
            case 26: {
                DensityHolder holder = (DensityHolder) this.first;
                Injector injector = (Injector) this.second;
                return new ScopedComponent(holder, DefaultSourceId.INSTANCE, injector);
            }
            case 27:
                return MapTypeBottomSheetKt.onMapTypeSelected((ActionCallback) this.first, (MapStyle) this.second);
            case 28: {
                ScrollContainer container = (ScrollContainer) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                // The launch happens only if confirmValueChange accepts PartiallyExpanded; TRUE is
                // returned either way.
                if ((Boolean) container.state.confirmValueChange.invoke(DrawerPosition.PartiallyExpanded)) {
                    Coroutines.launch(scope, null, null, new ActionRunner(container, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            default:
                return NavigationOnboardingDialogKt.onDismissRequest((OnboardingDialogState) this.first, (CoroutineScope) this.second);
        }
    }
}
