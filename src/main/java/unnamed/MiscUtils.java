/*
 * A stateless grab bag of static helpers that share no data with each other. It covers Compose
 * effects and modifier chains, great-circle distances to points and polylines, reading strings
 * from buffered byte channels, locating a metadata block inside a memory-mapped font, and
 * converting Mapbox search options between the internal and public shapes. It also encodes text
 * span styles into clipboard annotations and dispatches pointer events in a shifted coordinate
 * space. Each method works only from its arguments and the constants it names, so they can be
 * called in any order.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextGeometricTransform;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.ui.layout.ScaleFactor;
import androidx.compose.ui.unit.DpSize;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Point;
import com.mapbox.search.EtaType;
import com.mapbox.search.RequestOptions;
import com.mapbox.search.RouteOptions;
import com.mapbox.search.SearchNavigationOptions;
import com.mapbox.search.base.BaseRequestOptions;
import com.mapbox.search.common.IsoCountryCode;
import com.mapbox.search.common.IsoLanguageCode;
import com.mapbox.search.common.NavigationProfile;
import com.mapbox.search.internal.bindgen.LonLatBBox;
import com.mapbox.search.internal.bindgen.QueryType;
import com.mapbox.search.internal.bindgen.SearchOptions;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public abstract class MiscUtils {
    /**
     * A scale of 1 on both axes, which leaves content at its measured size.
     */
    public static final ScaleFactor UnitScale = new ScaleFactor(1.0f, 1.0f);
    public static int counter;
    public static boolean enabled;
    public static final Object lock = new Object();

    /**
     * Restartable composable that runs one effect bound to the current View. The argument i
     * carries the changed and default flags that decide whether the body may be skipped.
     */
    public static final void ViewBoundEffect(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1725029092);
        // When the composer reports nothing changed, the body is skipped, and the effect and its
        // remembered value stay as they were.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            View view = (View) composerImpl.consume(CompositionLocals.LocalView);
            boolean changed = composerImpl.changed(view);
            Object rememberedValue = composerImpl.rememberedValue();
            // The DispatchFunction is rebuilt only when the View differs from the last composition
            // or nothing has been remembered yet, so the effect is keyed to the View.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchFunction(view, 11);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ResultKt.runEffect(Unit.INSTANCE, (Function1) rememberedValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing was read that can invalidate it; otherwise a
        // recomposition re-enters this method through ViewBoundEffectBlock with the same flags.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ViewBoundEffectBlock(i));
        }
    }

    /**
     * Width comes from j; height always comes from CoroutineContexts.defaultValue, whatever j
     * holds.
     */
    public static DpSize toDpSize(long j) {
        long j2 = CoroutineContexts.defaultValue;
        return new DpSize(CoroutineContexts.toDp(j), CoroutineContexts.toDp(j2));
    }

    public static Modifier animatedScale$default(Modifier chainableOp, AnimationSpec animationSpec, int i) {
        BaseAnimationSpec spec = animationSpec;
        // Bit 0 of i marks the spec as omitted, so a decay spec built from 0 and 400 replaces the
        // passed one, which may then be null.
        if ((i & 1) != 0) {
            Map thresholdMap = VisibilityThresholds.thresholdMap;
            spec = ResultKt.decaySpec(0.0f, 400.0f, new IntOffsetValue(4294967297L), 1);
        }
        return FocusUtils.wrap(chainableOp).then(new SelectionElement(spec));
    }

    /**
     * Rebuilds a Decoding around the first layer of the config, reusing that layer's own config as
     * the settings.
     */
    public static final Decoding unwrapFirstSpan(Decoding decoding) {
        DecodingConfig layer = ((LayerEntry) decoding.config.getLayers().get(0)).layer;
        return new Decoding((DecodingSettings) layer.getConfig(), layer);
    }

    /**
     * Returns the SHA-1 digest of a package's signing certificate, or null when the digest can't
     * be produced.
     */
    public static byte[] getSigningCertSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = SharedInstanceProvider.getInstance(context).getPackageInfo(64, str);
        Signature[] signatureArr = packageInfo.signatures;
        // Packages with no signatures or with several are rejected, so only a single-signer
        // package yields a digest.
        if (signatureArr == null || signatureArr.length != 1) {
            return null;
        }
        MessageDigest messageDigest = null;
        int i = 0;
        // Asks for the SHA-1 MessageDigest at most twice, swallowing NoSuchAlgorithmException, and
        // stops at the first non-null instance.
        while (true) {
            if (i < 2) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException unused) {
                }
                i++;
            } else {
                break;
            }
        }
        if (messageDigest == null) {
            return null;
        }
        // SHA-1 output is 20 bytes, taken over the encoded bytes of the only signature.
        return messageDigest.digest(packageInfo.signatures[0].toByteArray());
    }

    /**
     * Depth-first walk that appends the delegate of each FormatStructureWrapper it reaches to
     * pathList in visiting order. A wrapper ends its branch, so nodes nested below one are not
     * visited.
     */
    public static final void collectPaths(PathList pathList, Node node) {
        if (node instanceof FormatStructureWrapper) {
            pathList.add(((FormatStructureWrapper) node).delegate);
            return;
        }
        if (!(node instanceof ListNode)) {
            if (node instanceof LeafNode) {
                return;
            }
            if (node instanceof WrapperNode) {
                collectPaths(pathList, ((WrapperNode) node).inner);
                return;
            }
            if (node instanceof GroupNode) {
                collectPaths(pathList, ((GroupNode) node).first);
                // A group's first child is visited before the rest, which keeps the appended order
                // equal to document order.
                Iterator<Node> it = ((GroupNode) node).rest.iterator();
                while (it.hasNext()) {
                    collectPaths(pathList, it.next());
                }
                return;
            }
            if (node instanceof TailNode) {
                collectPaths(pathList, ((TailNode) node).body);
                return;
            } else {
                // Any node type not handled above ends in throwNoSuchElement rather than being
                // silently ignored.
                SwitchingCallback.throwNoSuchElement();
                return;
            }
        }
        Iterator<PathNode> it2 = ((ListNode) node).paths.iterator();
        while (it2.hasNext()) {
            collectPaths(pathList, it2.next());
        }
    }

    /**
     * Decodes the next j bytes of the queue as UTF-8 and consumes them. A j of 0 returns an empty
     * string without touching the queue.
     */
    public static final String readUtf8String(ChannelQueue channelQueue, long j) {
        if (j == 0) {
            return "";
        }
        Segment segment = channelQueue.head;
        // With no head segment there is nothing to read, so the method logs and returns null
        // instead of a string.
        if (segment == null) {
            Logger3.warn("Unreacheable");
            return null;
        }
        // When the bytes span more than the head segment, they are copied out across segments
        // first. For example, j = 10 with 4 bytes left in the head reads all 10 via readBytes.
        if (segment.available() < j) {
            byte[] readBytes = FontCallback.readBytes(channelQueue, (int) j);
            return CardUtils.decodeUtf8(readBytes, 0, readBytes.length);
        }
        // Fast path that decodes straight from the head segment's array; the end index is capped
        // at limit, and skip then advances the queue past the bytes just decoded.
        String decodeUtf8 = CardUtils.decodeUtf8(segment.bytes, segment.pos, Math.min(segment.limit, ((int) j) + segment.pos));
        channelQueue.skip(j);
        return decodeUtf8;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Haversine great-circle distance in meters; degrees are converted to radians by multiplying
     * by pi/180. For two points one degree of latitude apart on the same meridian, half the delta
     * is 0.0087266 rad, atan2 gives about 0.0087266, and the result is roughly 111,198 m.
     */
    public static final double haversineDistance(Coordinate2 coordinate2, Coordinate2 coordinate22) {
        ClimateFactory.requireValid(coordinate2, coordinate22);
        double latitude = coordinate2.getLatitude() * 0.017453292519943295;
        double latitude2 = coordinate22.getLatitude() * 0.017453292519943295;
        double longitude = (coordinate22.getLongitude() - coordinate2.getLongitude()) * 0.017453292519943295;
        double halfDeltaLat = (latitude2 - latitude) / 2.0d;
        double sinSquared = Math.sin(halfDeltaLat) * Math.sin(halfDeltaLat);
        double cosProduct = Math.cos(latitude2) * Math.cos(latitude);
        double halfDeltaLon = longitude / 2.0d;
        // Rounding can push the haversine term slightly outside 0 to 1; clamping keeps both square
        // roots real.
        double sin = ContentRenderer.clamp(Math.sin(halfDeltaLon) * (Math.sin(halfDeltaLon) * cosProduct) + sinSquared, 0.0d, 1.0d);
        // angular distance times the mean Earth diameter in meters
        double distance = Math.atan2(Math.sqrt(sin), Math.sqrt(1.0d - sin)) * 1.27424E07d;
        // A NaN result, for example from NaN coordinates, is reported with both points and
        // replaced by 0.0, so callers never receive NaN.
        if (!Double.isNaN(distance)) {
            return distance;
        }
        double fromLatitude = coordinate2.getLatitude();
        double fromLongitude = coordinate2.getLongitude();
        double toLatitude = coordinate22.getLatitude();
        ErrorReporter.report(StringConcat.finish(coordinate22.getLongitude(), ")",
                StringBuilders.create("AnyCoordinate.distanceTo was NaN: (", fromLatitude, ",").append(fromLongitude).append("), (")
                .append(toLatitude).append(",")));
        return 0.0d;
    }

    /**
     * Smallest distance from the coordinate to any consecutive pair of route points. For each
     * pair, the closest point on that segment is found first and then measured with
     * haversineDistance.
     */
    public static final double distanceToRoute(Coordinate2 coordinate2, List list) {
        Iterator it2 = CollectionExtensions.zipWithNext(list).iterator();
        Double d = null;
        double d2 = 0.0d;
        if (it2.hasNext()) {
            RouteSegment routeSegment2 = (RouteSegment) it2.next();
            double haversineDistance = haversineDistance(coordinate2, AnimationLauncher.closestPoint(coordinate2, routeSegment2.start, routeSegment2.end));
            while (it2.hasNext()) {
                RouteSegment routeSegment3 = (RouteSegment) it2.next();
                haversineDistance = Math.min(haversineDistance, haversineDistance(coordinate2, AnimationLauncher.closestPoint(coordinate2, routeSegment3.start, routeSegment3.end)));
            }
            d = Double.valueOf(haversineDistance);
        }
        // A list that yields no segment leaves d null, so the result is 0.0 rather than infinity.
        if (d != null) {
            d2 = d.doubleValue();
        }
        return d2;
    }

    /**
     * Suspending helper that keeps the write buffer from growing without bound. It rethrows a
     * recorded close cause, commits pending writes, and flushes only when the channel is closed
     * for writing or the buffer has reached 1 MiB (1,048,576 bytes).
     */
    public static final Object ensureLoaded(Loadable loadable, ContinuationImpl continuationImpl2) {
        try {
            Throwable closedCause = loadable.getClosedCause();
            if (closedCause != null) {
                throw closedCause;
            }
            if (!loadable.isClosedForWrite()) {
                ChannelQueue writeBuffer = loadable.getWriteBuffer();
                writeBuffer.commit();
                // Below the threshold the call returns at once without suspending; size is
                // narrowed to int before the comparison.
                if ((int) writeBuffer.size < 1048576) {
                    return Unit.INSTANCE;
                }
            }
            // flush may suspend; the COROUTINE_SUSPENDED marker must be returned as is so the
            // coroutine machinery resumes the caller later.
            Object result = loadable.flush(continuationImpl2);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An executor that already wraps a dispatcher hands that dispatcher back, which avoids
     * stacking one wrapper on another; any other executor is wrapped in a new ExecutorDispatcher.
     */
    public static final ContinuationInterceptor asCoroutineDispatcher(Executor executor) {
        ContinuationInterceptor dispatcher;
        DispatcherExecutor dispatcherExecutor = executor instanceof DispatcherExecutor ? (DispatcherExecutor) executor : null;
        return (dispatcherExecutor == null || (dispatcher = dispatcherExecutor.dispatcher) == null) ? new ExecutorDispatcher(executor) : dispatcher;
    }

    /**
     * Gathers the connection of every entry whose state is ConnectedState3 with a non-null
     * connection, in iteration order. A lookup that isn't LookupEntries yields an empty list.
     */
    public static final ArrayList collectValues(Lookup lookup) {
        Iterable entries = lookup instanceof LookupEntries ? ((LookupEntries) lookup).entries : DefaultSerializer.EMPTY;
        ArrayList arrayList = new ArrayList();
        for (DeviceState2 deviceState2 : (Iterable<DeviceState2>) entries) {
            LookupValue lookupValue = deviceState2.state;
            FetchRequest fetchRequest = lookupValue instanceof ConnectedState3 ? ((ConnectedState3) lookupValue).connection : null;
            if (fetchRequest != null) {
                arrayList.add(fetchRequest);
            }
        }
        return arrayList;
    }

    /**
     * Returns one key per entry in iteration order, duplicates included, and an empty list for a
     * lookup that isn't LookupEntries; sizeHint presizes the list, with 10 as its other argument.
     */
    public static final ArrayList collectKeys(Lookup lookup) {
        Iterable entries;
        if (lookup instanceof LookupEntries) {
            entries = ((LookupEntries) lookup).entries;
        } else {
            entries = DefaultSerializer.EMPTY;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeHint(entries, 10));
        for (DeviceState2 deviceState2 : (Iterable<DeviceState2>) entries) {
            arrayList.add(deviceState2.key);
        }
        return arrayList;
    }

    /**
     * Each of the seven values is one of Character's punctuation categories: connector, dash,
     * start, end, other, initial quote and final quote. Symbols and spaces return false.
     */
    public static boolean isPunctuation(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Submits function0 to the executor via TaskRunner2 and returns at once with live data,
     * starting at BACK_SLIDE, paired with a cancellable future completed through futureBuilder.
     */
    public static final AnchoredDragState executeToFuture(MiscHelper2 miscHelper2, String str, Executor executor, Function0 function0) {
        LatestValueLiveData latestValueLiveData = new LatestValueLiveData(AnchoredDragState.BACK_SLIDE);
        FutureBuilder futureBuilder = new FutureBuilder();
        futureBuilder.failureHandler = new FailureHandler2();
        CancellableFuture cancellableFuture = new CancellableFuture(futureBuilder);
        futureBuilder.future = cancellableFuture;
        futureBuilder.targetClass = ConcatHelpers.class;
        try {
            executor.execute(new TaskRunner2(miscHelper2, str, function0, latestValueLiveData, futureBuilder, 7));
            futureBuilder.targetClass = Unit.INSTANCE;
        } catch (Exception e) {
            // If the executor rejects the task, the exception fails the future instead of
            // propagating, so callers always get a result object.
            cancellableFuture.delegate.fail(e);
        }
        return new AnchoredDragState(latestValueLiveData, cancellableFuture);
    }

    public static final Modifier withLayerEffect(Modifier chainableOp, ChainHost chainHost, MapViewState mapViewState, ChannelState channelState) {
        return chainableOp.then(new LayerEffectElement(chainHost, mapViewState, channelState));
    }

    /**
     * Logs str at DEBUG through Analytics3.Companion; the analytics3 argument is not read.
     */
    public static void logDebug$default(Analytics3 analytics3, String str) {
        LogLevel logLevel = LogLevel.DEBUG;
        AngleUtils.log(Analytics3.Companion, str, logLevel);
    }

    public static final BaseRequestOptions toBaseRequestOptions(RequestOptions requestOptions) {
        return new BaseRequestOptions(new com.mapbox.search.internal.bindgen.RequestOptions(requestOptions.a, requestOptions.e, ClimateFactory.mapList(requestOptions.b), requestOptions.c, requestOptions.d, requestOptions.f), requestOptions.t);
    }

    /**
     * Rebuilds the public RequestOptions from the bindgen form, turning raw strings and lists into
     * typed wrappers and leaving absent options as null.
     */
    public static final RequestOptions toRequestOptions(BaseRequestOptions baseRequestOptions) {
        BoundingBox boundingBox;
        com.mapbox.search.internal.bindgen.RequestOptions requestOptions = baseRequestOptions.a;
        String query = requestOptions.getQuery();
        String endpoint = requestOptions.getEndpoint();
        SearchOptions options = requestOptions.getOptions();
        Point proximity = options.getProximity();
        LonLatBBox bbox = options.getBbox();
        if (bbox != null) {
            boundingBox = BoundingBox.fromPoints(bbox.getMin(), bbox.getMax());
        } else {
            boundingBox = null;
        }
        Iterable countries = options.getCountries();
        ArrayList arrayList = null;
        // Null country and language lists stay null; a null element inside either list throws
        // NullPointerException from requireNonNull.
        if (countries != null) {
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeHint(countries, 10));
            Iterator it = countries.iterator();
            while (it.hasNext()) {
                arrayList2.add(new IsoCountryCode((String) Objects.requireNonNull((String) it.next())));
            }
            arrayList = arrayList2;
        }
        Boolean fuzzyMatch = options.getFuzzyMatch();
        Iterable language = options.getLanguage();
        ArrayList languages = null;
        if (language != null) {
            ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeHint(language, 10));
            Iterator it2 = language.iterator();
            while (it2.hasNext()) {
                arrayList3.add(new IsoLanguageCode((String) Objects.requireNonNull((String) it2.next())));
            }
            languages = arrayList3;
        }
        Integer limit = options.getLimit();
        // A limit of zero or less goes to ContentRenderer.check with false and is then replaced by
        // null, so only positive limits are passed on.
        if (limit != null && limit.intValue() <= 0) {
            ContentRenderer.check(new ObjectLambdaDispatcher(limit, 18), false);
            limit = null;
        }
        Iterable types = options.getTypes();
        ArrayList arrayList4 = null;
        if (types != null) {
            ArrayList arrayList5 = new ArrayList(CollectionUtils2.sizeHint(types, 10));
            Iterator it3 = types.iterator();
            while (it3.hasNext()) {
                QueryType queryType = (QueryType) it3.next();
                String typeName;
                // Each query type becomes its lowercase name in input order, for example STREET
                // becomes "street".
                switch (queryType) {
                    case COUNTRY:
                        typeName = "country";
                        break;
                    case REGION:
                        typeName = "region";
                        break;
                    case POSTCODE:
                        typeName = "postcode";
                        break;
                    case DISTRICT:
                        typeName = "district";
                        break;
                    case PLACE:
                        typeName = "place";
                        break;
                    case LOCALITY:
                        typeName = "locality";
                        break;
                    case NEIGHBORHOOD:
                        typeName = "neighborhood";
                        break;
                    case STREET:
                        typeName = "street";
                        break;
                    case ADDRESS:
                        typeName = "address";
                        break;
                    case POI:
                        typeName = "poi";
                        break;
                    case CATEGORY:
                        typeName = "category";
                        break;
                    case BRAND:
                        typeName = "brand";
                        break;
                    default:
                        // An unlisted type calls throwNoSuchElement; if that returns, the whole
                        // conversion returns null.
                        SwitchingCallback.throwNoSuchElement();
                        return null;
                }
                arrayList5.add(typeName);
            }
            arrayList4 = arrayList5;
        }
        Integer requestDebounce = options.getRequestDebounce();
        Point origin = options.getOrigin();
        SearchNavigationOptions searchNavigationOptions = null;
        String navProfile = options.getNavProfile();
        // Navigation options exist only when a profile is set; the ETA type is optional within
        // them.
        if (navProfile != null) {
            NavigationProfile navigationProfile = new NavigationProfile(navProfile);
            String etaType = options.getEtaType();
            searchNavigationOptions = new SearchNavigationOptions(navigationProfile, etaType != null ? new EtaType(etaType) : null);
        }
        RouteOptions routeOptions = null;
        // Route options need both the route and a time deviation; if either is missing they stay
        // null.
        if (options.getRoute() != null && options.getTimeDeviation() != null) {
            List<Point> route = options.getRoute();
            double doubleValue = options.getTimeDeviation().doubleValue();
            String sarType = options.getSarType();
            RouteOptions.Deviation.SarType sarType2 = sarType != null ? new RouteOptions.Deviation.SarType(sarType) : null;
            // A whole-number deviation is kept in minutes, for example 3.0 becomes 3 MINUTES. A
            // fractional one is scaled by 60,000,000,000 ns per minute, so 2.5 becomes
            // 150,000,000,000 NANOSECONDS.
            routeOptions = new RouteOptions(route, Math.floor(doubleValue) == doubleValue ? new RouteOptions.Deviation.Time((long) doubleValue, TimeUnit.MINUTES, sarType2) : new RouteOptions.Deviation.Time((long) (doubleValue * 60000000000.0d), TimeUnit.NANOSECONDS, sarType2));
        }
        com.mapbox.search.SearchOptions searchOptions = new com.mapbox.search.SearchOptions(proximity, boundingBox, arrayList, fuzzyMatch, languages, limit, null, arrayList4, requestDebounce, origin, searchNavigationOptions, routeOptions, options.getAddonAPI(), options.getIgnoreUR(), options.getUrDistanceThreshold());
        // Query, endpoint and session ID must be non-null, or requireNonNull throws.
        return new RequestOptions(Objects.requireNonNull(query), searchOptions, requestOptions.getProximityRewritten(), requestOptions.getOriginRewritten(), Objects.requireNonNull(endpoint), Objects.requireNonNull(requestOptions.getSessionID()), baseRequestOptions.b);
    }

    /**
     * Reads a font file held in a memory-mapped buffer through a duplicate, so the caller's
     * position and byte order stay unchanged. It finds the meta table in the table directory, then
     * the emoji data map inside it, and returns a MetadataTable positioned at that map's root;
     * otherwise it logs and returns null.
     */
    public static MetadataTable readMetadata(MappedByteBuffer mappedByteBuffer) {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) duplicate).position(duplicate.position() + 4);
        // Table count is read as an unsigned 16-bit value; more than 100 tables is treated as
        // unreadable.
        int i = duplicate.getShort() & 65535;
        if (i <= 100) {
            ((Buffer) duplicate).position(duplicate.position() + 6);
            long j2 = -1;
            // Each directory record is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte offset
            // read as unsigned, and 4 more skipped bytes.
            for (int i2 = 0; i2 < i; i2++) {
                int i3 = duplicate.getInt();
                ((Buffer) duplicate).position(duplicate.position() + 4);
                long offset = duplicate.getInt() & 4294967295L;
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // "meta" table tag
                if (1835365473 == i3) {
                    j2 = offset;
                    break;
                }
            }
            // The position arithmetic below amounts to seeking to the table offset j2; the 12
            // bytes after it are skipped before the unsigned count of data maps.
            if (j2 != -1) {
                ((Buffer) duplicate).position(((int) (j2 - duplicate.position())) + duplicate.position());
                ((Buffer) duplicate).position(duplicate.position() + 12);
                // Each data map record is tag, offset and length, 12 bytes; the length is read and
                // discarded, and the offset is relative to the table start j2.
                long j3 = duplicate.getInt() & 4294967295L;
                for (int i5 = 0; i5 < j3; i5++) {
                    int i6 = duplicate.getInt();
                    long j4 = duplicate.getInt() & 4294967295L;
                    duplicate.getInt();
                    // "Emji" or "emji" metadata tag
                    if (1164798569 == i6 || 1701669481 == i6) {
                        ((Buffer) duplicate).position((int) (j4 + j2));
                        MetadataTable metadataTable = new MetadataTable();
                        // The embedded data is little-endian, unlike the big-endian directory. Its
                        // first int is the distance from the current position to the root table.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        int i7 = duplicate.getInt(duplicate.position());
                        int position2 = duplicate.position() + i7;
                        metadataTable.buffer = duplicate;
                        metadataTable.tableStart = position2;
                        // The root table begins with a signed offset back to its vtable, so
                        // vtableStart is tableStart minus that value, and the vtable's first short
                        // is its size.
                        int i9 = position2 - duplicate.getInt(position2);
                        metadataTable.vtableStart = i9;
                        metadataTable.vtableSize = ((ByteBuffer) metadataTable.buffer).getShort(i9);
                        return metadataTable;
                    }
                }
            }
        }
        ErrorLogger.error("Cannot read metadata.");
        return null;
    }

    /**
     * Reads everything the source can supply and decodes it; bit 0 of i selects the UTF-8 default
     * charset in place of the argument.
     */
    public static String readAllString$default(ByteSource byteSource, Charset charset, int i) {
        if ((i & 1) != 0) {
            charset = Charsets.UTF_8;
        }
        long j = 1;
        // The requested byte count doubles (1, 2, 4, 8 and so on) while request still succeeds, so
        // the buffer fills in a logarithmic number of calls; the whole buffer size is then
        // decoded.
        while (byteSource.request(j)) {
            j *= 2;
        }
        return CoroutineUtils.readString(byteSource.buffer(), byteSource.buffer().size, charset);
    }

    /**
     * Builds a node bound to the call's client, whose success callback carries the call id and
     * whose failure callback gets the request, the transform and the request spec.
     */
    public static ScopedNode newStateHolder(HttpCall call, Function1 transform) {
        StateSpec spec = call.getRequest().getSpec();
        ScopedNode node = new ScopedNode(call.client);
        node.onSuccess = new SuccessCallback(node, call.getCallId(), 0);
        node.onFailure = new FailureCallback(node, call.getRequest(), transform, spec);
        return node;
    }

    public static final Modifier applyOrientation(Modifier chainableOp, DragState dragState, BorderStyle borderStyle, SwipeConfig swipeConfig, boolean z, FlingBehavior2 flingBehavior2, PointerEventFlow pointerEventFlow, LocationCallbackSpec locationCallbackSpec) {
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        // A Vertical style clips with the left outline; every other style uses the top outline.
        // The orientation modifier is appended after that outline, with its last flag always
        // false.
        Modifier m = chainableOp.then(borderStyle == BorderStyle.Vertical ? FocusUtils.applyModifier(identityModifier, OutlineShapeFactory.LEFT_OUTLINE) : FocusUtils.applyModifier(identityModifier, OutlineShapeFactory.TOP_OUTLINE));
        return m.then(new OrientationModifier(swipeConfig, locationCallbackSpec, flingBehavior2, pointerEventFlow, borderStyle, dragState, z, false));
    }

    /**
     * Wraps text in plain-text ClipData. Each style span becomes an Annotation whose value is a
     * Base64 Parcel dump of the style fields that are set.
     */
    public static final ClipHolder toClipData(Input input) {
        List list = input.spans;
        if (list == null) {
            list = DefaultSerializer.EMPTY;
        }
        CharSequence charSequence = input.text;
        // With no spans, which includes null spans, the text goes into the clip unchanged and no
        // Parcel is used.
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            ViewTarget viewTarget = new ViewTarget(20, false);
            viewTarget.delegate = Parcel.obtain();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                IndexedRange2 indexedRange2 = (IndexedRange2) list.get(i);
                SpanStyleData spanStyleData = (SpanStyleData) indexedRange2.item;
                int i2 = indexedRange2.start;
                int i3 = indexedRange2.end;
                ((Parcel) viewTarget.delegate).recycle();
                viewTarget.delegate = Parcel.obtain();
                long j = spanStyleData.color.getValue();
                long j2 = spanStyleData.fontSize;
                long j3 = spanStyleData.letterSpacing;
                long j4 = spanStyleData.background;
                // Each field that is set is written as a one-byte tag, 1 through 12, followed by
                // its payload, and unset fields are skipped entirely, so a reader must dispatch on
                // tags rather than positions.
                if (!Equality.equals(j, UnitScale2.UNSET)) {
                    viewTarget.writeByte2((byte) 1);
                    ((Parcel) viewTarget.delegate).writeLong(spanStyleData.color.getValue());
                }
                if (!OffsetUtils.isSame(j4, OffsetUtils.ZERO)) {
                    viewTarget.writeByte2((byte) 2);
                    viewTarget.writeOffset(j4);
                }
                FontStyleArgs fontStyleArgs = spanStyleData.fontStyle;
                if (fontStyleArgs != null) {
                    viewTarget.writeByte2((byte) 3);
                    ((Parcel) viewTarget.delegate).writeInt(fontStyleArgs.value);
                }
                FontWeightArgs fontWeightArgs = spanStyleData.fontWeight;
                if (fontWeightArgs != null) {
                    int i4 = fontWeightArgs.value;
                    viewTarget.writeByte2((byte) 4);
                    // Weight values map 0 to 0 and 1 to 1; any other value is also written as 0.
                    viewTarget.writeByte2((byte) (i4 == 0 ? 0 : (i4 == 1 ? 1 : 0)));
                }
                FontSizeArgs fontSizeArgs = spanStyleData.fontSynthesis;
                if (fontSizeArgs != null) {
                    int i5 = fontSizeArgs.value;
                    viewTarget.writeByte2((byte) 5);
                    // Synthesis values map 0 to 0, 0xffff to 1, 1 to 2 and 2 to 3; any other value
                    // falls back to 0.
                    viewTarget.writeByte2((byte)
                            (i5 == 0 ? 0
                                    : i5 == 0xffff ? 1
                                    : i5 == 1 ? 2
                                    : i5 == 2 ? 3
                                    : 0));
                }
                String str = spanStyleData.fontFamily;
                if (str != null) {
                    viewTarget.writeByte2((byte) 6);
                    ((Parcel) viewTarget.delegate).writeString(str);
                }
                if (!OffsetUtils.isSame(j3, OffsetUtils.ZERO)) {
                    viewTarget.writeByte2((byte) 7);
                    viewTarget.writeOffset(j3);
                }
                BaselineShift baselineShift = spanStyleData.baselineShift;
                if (baselineShift != null) {
                    float f = baselineShift.value;
                    viewTarget.writeByte2((byte) 8);
                    viewTarget.writeFloat2(f);
                }
                TextGeometricTransform textGeometricTransform = spanStyleData.textGeometric;
                if (textGeometricTransform != null) {
                    viewTarget.writeByte2((byte) 9);
                    viewTarget.writeFloat2(textGeometricTransform.scaleX);
                    viewTarget.writeFloat2(textGeometricTransform.skewX);
                }
                if (!Equality.equals(j2, UnitScale2.UNSET)) {
                    viewTarget.writeByte2((byte) 10);
                    ((Parcel) viewTarget.delegate).writeLong(j2);
                }
                LocaleValue localeValue = spanStyleData.localeList;
                if (localeValue != null) {
                    viewTarget.writeByte2((byte) 11);
                    ((Parcel) viewTarget.delegate).writeInt(localeValue.value);
                }
                ShadowValue shadowValue = spanStyleData.shadow;
                if (shadowValue != null) {
                    viewTarget.writeByte2((byte) 12);
                    ((Parcel) viewTarget.delegate).writeLong(shadowValue.color);
                    long offset = shadowValue.offset;
                    // The packed shadow offset holds x as float bits in the high 32 bits and y in
                    // the low 32 bits.
                    viewTarget.writeFloat2(Float.intBitsToFloat((int) (offset >> 32)));
                    viewTarget.writeFloat2(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
                    viewTarget.writeFloat2(shadowValue.radius);
                }
                // Base64 flag 0 is the default encoding, which may include line breaks.
                String encodeToString = Base64.encodeToString(((Parcel) viewTarget.delegate).marshall(), 0);
                // The span covers start to end with flags 33 and is keyed by the SpanStyle
                // annotation name.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), i2, i3, 33);
            }
            charSequence = spannableString;
        }
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new ClipHolder(newPlainText);
    }

    /**
     * Runs function12 on the underlying MotionEvent translated by the packed offset j, with x in
     * the high 32 bits and y in the low 32 bits. For example, an offset of (10, 20) turns a touch
     * at (100, 50) into (90, 30).
     */
    public static final void dispatchOffsetEvent(PointerEventSource pointerEventSource, long j, Function1 function12, boolean z) {
        MotionEvent event = pointerEventSource.getEvent();
        if (event != null) {
            int action = event.getAction();
            if (z) {
                // When z is set, the event is delivered with action 3 (MotionEvent.ACTION_CANCEL).
                event.setAction(3);
            }
            event.offsetLocation(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
            function12.invoke(event);
            // Location and action are restored after the callback, so the shared event looks
            // untouched to later handlers.
            event.offsetLocation(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)));
            event.setAction(action);
        } else {
            // A null event only logs, and the callback is never invoked.
            Logger3.error("The PointerEvent receiver cannot have a null MotionEvent.");
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
