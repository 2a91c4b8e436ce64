/*
 * Runs fourteen unrelated coroutine bodies from one suspend lambda class, with caseIndex choosing
 * the body. invoke builds a fresh instance through create, which copies the three captured
 * arguments and for some cases takes the invoke argument as subject, then calls invokeSuspend on
 * it with Unit. Each body rethrows a failed resume result through throwOnFailure and casts
 * subject, labelArg and medRangeArg to the types its case expects; any throwable escapes
 * unwrapped. The bodies list storage folders, turn an imported track into a route draft, launch
 * observers, stream-decode JSON, load images, fetch settings over HTTP and update held values.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import co.brivarix.routing.api.GpxImportResponse;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ListObjectsV2Request;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.segment.analytics.kotlin.core.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class MultiTaskSuspendLambda extends SuspendBlock implements Function2 {
   /**
    * Selects the body run by invokeSuspend, create and invoke; create maps any value outside 0 to
    * 12 to 13, which reaches the default branch.
    */
   public final int caseIndex;
   public final Object labelArg;
   public final Object medRangeArg;
   /**
    * Not final because create assigns it after construction for cases 4, 5, 6 and 8, where it
    * comes from the invoke argument rather than from captured state.
    */
   public Object subject;

   public MultiTaskSuspendLambda(int caseIndex, ContinuationHandle completion, Object subject, Object labelArg, Object medRangeArg) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.subject = subject;
      this.labelArg = labelArg;
      this.medRangeArg = medRangeArg;
   }

   /**
    * Leaves subject null; create and invoke fill it in right after construction.
    */
   public MultiTaskSuspendLambda(int caseIndex, ContinuationHandle completion, Object labelArg, Object medRangeArg) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.labelArg = labelArg;
      this.medRangeArg = medRangeArg;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Shared fallback for empty results, so absent routes, tracks or segments yield an empty
         // list without allocating a new one.
         List emptyList = EmptyCollections.LIST;
         Unit unit = Unit.INSTANCE;
         switch (this.caseIndex) {
            case 0: {
               ResultHelpers.throwOnFailure(result);
               // With a slash delimiter, S3 reports each key path one level below the prefix as a
               // common prefix, so this lists folder names rather than individual objects.
               ListObjectsV2Request request = new ListObjectsV2Request();
               HardwareVersion hardwareVersion = (HardwareVersion) this.labelArg;
               DeviceState deviceState = (DeviceState) this.medRangeArg;
               request.setBucketName("assets.example");
               request.setPrefix(ContinuationUtils.buildFeaturePrefix(hardwareVersion, deviceState, "feature"));
               request.setDelimiter("/");
               AmazonS3Client client = ((S3Holder) this.subject).client;
               List<String> prefixes = client.listObjectsV2(request).getCommonPrefixes();
               int size = CollectionSizing.collectionSizeOrDefault(prefixes, 10);
               ArrayList folders = new ArrayList<>(size);
               for (String prefix : prefixes) {
                  // Example: a prefix ending in x/ splits into segments ending with x and an empty
                  // string; the empty one is dropped below and x becomes the folder name.
                  List parts = StringSearch.split(prefix, new String[]{"/"}, 0, 6);
                  // Drop trailing empty segments; the last remaining one names the folder.
                  List trimmed;
                  trimEmpty: {
                     if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                           if (((String) iterator.previous()).length() != 0) {
                              // After previous() returns the last non-empty segment, nextIndex()
                              // is that segment's index, so adding one keeps everything up to and
                              // including it; for parts [a, x, empty] it is 1, taking 2.
                              trimmed = ListOps.take(parts, iterator.nextIndex() + 1);
                              break trimEmpty;
                           }
                        }
                     }
                     trimmed = emptyList;
                  }
                  String name = (String) ListOps.last(trimmed);
                  folders.add(new FeatureFolder(name));
               }
               return folders;
            }
            case 1: {
               ResultHelpers.throwOnFailure(result);
               // Case 1 turns imported route data into a route draft: route points win over track
               // points, and with neither the point list is empty.
               RouteData data = (RouteData) this.subject;
               List tracks = data.tracks;
               List routes = data.routes;
               List points;
               if (!routes.isEmpty()) {
                  points = new ArrayList<>();
                  Iterator iterator = routes.iterator();
                  while (iterator.hasNext()) {
                     ListOps.addAll(((GpxRoute) iterator.next()).points, points);
                  }
               } else if (!tracks.isEmpty()) {
                  // Tracks are flattened in two passes, first into all their segments, then into
                  // the points of each segment in order.
                  ArrayList segments = new ArrayList<>();
                  Iterator iterator = tracks.iterator();
                  while (iterator.hasNext()) {
                     ListOps.addAll(((GpxTrack) iterator.next()).segments, segments);
                  }
                  points = new ArrayList<>();
                  for (GpxTrackSegment segment : (ArrayList<GpxTrackSegment>) segments) {
                     ListOps.addAll(segment.points, points);
                  }
               } else {
                  points = emptyList;
               }
               Object response = null;
               // Fewer than two points cannot form a route, so the case returns null instead of a
               // response.
               if (points.size() >= 2) {
                  ArrayList simplified = RouteSimplifier.simplify(points, 2.5);
                  List sections = emptyList;
                  if (!simplified.isEmpty()) {
                     // A simplified path of one or two points becomes a single section without any
                     // mask-based splitting.
                     if (simplified.size() <= 2) {
                        sections = KotlinUtils.listOf(simplified);
                     } else {
                        // Split the simplified points into chunks wherever the mask marks a break.
                        boolean[] mask = ResultHelpers.computeMask(simplified, 50.0);
                        ArrayList chunks = new ArrayList<>();
                        List current = new ArrayList<>();
                        int index = 0;
                        int next;
                        // Every point joins the current chunk; when its mask entry is true and the
                        // chunk holds at least two points, the chunk closes and the next one
                        // starts with that same point, so neighbouring chunks share their boundary
                        // point. Example with five points and mask [f, f, t, f, f]: chunks [p0,
                        // p1, p2] and [p2, p3, p4].
                        for (int position = 0; position < mask.length; position = next) {
                           int nextIndex = index + 1;
                           // index only goes negative after int overflow, which is raised as an
                           // error.
                           if (index < 0) {
                              KotlinUtils.throwIndexOverflow();
                              throw null;
                           }
                           next = position + 1;
                           boolean split;
                           try {
                              split = mask[position];
                           } catch (ArrayIndexOutOfBoundsException e) {
                              Throwers.indexOutOfBounds(e.getMessage());
                              return null;
                           }
                           current.add(simplified.get(index));
                           if (split && current.size() >= 2) {
                              chunks.add(current);
                              current = KotlinUtils.mutableListOf(new Coordinate2[]{(Coordinate2) simplified.get(index)});
                           }
                           index = nextIndex;
                        }
                        // A final chunk holding only the boundary point, as when the last mask
                        // entry splits, is dropped rather than kept as a one-point section.
                        if (current.size() >= 2) {
                           chunks.add(current);
                        }
                        sections = chunks;
                     }
                  }
                  // Each section becomes one RouteSection carrying only its encoded polyline; its
                  // other fields stay null or false.
                  int size = CollectionSizing.collectionSizeOrDefault(sections, 10);
                  ArrayList routeSections = new ArrayList<>(size);
                  Iterator iterator = sections.iterator();
                  while (iterator.hasNext()) {
                     String polyline = PolylineEncoder.encode((List) iterator.next());
                     routeSections.add(new RouteSection(polyline, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, false, false, false, false, 524286));
                  }
                  // Start, end and distance use the simplified points, while the response polyline
                  // further down encodes the raw points.
                  Coordinate2 start = (Coordinate2) ListOps.first(simplified);
                  Coordinate2 end = (Coordinate2) ListOps.last(simplified);
                  RouteSource source = RouteSourceCompanion.fromCoordinates(start, end);
                  List legs = KotlinUtils.listOf(new RouteLegData(routeSections));
                  RouteCourse course = new RouteCourse(legs);
                  Waypoint2 origin = new Waypoint2(start, null);
                  Waypoint2 destination = new Waypoint2(end, null);
                  // labelArg supplies the vehicle and medRangeArg the source name placed in the
                  // source info.
                  Vehicle vehicle = ((ActivityType) this.labelArg).getVehicle();
                  String sourceName = (String) this.medRangeArg;
                  RouteSourceInfo info = new RouteSourceInfo(null, sourceName, null, null, false, null, 251);
                  // Total distance is the sum of the per-step distances RouteSimplifier computes
                  // over the simplified points.
                  double distance = DistanceMath.sum(RouteSimplifier.computeDistances(simplified));
                  RouteDisplayMode displayMode = RouteDisplayMode.BREADCRUMB;
                  RouteDraft draft = new RouteDraft(course, origin, null, null, destination, vehicle, null, info, Double.valueOf(distance),
                        null, null, null, null, source, null, displayMode, false, 89676);
                  LoadedRoute loaded = new LoadedRoute(draft);
                  String polyline = PolylineEncoder.encode(points);
                  String description = null;
                  // The description stays null when the data has no route info.
                  RouteInfo route = data.route;
                  if (route != null) {
                     description = route.description;
                  }
                  response = new GpxImportResponse(loaded, polyline, description);
               }
               return response;
            }
            case 2:
               ResultHelpers.throwOnFailure(result);
               // Case 2 only wires up observation and returns Unit at once.
               ValueNotifier.observeValue((ValueSettable) this.subject, (ValueSpec) this.labelArg, (Function1) this.medRangeArg);
               return unit;
            case 3:
               // Case 3 passes the connection's gatt to the callback and then marks the flag
               // completed; if the callback throws, the flag stays unset.
               ResultHelpers.throwOnFailure(result);
               ((Function1) this.subject).invoke(((GattConnection) this.labelArg).gatt);
               ((CompletionFlag) this.medRangeArg).completed = true;
               return unit;
            case 4: {
               ResultHelpers.throwOnFailure(result);
               // Case 4's scope is the invoke argument, stored as subject by create; the three
               // launches run independently and this body returns without waiting for them.
               ComponentProvider4 scope = (ComponentProvider4) this.subject;
               SensorRegistration registration = (SensorRegistration) this.labelArg;
               Flow flow = registration.flow;
               Listener2 listener = (Listener2) this.medRangeArg;
               Coroutines.launch(scope, null, null, new FlowCombiner(flow, listener, registration, null), 3);
               Coroutines.launch(scope, null, null, new FlowCombiner(registration, flow, listener, null), 3);
               Coroutines.launch(scope, null, null, new SwitchingSuspendLambda(25, null, flow, listener), 3);
               return unit;
            }
            case 5: {
               // Case 5 reads the result value that create or invoke unwrapped from the ResultBox;
               // on success it becomes the holder's value.
               Object value = this.subject;
               ResultHelpers.throwOnFailure(result);
               ValueHolder holder = (ValueHolder) this.labelArg;
               boolean failed = value instanceof ResultFailure;
               if (!failed) {
                  holder.value = value;
               }
               Deferred2 deferred = (Deferred2) this.medRangeArg;
               // A failure carrying an exception is rethrown as is; a failure without one cancels
               // the deferred and sets the holder to the done sentinel.
               if (failed) {
                  Throwable error = ResultBox.exceptionOrNull(value);
                  if (error != null) {
                     throw error;
                  }
                  deferred.cancel(new CancellationError());
                  holder.value = EmptyValue.doneStateSentinel;
               }
               return unit;
            }
            case 6: {
               ResultHelpers.throwOnFailure(result);
               EventPublisher publisher = (EventPublisher) this.subject;
               EventSubscriber subscriber = (EventSubscriber) this.labelArg;
               // Case 6 subscribes through the publisher passed to invoke, handing medRangeArg
               // over uncast.
               publisher.subscribe(subscriber, this.medRangeArg);
               return unit;
            }
            case 7: {
               ResultHelpers.throwOnFailure(result);
               // Case 7 builds a lazy stream decoder: the serializer comes from the format's
               // module for the given type, and the lexer reads through a 16384-char buffer.
               DecodeOptions options = (DecodeOptions) this.subject;
               StreamReaderSource source = new StreamReaderSource(options, 0);
               Decoding type = MiscUtils.unwrapFirstSpan((Decoding) this.labelArg);
               JsonFormat json = (JsonFormat) this.medRangeArg;
               KSerializer serializer = (KSerializer) Coroutines.serializerFor(json.serializersModule, type);
               // The mode is fixed to AUTO_DETECT, so the second switch only ever sees one of the
               // two resolved modes.
               JsonMode mode = JsonMode.AUTO_DETECT;
               CharStreamReader reader = new CharStreamReader(source);
               char[] buffer = new char[16384];
               JsonConfig config = json.configuration;
               StreamLexer lexer = new StreamLexer(reader, buffer, config);
               JsonMode resolvedMode;
               switch (mode) {
                  case WHITESPACE_SEPARATED:
                     resolvedMode = JsonMode.WHITESPACE_SEPARATED;
                     break;
                  case ARRAY_WRAPPED: {
                     if (lexer.peekNextToken() == 8) {
                        lexer.consumeNextToken((byte) 8);
                        resolvedMode = JsonMode.ARRAY_WRAPPED;
                        break;
                     }
                     String expected = TokenNames.describe((byte) 8);
                     int position = lexer.currentPosition;
                     int errorPosition;
                     // The error points one character before the current position when that is
                     // positive; example: position 5 reports the char at index 4, or EOF when the
                     // position equals the input length.
                     if (position > 0) {
                        errorPosition = position - 1;
                     } else {
                        errorPosition = position;
                     }
                     LexerBuffer input = lexer.source;
                     LexerErrors.fail(lexer, MiscUtils2.concat("Expected ", expected, ", but had '",
                           position != input.length && errorPosition >= 0 ? String.valueOf(input.chars[errorPosition]) : "EOF",
                           "' instead"), errorPosition, null, 4);
                     throw null;
                  }
                  case AUTO_DETECT:
                     // Auto-detection peeks one token: token code 8 is consumed and the input is
                     // read as array-wrapped; any other token is left in place for
                     // whitespace-separated reading.
                     if (lexer.peekNextToken() == 8) {
                        lexer.consumeNextToken((byte) 8);
                        resolvedMode = JsonMode.ARRAY_WRAPPED;
                        break;
                     }
                     resolvedMode = JsonMode.WHITESPACE_SEPARATED;
                     break;
                  default:
                     Throwers.noWhenBranchMatched();
                     return null;
               }
               Iterator iterator;
               switch (resolvedMode) {
                  case WHITESPACE_SEPARATED:
                     iterator = new WhitespaceSeparatedIterator(json, lexer, serializer);
                     break;
                  case ARRAY_WRAPPED:
                     iterator = new ArrayWrappedIterator(json, lexer, serializer);
                     break;
                  case AUTO_DETECT:
                     StateErrors.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.");
                     return null;
                  default:
                     Throwers.noWhenBranchMatched();
                     return null;
               }
               // Values are decoded one at a time as the returned sequence is iterated, and the
               // sequence is limited to a single pass because every value comes from the one
               // lexer.
               return SequenceUtils.constrainOnce(new IteratorSequence(0, iterator));
            }
            case 8: {
               ResultHelpers.throwOnFailure(result);
               ComponentProvider4 scope = (ComponentProvider4) this.subject;
               StartMode start = StartMode.UNDISPATCHED;
               ObservedValue observed = (ObservedValue) this.labelArg;
               PlaybackSink sink = (PlaybackSink) this.medRangeArg;
               // Case 8 starts two observer lambdas on the same value and sink, differing only in
               // their last argument; the value returned is the second launch's result.
               Coroutines.launch(scope, null, start, new ObserverLambda(observed, sink, null, 1), 1);
               return Coroutines.launch(scope, null, start, new ObserverLambda(observed, sink, null, 2), 1);
            }
            case 9: {
               ResultHelpers.throwOnFailure(result);
               UserConsentState consent = (UserConsentState) this.subject;
               // A null consent, or a map context that is not yet set, makes case 9 do nothing.
               if (consent != null) {
                  boolean telemetryEnabled = consent.telemetryEnabled;
                  StateValue mapContextState = (ValueSettable) this.labelArg;
                  MapViewState2 mapViewState = (MapViewState2) this.medRangeArg;
                  MapContext context = (MapContext) mapContextState.getValue();
                  if (context != null) {
                     // The requested telemetry state is written first, then the published state is
                     // rebuilt from what telemetry and consent report back, not from the request
                     // alone.
                     context.container().telemetry.setUserTelemetryRequestState(telemetryEnabled);
                     ValueSettable consentState = mapViewState._asRxObservable;
                     boolean userTelemetryRequestState = context.container().telemetry.getUserTelemetryRequestState();
                     boolean userConsent = context.container().consent.getUserConsent();
                     UserConsentState updated = new UserConsentState(userTelemetryRequestState, userConsent);
                     ((WritableState) consentState).setValue(updated);
                     MapboxLogger.logD("MapboxAttributionScope", "User set telemetry state: " + telemetryEnabled);
                  }
               }
               return unit;
            }
            case 10: {
               ResultHelpers.throwOnFailure(result);
               MapContext context = (MapContext) this.subject;
               // Case 10 binds the map view only once a context exists.
               if (context != null) {
                  MapStateFlow mapState = ((MapViewState2) this.labelArg).mapState;
                  MapView view = (MapView) this.medRangeArg;
                  mapState.subscribe(null, new MapBinding(view, context));
               }
               return unit;
            }
            case 11:
               ResultHelpers.throwOnFailure(result);
               // Case 11 fills in missing bitmaps for every image entry, first from an inline
               // base64 data URL, then from the app's asset folder.
               for (AssetEntry entry : (Collection<AssetEntry>) ((HashMap) ((Descriptor) this.subject).images()).values()) {
                  String source = entry.source;
                  if (entry.bitmap == null && StringPrefix.startsWith(source, "data:", false)
                        && StringSearch.indexOfString(source, "base64,", 0, false, 6) > 0) {
                     try {
                        // The payload is the text after the first comma; an invalid encoding only
                        // logs, leaving the bitmap null so the asset lookup can still try.
                        byte[] bytes = Base64.decode(source.substring(StringSearch.indexOfChar(source, ',', 0, 6) + 1), 0);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inScaled = true;
                        options.inDensity = 160;
                        entry.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                     } catch (IllegalArgumentException e) {
                        LottieLog.warnOnce("data URL did not have correct base64 format.", e);
                     }
                  }
                  Context context = (Context) this.labelArg;
                  String folder = (String) this.medRangeArg;
                  // Entries that already have a bitmap, and every entry when no folder is given,
                  // skip the asset lookup; the asset path is the folder string followed by the
                  // source.
                  if (entry.bitmap == null && folder != null) {
                     InputStream stream;
                     try {
                        stream = context.getAssets().open(folder + source);
                     } catch (IOException e) {
                        LottieLog.warnOnce("Unable to open asset.", e);
                        // An asset that cannot be opened skips only this entry, and the loop
                        // continues with the next one.
                        continue;
                     }
                     Bitmap bitmap;
                     try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inScaled = true;
                        options.inDensity = 160;
                        bitmap = BitmapFactory.decodeStream(stream, null, options);
                     } catch (IllegalArgumentException e) {
                        LottieLog.warnOnce("Unable to decode image.", e);
                        bitmap = null;
                     }
                     if (bitmap != null) {
                        // Only asset images are scaled to the entry's width and height; data-URL
                        // images keep their decoded size.
                        entry.bitmap = StreamCloser.scaleBitmap(bitmap, entry.width, entry.height);
                     }
                  }
               }
               return unit;
            case 12: {
               ResultHelpers.throwOnFailure(result);
               Analytics3 plugin = (Analytics3) this.subject;
               // Case 12 fetches settings for the write key from the host and decodes them,
               // returning null on any failure.
               MiscUtils.logDebug(plugin, "Fetching settings on " + Thread.currentThread().getName());
               String writeKey = (String) this.labelArg;
               String host = (String) this.medRangeArg;
               Exception error;
               try {
                  String text;
                  HttpTransport client = plugin.analytics.httpClient;
                  InputStream body = new PendingResponse(writeKey, client).execute(host).body;
                  // A response without a body decodes from empty text.
                  if (body == null) {
                     text = "";
                  } else {
                     Charset charset = TextCharsets.DEFAULT;
                     BufferedReader reader = new BufferedReader(new InputStreamReader(body, charset), 8192);
                     // The reader is closed on both paths: closeFinally on failure before
                     // rethrowing, close after a successful read.
                     try {
                        text = SupportFunctions.readText(reader);
                     } catch (Throwable t) {
                        CloseHelpers.closeFinally(reader, t);
                        throw t;
                     }
                     reader.close();
                  }
                  MiscUtils.logDebug(plugin, "Fetched Settings: ".concat(text));
                  JsonFormat json = JsonDefaults.JSON;
                  // The serializer is wrapped as nullable, so the decoded settings may also be
                  // null.
                  return (Settings) json.decodeFromString(text, (KSerializer) ParcelReader.nullable(Settings.Companion.serializer()));
               } catch (Exception e) {
                  // Any exception from the request, the read or the decode lands here, and only
                  // then is the URL built for the error report.
                  error = e;
               }
               String url = MiscUtils2.concat("https://", host, "/projects/", writeKey, "/settings");
               FetchException fetchError = new FetchException(new URL(url), error);
               SupportFunctions.reportAnalyticsError(
                  plugin,
                  new ErrorEvent(fetchError),
                  "Failed to fetch settings",
                  "analytics_mobile.invoke.error",
                  ErrorInfo.fromThrowable(error),
                  new DispatchLambda(14, error, writeKey)
               );
               // After reporting, the caller receives null instead of settings.
               return null;
            }
            default: {
               ResultHelpers.throwOnFailure(result);
               ValueHolder holder = (ValueHolder) this.subject;
               // Default case, index 13: the transformer's result replaces the holder's state and
               // is copied into the target, so both end with the same object.
               ModelState state = (ModelState) (holder.value = ((Transformer) this.labelArg).transform((ModelState) holder.value));
               TargetHolder target = (TargetHolder) this.medRangeArg;
               target.value = state;
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows any throwable, checked ones included, without wrapping, through the generic
         // cast in sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      switch (this.caseIndex) {
         case 0:
            return new MultiTaskSuspendLambda(0, completion, (S3Holder) this.subject, (HardwareVersion) this.labelArg, (DeviceState) this.medRangeArg);
         case 1:
            return new MultiTaskSuspendLambda(1, completion, (RouteData) this.subject, (ActivityType) this.labelArg, (String) this.medRangeArg);
         case 2:
            return new MultiTaskSuspendLambda(2, completion, (ValueSettable) this.subject, (ValueSpec) this.labelArg, (Function1) this.medRangeArg);
         case 3:
            return new MultiTaskSuspendLambda(3, completion, (Function1) this.subject, (GattConnection) this.labelArg, (CompletionFlag) this.medRangeArg);
         case 4: {
            MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda(4, completion, (SensorRegistration) this.labelArg, (Listener2) this.medRangeArg);
            lambda.subject = value;
            return lambda;
         }
         case 5: {
            MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda(5, completion, (ValueHolder) this.labelArg, (Deferred2) this.medRangeArg);
            lambda.subject = ((ResultBox) value).value;
            return lambda;
         }
         case 6: {
            MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda(6, completion, (EventSubscriber) this.labelArg, this.medRangeArg);
            lambda.subject = value;
            return lambda;
         }
         case 7:
            return new MultiTaskSuspendLambda(7, completion, (DecodeOptions) this.subject, (Decoding) this.labelArg, (JsonFormat) this.medRangeArg);
         case 8: {
            MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda(8, completion, (ObservedValue) this.labelArg, (PlaybackSink) this.medRangeArg);
            lambda.subject = value;
            return lambda;
         }
         case 9:
            return new MultiTaskSuspendLambda(9, completion, (UserConsentState) this.subject, (ValueSettable) this.labelArg, (MapViewState2) this.medRangeArg);
         case 10:
            return new MultiTaskSuspendLambda(10, completion, (MapContext) this.subject, (MapViewState2) this.labelArg, (MapView) this.medRangeArg);
         case 11:
            return new MultiTaskSuspendLambda(11, completion, (Descriptor) this.subject, (Context) this.labelArg, (String) this.medRangeArg);
         case 12:
            return new MultiTaskSuspendLambda(12, completion, (Analytics3) this.subject, (String) this.labelArg, (String) this.medRangeArg);
         default:
            // Every index outside 0 to 12 maps to 13, which invokeSuspend handles in its default
            // branch.
            return new MultiTaskSuspendLambda(13, completion, (ValueHolder) this.subject, (Transformer) this.labelArg, (TargetHolder) this.medRangeArg);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0:
            return ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
         case 1:
            return ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
         case 2:
            ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            return unit;
         case 3:
            ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            return unit;
         case 4:
            ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            return unit;
         case 5: {
            // Case 5 builds the instance directly, doing the same as create does for this case.
            Object value = ((ResultBox) scope).value;
            ContinuationHandle continuation = (ContinuationHandle) completion;
            MultiTaskSuspendLambda lambda = new MultiTaskSuspendLambda(5, continuation, (ValueHolder) this.labelArg, (Deferred2) this.medRangeArg);
            lambda.subject = value;
            lambda.invokeSuspend(unit);
            return unit;
         }
         case 6:
            ((MultiTaskSuspendLambda) this.create((EventPublisher) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            return unit;
         case 7:
            return ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
         case 8:
            return ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
         case 9:
            ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            return unit;
         case 10:
            ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            return unit;
         case 11:
            ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            return unit;
         case 12:
            return ((MultiTaskSuspendLambda) this.create((ComponentProvider4) scope, (ContinuationHandle) completion)).invokeSuspend(unit);
         default:
            ((MultiTaskSuspendLambda) this.create(scope, (ContinuationHandle) completion)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Erasure makes the cast to T a no-op, so the throwable escapes unchanged while the caller's
    * throw statement still compiles.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
