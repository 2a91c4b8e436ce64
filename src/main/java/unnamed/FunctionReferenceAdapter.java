/*
 * Implements a Kotlin one-argument function reference whose behavior depends on an integer kind,
 * so one class serves many bound callables. Each call to invoke casts the bound receiver and the
 * argument to the types that kind expects. It then does one of several jobs: delegating to the
 * receiver, decoding a loosely typed map into a route, session or settings object, updating a
 * stored athlete session, launching screen work, or turning an Android key event into a text-field
 * edit. The route-section decoder builds more adapters of other kinds and hands them to
 * AnimationLauncher.decodeList, so nested lists come back into this same switch. Most map decoders
 * (kinds 6 to 13 and 18) return null when a required field is missing or has the wrong type.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.Values;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Bound function reference whose target is selected by {@code kind}.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch that invoke runs. It is fixed at construction and is not passed to
     * FunctionReferenceImpl, so the name and signature given to the superclass do not decide what
     * runs. Values 0 to 24 have branches; any other value reaches the default branch.
     */
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, whose first parameter is the
     * reference's arity. Every adapter built inside invoke passes 1, matching the one-argument
     * invoke here. The receiver becomes the bound receiver that each branch later casts, so it
     * must be an instance of the class the chosen kind expects, or invoke fails with
     * ClassCastException.
     */
    public FunctionReferenceAdapter(
            int callableIndex,
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags,
            int kind
    ) {
        // The superclass keeps the receiver in its bound-receiver field, which invoke reads back
        // as this.receiver.
        super(callableIndex, receiver, owner, name, signature, flags);
        // Stored after the super call and final. Every invoke reads it, and it never changes
        // afterward.
        this.kind = kind;
    }

    /**
     * Returns whatever the selected branch produces, boxed as Object: a delegated result, a
     * decoded object or null, Unit for branches run for their side effects, or a Boolean for kinds
     * 2 and 21. Both the receiver and p1 are cast without checks, so a mismatched pair shows up as
     * ClassCastException. A null p1 fails in branches that unbox it or call methods on it.
     */
    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            // A plain map lookup on the receiver's map field. Under the java.util.Map contract an
            // absent key gives null, which is returned as it is.
            case 0: {
                CacheHolder outer = (CacheHolder) this.receiver;
                return outer.map.get(p1);
            }
            // Forwards p1 unchanged to the receiver's test method and returns that method's
            // result.
            case 1: {
                ObjectPredicate outer = (ObjectPredicate) this.receiver;
                return outer.test(p1);
            }
            // Ignores p1 entirely. Once the receiver is confirmed non-null, the answer is always
            // Boolean.TRUE, whatever value is passed.
            case 2: {
                RouteValidator outer = (RouteValidator) this.receiver;
                // getClass is called only for its side effect: on a null receiver it throws
                // NullPointerException before any work is done. The same call appears in most
                // later branches for the same reason.
                outer.getClass();

                return Boolean.TRUE;
            }
            // Maps a channel string to a channel object. The three literal names are matched with
            // case-sensitive String.equals, so "Release" fails the first test, falls to the last
            // step and becomes a FeatureChannel. A null p1 throws NullPointerException at the
            // first equals call.
            case 3: {
                var p = (String) p1;
                VersionClassifier outer = (VersionClassifier) this.receiver;
                outer.getClass();
                if (p.equals("release")) {
                    return ReleaseChannel.INSTANCE;
                }
                if (p.equals("release-candidate")) {
                    return ReleaseCandidateChannel.INSTANCE;
                }
                if (p.equals("latest")) {
                    return LatestChannel.INSTANCE;
                }
                // Every string that is none of the three literals ends here, so this branch never
                // returns null. The input goes through StringMatcher.replacePrefix with "feature/"
                // and an empty replacement, and the result is wrapped in a new FeatureChannel.
                String b = StringMatcher.replacePrefix(p, "feature/", "");
                return new FeatureChannel(b);
            }
            // Looks up a ProviderKind by its key. The scan walks ProviderKind.getEntries() in
            // order and returns the first entry whose getKey() compares equal to p under
            // EqualityUtil.equal. If two entries shared a key, the earlier one would win.
            case 4: {
                var p = (String) p1;
                ProviderKindCompanion outer = (ProviderKindCompanion) this.receiver;
                outer.getClass();

                for (Object entry : ProviderKind.getEntries()) {
                    ProviderKind element = (ProviderKind) entry;
                    if (EqualityUtil.equal(element.getKey(), p)) {
                        return element;
                    }
                }
                // No entry matched, so the caller gets null rather than an exception or a default
                // kind.
                return null;
            }
            // Passes the whole map to the static ExtraDecoder.decode. The receiver is only
            // null-checked, not used.
            case 5: {
                var p = (Map< ?, ? >) p1;
                ExtraDecoder outer = (ExtraDecoder) this.receiver;
                outer.getClass();

                return ExtraDecoder.decode(p);
            }
            // Decodes one bearing entry, and both fields are required. If "bearing" converts to 90
            // and "isEntry" holds Boolean.TRUE, the result is Bearing(90, true). The same map with
            // "isEntry" set to the string "true" gives null, because a string is not a Boolean
            // instance.
            case 6: {
                var p = (Map< ?, ? >) p1;
                SharedInstance outer = (SharedInstance) this.receiver;
                outer.getClass();

                // ColorConverter.asInteger decides which raw values count as integers. Any value
                // it returns null for makes this branch return null.
                Integer bearing = ColorConverter.asInteger(p.get("bearing"));
                if (bearing == null) {
                    return null;
                } else {
                    int bearingValue = bearing;
                    Object rawIsEntry = p.get("isEntry");
                    // isEntry is accepted only when the stored object is already a Boolean. Unlike
                    // bearing, no conversion from a string or number is attempted.
                    Boolean isEntry = (Boolean) (rawIsEntry instanceof Boolean ? rawIsEntry : null);
                    if (isEntry == null) {
                        return null;
                    } else {
                        boolean isEntryValue = isEntry;
                        return new Bearing(bearingValue, isEntryValue);
                    }
                }
            }
            // Decodes a point together with its bearings. latitude and longitude are required, and
            // either one missing gives null. bearings is not checked at this level: its raw value,
            // possibly null, goes straight to AnimationLauncher.decodeList.
            case 7: {
                var p = (Map< ?, ? >) p1;
                SharedInstance outer = (SharedInstance) this.receiver;
                outer.getClass();
                Double latitude = ColorConverter.asDouble(p.get("latitude"));
                if (latitude == null) {
                    return null;
                } else {
                    double latitudeValue = latitude;
                    Double longitude = ColorConverter.asDouble(p.get("longitude"));
                    if (longitude == null) {
                        return null;
                    } else {
                        double longitudeValue = longitude;
                        // bearings is read raw, with no type check here. How a non-list value is
                        // treated is left to decodeList.
                        Object bearings = p.get("bearings");
                        // The nested adapter has kind 6 and is bound to the same receiver. Any
                        // call decodeList makes on it runs the kind 6 branch above with that
                        // call's argument.
                        return new RouteGeometry(
                                latitudeValue,
                                longitudeValue,
                                AnimationLauncher.decodeList(
                                        new FunctionReferenceAdapter(1, outer, SharedInstance.class, "decodeBearing", "decodeBearing(Ljava/util/Map;)Lco/brivarix/route/Bearing;", 0, 6),
                                        bearings
                                )
                        );
                    }
                }
            }
            // Decodes a road-type span between two indices. Fields are checked in the order
            // startIndex, endIndex, type, distance. The first missing field ends the branch with
            // null, so fields after it are never read.
            case 8: {
                var p = (Map< ?, ? >) p1;
                SharedInstance outer = (SharedInstance) this.receiver;
                outer.getClass();
                // Indices are only converted, never range-checked. A map with start 5 and end 2
                // produces a segment with exactly those values.
                Integer startIndex = ColorConverter.asInteger(p.get("startIndex"));
                if (startIndex == null) {
                    return null;
                } else {
                    int startValue = startIndex;
                    Integer endIndex = ColorConverter.asInteger(p.get("endIndex"));
                    if (endIndex == null) {
                        return null;
                    } else {
                        int endValue = endIndex;
                        // type must be a String. A non-string, such as a number, makes the whole
                        // segment null instead of falling back to OTHER.
                        Object rt = p.get("type");
                        String typeName = (String) (rt instanceof String ? rt : null);
                        if (typeName == null) {
                            return null;
                        } else {
                            RoadTypeKind matched = null;
                            // Matches the name case-insensitively against every RoadTypeKind
                            // constant, lowercasing both sides with Locale.ROOT so the result does
                            // not depend on the device locale, for example Turkish casing of i.
                            // "OTHER", "other" and "oThEr" all match the constant OTHER, because
                            // each lowercases to "other".
                            for (Object entry : RoadTypeKind.getEntries()) {
                                RoadTypeKind candidate = (RoadTypeKind) entry;
                                String candidateName = candidate.name().toLowerCase(Locale.ROOT);
                                String wantedName = typeName.toLowerCase(Locale.ROOT);
                                if (candidateName.equals(wantedName)) {
                                    matched = candidate;
                                    break;
                                }
                            }
                            // A string that matches no constant is not an error. It becomes
                            // RoadTypeKind.OTHER, so a segment with an unrecognized type is kept
                            // under a generic label instead of being dropped.
                            RoadTypeKind type = matched;
                            if (type == null) {
                                type = RoadTypeKind.OTHER;
                            }
                            if (type == null) {
                                return null;
                            } else {
                                // distance is read last and is required. When it is present the
                                // result is RoadTypeSegment(startIndex, endIndex, type, distance),
                                // built from the values as read.
                                Double distance = ColorConverter.asDouble(p.get("distance"));
                                if (distance == null) {
                                    return null;
                                } else {
                                    double distanceValue = distance;
                                    return new RoadTypeSegment(startValue, endValue, type, distanceValue);
                                }
                            }
                        }
                    }
                }
            }
            // Decodes a speed camera. type must be a String, and CameraTypeParser.parse must
            // return non-null for it. A null from the parser drops the camera, unlike the road and
            // surface decoders, which fall back to OTHER.
            case 9: {
                var p = (Map< ?, ? >) p1;
                SharedInstance outer = (SharedInstance) this.receiver;
                outer.getClass();

                Object rt = p.get("type");
                String typeName = (String) (rt instanceof String ? rt : null);
                if (typeName == null) {
                    return null;
                } else {
                    CameraType type = CameraTypeParser.parse(typeName);
                    if (type == null) {
                        return null;
                    } else {
                        Integer startGeometryIndex = ColorConverter.asInteger(p.get("startGeometryIndex"));
                        if (startGeometryIndex == null) {
                            return null;
                        } else {
                            int startGeometryValue = startGeometryIndex;
                            // isPermittedForNavigation is optional. When it is absent or not a
                            // Boolean, the camera is treated as permitted. So a map with a valid
                            // type and a startGeometryIndex that converts to 3 gives a camera at
                            // index 3 with permitted true, while an explicit false is kept.
                            Object rawPermitted = p.get("isPermittedForNavigation");
                            Boolean permitted = (Boolean) (rawPermitted instanceof Boolean ? rawPermitted : null);
                            return new SpeedCamera(
                                    type,
                                    startGeometryValue,
                                    permitted != null ? permitted.booleanValue() : true
                            );
                        }
                    }
                }
            }
            // Decodes a speed limit. valueKph and index are both required integers, as judged by
            // ColorConverter.asInteger, and either one missing gives null. If the map converts to
            // 50 and 12, the result is SpeedLimit(50, 12), speed first and index second.
            case 10: {
                var p = (Map< ?, ? >) p1;
                SharedInstance outer = (SharedInstance) this.receiver;
                outer.getClass();
                Integer valueKph = ColorConverter.asInteger(p.get("valueKph"));
                if (valueKph == null) {
                    return null;
                } else {
                    int kph = valueKph;
                    Integer index = ColorConverter.asInteger(p.get("index"));
                    if (index == null) {
                        return null;
                    } else {
                        int indexValue = index;
                        return new SpeedLimit(kph, indexValue);
                    }
                }
            }
            // Same shape and checks as kind 8, but the type is matched against SurfaceType
            // constants and an unmatched string falls back to SurfaceType.OTHER. A non-string type
            // still gives null.
            case 11: {
                var p = (Map< ?, ? >) p1;
                SharedInstance outer = (SharedInstance) this.receiver;
                outer.getClass();
                Integer startIndex = ColorConverter.asInteger(p.get("startIndex"));
                if (startIndex == null) {
                    return null;
                } else {
                    int startValue = startIndex;
                    Integer endIndex = ColorConverter.asInteger(p.get("endIndex"));
                    if (endIndex == null) {
                        return null;
                    } else {
                        int endValue = endIndex;
                        Object rt = p.get("type");
                        String typeName = (String) (rt instanceof String ? rt : null);
                        if (typeName == null) {
                            return null;
                        } else {
                            SurfaceType matched = null;
                            for (Object entry : SurfaceType.getEntries()) {
                                SurfaceType candidate = (SurfaceType) entry;
                                String candidateName = candidate.name().toLowerCase(Locale.ROOT);
                                String wantedName = typeName.toLowerCase(Locale.ROOT);
                                if (candidateName.equals(wantedName)) {
                                    matched = candidate;
                                    break;
                                }
                            }
                            SurfaceType type = matched;
                            if (type == null) {
                                type = SurfaceType.OTHER;
                            }
                            if (type == null) {
                                return null;
                            } else {
                                Double distance = ColorConverter.asDouble(p.get("distance"));
                                if (distance == null) {
                                    return null;
                                } else {
                                    double distanceValue = distance;
                                    return new SurfaceTypeSegment(startValue, endValue, type, distanceValue);
                                }
                            }
                        }
                    }
                }
            }
            // Decodes a tunnel as only a start index and an end index. Other keys in the map are
            // ignored, and either index missing gives null. The raw Map cast differs from the
            // other branches only in generics, which have no effect at run time because of
            // erasure.
            case 12: {
                Map map = (Map) p1;
                SharedInstance outer = (SharedInstance) this.receiver;
                outer.getClass();
                Integer startIndex = ColorConverter.asInteger(map.get("startIndex"));
                if (startIndex == null) {
                    return null;
                } else {
                    int startValue = startIndex;
                    Integer endIndex = ColorConverter.asInteger(map.get("endIndex"));
                    if (endIndex == null) {
                        return null;
                    } else {
                        int endValue = endIndex;
                        return new TunnelSegment(startValue, endValue);
                    }
                }
            }
            // Decodes one route section, the largest map handled here. Only "track" is required,
            // and every other field has its own fallback. A map holding just a track string gives
            // a section with null maneuver and durations, all four flags false, and whatever
            // decodeList returns for the absent lists.
            case 13: {
                var p = (Map< ?, ? >) p1;
                SharedInstance outer = (SharedInstance) this.receiver;
                outer.getClass();
                Object rt;
                // A missing or non-string track ends the branch with null before any other key is
                // read.
                Object track = p.get("track");
                String trackStr = (String) (track instanceof String ? track : null);
                if (trackStr == null) {
                    return null;
                } else {
                    rt = p.get("maneuver");
                    String maneuverStr = (String) (rt instanceof String ? rt : null);
                    // maneuver is optional. A non-string leaves maneuverEnum null without calling
                    // CardUtils.parseManeuver. A string goes to the parser, and its result, null
                    // or not, is stored as it is.
                    Maneuver maneuverEnum = maneuverStr != null ? CardUtils.parseManeuver(maneuverStr) : null;
                    Object rawDurations = p.get("durations");
                    // durations is read only when it is a java.util.List. Any other type,
                    // including a Set, counts as absent.
                    Iterable durationItems = (List) (rawDurations instanceof List ? rawDurations : null);
                    // durations stay unset unless every entry parses and at least one is present
                    ArrayList durations = null;
                    if (durationItems != null) {
                        // The capacity hint comes from CollectionUtils2.collectionSizeOrDefault,
                        // with 10 as the default. It only sizes the buffer and does not change the
                        // result.
                        ArrayList parsed = new ArrayList(
                                CollectionUtils2.collectionSizeOrDefault(durationItems, 10)
                        );
                        // If ColorConverter.asLong accepts each number, [1200, 300] gives a list
                        // of two Longs. [1200, "x"] stops at the second entry and clears complete,
                        // so durations stays null and the 1200 already parsed is discarded. []
                        // keeps complete true but fails the isEmpty test, so it also gives null.
                        boolean complete = true;
                        for (Object item : durationItems) {
                            Long duration = ColorConverter.asLong(item);
                            if (duration == null) {
                                complete = false;
                                break;
                            }
                            parsed.add(duration);
                        }
                        if (complete && !parsed.isEmpty()) {
                            durations = parsed;
                        }
                    }
                    // Unlike durations, elevations is never left unset. A missing or non-list
                    // value is replaced by DefaultSerializer.INSTANCE before the loop, and the
                    // loop then iterates over that.
                    rt = p.get("elevations");
                    Iterable elevationItems = (List) (rt instanceof List ? rt : null);
                    if (elevationItems == null) {
                        elevationItems = DefaultSerializer.INSTANCE;
                    }
                    ArrayList mapped = new ArrayList(CollectionUtils2.collectionSizeOrDefault(elevationItems, 10));
                    // a single unparsable elevation discards the whole list
                    List elevations = mapped;
                    // mapped is filled in place while elevations already refers to it, so a fully
                    // parsed input needs no later assignment. On the first value that asDouble
                    // returns null for, the reference switches to DefaultSerializer.INSTANCE. For
                    // example, [10.5, 12.0] keeps both values, but [10.5, x] keeps none.
                    for (Object element : elevationItems) {
                        Double elevation = ColorConverter.asDouble(element);
                        if (elevation == null) {
                            elevations = DefaultSerializer.INSTANCE;
                            break;
                        }
                        mapped.add(elevation);
                    }

                    // The three text fields are optional and are kept only when they are String
                    // instances. Anything else becomes null rather than being converted with
                    // toString.
                    rt = p.get("osrmNodeId");
                    String nodeId = (String) (rt instanceof String ? rt : null);
                    rt = p.get("roadName");
                    String roadName = (String) (rt instanceof String ? rt : null);
                    rt = p.get("roadReference");
                    String roadRef = (String) (rt instanceof String ? rt : null);
                    Object intersection = p.get("intersections");
                    // Each nested list field goes to AnimationLauncher.decodeList as its raw
                    // value, possibly null, together with a new adapter bound to the same
                    // receiver. The kind numbers send calls back into this switch: 7 for
                    // intersections, 10 for speed limits, 9 for speed cameras, 8 for road types,
                    // 11 for surface types and 12 for tunnels.
                    ArrayList intersections = AnimationLauncher.decodeList(
                            new FunctionReferenceAdapter(1, outer, SharedInstance.class, "decodeIntersection", "decodeIntersection(Ljava/util/Map;)Lco/brivarix/route/Intersection;", 0, 7),
                            intersection
                    );
                    Object speedLimits = p.get("speedLimits");
                    ArrayList speeds = AnimationLauncher.decodeList(
                            new FunctionReferenceAdapter(1, outer, SharedInstance.class, "decodeSpeedLimit", "decodeSpeedLimit(Ljava/util/Map;)Lco/brivarix/route/SpeedLimit;", 0, 10),
                            speedLimits
                    );
                    Object speedCameras = p.get("speedCameras");
                    ArrayList cams = AnimationLauncher.decodeList(
                            new FunctionReferenceAdapter(1, outer, SharedInstance.class, "decodeSpeedCamera", "decodeSpeedCamera(Ljava/util/Map;)Lco/brivarix/route/SpeedCamera;", 0, 9),
                            speedCameras
                    );
                    Object roadTypes = p.get("roadTypes");
                    ArrayList roadSegs = AnimationLauncher.decodeList(
                            new FunctionReferenceAdapter(1, outer, SharedInstance.class, "decodeRoadTypeSegment", "decodeRoadTypeSegment(Ljava/util/Map;)Lco/brivarix/route/RoadTypeSegment;", 0, 8),
                            roadTypes
                    );
                    Object surfaceTypes = p.get("surfaceTypes");
                    ArrayList surfSegs = AnimationLauncher.decodeList(
                            new FunctionReferenceAdapter(1, outer, SharedInstance.class, "decodeSurfaceTypeSegment", "decodeSurfaceTypeSegment(Ljava/util/Map;)Lco/brivarix/route/SurfaceTypeSegment;", 0, 11),
                            surfaceTypes
                    );
                    Object tunnels = p.get("tunnels");
                    ArrayList tunnelsList = AnimationLauncher.decodeList(
                            new FunctionReferenceAdapter(1, outer, SharedInstance.class, "decodeTunnelSegment", "decodeTunnelSegment(Ljava/util/Map;)Lco/brivarix/route/TunnelSegment;", 0, 12),
                            tunnels
                    );
                    // The four flags default to false when absent or not a Boolean. One local is
                    // reused for all four reads, and each value is copied into its own boolean
                    // before the next read overwrites it.
                    rt = p.get("ferry");
                    Boolean ferry = (Boolean) (rt instanceof Boolean ? rt : null);
                    boolean isFerry = ferry != null ? (boolean) ferry : false;
                    rt = p.get("dismount");
                    ferry = (Boolean) (rt instanceof Boolean ? rt : null);
                    boolean isDismount = ferry != null ? (boolean) ferry : false;
                    rt = p.get("toll");
                    ferry = (Boolean) (rt instanceof Boolean ? rt : null);
                    boolean isToll = ferry != null ? (boolean) ferry : false;
                    rt = p.get("failedToMatch");
                    ferry = (Boolean) (rt instanceof Boolean ? rt : null);
                    boolean failed = ferry != null ? (boolean) ferry : false;
                    // Arguments follow RouteSection's constructor order. The third and fifteenth
                    // positions always receive null, and the last argument is always the fixed int
                    // 16388.
                    return new RouteSection(
                            trackStr,
                            maneuverEnum,
                            null,
                            intersections,
                            elevations,
                            nodeId,
                            roadName,
                            roadRef,
                            durations,
                            speeds,
                            cams,
                            roadSegs,
                            surfSegs,
                            tunnelsList,
                            null,
                            isFerry,
                            isDismount,
                            isToll,
                            failed,
                            16388
                    );
                }
            }
            // Calls the receiver's lookup method and casts the result to Integer. A result of any
            // other type fails here with ClassCastException, while null passes through the cast.
            case 14: {
                CacheHolder outer = (CacheHolder) this.receiver;
                return (Integer) outer.lookup(p1);
            }
            // Unboxes p1 through Number.floatValue, so any numeric box works; an Integer 3, for
            // example, becomes 3.0f. The float then goes to the receiver's scrollBy, and that
            // result is returned.
            case 15: {
                var p = ((Number) p1).floatValue();
                CoroutineScopeLike$DefaultImpls outer = (CoroutineScopeLike$DefaultImpls) this.receiver;
                return outer.scrollBy(p);
            }
            // Shares its body with kind 15, so the two kinds give the same result for the same
            // receiver and argument.
            case 16: {
                var p = ((Number) p1).floatValue();
                CoroutineScopeLike$DefaultImpls outer = (CoroutineScopeLike$DefaultImpls) this.receiver;
                return outer.scrollBy(p);
            }
            // Applies a new token to the stored athlete session, then starts the warm-up job. The
            // session is read from the store's holder and is null when no athlete is stored.
            case 17: {
                var p = (TokenInfo) p1;
                TokenSyncHandler outer = (TokenSyncHandler) this.receiver;
                StateHolder4 holder = outer.store.holder;
                AthleteSession current = (AthleteSession) holder.value;

                // The session is rebuilt only when one exists and its credentials differ from p.
                // Equal credentials skip the publish, so an identical session is not emitted
                // again. With no stored session the token is not applied at all, but the warm-up
                // below still launches.
                if (current != null && !p.equals(current.toCredentials())) {
                    String refreshToken = p.getRefreshToken();
                    String accessToken = p.getAccessToken();
                    CoroutineDispatcher2 dispatcher = CoroutineContexts.DISPATCHER;
                    // The expiry from p is wrapped as a duration in TimeUnit2.SECONDS and passed
                    // to CoroutineContexts.toEpochMillis. The Long it returns becomes the new
                    // access-token expiry.
                    Long accessTokenExpiresAt = CoroutineContexts.toEpochMillis(DurationFactory.toDuration(p.getAccessTokenExpiry(), TimeUnit2.SECONDS));
                    // Only the refresh token, access token and expiry change; athleteId, both
                    // names, scopes and updated are copied from the current session. For example,
                    // a session for athlete 42 with access token A that receives token B is
                    // published again as athlete 42 with token B and the same names and scopes.
                    long athleteId = current.athleteId;
                    String firstName = current.firstName;
                    String lastName = current.lastName;
                    String scopes = current.scopes;
                    Long updated = current.updated;
                    holder.publish(new AthleteSession(
                            athleteId,
                            refreshToken,
                            accessToken,
                            accessTokenExpiresAt,
                            firstName,
                            lastName,
                            scopes,
                            updated
                    ));
                }
                // The warm-up coroutine is built with the handler and a null second argument, then
                // launched on outer.scope after the optional publish. This happens whether or not
                // the session changed, and the branch then returns Unit.
                TokenSyncHandler$warmUp$1 f = new TokenSyncHandler$warmUp$1(outer, null, 0);
                EmptySerializerArray.launch(outer.scope, null, f);
                return Unit.INSTANCE;
            }
            // Decodes a stored athlete session from a map with snake_case keys. athlete_id,
            // access_token and expires_at are required. refresh_token, first_name, last_name,
            // scopes and updated are optional and become null when absent or of the wrong type.
            case 18: {
                var p = (Map< ?, ? >) p1;
                AthleteParser outer = (AthleteParser) this.receiver;
                outer.getClass();
                // A missing or unconvertible athlete_id ends decoding before any other key is
                // read.
                Long athleteId = ColorConverter.asLong(p.get("athlete_id"));
                if (athleteId == null) {
                    return null;
                } else {
                    long athleteIdValue = athleteId;
                    // refresh_token is read but not checked, so a session is still built without
                    // one.
                    Object raw = p.get("refresh_token");
                    String refreshToken = (String) (raw instanceof String ? raw : null);
                    raw = p.get("access_token");
                    String accessToken = (String) (raw instanceof String ? raw : null);
                    // access_token must be a String. Without one the session is rejected even when
                    // every other field is present.
                    if (accessToken == null) {
                        return null;
                    } else {
                        // If the numbers convert, {athlete_id: 7, access_token: "t", expires_at:
                        // 1000} with no other keys gives a session for athlete 7 with null refresh
                        // token, names, scopes and updated. Removing expires_at from that map
                        // gives null.
                        Long expiresAt = ColorConverter.asLong(p.get("expires_at"));
                        if (expiresAt == null) {
                            return null;
                        } else {
                            raw = p.get("first_name");
                            String firstName = (String) (raw instanceof String ? raw : null);
                            raw = p.get("last_name");
                            String lastName = (String) (raw instanceof String ? raw : null);
                            raw = p.get("scopes");
                            String scopes = (String) (raw instanceof String ? raw : null);
                            // updated is converted inline as the last constructor argument and may
                            // be null.
                            return new AthleteSession(
                                    athleteIdValue,
                                    refreshToken,
                                    accessToken,
                                    expiresAt,
                                    firstName,
                                    lastName,
                                    scopes,
                                    ColorConverter.asLong(p.get("updated"))
                            );
                        }
                    }
                }
            }
            // Starts the screen's model effect for the value carried in the callback argument. The
            // work happens only when a ScreenState is registered under StateKey.KEY. Otherwise the
            // call does nothing and still returns Unit.
            case 19: {
                var p = ((ComposeCallbackArg) p1).value;
                ScreenModel outer = (ScreenModel) this.receiver;
                outer.getClass();

                // FlowKt.findState is asked for the state under StateKey.KEY on this receiver. A
                // null answer is the only case that skips the launch.
                ScreenState state = (ScreenState) FlowKt.findState(outer, StateKey.KEY);

                if (state != null) {
                    // The effect block receives the receiver, the value, the state found above,
                    // and an action built from the same receiver and value.
                    ScreenStateAction stateAction = new ScreenStateAction(outer, p);
                    ScreenModel$modelEffect$1 block = new ScreenModel$modelEffect$1(
                            outer,
                            p,
                            state,
                            stateAction,
                            null
                    );

                    // The launch call passes null as the second and third arguments and a trailing
                    // 3. invoke returns Unit right after this call.
                    Coroutines.launch(
                            outer.getScope(),
                            null,
                            null,
                            block,
                            3
                    );
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Casts p1 to Function1, so a non-function argument fails with ClassCastException
            // before anything is registered. The function then goes to the receiver's registry,
            // and Unit is returned.
            case 20: {
                var p = (Function1) p1;
                ListenerHolder outer = (ListenerHolder) this.receiver;
                outer.registry.register(p);
                return Unit.INSTANCE;
            }
            // Handles one hardware key event for a text field and returns whether it was consumed.
            // It first tries to turn the key into typed text, combining dead keys. Only when that
            // yields nothing and the event type is 2 does it look up an editing command through
            // several tables and run it against a snapshot of the field.
            case 21: {
                var field = (KeyEventHolder) p1;
                KeyEvent p = field.event;

                // The text state and editability are read once at the start, so the whole event is
                // judged against the editability seen on entry.
                TextFieldHandler outer = (TextFieldHandler) this.receiver;
                TextFieldState textState = outer.textState;
                boolean editable = outer.editable;

                CommittedText fromDeadKeys = null;
                // Typed text comes only from ACTION_DOWN events, so the matching ACTION_UP never
                // inserts a second copy.
                if (p.getAction() == KeyEvent.ACTION_DOWN) {
                    int unicode = p.getUnicodeChar();

                    // getUnicodeChar returns 0 for keys without a character, and 0, like the
                    // newline from Enter, is an ISO control. Arrows, Enter and similar keys
                    // therefore skip this block and go to the command tables.
                    if (!Character.isISOControl(unicode)) {
                        ComposingState composer = outer.composing;

                        Integer codeUnits;
                        composer.getClass();

                        // the high bit marks a dead key, kept to combine with the next character
                        if ((unicode & 0x80000000) != 0) {
                            // The stored value has the marker bit masked off, leaving the accent
                            // code point that KeyCharacterMap.getDeadChar expects. The dead key
                            // itself produces no text.
                            composer.pendingDeadKey = unicode & 0x7fffffff;
                            codeUnits = null;
                        } else {
                            // Only characters that are not dead keys reach here. An accent left
                            // pending by an earlier event is combined with this one.
                            Integer dead = composer.pendingDeadKey;

                            if (dead != null) {
                                // The pending accent is used up here whether or not it combines,
                                // so each dead key affects at most the next character.
                                composer.pendingDeadKey = null;

                                int combined = KeyCharacterMap.getDeadChar(dead, unicode);
                                // getDeadChar returns 0 when the accent and the character do not
                                // combine; the plain character is then typed and the accent is
                                // lost. For example, an acute accent followed by e gives é, but
                                // followed by a key with no accented form it gives only that key's
                                // character.
                                codeUnits = combined != 0 ? combined : unicode;
                            } else {
                                codeUnits = unicode;
                            }
                        }
                        // codeUnits is null only after a dead key, which produces no text on its
                        // own.
                        if (codeUnits != null) {

                            // appendCodePoint handles supplementary code points, writing a
                            // two-char surrogate pair where one is needed.
                            var str = new StringBuilder()
                                    .appendCodePoint(codeUnits)
                                    .toString();

                            fromDeadKeys = new CommittedText(str, 1);
                        }
                    }
                }

                boolean didEdit = false;

                // A typed character takes priority. When one was produced, the command tables are
                // skipped even if the field is read-only, so a printable key on a read-only field
                // returns false instead of triggering a command. A dead key leaves fromDeadKeys
                // null, so its event still goes through the command lookup.
                if (fromDeadKeys != null) {
                    var text = fromDeadKeys;

                    // Insertion needs an editable field. The committed text is passed through
                    // EqualityUtil.wrap to outer.insertText, and textState.pending is cleared only
                    // after an actual insertion.
                    if (editable) {
                        outer.insertText(EqualityUtil.wrap(text));
                        textState.pending = null;
                        didEdit = true;
                    }
                } else if (KeyEventTypes.typeOf(p) == 2) {
                    TextAction action = null;
                    var keyCode = p.getKeyCode();
                    KeyCommandMapper bindings = KeyBindings.DEFAULT;
                    // The modifier value from DelayKt.getModifiers is compared as a whole number,
                    // not bit by bit. An extra held modifier changes the value and can move a key
                    // to a different table or to none.
                    int modifierFlags = DelayKt.getModifiers(p);
                    int lineModifiers = ContinuationUtils.LINE_MODIFIERS;

                    // First table: only modifier values 9 and 1 are considered, each mapping LEFT,
                    // RIGHT, HOME and END to line-wise moves, with 9 giving the selecting
                    // versions. BACKSPACE with modifier 1 matches DELETE_FROM_LINE_START here, so
                    // it never reaches the backspace rule of the next table.
                    if (modifierFlags == 9) {
                        // In each table, keyCode is converted with FocusUtils.toLong and compared
                        // with KeyCodes.matches against each named key in turn. The first key that
                        // matches decides the action.
                        var shifted = FocusUtils.toLong(keyCode);

                        if (KeyCodes.matches(shifted, KeyCodes.LEFT)) {
                            action = TextAction.SELECT_LINE_LEFT;
                        } else {
                            if (KeyCodes.matches(shifted, KeyCodes.RIGHT)) {
                                action = TextAction.SELECT_LINE_RIGHT;
                            } else {
                                if (KeyCodes.matches(shifted, KeyCodes.HOME)) {
                                    action = TextAction.SELECT_HOME;
                                } else {
                                    if (KeyCodes.matches(shifted, KeyCodes.END)) {
                                        action = TextAction.SELECT_END;
                                    }
                                }
                            }
                        }
                    } else if (modifierFlags == 1) {
                        // Modifier 1 maps the same four keys to line moves that do not select, and
                        // adds BACKSPACE as a delete to the line start.
                        var shifted = FocusUtils.toLong(keyCode);

                        if (KeyCodes.matches(shifted, KeyCodes.LEFT)) {
                            action = TextAction.LINE_LEFT;
                        } else {
                            if (KeyCodes.matches(shifted, KeyCodes.RIGHT)) {
                                action = TextAction.LINE_RIGHT;
                            } else {
                                if (KeyCodes.matches(shifted, KeyCodes.HOME)) {
                                    action = TextAction.HOME;
                                } else {
                                    if (KeyCodes.matches(shifted, KeyCodes.END)) {
                                        action = TextAction.END;
                                    } else {
                                        if (KeyCodes.matches(shifted, KeyCodes.BACKSPACE)) {
                                            action = TextAction.DELETE_FROM_LINE_START;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Second table: BACKSPACE and the two Enter keys, decided by the full modifier
                    // value.
                    if (action == null) {
                        KeyBindingLayer defaults = DefaultKeyBindings.LAYER;
                        int editModifiers = ContinuationUtils.EDIT_MODIFIERS;
                        int base = DelayKt.getModifiers(p);
                        var shiftedk = FocusUtils.toLong(keyCode);

                        if (KeyCodes.matches(shiftedk, KeyCodes.BACKSPACE)) {
                            // For backspace, modifiers 0, 8 and 12 delete one character, and 2 and
                            // 10 delete the previous word. Any other value, such as 4, leaves
                            // action null for the tables that follow.
                            if (base != 0 && base != 8) {
                                int deleteModifiers = ContinuationUtils.DELETE_CHAR_MODIFIERS;
                                if (base != 12) {
                                    if (base == 2 || base == 10) {
                                        action = TextAction.DELETE_PREV_WORD;
                                    }
                                } else {
                                    action = TextAction.DELETE_PREV_CHAR;
                                }
                            } else {
                                action = TextAction.DELETE_PREV_CHAR;
                            }
                        } else {
                            // Enter with modifier 0, 8, 2 or 10 inserts a new line, and any other
                            // modifier chooses nothing here. The last table also maps unmodified
                            // Enter to NEW_LINE, but with modifier 0 this rule matches first.
                            if (KeyCodes.matches(shiftedk, KeyCodes.ENTER) || KeyCodes.matches(shiftedk, KeyCodes.NUMPAD_ENTER)) {
                                if (base == 0) {
                                    action = TextAction.NEW_LINE;
                                } else if (base == 8) {
                                    action = TextAction.NEW_LINE;
                                } else {
                                    if (base == 2) {
                                        action = TextAction.NEW_LINE;
                                    } else {
                                        if (base == 10) {
                                            action = TextAction.NEW_LINE;
                                        }
                                    }
                                }
                            }
                        }
                        // Third table: modifiers 10, 2, 8 and 1 map word, paragraph and
                        // line-boundary keys. Most named keys have an alternate key code that
                        // gives the same action; under modifier 10, for example, both LEFT and
                        // LEFT_WORD_ALT select the word to the left.
                        if (action == null) {
                            var sel = DelayKt.getModifiers(p);

                            if (sel == 10) {
                                var keyName = FocusUtils.toLong(keyCode);

                                if (KeyCodes.matches(keyName, KeyCodes.LEFT)) {
                                    action = TextAction.SELECT_LEFT_WORD;
                                } else {
                                    if (KeyCodes.matches(keyName, KeyCodes.LEFT_WORD_ALT)) {
                                        action = TextAction.SELECT_LEFT_WORD;
                                    } else {
                                        if (KeyCodes.matches(keyName, KeyCodes.RIGHT)) {
                                            action = TextAction.SELECT_RIGHT_WORD;
                                        } else {
                                            if (KeyCodes.matches(keyName, KeyCodes.RIGHT_WORD_ALT)) {
                                                action = TextAction.SELECT_RIGHT_WORD;
                                            } else {
                                                if (KeyCodes.matches(keyName, KeyCodes.HOME)) {
                                                    action = TextAction.SELECT_PREV_PARAGRAPH;
                                                } else {
                                                    if (KeyCodes.matches(keyName, KeyCodes.PREV_PARAGRAPH_ALT)) {
                                                        action = TextAction.SELECT_PREV_PARAGRAPH;
                                                    } else {
                                                        if (KeyCodes.matches(keyName, KeyCodes.END)) {
                                                            action = TextAction.SELECT_NEXT_PARAGRAPH;
                                                        } else {
                                                            if (KeyCodes.matches(keyName, KeyCodes.NEXT_PARAGRAPH_ALT)) {
                                                                action = TextAction.SELECT_NEXT_PARAGRAPH;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (sel == 2) {
                                // Under modifier 2 the same keys move instead of selecting.
                                // BACKSPACE_ALT, DELETE and ESCAPE are added: BACKSPACE_ALT
                                // deletes one character, DELETE deletes the next word, and ESCAPE
                                // deselects.
                                var keyQ = FocusUtils.toLong(keyCode);

                                if (KeyCodes.matches(keyQ, KeyCodes.LEFT)) {
                                    action = TextAction.LEFT_WORD;
                                } else {
                                    if (KeyCodes.matches(keyQ, KeyCodes.LEFT_WORD_ALT)) {
                                        action = TextAction.LEFT_WORD;
                                    } else {
                                        if (KeyCodes.matches(keyQ, KeyCodes.RIGHT)) {
                                            action = TextAction.RIGHT_WORD;
                                        } else {
                                            if (KeyCodes.matches(keyQ, KeyCodes.RIGHT_WORD_ALT)) {
                                                action = TextAction.RIGHT_WORD;
                                            } else {
                                                if (KeyCodes.matches(keyQ, KeyCodes.HOME)) {
                                                    action = TextAction.PREV_PARAGRAPH;
                                                } else {
                                                    if (KeyCodes.matches(keyQ, KeyCodes.PREV_PARAGRAPH_ALT)) {
                                                        action = TextAction.PREV_PARAGRAPH;
                                                    } else {
                                                        if (KeyCodes.matches(keyQ, KeyCodes.END)) {
                                                            action = TextAction.NEXT_PARAGRAPH;
                                                        } else {
                                                            if (KeyCodes.matches(keyQ, KeyCodes.NEXT_PARAGRAPH_ALT)) {
                                                                action = TextAction.NEXT_PARAGRAPH;
                                                            } else {
                                                                if (KeyCodes.matches(keyQ, KeyCodes.BACKSPACE_ALT)) {
                                                                    action = TextAction.DELETE_PREV_CHAR;
                                                                } else {
                                                                    if (KeyCodes.matches(keyQ, KeyCodes.DELETE)) {
                                                                        action = TextAction.DELETE_NEXT_WORD;
                                                                    } else {
                                                                        if (KeyCodes.matches(keyQ, KeyCodes.ESCAPE)) {
                                                                            action = TextAction.DESELECT;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Modifier 8 maps only the line-start and line-end keys and their
                                // alternates, to selection. Other keys under 8 fall through to the
                                // last table.
                                if (sel == 8) {
                                    long keyc = FocusUtils.toLong(keyCode);
                                    if (KeyCodes.matches(keyc, KeyCodes.LINE_START)) {
                                        action = TextAction.SELECT_LINE_START;
                                    } else {
                                        if (KeyCodes.matches(keyc, KeyCodes.LINE_START_ALT)) {
                                            action = TextAction.SELECT_LINE_START;
                                        } else {
                                            if (KeyCodes.matches(keyc, KeyCodes.LINE_END)) {
                                                action = TextAction.SELECT_LINE_END;
                                            } else {
                                                if (KeyCodes.matches(keyc, KeyCodes.LINE_END_ALT)) {
                                                    action = TextAction.SELECT_LINE_END;
                                                }
                                            }
                                        }
                                    }
                                } else if (sel == 1) {
                                    // Modifier 1 maps only DELETE here, to deleting up to the line
                                    // end. Line-wise arrows under modifier 1 were already handled
                                    // by the first table.
                                    long keyu = FocusUtils.toLong(keyCode);
                                    if (KeyCodes.matches(keyu, KeyCodes.DELETE)) {
                                        action = TextAction.DELETE_TO_LINE_END;
                                    }
                                }
                            }
                            // Last table, chosen by the modifier value. 10 gives REDO for Z; 2
                            // gives clipboard, select-all, undo and redo; 8 gives selection by
                            // character, line and page; 0 gives plain movement and editing.
                            // Modifier values outside these four leave res null, so the key goes
                            // unhandled.
                            if (action == null) {
                                TextAction res = null;
                                Object fallback = defaults.parent;
                                var huh = DelayKt.getModifiers(p);
                                switch (huh) {
                                    case 10: {
                                        var keym = FocusUtils.toLong(keyCode);

                                        // Z is REDO under modifier 10 and UNDO under modifier 2,
                                        // and Y under modifier 2 is also REDO, so two key
                                        // combinations redo.
                                        if (KeyCodes.matches(keym, KeyCodes.Z)) {
                                            res = TextAction.REDO;
                                        }
                                        break;

                                    }

                                    case 2: {
                                        long keyn = FocusUtils.toLong(keyCode);

                                        // Under modifier 2, COPY has three triggers: C, INSERT and
                                        // NUMPAD_INSERT. Under modifier 8, INSERT pastes instead.
                                        if (KeyCodes.matches(keyn, KeyCodes.C)) {
                                            res = TextAction.COPY;
                                        } else {
                                            if (KeyCodes.matches(keyn, KeyCodes.INSERT)) {
                                                res = TextAction.COPY;
                                            } else {
                                                if (KeyCodes.matches(keyn, KeyCodes.NUMPAD_INSERT)) {
                                                    res = TextAction.COPY;
                                                } else {
                                                    if (KeyCodes.matches(keyn, KeyCodes.V)) {
                                                        res = TextAction.PASTE;
                                                    } else {
                                                        if (KeyCodes.matches(keyn, KeyCodes.X)) {
                                                            res = TextAction.CUT;
                                                        } else {
                                                            if (KeyCodes.matches(keyn, KeyCodes.A)) {
                                                                res = TextAction.SELECT_ALL;
                                                            } else {
                                                                if (KeyCodes.matches(keyn, KeyCodes.Y)) {
                                                                    res = TextAction.REDO;
                                                                } else {
                                                                    if (KeyCodes.matches(keyn, KeyCodes.Z)) {
                                                                        res = TextAction.UNDO;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    }

                                    // Modifier 8 covers selection by character, by HOME and END
                                    // (which select up and down here, not to line ends), by page
                                    // and by line end. INSERT and NUMPAD_INSERT paste.
                                    case 8: {
                                        long keyo = FocusUtils.toLong(keyCode);

                                        if (KeyCodes.matches(keyo, KeyCodes.LEFT)) {
                                            res = TextAction.SELECT_LEFT_CHAR;
                                        } else {
                                            if (KeyCodes.matches(keyo, KeyCodes.LEFT_WORD_ALT)) {
                                                res = TextAction.SELECT_LEFT_CHAR;
                                            } else {
                                                if (KeyCodes.matches(keyo, KeyCodes.RIGHT)) {
                                                    res = TextAction.SELECT_RIGHT_CHAR;
                                                } else {
                                                    if (KeyCodes.matches(keyo, KeyCodes.RIGHT_WORD_ALT)) {
                                                        res = TextAction.SELECT_RIGHT_CHAR;
                                                    } else {
                                                        if (KeyCodes.matches(keyo, KeyCodes.HOME)) {
                                                            res = TextAction.SELECT_UP;
                                                        } else {
                                                            if (KeyCodes.matches(keyo, KeyCodes.PREV_PARAGRAPH_ALT)) {
                                                                res = TextAction.SELECT_UP;
                                                            } else {
                                                                if (KeyCodes.matches(keyo, KeyCodes.END)) {
                                                                    res = TextAction.SELECT_DOWN;
                                                                } else {
                                                                    if (KeyCodes.matches(keyo, KeyCodes.NEXT_PARAGRAPH_ALT)) {
                                                                        res = TextAction.SELECT_DOWN;
                                                                    } else {
                                                                        if (KeyCodes.matches(keyo, KeyCodes.PAGE_UP)) {
                                                                            res = TextAction.SELECT_PAGE_UP;
                                                                        } else {
                                                                            if (KeyCodes.matches(keyo, KeyCodes.PAGE_UP_ALT)) {
                                                                                res = TextAction.SELECT_PAGE_UP;
                                                                            } else {
                                                                                if (KeyCodes.matches(keyo, KeyCodes.PAGE_DOWN)) {
                                                                                    res = TextAction.SELECT_PAGE_DOWN;
                                                                                } else {
                                                                                    if (KeyCodes.matches(keyo, KeyCodes.PAGE_DOWN_ALT)) {
                                                                                        res = TextAction.SELECT_PAGE_DOWN;
                                                                                    } else {
                                                                                        if (KeyCodes.matches(keyo, KeyCodes.LINE_START)) {
                                                                                            res = TextAction.SELECT_LINE_START;
                                                                                        } else {
                                                                                            if (KeyCodes.matches(keyo, KeyCodes.LINE_START_ALT)) {
                                                                                                res = TextAction.SELECT_LINE_START;
                                                                                            } else {
                                                                                                if (KeyCodes.matches(keyo, KeyCodes.LINE_END)) {
                                                                                                    res = TextAction.SELECT_LINE_END;
                                                                                                } else {
                                                                                                    if (KeyCodes.matches(keyo, KeyCodes.LINE_END_ALT)) {
                                                                                                        res = TextAction.SELECT_LINE_END;
                                                                                                    } else {
                                                                                                        if (KeyCodes.matches(keyo, KeyCodes.INSERT)) {
                                                                                                            res = TextAction.PASTE;
                                                                                                        } else {
                                                                                                            if (KeyCodes.matches(keyo, KeyCodes.NUMPAD_INSERT)) {
                                                                                                                res = TextAction.PASTE;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    }

                                    // Unmodified keys. Arrows move by one character, and HOME and
                                    // END move up and down, while LINE_START and LINE_END reach
                                    // the line ends. Page keys move by page, and Enter inserts a
                                    // line. BACKSPACE and DELETE remove one character. The
                                    // dedicated paste, cut and copy keys and TAB map to their
                                    // commands, and any other key leaves res null.
                                    case 0: {
                                        long keyq = FocusUtils.toLong(keyCode);

                                        if (KeyCodes.matches(keyq, KeyCodes.LEFT)) {
                                            res = TextAction.LEFT_CHAR;
                                        } else {
                                            if (KeyCodes.matches(keyq, KeyCodes.LEFT_WORD_ALT)) {
                                                res = TextAction.LEFT_CHAR;
                                            } else {
                                                if (KeyCodes.matches(keyq, KeyCodes.RIGHT)) {
                                                    res = TextAction.RIGHT_CHAR;
                                                } else {
                                                    if (KeyCodes.matches(keyq, KeyCodes.RIGHT_WORD_ALT)) {
                                                        res = TextAction.RIGHT_CHAR;
                                                    } else {
                                                        if (KeyCodes.matches(keyq, KeyCodes.HOME)) {
                                                            res = TextAction.UP;
                                                        } else {
                                                            if (KeyCodes.matches(keyq, KeyCodes.PREV_PARAGRAPH_ALT)) {
                                                                res = TextAction.UP;
                                                            } else {
                                                                if (KeyCodes.matches(keyq, KeyCodes.END)) {
                                                                    res = TextAction.DOWN;
                                                                } else {
                                                                    if (KeyCodes.matches(keyq, KeyCodes.NEXT_PARAGRAPH_ALT)) {
                                                                        res = TextAction.DOWN;
                                                                    } else {
                                                                        if (KeyCodes.matches(keyq, KeyCodes.CENTER)) {
                                                                            res = TextAction.CENTER;
                                                                        } else {
                                                                            if (KeyCodes.matches(keyq, KeyCodes.PAGE_UP)) {
                                                                                res = TextAction.PAGE_UP;
                                                                            } else {
                                                                                if (KeyCodes.matches(keyq, KeyCodes.PAGE_UP_ALT)) {
                                                                                    res = TextAction.PAGE_UP;
                                                                                } else {
                                                                                    if (KeyCodes.matches(keyq, KeyCodes.PAGE_DOWN)) {
                                                                                        res = TextAction.PAGE_DOWN;
                                                                                    } else {
                                                                                        if (KeyCodes.matches(keyq, KeyCodes.PAGE_DOWN_ALT)) {
                                                                                            res = TextAction.PAGE_DOWN;
                                                                                        } else {
                                                                                            if (KeyCodes.matches(keyq, KeyCodes.LINE_START)) {
                                                                                                res = TextAction.LINE_START;
                                                                                            } else {
                                                                                                if (KeyCodes.matches(keyq, KeyCodes.LINE_START_ALT)) {
                                                                                                    res = TextAction.LINE_START;
                                                                                                } else {
                                                                                                    if (KeyCodes.matches(keyq, KeyCodes.LINE_END)) {
                                                                                                        res = TextAction.LINE_END;
                                                                                                    } else {
                                                                                                        if (KeyCodes.matches(keyq, KeyCodes.LINE_END_ALT)) {
                                                                                                            res = TextAction.LINE_END;
                                                                                                        } else {
                                                                                                            if (KeyCodes.matches(keyq, KeyCodes.ENTER)) {
                                                                                                                res = TextAction.NEW_LINE;
                                                                                                            } else {
                                                                                                                if (KeyCodes.matches(keyq, KeyCodes.NUMPAD_ENTER)) {
                                                                                                                    res = TextAction.NEW_LINE;
                                                                                                                } else {
                                                                                                                    if (KeyCodes.matches(keyq, KeyCodes.BACKSPACE)) {
                                                                                                                        res = TextAction.DELETE_PREV_CHAR;
                                                                                                                    } else {
                                                                                                                        if (KeyCodes.matches(keyq, KeyCodes.DELETE)) {
                                                                                                                            res = TextAction.DELETE_NEXT_CHAR;
                                                                                                                        } else {
                                                                                                                            if (KeyCodes.matches(keyq, KeyCodes.PASTE_ALT)) {
                                                                                                                                res = TextAction.PASTE;
                                                                                                                            } else {
                                                                                                                                if (KeyCodes.matches(keyq, KeyCodes.CUT_KEY)) {
                                                                                                                                    res = TextAction.CUT;
                                                                                                                                } else {
                                                                                                                                    if (KeyCodes.matches(keyq, KeyCodes.COPY_KEY)) {
                                                                                                                                        res = TextAction.COPY;
                                                                                                                                    } else {
                                                                                                                                        if (KeyCodes.matches(keyq, KeyCodes.TAB)) {
                                                                                                                                            res = TextAction.TAB;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    }
                                }

                                // A null res here means no table matched, and the key is reported
                                // as unhandled below.
                                action = res;
                            }
                        }
                    }
                    // Commands whose getEditsText is true are skipped on a read-only field, while
                    // other commands still run. A skipped or missing command leaves the result
                    // false.
                    if (action != null && (!action.getEditsText() || editable)) {
                        // The flag starts true and is handed to the ActionInvoker. Its value after
                        // invoke becomes the branch result, so true means the flag was still set
                        // once the command ran.
                        CompletionFlag handled = new CompletionFlag();
                        handled.completed = true;

                        // The invoker pairs the action with the handler and the flag. The trailing
                        // 9 is passed through as given.
                        ActionInvoker invoker = new ActionInvoker(action, outer, handled, 9);

                        // value is captured before the command runs, so the comparison below
                        // measures only this command's changes.
                        FieldValue value = outer.value;
                        SelectionState selectionState = outer.selectionState;
                        LayoutViewport viewport = outer.layout.viewport();
                        // The command works on an EditedText snapshot built from the current
                        // value, selection state, layout viewport and text state. Results come
                        // back through vals rather than through outer.value.
                        EditedText vals = new EditedText(value, selectionState, viewport, textState);

                        invoker.invoke(vals);
                        // Selection and text are compared with the captured value using
                        // DurationValue.equalsValue and EqualityUtil.equal respectively.
                        boolean selectionSame = DurationValue.equalsValue(vals.selection, value.selection);
                        AnnotatedText newText = vals.text;

                        // publish the edited value only if the selection or text changed
                        if (!selectionSame || !EqualityUtil.equal(newText, value.text)) {
                            // The new FieldValue is a copy of the old one with the edited text and
                            // selection, and the trailing 4 is passed to FieldValue.copy as given.
                            // A cursor move with no text change still publishes, because the
                            // selection differs.
                            outer.onChange.invoke(FieldValue.copy(value, newText, vals.selection, 4));
                        }

                        // Set for every command that ran, even when nothing was published. It
                        // records that a command was handled, not that the value changed.
                        outer.flags.changed = true;

                        didEdit = handled.completed;
                    }
                }
                // True when a character was inserted into an editable field or a command ran with
                // the flag still set. False for everything else, including keys no table matched
                // and text-editing keys on a read-only field.
                return didEdit;
            }
            // Does the same lookup and Integer cast as kind 14 on a CacheHolder receiver.
            case 22: {
                CacheHolder outer = (CacheHolder) this.receiver;
                return (Integer) outer.lookup(p1);
            }
            // Passes the map to the static SettingsDecoder.decode after the receiver null check.
            // The receiver is not otherwise used.
            case 23: {
                var p = (Map< ?, ? >) p1;
                SettingsDecoder outer = (SettingsDecoder) this.receiver;
                outer.getClass();

                return SettingsDecoder.decode(p);
            }
            // Casts p1 to a Firestore ResourcePath and returns Values.encodeValue of it. This is
            // the only branch that never reads this.receiver, so the bound receiver can be any
            // object.
            case 24: {
                var p = (ResourcePath) p1;
                return Values.encodeValue(p);
            }
            // Any kind outside 0 to 24 ends up here, and throw null raises a NullPointerException
            // when invoke is called, not at construction, since the constructor accepts any int.
            default:
                throw null;
        }
    }

}
