/*
 * A bound function reference whose kind selects what happens to the two arguments and the
 * receiver. Most kinds cast both arguments, null-check them with getClass, and forward them to a
 * method of the receiver or to a static helper. Several kinds instead parse a String key and a Map
 * into a model object, returning null when a required field is missing or has the wrong type.
 * Kinds 13 and 14 react to a focus state change on a node, and kind 15 answers whether an absent
 * serial element may be read as null.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.mapbox.bindgen.Value;
import com.mapbox.search.internal.bindgen.SearchEngine;
import com.mapbox.search.internal.bindgen.UserRecordsLayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;

public final class ReceiverDispatchFunction2 extends FunctionReferenceImpl implements Invokable2 {
    public final int kind;

    public ReceiverDispatchFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        // kind is fixed here and read on every invoke; the other arguments go to
        // FunctionReferenceImpl.
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object first, Object second) {
        int kindCode = this.kind;
        // Shared return value for every branch that only has side effects.
        Unit unitInstance = Unit.INSTANCE;

        switch (kindCode) {
            case 0:
                 {
                    // Kind 0 forwards a key and a Value to PropertyReceiver.setProperty.
                    String fieldName = (String) first;
                    Value fieldValue = (Value) second;
                    // Calling getClass on a null reference throws NullPointerException, so these
                    // lines reject null arguments before the receiver is used.
                    fieldName.getClass();
                    fieldValue.getClass();
                    ((PropertyReceiver) this.receiver).setProperty(fieldName, fieldValue);
                    return unitInstance;
                }
            case 1: {
                    // Kinds 1 and 4 build a key with formatKey, and kinds 2 and 3 with format. The
                    // receiver is only cast and null-checked, because both are static calls on
                    // PairFormatter, and the strings are passed on without a getClass check.
                    String externalPrefix = (String) first;
                    String label = (String) second;
                    ((PairFormatter) this.receiver).getClass();
                    return PairFormatter.formatKey(externalPrefix, label);
                }
            // Kinds 2 and 3 make the same call with both arguments in their given order; only the
            // local names differ.
            case 2: {
                    String buyId = (String) first;
                    String entityId = (String) second;
                    ((PairFormatter) this.receiver).getClass();
                    return PairFormatter.format(buyId, entityId);
                }
            case 3: {
                    String entityId = (String) first;
                    String buyPathId = (String) second;
                    ((PairFormatter) this.receiver).getClass();
                    return PairFormatter.format(entityId, buyPathId);
                }
            case 4: {
                    String srcId = (String) first;
                    String targetId = (String) second;
                    ((PairFormatter) this.receiver).getClass();
                    return PairFormatter.formatKey(srcId, targetId);
                }
            case 5: {
                    String story = (String) first;
                    // The second argument may be any Number and is narrowed with intValue, so for
                    // example a Double 3.9 becomes 3.
                    int uid = ((Number) second).intValue();
                    story.getClass();
                    ((UserLayerFactory) this.receiver).getClass();
                    UserRecordsLayer record = SearchEngine.createUserLayer(story, uid);
                    // The created layer is null-checked the same way before it is returned.
                    record.getClass();
                    return record;
                }
            case 6:  {
                    String subj = (String) second;
                    // Kind 6 checks both arguments for null and returns Unit without calling
                    // anything on the receiver beyond the cast.
                    first.getClass();
                    subj.getClass();
                    ((Placeholder) this.receiver).getClass();
                    return unitInstance;
                }
            case 7: {
                    String buyPathId = (String) first;
                    Map styles = (Map) second;
                    buyPathId.getClass();
                    styles.getClass();
                    ((PlaceParser) this.receiver).getClass();
                    // Kinds 7 and 8 both hand the key and the map to PlaceParser.parsePlace.
                    return PlaceParser.parsePlace(buyPathId, styles);
                }
            case 8: {
                    String key = (String) first;
                    Map values = (Map) second;
                    key.getClass();
                    values.getClass();
                    ((PlaceParser) this.receiver).getClass();
                    return PlaceParser.parsePlace(key, values);
                }
            case 9: {
                    String origin = (String) first;
                    Map evt = (Map) second;
                    origin.getClass();
                    evt.getClass();
                    ((RideLocationParser) this.receiver).getClass();
                    // A ride_id that is absent or not a String becomes null, which ends the parse.
                    Object rideIdValue = evt.get("ride_id");
                    String rideId;
                    if (rideIdValue instanceof String) {
                        rideId = (String) rideIdValue;
                    } else {
                        rideId = null;
                    }

                    // Every required field must be present, otherwise the event is dropped
                    if (rideId != null) {
                        // value goes through ColorConverter.toNumber, and a null result returns
                        // null.
                        Number number = ColorConverter.toNumber(evt.get("value"));
                        if (number != null) {
                            RideValueTypeCompanion companion = RideValueType.Companion;
                            int typeValue = number.intValue();
                            companion.getClass();
                            // Linear search over the RideValueType entries for the first whose
                            // getValue equals the narrowed number. For example, a Double 2.0 gives
                            // 2 and the loop stops at the entry with value 2; if no entry matches,
                            // the loop exits with entry null.
                            Iterator iterator = RideValueType.getEntries().iterator();
                            Object entry;
                            do {
                                if (!iterator.hasNext()) {
                                    entry = null;
                                    break;
                                }
                                entry = iterator.next();
                            } while (((RideValueType) entry).getValue() != typeValue);
                            // When no entry matched, type is null and the method falls through to
                            // return null.
                            RideValueType type = (RideValueType) entry;
                            if (type != null) {
                                // Latitude, longitude and timestamp are unboxed only after their
                                // null checks, so a missing one returns null instead of throwing.
                                Double latitude = ColorConverter.toDouble(evt.get("latitude"));
                                if (latitude != null) {
                                    double lat = latitude;
                                    Double longitude = ColorConverter.toDouble(evt.get("longitude"));
                                    if (longitude != null) {
                                        double lon = longitude;
                                        Double timestamp = ColorConverter.toDouble(evt.get("timestamp"));
                                        if (timestamp != null) {
                                            double ts = timestamp;
                                            // Speed and bearing are optional and may be null in
                                            // the event.
                                            Double speed = ColorConverter.toDouble(evt.get("speed"));
                                            Double bearing = ColorConverter.toDouble(evt.get("bearing"));
                                            Object accuracyValue = evt.get("accuracy");
                                            Map accuracyMap;
                                            if (accuracyValue instanceof Map) {
                                                accuracyMap = (Map) accuracyValue;
                                            } else {
                                                accuracyMap = null;
                                            }

                                            LocationAccuracy accuracy;
                                            // Accuracy is built only when the value is a map whose
                                            // horizontal and vertical both convert to doubles. A
                                            // partial or non-map accuracy leaves accuracy null but
                                            // keeps the event.
                                            if (accuracyMap == null) {
                                                accuracy = null;
                                            } else {
                                                Double hor = ColorConverter.toDouble(accuracyMap.get("horizontal"));
                                                if (hor != null) {
                                                    Double vert = ColorConverter.toDouble(accuracyMap.get("vertical"));
                                                    if (vert != null) {
                                                        accuracy = new LocationAccuracy(hor, vert);
                                                    } else {
                                                        accuracy = null;
                                                    }
                                                } else {
                                                    accuracy = null;
                                                }
                                            }

                                            Object initiatedValue = evt.get("isInitiatedFromDevice");
                                            // Each remaining field keeps its value only when it
                                            // has the expected type; anything else, a missing key
                                            // included, becomes null.
                                            Boolean initiatedFromDevice = initiatedValue instanceof Boolean ? (Boolean) initiatedValue : null;
                                            Object macValue = evt.get("macAddress");
                                            String macAddress = macValue instanceof String ? (String) macValue : null;
                                            Object serialValue = evt.get("serialNumber");
                                            String serialNumber = serialValue instanceof String ? (String) serialValue : null;
                                            Object firmwareValue = evt.get("firmwareVersion");
                                            String firmwareVersion = firmwareValue instanceof String ? (String) firmwareValue : null;
                                            Object hardwareValue = evt.get("hardwareVersion");
                                            String hardwareVersion = hardwareValue instanceof String ? (String) hardwareValue : null;
                                            // origin, the first argument, becomes the event's
                                            // first field, ahead of rideId.
                                            return new RideLocationEvent(origin, rideId, type, lat, lon, ts, speed, bearing,
                                                    accuracy, initiatedFromDevice, macAddress, serialNumber, firmwareVersion, hardwareVersion);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            case 10: {
                    // bundle, the first argument, becomes the Notice's first field.
                    String bundle = (String) first;
                    Map data = (Map) second;
                    bundle.getClass();
                    data.getClass();
                    ((NoticeParser) this.receiver).getClass();
                    // Every notice field is optional, so this branch never returns null.
                    Object platformValue = data.get("platform");
                    String platform = platformValue instanceof String ? (String) platformValue : null;
                    Object linkValue = data.get("link");
                    String link = linkValue instanceof String ? (String) linkValue : null;
                    Object severityValue = data.get("severity");
                    String severity = severityValue instanceof String ? (String) severityValue : null;
                    Object visibleValue = data.get("visibleInPolyline");
                    String visibleInPolyline = visibleValue instanceof String ? (String) visibleValue : null;
                    Object deValue = data.get("de");
                    Map deMap = deValue instanceof Map ? (Map) deValue : null;
                    // Each language entry is parsed by NoticeParser.parseText only when its value
                    // is a map; otherwise that text is null.
                    LocalizedText deText = deMap != null ? NoticeParser.parseText(deMap) : null;
                    Object enValue = data.get("en");
                    Map enMap = enValue instanceof Map ? (Map) enValue : null;
                    LocalizedText enText = enMap != null ? NoticeParser.parseText(enMap) : null;
                    Object esValue = data.get("es");
                    Map esMap = esValue instanceof Map ? (Map) esValue : null;
                    LocalizedText esText = esMap != null ? NoticeParser.parseText(esMap) : null;
                    Object frValue = data.get("fr");
                    Map frMap = frValue instanceof Map ? (Map) frValue : null;
                    LocalizedText frText = frMap != null ? NoticeParser.parseText(frMap) : null;
                    // The fifth, sixth and seventh texts are the Italian, Japanese and Dutch ones.
                    Object fifthValue = data.get("it");
                    Map fifthMap = fifthValue instanceof Map ? (Map) fifthValue : null;
                    LocalizedText fifthText = fifthMap != null ? NoticeParser.parseText(fifthMap) : null;
                    Object sixthValue = data.get("ja");
                    Map sixthMap = sixthValue instanceof Map ? (Map) sixthValue : null;
                    LocalizedText sixthText = sixthMap != null ? NoticeParser.parseText(sixthMap) : null;
                    Object seventhValue = data.get("nl");
                    Map seventhMap = seventhValue instanceof Map ? (Map) seventhValue : null;
                    LocalizedText seventhText = seventhMap != null ? NoticeParser.parseText(seventhMap) : null;
                    // Constructor order: bundle, the seven texts from de to nl, then platform,
                    // link, severity and visibleInPolyline.
                    return new Notice(bundle, deText, enText, esText, frText, fifthText, sixthText, seventhText,
                            platform, link, severity, visibleInPolyline);
                }
            case 11: {
                    String name = (String) first;
                    Map schema = (Map) second;
                    name.getClass();
                    schema.getClass();
                    ((AttributeParser) this.receiver).getClass();
                    // Kind 11 hands the name and schema to AttributeParser.parse.
                    return AttributeParser.parse(name, schema);
                }
            case 12: {
                    String key = (String) first;
                    Map values = (Map) second;
                    key.getClass();
                    values.getClass();
                    ((SavedRouteParser) this.receiver).getClass();
                    Object nameValue = values.get("name");
                    // name and mode are optional strings, and a value of another type becomes
                    // null.
                    String name = nameValue instanceof String ? (String) nameValue : null;
                    Object modeValue = values.get("mode");
                    String mode = modeValue instanceof String ? (String) modeValue : null;
                    SavedRoute route = null;
                    // lastUsed and createdAt are required; a null from ColorConverter.toLong for
                    // either leaves route null.
                    Long lastUsed = ColorConverter.toLong(values.get("lastUsed"));
                    if (lastUsed != null) {
                        long lastUsedValue = lastUsed;
                        Long createdAt = ColorConverter.toLong(values.get("createdAt"));
                        if (createdAt != null) {
                            long createdAtValue = createdAt;
                            // index is optional and may reach SavedRoute as null.
                            Double index = ColorConverter.toDouble(values.get("index"));
                            Object waypointsValue = values.get("waypoints");
                            ArrayList waypoints = WaypointListParser.INSTANCE.parse(waypointsValue);
                            if (waypoints != null) {
                                // Only the first parsed waypoint is stored. When the list parse
                                // returns null or the first-element lookup yields null, no route
                                // is built.
                                Waypoint4 waypoint = (Waypoint4) CollectionJoin.firstOrNull(waypoints);
                                if (waypoint != null) {
                                    route = new SavedRoute(key, name, mode, index, lastUsedValue, createdAtValue, waypoint);
                                }
                            }
                        }
                    }
                    // route stays null unless every required field and a first waypoint were
                    // found.
                    return route;
                }
            case 13: {
                    FocusStateValue previous = (FocusStateValue) first;
                    FocusStateValue current = (FocusStateValue) second;
                    // Kind 13 keeps a pinned handle only while the node is focused.
                    FocusPinningNode node = (FocusPinningNode) this.receiver;
                    // A detached node ignores focus changes.
                    if (node.isAttached) {
                        boolean isFocused = current.isFocused();
                        // Only a flip of isFocused acts; a new state with the same focused flag
                        // leaves the pin untouched.
                        if (isFocused != previous.isFocused()) {
                            if (isFocused) {
                                ValueHolder holderHandle = new ValueHolder();
                                // The registration is given holderHandle and the node; after
                                // observeReads returns, holderHandle.value is read as the entry to
                                // pin.
                                DialogComposable.observeReads(node, new EventRegistration2(2, holderHandle, node));
                                RefCountedEntry hdl = (RefCountedEntry) holderHandle.value;
                                RefCountedEntry pinned = null;
                                if (hdl != null) {
                                    hdl.pin();
                                    pinned = hdl;
                                }

                                // pinned stays null when the holder was left empty, so
                                // pinnedHandle is cleared in that case too.
                                node.pinnedHandle = pinned;

                            } else {
                                // The handle pinned on focus gain is released here and cleared, so
                                // it is not released twice.
                                RefCountedEntry hdl = node.pinnedHandle;
                                if (hdl != null) {
                                    hdl.release();
                                }

                                node.pinnedHandle = null;
                            }
                        }
                    }
                    return unitInstance;
                }

            case 14:  {
                    FocusStateValue previous = (FocusStateValue) first;
                    FocusStateValue current = (FocusStateValue) second;
                    // Kind 14 pins and releases like kind 13, and adds a callback, a coroutine
                    // launch, bounds updates, invalidation and focus interactions, in that order.
                    FocusTrackingNode node = (FocusTrackingNode) this.receiver;
                    if (node.isAttached) {
                        boolean isFocused = current.isFocused();
                        if (isFocused != previous.isFocused()) {
                            // The new flag reaches onFocusChange, when one is set, before any
                            // pinning.
                            ValueCallback onFocusChange = node.onFocusChange;
                            if (onFocusChange != null) {
                                onFocusChange.invoke(isFocused);
                            }

                            if (isFocused) {
                                CoroutineLaunch.launch(node.getScope(), null, StartMode.UNDISPATCHED, new SuspendLambdaRouter(node, null, 24), 1);
                                ValueHolder holderHandle = new ValueHolder();
                                DialogComposable.observeReads(node, new EventRegistration2(4, holderHandle, node));
                                RefCountedEntry hdl = (RefCountedEntry) holderHandle.value;
                                if (hdl != null) {
                                    hdl.pin();
                                } else {
                                    hdl = null;
                                }

                                node.pinnedHandle = hdl;
                                Rider tracker = node.tracker;
                                // Bounds are reported on gain only when a tracker exists and its
                                // node is attached; on loss they are reported unconditionally.
                                if (tracker != null && tracker.getNode().isAttached) {
                                    node.onFocusBoundsChanged();
                                }
                            } else {
                                RefCountedEntry hdl = node.pinnedHandle;
                                if (hdl != null) {
                                    hdl.release();
                                }

                                node.pinnedHandle = null;
                                node.onFocusBoundsChanged();
                            }

                            // The node is invalidated after every focus flip, gained or lost.
                            CoroutineUtils.invalidate(node);
                            // Without an interaction source, no interactions are emitted and
                            // focusInteraction is left as it was.
                            ActionSource2 interactionSource = node.interactionSource;
                            if (interactionSource != null) {
                                PanelOpened opened = node.focusInteraction;
                                // A PanelOpened is emitted on gain and its PanelClosed on loss. A
                                // leftover open interaction is closed first, so this branch never
                                // emits a second open without closing the stored one.
                                if (isFocused) {
                                    if (opened != null) {
                                        node.emit(interactionSource, new PanelClosed(opened));
                                        node.focusInteraction = null;
                                    }

                                    PanelOpened next = new PanelOpened();
                                    node.emit(interactionSource, next);
                                    node.focusInteraction = next;
                                } else if (opened != null) {
                                    node.emit(interactionSource, new PanelClosed(opened));
                                    node.focusInteraction = null;
                                }
                            }
                        }
                    }

                    return unitInstance;
                }
            case 15:  {
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    // The element index arrives as a Number and is narrowed with intValue.
                    int index = ((Number) second).intValue();
                    descriptor.getClass();
                    AbsentValueReader reader = (AbsentValueReader) this.receiver;
                    reader.getClass();
                    // A required element whose type is nullable may be filled with null when absent
                    boolean nullableRequired = false;
                    // Examples: a required element of nullable type yields true, while an optional
                    // element, or a required one of non-null type, yields false.
                    if (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
                        nullableRequired = true;
                    }

                    // The same answer is stored in reader.isRead and also returned, boxed.
                    reader.isRead = nullableRequired;
                    return nullableRequired;
                }
            case 16: {
                    // Kinds 16 to 18 forward the key and value to the receiver's setProperty like
                    // kind 0; only the receiver type differs.
                    String key = (String) first;
                    Value value = (Value) second;
                    key.getClass();
                    value.getClass();
                    ((ScreenHost) this.receiver).setProperty(key, value);
                    return unitInstance;
                }
            case 17: {
                    String key = (String) first;
                    Value value = (Value) second;
                    key.getClass();
                    value.getClass();
                    ((PropertyStore) this.receiver).setProperty(key, value);
                    return unitInstance;
                }
            case 18: {
                    String key = (String) first;
                    Value value = (Value) second;
                    key.getClass();
                    value.getClass();
                    ((PropertyHolder) this.receiver).setProperty(key, value);
                    return unitInstance;
                }
            case 19: {
                    String key = (String) first;
                    Value value = (Value) second;
                    key.getClass();
                    value.getClass();
                    PropertyApplier applier = (PropertyApplier) this.receiver;
                    applier.getClass();
                    // Kinds 19 and 20 share one PropertyApplier method and differ only in the
                    // third argument: true here, false in kind 20.
                    applier.setProperty(key, value, true);
                    return unitInstance;
                }
            case 20: {
                    String key = (String) first;
                    Value value = (Value) second;
                    key.getClass();
                    value.getClass();
                    PropertyApplier applier = (PropertyApplier) this.receiver;
                    applier.getClass();
                    applier.setProperty(key, value, false);
                    return unitInstance;
                }
            // Every kind outside 0 to 20 ends here and treats the receiver as a PropertyBinder.
            default: {
                    String key = (String) first;
                    Value value = (Value) second;
                    key.getClass();
                    value.getClass();
                    ((PropertyBinder) this.receiver).setProperty(key, value);
                    return unitInstance;
                }
        }
    }
}
