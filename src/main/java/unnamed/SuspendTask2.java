/*
 * A three-argument suspend lambda that packs ten unrelated small jobs into one class and picks one
 * by caseIndex. invoke takes the call's arguments plus the continuation, builds a fresh instance
 * with the same caseIndex, stores the inputs in firstArg and secondArg, and runs invokeSuspend
 * with Unit. Some cases use values captured at construction instead of call arguments.
 * invokeSuspend then computes the branch's result directly and returns it, and no branch ever
 * suspends. The jobs are: deduplicating devices by id, discarding firmware, merging default
 * request settings into a request, sorting by a mode, copying an item with a number, logging scan
 * outcomes, building a tracking snapshot, testing task statuses, trimming a name, and moving
 * stored preferences into a parameter map.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class SuspendTask2 extends SuspendLambda implements Function3 {
    /**
     * Selects the branch in both invoke and invokeSuspend; 0 to 8 have their own branches and
     * every other value, including the 9 that invoke uses, falls into the default branch.
     */
    public final int caseIndex;
    /**
     * Holds either a value captured at construction or the first per-call argument that invoke
     * copies in; each branch casts it to the type it expects.
     */
    public Object firstArg;
    public Object secondArg;

    /**
     * Used for case 1: the controller and the firmware are captured here and reused by every later
     * invoke.
     */
    public SuspendTask2(DfuController dfu, DeviceFirmware firmware, Continuation continuation) {
        super(3, continuation);
        caseIndex = 1;
        firstArg = dfu;
        secondArg = firmware;
    }

    /**
     * Captures only secondArg: a RequestConfig for case 2 or the list of service ids for case 5,
     * which invoke carries over to the per-call instance.
     */
    public SuspendTask2(Object secondArg, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
    }

    /**
     * Carries no captured state; invoke always passes arity 3 and then fills both fields itself.
     */
    public SuspendTask2(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * Each call builds a new instance instead of writing into this one, so the values captured on
     * this instance stay unchanged for the next call.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (caseIndex) {
            case 0:
                List list = (List) o;
                BluetoothDeviceHolder deviceHolder = (BluetoothDeviceHolder) o1;
                Continuation continuation = (Continuation) o2;
                SuspendTask2 suspendTask = new SuspendTask2(3, continuation, 0);
                suspendTask.firstArg = list;
                suspendTask.secondArg = deviceHolder;
                return suspendTask.invokeSuspend(Unit.INSTANCE);
            case 1:
                FlowCollector flowCollector = (FlowCollector) o;
                Throwable throwable = (Throwable) o1;
                Continuation cont = (Continuation) o2;
                // Only the continuation is taken from the arguments; the collector and throwable
                // are not read, and the new task reuses the captured controller and firmware.
                SuspendTask2 task = new SuspendTask2((DfuController) firstArg, (DeviceFirmware) secondArg, cont);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                RequestHolder requestHolder = (RequestHolder) o;
                Continuation continuation3 = (Continuation) o2;
                // The captured config moves to the new instance; the second argument is not read.
                SuspendTask2 requestTask = new SuspendTask2((RequestConfig) secondArg, continuation3, 2);
                requestTask.firstArg = requestHolder;
                requestTask.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                SortMode mode = (SortMode) o1;
                Continuation continuation3_ = (Continuation) o2;
                SuspendTask2 modeTask = new SuspendTask2(3, continuation3_, 3);
                modeTask.firstArg = (List) o;
                modeTask.secondArg = mode;
                return modeTask.invokeSuspend(Unit.INSTANCE);
            case 4:
                Integer integer = (Integer) o1;
                Continuation continuation3__ = (Continuation) o2;
                SuspendTask2 suspendTask4 = new SuspendTask2(3, continuation3__, 4);
                suspendTask4.firstArg = (ItemRef) o;
                suspendTask4.secondArg = integer;
                return suspendTask4.invokeSuspend(Unit.INSTANCE);
            case 5:
                Throwable throwable5 = (Throwable) o1;
                Continuation continuation3___ = (Continuation) o2;
                // The first argument is not read; the throwable becomes firstArg, and the captured
                // service list is carried over as secondArg.
                SuspendTask2 suspendTask5 = new SuspendTask2((ArrayList) secondArg, continuation3___, 5);
                suspendTask5.firstArg = throwable5;
                suspendTask5.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                RouteState routeState = (RouteState) o1;
                Continuation continuation3____ = (Continuation) o2;
                SuspendTask2 suspendTask6 = new SuspendTask2(3, continuation3____, 6);
                suspendTask6.firstArg = (Location2) o;
                suspendTask6.secondArg = routeState;
                return suspendTask6.invokeSuspend(Unit.INSTANCE);
            case 7:
                List list5 = (List) o;
                List list6 = (List) o1;
                Continuation continuation3_____ = (Continuation) o2;
                SuspendTask2 suspendTask7 = new SuspendTask2(3, continuation3_____, 7);
                suspendTask7.firstArg = list5;
                suspendTask7.secondArg = list6;
                return suspendTask7.invokeSuspend(Unit.INSTANCE);
            case 8:
                String deviceName = (String) o1;
                Continuation continuation3______ = (Continuation) o2;
                SuspendTask2 nameTask = new SuspendTask2(3, continuation3______, 8);
                nameTask.firstArg = (String) o;
                nameTask.secondArg = deviceName;
                return nameTask.invokeSuspend(Unit.INSTANCE);
            // Reached for caseIndex 9 and for any value not listed above.
            default:
                PreferencesSource source = (PreferencesSource) o;
                ParameterSnapshot snapshot = (ParameterSnapshot) o1;
                Continuation continuation3_______ = (Continuation) o2;
                SuspendTask2 suspendTask8 = new SuspendTask2(3, continuation3_______, 9);
                suspendTask8.firstArg = source;
                suspendTask8.secondArg = snapshot;
                return suspendTask8.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                CoroutineSingletons singletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result holds a failure; invoke always passes Unit, so on that path
                // this never throws.
                ResultKt.throwOnFailure(result);
                // plus returns a new list with the holder appended at the end, so the caller's
                // list is not changed.
                ArrayList combined = CollectionsKt.plus((List) firstArg, (BluetoothDeviceHolder) secondArg);
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object device : combined) {
                    // HashSet.add returns false for an id already seen, so the first holder per id
                    // wins and order is kept; for example [A(id1), B(id2)] plus C(id1) yields [A,
                    // B].
                    if (seen.add(((DeviceNameHolder) ((BluetoothDeviceHolder) device)).id)) {
                        unique.add(device);
                    }
                }
                return unique;
            case 1:
                CoroutineSingletons singletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Asks the captured controller's connection to discard the captured firmware, then
                // returns Unit.
                ResultKt.throwOnFailure(result);
                ((DfuController) firstArg).connection.discardFirmware((DeviceFirmware) secondArg);
                return Unit.INSTANCE;
            case 2:
                // Merges the defaults that config.block configures into the outgoing request held
                // in requestHolder.context, covering headers, URL and attributes.
                RequestHolder requestHolder = (RequestHolder) firstArg;
                CoroutineSingletons singletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The URL text is taken before anything changes, so the log message at the end can
                // show the before and after state.
                String url = ((RequestBuilder2) requestHolder.context).url.toString();
                RequestBuilder requestBuilder = new RequestBuilder();
                RequestAttributes attributes = requestBuilder.attributes;
                HeadersBuilder headersBuilder = requestBuilder.headers;
                Map<String, List<String>> originalHeaders = headersBuilder.values;
                RequestConfig config = (RequestConfig) secondArg;
                RequestBuilder2 requestBuilder2 = (RequestBuilder2) requestHolder.context;
                RequestAttributes clientAttributes = requestBuilder2.attributes;
                HeaderBuilder urlBuilder = requestBuilder2.url;
                ValueHolderBase modifiedAttributes = requestBuilder2.headers;
                // Copies the request's current headers into the fresh builder and snapshots them
                // before the block runs. After the block, the builder holds the request's headers
                // plus whatever defaults the block added, while clientHeaders still holds only the
                // request's own headers.
                ContinuationUtils.appendAllFrom(headersBuilder, modifiedAttributes);
                HeadersSnapshot clientHeaders = headersBuilder.build();
                // The block writes its default headers, URL parts and attributes into
                // requestBuilder; everything after this reconciles those defaults with the
                // request.
                config.block.invoke(requestBuilder);
                for (Map.Entry<String, List<String>> entry : clientHeaders.entries()) {
                    String name = entry.getKey();
                    List<String> values = entry.getValue();
                    Iterable<String> existing = headersBuilder.getAll(name);
                    // If the block removed a request header, it is put back. If the values differ
                    // and the name is not Cookie, the name is removed from the builder's value map
                    // and the request's values are appended first. Then values from the earlier
                    // list that are not already under that name are appended. A differing Cookie
                    // is left as the block built it.
                    if (existing == null) {
                        headersBuilder.appendValues(name, values);
                    } else if (!existing.equals(values) && !name.equals("Cookie")) {
                        originalHeaders.remove(name);
                        headersBuilder.appendValues(name, values);
                        List<String> originalValues = originalHeaders.get(name);
                        Set<String> originalSet = originalValues != null ? CollectionsKt.toSet(originalValues) : kotlin.collections.SetsKt.emptySet();
                        ArrayList merged = new ArrayList<>();
                        for (Object val : existing) {
                            if (!originalSet.contains((String) val)) {
                                merged.add(val);
                            }
                        }
                        headersBuilder.appendValues(name, merged);
                    }
                }
                // The URL that the defaults describe; its protocol only fills the request's
                // protocol when the request has none.
                URILite newUri = requestBuilder.url.build();
                URLProtocol clientProtocol = newUri.protocolOrNull;
                if (urlBuilder.protocol == null) {
                    urlBuilder.protocol = clientProtocol;
                }
                // The request URL is rebuilt only when its host is empty. A fresh builder is
                // seeded from the default URL, the request's own parts are laid over it, and the
                // result is copied back by takeFrom.
                if (urlBuilder.host.length() <= 0) {
                    HeaderBuilder newUrlBuilder = new HeaderBuilder();
                    newUrlBuilder.protocol = clientProtocol;
                    newUrlBuilder.host = newUri.host;
                    // A specifiedPort of 0 means no explicit port, so the protocol's default port
                    // is used, for example 443 when the protocol's default is 443.
                    Integer portValue = newUri.specifiedPort != 0 ? Integer.valueOf(newUri.specifiedPort) : null;
                    newUrlBuilder.setPort(portValue != null ? portValue.intValue() : newUri.protocol.defaultPort);
                    StateFlowFactory2.setEncodedPath(newUrlBuilder, (String) newUri.encodedPath.getValue());
                    newUrlBuilder.user = (String) newUri.encodedUser.getValue();
                    newUrlBuilder.password = (String) newUri.encodedPassword.getValue();
                    ParametersBuilder newParams = new ParametersBuilder(7);
                    newParams.appendAll(RetryUtils.parseQueryString((String) newUri.encodedQuery.getValue()));
                    newUrlBuilder.encodedParameters = newParams;
                    newUrlBuilder.parameters = new QueryParams2(newParams);
                    String encodedFragment = (String) newUri.encodedFragment.getValue();
                    // Calling getClass on a null reference throws NullPointerException, so these
                    // calls fail fast when a value is null.
                    encodedFragment.getClass();
                    newUrlBuilder.encodedFragment = encodedFragment;
                    newUrlBuilder.trailingQuery = newUri.trailingQuery;
                    // The request's protocol overrides the default; it was already filled from the
                    // default above if it was missing.
                    newUrlBuilder.protocol = urlBuilder.protocol;
                    int urlPort = urlBuilder.port;
                    // A request port of 0 means unset, so the default URL's port stays.
                    if (urlPort != 0) {
                        newUrlBuilder.setPort(urlPort);
                    }
                    List<String> pathSegments = newUrlBuilder.pathSegments;
                    List<String> newSegments = urlBuilder.pathSegments;
                    // If the request has no path segments, the default path stays. An empty
                    // default path, or a request path whose first segment is empty (an absolute
                    // path), replaces the default path outright.
                    if (!newSegments.isEmpty()) {
                        if (pathSegments.isEmpty() || ((CharSequence) CollectionsKt.first(newSegments)).length() == 0) {
                            pathSegments = newSegments;
                        } else {
                            // Otherwise the path resolves relatively: the last default segment is
                            // dropped and the request's segments are appended. For example,
                            // default [api, v1] with request [users] gives [api, users], and ["",
                            // api, ""] with [users] gives ["", api, users].
                            int lastIndex = pathSegments.size() - 1;
                            ListAccumulator allSegments = new ListAccumulator(pathSegments.size() + newSegments.size() - 1);
                            for (int i = 0; i < lastIndex; i++) {
                                allSegments.add(pathSegments.get(i));
                            }
                            allSegments.addAll(newSegments);
                            pathSegments = EqualityUtil.finalizeOrEmpty(allSegments);
                        }
                    }
                    pathSegments.getClass();
                    newUrlBuilder.pathSegments = pathSegments;
                    // A non-empty request fragment replaces the default one.
                    if (urlBuilder.encodedFragment.length() > 0) {
                        String encodedFragment2 = urlBuilder.encodedFragment;
                        encodedFragment2.getClass();
                        newUrlBuilder.encodedFragment = encodedFragment2;
                    }
                    // The default query parameters are saved aside, and the builder then shares
                    // the request's own parameter builder. Defaults are appended only for keys the
                    // request lacks, so default page=1&lang=en with request page=2 ends as page=2
                    // plus lang=en.
                    ValueHolderBase fallbackParams = new ParametersBuilder(7);
                    ContinuationUtils.appendAllFrom(fallbackParams, newUrlBuilder.encodedParameters);
                    ParametersBuilder newParameters = urlBuilder.encodedParameters;
                    newUrlBuilder.encodedParameters = newParameters;
                    newUrlBuilder.parameters = new QueryParams2(newParameters);
                    for (Map.Entry<String, List<String>> entry : fallbackParams.entries()) {
                        String key = entry.getKey();
                        List<String> value = entry.getValue();
                        ValueHolderBase paramBuilder = newUrlBuilder.encodedParameters;
                        key.getClass();
                        if (!paramBuilder.values.containsKey(key)) {
                            newUrlBuilder.encodedParameters.appendValues(key, value);
                        }
                    }
                    // Copies the merged URL back into the request's URL builder.
                    Coroutines.takeFrom(urlBuilder, newUrlBuilder);
                }
                // Iterates a copy of the default attribute keys. For the logger map key, entries
                // are merged into the request's map, which computeIfAbsent creates when missing,
                // and entries the request already has are kept. Any other key is copied only when
                // the request lacks it.
                for (HttpSendLogger key : (List<HttpSendLogger>) CollectionsKt.toList((Iterable) attributes.asMap().keySet())) {
                    HttpSendLogger loggerConstant = LoggerConstants.MAP_KEY;
                    if (EqualityUtil.areEqual(key, loggerConstant)) {
                        Map mergedAttributes = (Map) clientAttributes.computeIfAbsent(loggerConstant, new DefaultLocalProvider(27));
                        for (Map.Entry<PropertyKey, Object> attrEntry : ((Map<PropertyKey, Object>) attributes.get(loggerConstant)).entrySet()) {
                            PropertyKey propertyKey = (PropertyKey) attrEntry.getKey();
                            Object value = attrEntry.getValue();
                            if (!mergedAttributes.containsKey(propertyKey)) {
                                mergedAttributes.put(propertyKey, value);
                            }
                        }
                    } else if (!clientAttributes.contains(key)) {
                        clientAttributes.put(key, attributes.get(key));
                    }
                }
                // The request's headers are replaced with the merged builder contents, so headers
                // the block removed are absent unless the loop above restored them.
                modifiedAttributes.clear();
                modifiedAttributes.appendAll(headersBuilder.build());
                LogDefault key2 = DefaultRequestPlugin.key;
                // Logs the URL as it was on entry next to the URL after merging.
                key2.log("Applied DefaultRequest to " + url + ". New url: " + urlBuilder);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons singletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List list = (List) firstArg;
                SortMode sortMode = (SortMode) secondArg;
                list.getClass();
                sortMode.getClass();
                Object sorted = null;
                // Each mode picks its own comparator. sortedWith returns a new sorted list and
                // leaves the input list unchanged.
                switch (sortMode) {
                    case LAST_USED:
                        sorted = CollectionsKt.sortedWith(list, new SortKeyComparator(0));
                        break;
                    case NAME_AZ:
                        sorted = CollectionsKt.sortedWith(list, new SortComparator(29));
                        break;
                    case NAME_ZA:
                        sorted = CollectionsKt.sortedWith(list, new SortKeyComparator(1));
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        break;
                }
                return sorted;
            case 4:
                CoroutineSingletons singletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ItemRef itemRef = (ItemRef) firstArg;
                Integer value = (Integer) secondArg;
                // Both paths copy the item with the given value. The null path only adds a null
                // check on itemRef before copying with null.
                if (value == null) {
                    itemRef.getClass();
                    return ItemRef.copy(itemRef, null);
                }
                return ItemRef.copy(itemRef, value);
            case 5:
                CoroutineSingletons singletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Throwable error = (Throwable) firstArg;
                // A null error or a CancellationException counts as a normal end and is logged
                // with the service ids. Any other error is logged as a failure that names the
                // service list.
                if (error != null && !(error instanceof CancellationException)) {
                    Logger2 logger = AppLog.logger;
                    String message = "Scan failed for services " + (ArrayList) secondArg;
                    AppLog.logger.error(message, error);
                } else {
                    Logger2 logger = AppLog.logger;
                    ArrayList serviceIds = (ArrayList) secondArg;
                    LogPendingRoutes message = new LogPendingRoutes(1, serviceIds);
                    AppLog.logger.log(message);
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons singletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Location2 location = (Location2) firstArg;
                RouteState routeState = (RouteState) secondArg;
                // A manual pause yields null, so no snapshot is produced. An automatic pause still
                // produces one, flagged through isAutoPaused.
                if (routeState.status.pauseState == TrackingPauseState.MANUALLY_PAUSED) {
                    return null;
                }
                ValueVariant sport = routeState.sport;
                Coordinate2 sportType = sport != null ? sport.getStyle() : null;
                ActivityType activity = routeState.activity;
                DeviceOrientationState orientation = routeState.orientation;
                String orientationValue = orientation != null ? orientation.getValue() : null;
                // sport and orientation may be null and pass through as null, while activity must
                // be non-null, as the getClass check below enforces.
                boolean isAutoPaused = routeState.status.pauseState == TrackingPauseState.AUTO_PAUSED;
                location.getClass();
                activity.getClass();
                long timestamp = location.timestamp;
                double lat = location.latitude;
                double lng = location.longitude;
                Double altitude = Double.valueOf(location.altitude);
                Double speed = location.speed;
                Double min = location.speedMin;
                Double max = location.speedMax;
                // The speed range is built from the location's minimum and maximum speeds. The
                // tenth snapshot argument is always null in this branch.
                DoubleRange speedRange = new DoubleRange(min, max);
                String actId = activity.getId();
                Double bearing = location.bearing;
                return new RouteTrackingSnapshot(timestamp, lat, lng, altitude, speed, speedRange, sportType, actId, orientationValue, null, bearing, isAutoPaused);
            case 7:
                CoroutineSingletons singletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Iterable outerList = (List) firstArg;
                Iterable innerList = (List) secondArg;
                // The statuses are gathered into presized lists; collectionSizeOrDefault supplies
                // 10 when the iterable reports no size.
                int outer2 = CollectionUtils2.collectionSizeOrDefault(outerList, 10);
                ArrayList outerSafe = new ArrayList<>(outer2);
                for (Object task : outerList) {
                    outerSafe.add(((TaskHolder) task).status);
                }
                int inner2 = CollectionUtils2.collectionSizeOrDefault(innerList, 10);
                ArrayList innerSafe = new ArrayList<>(inner2);
                for (Object task : innerList) {
                    innerSafe.add(((TaskHolder) task).status);
                }
                // Check outer for any non-finished
                if (!outerSafe.isEmpty()) {
                    // Any outer status that is not finished makes the result true at once.
                    Iterator outerIter = outerSafe.iterator();
                    while (outerIter.hasNext()) {
                        if (!((TaskStatus) outerIter.next()).isFinished()) {
                            return true;
                        }
                    }
                }
                // Check inner for RUNNING
                if (!innerSafe.isEmpty()) {
                    // Scans the inner statuses until one equals RUNNING, which returns true.
                    // Running out of statuses returns false, so outer all finished with inner
                    // [QUEUED, RUNNING] gives true.
                    Iterator innerIter = innerSafe.iterator();
                    do {
                        if (!innerIter.hasNext()) {
                            return false;
                        }
                    } while ((TaskStatus) innerIter.next() != TaskStatus.RUNNING);
                    return true;
                }
                // Also reached when both lists are empty, so two empty lists give false.
                return false;
            case 8:
                CoroutineSingletons singletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String prefix = (String) firstArg;
                String name = (String) secondArg;
                // An empty prefix gives an empty string whatever the name is. Otherwise the result
                // is SerialRegistry.trim applied to the name, as a String, and the prefix's text
                // is not used.
                return prefix.length() == 0 ? "" : SerialRegistry.trim(name).toString();
            default:
                CoroutineSingletons singletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                PreferencesSource source = (PreferencesSource) firstArg;
                ParameterSnapshot snapshot = (ParameterSnapshot) secondArg;
                // The names of the keys already in the snapshot are collected so that stored
                // preferences with the same name can be skipped later.
                Iterable<ParameterKey> paramKeys = (Iterable) snapshot.asMap().keySet();
                int pk = CollectionUtils2.collectionSizeOrDefault(paramKeys, 10);
                ArrayList paramKeyStrings = new ArrayList<>(pk);
                for (Object paramKey : paramKeys) {
                    paramKeyStrings.add(((ParameterKey) paramKey).name);
                }
                Map<String, ?> allPrefs = source.preferences.getAll();
                allPrefs.getClass();
                // A null key set on the source admits every stored preference; otherwise only the
                // listed keys pass.
                LinkedHashMap<String, Object> filtered = new LinkedHashMap<>();
                for (Map.Entry<String, ?> entry : allPrefs.entrySet()) {
                    Set<String> keys = source.keys;
                    String key = entry.getKey();
                    if (keys == null || keys.contains(key)) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                int filteredSize = MapUtils2.mapCapacity(filtered.size());
                LinkedHashMap<String, Object> safeMap = new LinkedHashMap<>(filteredSize);
                for (Map.Entry<String, ?> entry : filtered.entrySet()) {
                    String safeKey = entry.getKey();
                    Object safeValue = entry.getValue();
                    // Set values are copied into new sets before they go into the result.
                    if (safeValue instanceof Set) {
                        safeValue = CollectionsKt.toSet((Iterable) safeValue);
                    }
                    safeMap.put(safeKey, safeValue);
                }
                // Preferences whose name already exists in the snapshot are dropped, so existing
                // snapshot values win. For example, with snapshot key theme and stored {theme:
                // dark, volume: 5}, only volume passes.
                LinkedHashMap<String, Object> preferences = new LinkedHashMap<>();
                for (Map.Entry<String, ?> entry : safeMap.entrySet()) {
                    if (!paramKeyStrings.contains(entry.getKey())) {
                        preferences.put(entry.getKey(), entry.getValue());
                    }
                }
                Map<ParameterKey, Object> currentValues = snapshot.asMap();
                LinkedHashMap currentMap = new LinkedHashMap<>(currentValues);
                // Edits a copy of the snapshot's map, so the incoming snapshot is not changed.
                ParameterMapEditor editor = new ParameterMapEditor(currentMap, false);
                for (Map.Entry<String, ?> entry : preferences.entrySet()) {
                    String prefKey = entry.getKey();
                    Object prefValue = entry.getValue();
                    // Each supported type (Boolean, Float, Integer, Long, String and Set) is
                    // stored under a new key of that name. Values of any other type are skipped
                    // without error.
                    if (prefValue instanceof Boolean) {
                        prefKey.getClass();
                        ParameterKey paramKey = new ParameterKey(prefKey);
                        editor.set(paramKey, (Boolean) prefValue);
                    } else if (prefValue instanceof Float) {
                        prefKey.getClass();
                        ParameterKey paramKey = new ParameterKey(prefKey);
                        editor.set(paramKey, (Float) prefValue);
                    } else if (prefValue instanceof Integer) {
                        prefKey.getClass();
                        ParameterKey paramKey = new ParameterKey(prefKey);
                        editor.set(paramKey, (Integer) prefValue);
                    } else if (prefValue instanceof Long) {
                        prefKey.getClass();
                        ParameterKey paramKey = new ParameterKey(prefKey);
                        editor.set(paramKey, (Long) prefValue);
                    } else if (prefValue instanceof String) {
                        prefKey.getClass();
                        ParameterKey paramKey = new ParameterKey(prefKey);
                        editor.set(paramKey, (String) prefValue);
                    } else if (prefValue instanceof Set) {
                        prefKey.getClass();
                        ParameterKey paramKey = new ParameterKey(prefKey);
                        editor.set(paramKey, (Set<String>) prefValue);
                    }
                }
                Map<ParameterKey, Object> finalValues = editor.asMap();
                LinkedHashMap finalMap = new LinkedHashMap<>(finalValues);
                // Returns a second editor built over a copy of the edited map, this time with the
                // flag set to true.
                return new ParameterMapEditor(finalMap, true);
        }
    }
}
