/*
 * Gathers unrelated static helpers next to an abstract base whose subclasses supply axis-specific
 * margins, edges, scroll checks and scaling, with the type field selecting extra behaviour such as
 * toString delegation. The helpers order map style layers against sibling positioners, persist and
 * read the app-locale record under one shared lock, build animatable keyframe values, project
 * packed two-float offsets and velocities onto one axis, encode and decode polylines, turn
 * geodetic coordinates into local east/north metres, and provide Compose and logging utilities.
 * adjustedOffset builds on computeOffset and paintComposable builds on rememberStateHolder.
 * storeAppLocales and readAppLocales must agree on the file name and XML layout.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.Feature;
import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxStyleManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.lang.Object;

public abstract class ArrayUtils {

   /**
    * Six volatile holder slots; volatile makes a value written on one thread visible to readers on
    * other threads without locking.
    */
   public static volatile ArrayUtilsHolder primaryInstance;

   public static volatile ArrayUtilsHolder secondaryInstance;

   public static volatile ArrayUtilsHolder tertiaryInstance;

   public static volatile ArrayUtilsHolder quaternaryInstance;

   public static volatile ArrayUtilsHolder fallbackInstance;

   public static volatile ArrayUtilsHolder cachedInstance;

   /**
    * Both storeAppLocales and readAppLocales synchronize on this object, so a read and a write of
    * the locale record through these methods cannot overlap.
    */
   public static final Object storageLock = new Object();
   public static final DispatchHelper cache = new DispatchHelper(17);
   public static final Orientation2 registeredState = new Orientation2("STATE_REG", 3);
   public static final Orientation2 completedState = new Orientation2("STATE_COMPLETED", 3);
   public static final Orientation2 cancelledState = new Orientation2("STATE_CANCELLED", 3);
   public static final Orientation2 noResultState = new Orientation2("NO_RESULT", 3);
   public static final Orientation2 paramClauseState = new Orientation2("PARAM_CLAUSE_0", 3);
   /**
    * Each Feature pairs a Play services API name with a version number given as the long.
    */
   public static final Feature accountCapabilityFeature =
           new Feature("account_capability_api", 1L);
   public static final Feature authServiceAccountsFeature =
           new Feature("google_auth_service_accounts", 2L);
   public static final Feature authServiceTokenFeature =
           new Feature("google_auth_service_token", 3L);
   public static final Feature workAccountWhitelistFeature =
           new Feature("work_account_client_is_whitelisted", 1L);
   /**
    * Selects per-subclass behaviour; within this class only the value 13 is tested, in toString.
    */
   public final int type;

   public ArrayUtils(int type) {
      this.type = type;
   }

   /**
    * Places the positioner relative to its sibling positioners, counting only the LayerPositioner
    * children of node. With siblings [A, B, C] and positioner B, the result is above A's last
    * layer id. For A, which has no predecessor, a node that is a LayerPositionHolder supplies its
    * own position; otherwise the result is below B's first layer id, or null. A positioner not in
    * the list gets index -1, so the lookup falls through to the first positioner.
    */
   public static LayerPosition findLayerPosition(LayerPositioner positioner, StyleNode node) {
      ArrayList children = node.children;
      ArrayList positioners = new ArrayList<>();
      for (Object child : children) {
         if (child instanceof LayerPositioner) {
            positioners.add(child);
         }
      }

      int index = positioners.indexOf(positioner);
      LayerPositioner previous = (LayerPositioner) CollectionsKt.getOrNull(positioners, index - 1);
      if (previous == null) {
         if (node instanceof LayerPositionHolder) {
            return ((LayerPositionHolder) node).position;
         }
         index++;
         LayerPositioner next = (LayerPositioner) CollectionsKt.getOrNull(positioners, index);
         // An empty neighbour has no layer id to anchor below, so the result is null.
         if (next != null && !next.isEmpty()) {
            return new LayerPosition(null, (String) CollectionsKt.first(next.layerIds()), null);
         }
         return null;
      }
      String above = (String) CollectionsKt.last(previous.layerIds());
      return new LayerPosition(above, null, null);
   }

   /**
    * Reading the configuration local before the context makes this composition depend on
    * configuration changes, so the string is looked up again after one such as a locale switch;
    * the consumed configuration value itself is discarded.
    */
   public static final String getStringResource(Composer composer, int resId) {
      Composer composerImpl = (Composer) composer;
      composerImpl.consume(LocalsHolder.localConfiguration);
      return ((Context) composerImpl.consume(LocalsHolder.localContext)).getResources().getString(resId);
   }

   /**
    * ':' directly follows '9' in ASCII, so the range is exactly '0' to '9'; digits from other
    * Unicode scripts return false.
    */
   public static final boolean isDigit(char c) {
      return '0' <= c && c < ':';
   }

   /**
    * Divides by weight to recover the actual point, then compares squared lengths, which avoids a
    * square root. For x=3, y=4, weight=1 and radius 5, 25 < 25 is false, so a point exactly on the
    * circle counts as outside. A zero weight gives infinite or NaN coordinates, and every such
    * comparison returns false.
    */
   public static final boolean isWithinRadius(WeightedPoint point, float radius) {
      float weight = point.weight;
      float x = point.x / weight;
      float y = point.y / weight;
      return y * y + x * x < radius * radius;
   }

   public static boolean isNotClassFile(CacheDirectory entry) {
      return !StringMatcher.endsWith(entry.getFileName(), ".class", true);
   }

   /**
    * Moves the WorkManager database and its companion files from the normal database directory
    * into the no-backup files directory, which Android excludes from automatic backup. Nothing
    * happens when the main database file is absent.
    */
   public static final void migrateWorkDatabase(Context context) {
      File databasePath = context.getDatabasePath("androidx.work.workdb");
      if (databasePath.exists()) {
         LogHolder.getInstance().info(MigrationConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
         File sourceDatabase = context.getDatabasePath("androidx.work.workdb");
         File noBackupFilesDir = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
         String[] extraFiles = MigrationConstants.DATABASE_EXTRA_FILES;
         // Sizes the map for the number of suffixes, but never below 16 entries.
         int capacity = MapUtils2.mapCapacity(extraFiles.length);
         int initialCapacity = capacity < 16 ? 16 : capacity;
         Map<File, File> extraPaths = new LinkedHashMap<>(initialCapacity);
         for (String suffix : extraFiles) {
            extraPaths.put(new File(sourceDatabase.getPath() + suffix), new File(noBackupFilesDir.getPath() + suffix));
         }

         Map<File, File> migrationPaths;
         // Companion files are inserted first and the main database last, and LinkedHashMap keeps
         // insertion order, so the companions are renamed before the main file. The singleton map
         // covers an empty suffix list.
         if (extraPaths.isEmpty()) {
            migrationPaths = Collections.singletonMap(sourceDatabase, noBackupFilesDir);
         } else {
            LinkedHashMap<File, File> combined = new LinkedHashMap<>(extraPaths);
            combined.put(sourceDatabase, noBackupFilesDir);
            migrationPaths = combined;
         }

         for (Map.Entry<File, File> entry : migrationPaths.entrySet()) {
            File source = entry.getKey();
            File target = entry.getValue();
            // Missing sources are skipped. A failed renameTo returns false and is only logged; it
            // is neither retried nor thrown.
            if (source.exists()) {
               if (target.exists()) {
                  LogHolder.getInstance().warn(MigrationConstants.TAG, "Over-writing contents of " + target);
               }

               String message;
               if (source.renameTo(target)) {
                  message = "Migrated " + source + "to " + target;
               } else {
                  message = "Renaming " + source + " to " + target + " failed";
               }

               LogHolder.getInstance().info(MigrationConstants.TAG, message);
            }
         }
      }
   }

   /**
    * The int passed to each AnimatableValue tells the builders apart: 0 here, 1 for merged
    * gradients, 2 for eased values and 3 for directed points.
    */
   public static AnimatableValue buildPathsFromOrigin(ContourSource source, Descriptor descriptor) throws ClosedException {
      return new AnimatableValue(KeyframesParser.parse(source, descriptor, 1.0F, IntegerValueParser.INSTANCE, false), 0);
   }

   /**
    * When scaled is true, ScreenUtils.dpScale() is passed as the parse scale instead of 1.0.
    */
   public static AnimatableFloatValue buildPathsFromSource(EdgeSource source, Descriptor descriptor, boolean scaled) throws ClosedException {
      return new AnimatableFloatValue(
              KeyframesParser.parse(source, descriptor, scaled ? ScreenUtils.dpScale() : 1.0F, Object.floatParser, false), 0);
   }

   /**
    * Parses gradient keyframes with a LogHolder parser told colorCount. It then gives each
    * keyframe's start and end one shared stop-position array, so both ends have the same number of
    * stops.
    */
   public static AnimatableValue buildMergedPaths(ContourSource source, Descriptor descriptor, int colorCount) throws ClosedException {
      LogHolder parser = new LogHolder(1);
      parser.count = colorCount;
      ArrayList keyframes = KeyframesParser.parse(source, descriptor, 1.0F, parser, false);
      for (int i = 0; i < keyframes.size(); i++) {
         Keyframe keyframe = (Keyframe) keyframes.get(i);
         GradientColor start = (GradientColor) keyframe.startValue;
         GradientColor end = (GradientColor) keyframe.endValue;
         if (start != null && end != null) {
            float[] startPositions = start.positions;
            float[] endPositions = end.positions;
            // Arrays of equal length are left alone, even when their values differ.
            if (startPositions.length != endPositions.length) {
               // Merge both position sets into one sorted array without duplicates.
               int total = startPositions.length + endPositions.length;
               float[] merged = new float[total];
               System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
               System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
               Arrays.sort(merged);
               // NaN compares unequal to every float, so the first sorted element is always kept.
               // Example: start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1] and compact
               // to [0, 0.5, 1].
               float last = Float.NaN;
               int unique = 0;
               for (int j = 0; j < total; j++) {
                  float position = merged[j];
                  if (position != last) {
                     merged[unique] = position;
                     unique++;
                     last = merged[j];
                  }
               }
               float[] positions = Arrays.copyOfRange(merged, 0, unique);
               GradientColor startColor = start.withPositions(positions);
               GradientColor endColor = end.withPositions(positions);
               keyframe = new Keyframe(startColor, endColor);
            }
         }
         // Writes back the possibly rebuilt keyframe; unchanged keyframes are simply set to
         // themselves.
         keyframes.set(i, keyframe);
      }
      return new AnimatableValue(keyframes, 1);
   }

   public static AnimatableValue buildEasedPaths(EdgeSource source, Descriptor descriptor) throws ClosedException {
      return new AnimatableValue(KeyframesParser.parse(source, descriptor, 1.0F, ScaleValueParser.INSTANCE, false), 2);
   }

   public static AnimatableValue buildDirectedPaths(ContourSource source, Descriptor descriptor) throws ClosedException {
      // Point values use the dp scale and pass true as the final parse flag, unlike the other
      // builders.
      return new AnimatableValue(KeyframesParser.parse(source, descriptor, ScreenUtils.dpScale(), PointValueParser.INSTANCE, true), 3);
   }

   /**
    * An empty string means no app locales, so the record file is deleted instead of written.
    * Otherwise a single locales element carrying the application_locales attribute is written in
    * UTF-8, which is the layout readAppLocales parses. Mode 0 is MODE_PRIVATE, so any earlier
    * content is replaced.
    */
   public static void storeAppLocales(Context context, String locales) {
      synchronized (storageLock) {
         if (!locales.equals("")) {
            FileOutputStream stream;
            try {
               stream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            } catch (FileNotFoundException e) {
               // If the file cannot be opened, the previous record stays in place and the method
               // returns after logging.
               Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
               return;
            }

            XmlSerializer serializer = Xml.newSerializer();
            try {
               serializer.setOutput(stream, null);
               serializer.startDocument("UTF-8", Boolean.TRUE);
               serializer.startTag(null, "locales");
               serializer.attribute(null, "application_locales", locales);
               serializer.endTag(null, "locales");
               serializer.endDocument();
            } catch (Exception e) {
               // Serialization errors are logged rather than rethrown, and the stream is still
               // closed in the finally block.
               Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e);
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException ignored) {
                  }
               }
            }
            return;
         }
         context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
      }
   }

   /**
    * Combines the offset from computeOffset with the state's packed velocity. When a style is
    * given and the axis index is 1 or 2, the velocity is first projected the same way as the
    * offset; any other axis index leaves it untouched through the labelled break. The result is 0
    * when the state is consumed, unless ignoreConsumed is set, and the combination is computed
    * before that check in both cases.
    */
   public static final long adjustedOffset(AnimationState state, BorderStyle style, Axis axis, boolean ignoreConsumed) {
      long velocity = state.velocity;
      project: {
         if (style != null) {
            int axisIndex = axis.axisIndex;
            float component;
            if (axisIndex == 1) {
               // Index 1 reads the high 32 bits, which hold the first float; index 2 reads the low
               // 32 bits, which hold the second.
               component = Float.intBitsToFloat((int) (velocity >> 32));
            } else {
               if (axisIndex != 2) {
                  break project;
               }

               component = Float.intBitsToFloat((int) (velocity & 4294967295L));
            }

            long low;
            long high;
            // Horizontal puts the chosen component in the high half with 0 in the low half; any
            // other style puts it in the low half. Example: velocity (3f, 4f) with axis 2 and
            // Horizontal gives (4f, 0f).
            if (style == BorderStyle.Horizontal) {
               long bits = Float.floatToRawIntBits(component);
               low = Float.floatToRawIntBits(0.0F);
               high = bits << 32;
            } else {
               long bits = Float.floatToRawIntBits(0.0F);
               low = Float.floatToRawIntBits(component);
               high = bits << 32;
            }

            // Masking low to 32 bits stops a negative float's sign-extended int bits from
            // overwriting the high half.
            velocity = high | low & 4294967295L;
         }
      }

      long combined = ComposeCallbackArg.combine(computeOffset(state, style, axis), velocity);
      if (!ignoreConsumed && state.consumed) {
         return 0L;
      }
      return combined;
   }

   /**
    * Closes groups outward until index lies strictly between the current parent and its group end,
    * or both parent and index are 0. Each round skips the rest of the current group, calls
    * visitor.up() when the parent is a node, and then ends the group. That condition is the loop's
    * only exit.
    */
   public static final void advanceUntil(SegmentCursor cursor, SegmentVisitor visitor, int index) {
      while (true) {
         int parent = cursor.parent;
         if (index > parent && index < cursor.groupEnd || parent == 0 && index == 0) {
            return;
         }
         cursor.skipToGroupEnd();
         if (cursor.isNode(cursor.parent)) {
            visitor.up();
         }
         cursor.endGroup();
      }
   }

   /**
    * Returns state.offset unchanged when style is null or the axis index is neither 1 nor 2.
    * Otherwise only the selected component is kept and placed by style as in adjustedOffset.
    * Example: offset (3f, 4f), axis 1 and a non-Horizontal style give (0f, 3f).
    */
   public static final long computeOffset(AnimationState state, BorderStyle style, Axis axis) {
      if (style == null) {
         return state.offset;
      }
      int axisIndex = axis.axisIndex;
      float component;
      if (axisIndex == 1) {
         component = Float.intBitsToFloat((int) (state.offset >> 32));
      } else {
         if (axisIndex != 2) {
            return state.offset;
         }

         component = Float.intBitsToFloat((int) (state.offset & 4294967295L));
      }

      long low;
      long high;
      if (style == BorderStyle.Horizontal) {
         long bits = Float.floatToRawIntBits(component);
         low = Float.floatToRawIntBits(0.0F);
         high = bits << 32;
      } else {
         long bits = Float.floatToRawIntBits(0.0F);
         low = Float.floatToRawIntBits(component);
         high = bits << 32;
      }

      return high | 4294967295L & low;
   }

   /**
    * Returns "" when the file is missing, cannot be parsed or holds no locales element; in the
    * last two cases the file is then deleted. Only the first locales start tag is read.
    */
   public static String readAppLocales(Context context) {
      String locales;
      synchronized (storageLock) {
         locales = "";
         FileInputStream stream;
         try {
            stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         } catch (FileNotFoundException e) {
            return "";
         }

         try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, "UTF-8");
            int depth = parser.getDepth();
            while (true) {
               int next = parser.next();
               // Event 1 is END_DOCUMENT and 3 is END_TAG, so reading also stops at an end tag at
               // or above the starting depth. Text events (4), end tags and start tags with other
               // names are skipped.
               if (next == 1 || next == 3 && parser.getDepth() <= depth) {
                  break;
               }
               if (next == 3 || next == 4 || !parser.getName().equals("locales")) {
                  continue;
               }
               locales = parser.getAttributeValue(null, "application_locales");
               break;
            }
         } catch (XmlPullParserException | IOException e) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         } finally {
            if (stream != null) {
               try {
                  stream.close();
               } catch (IOException ignored) {
               }
            }
         }

         // Deleting the file when the result is empty lets later calls return early from the
         // missing-file branch.
         if (locales.isEmpty()) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         }
      }
      return locales;
   }

   public static final void releaseLooper(HandlerConfig config) {
      config.thread.quit();
   }

   /**
    * Only strings that start with '+' or '-' and are at least offset+12 long are changed. If the
    * first '-' after index 1 is at index 12 or later, leading zeros after the sign are dropped
    * until 10 characters remain before that '-'; when the non-zero part already reaches index 12,
    * the string is returned as is. Example: '+', eight '0's, then '2020-01-01' has its dash at 13
    * and 8 zeros; 13 - 8 = 5 < 12, end = 3, and the result is '+' followed by six zeros and
    * '2020-01-01'.
    */
   public static final String normalizeNumberString(int offset, String value) {
      if (value.length() >= offset + 12 && StringsJVM.contains("+-", value.charAt(0))) {
         int dashIndex = StringsJVM.indexOf(value, '-', 1, 4);
         if (dashIndex >= 12) {
            int zeros = 0;
            while (true) {
               // Counts '0' characters from index 1. The '-' found at index 12 or later is not
               // '0', so the loop stops before the end of the string.
               int next = zeros + 1;
               if (value.charAt(next) != '0') {
                  break;
               }
               zeros = next;
            }
            if (dashIndex - zeros >= 12) {
               return value;
            }
            int end = dashIndex - 10;
            if (end >= 1) {
               CharSequence sequence;
               if (end == 1) {
                  sequence = value.subSequence(0, value.length());
               } else {
                  dashIndex -= 11;
                  // dashIndex is reused here only to size the builder.
                  StringBuilder builder = new StringBuilder(value.length() - dashIndex);
                  builder.append(value, 0, 1);
                  builder.append(value, end, value.length());
                  sequence = builder;
               }
               return sequence.toString();
            }
            Logger3.log(MessageBuilder.format(end, "End index (", ") is less than start index (1)."));
            return null;
         }
      }
      return value;
   }

   /**
    * Moves the last layer id to the positioner's computed position, then walks backwards through
    * the earlier ids. For ids [a, b, c], c goes to the position, b goes below c and a below b, so
    * list order runs from bottom to top in the style. Only the first move has an error handler
    * attached.
    */
   public static void repositionLayers(LayerPositioner positioner, MapboxStyleManager manager, StyleNode node) {
      LayerPosition position = positioner.positionFor(node);
      MapboxLogger.logD("LayerPositionAwareNode",
              "[" + positioner + "] repositionLayersForCurrentNode() called with: layerPosition = " + position);
      List layerIds = positioner.layerIds();
      // An empty list has no last id to anchor, so it is logged and skipped.
      if (layerIds.isEmpty()) {
         MapboxLogger.logW("LayerPositionAwareNode", "Cannot reposition layer for " + manager + ", associatedLayers is empty.");
         return;
      }

      manager.moveStyleLayer((String) CollectionsKt.last(layerIds), position).onError(new CursorMapper(layerIds, position, manager, 5));
      if (layerIds.size() > 1) {
         // Stack the remaining layers each directly below its successor.
         for (int i = layerIds.size() - 2; -1 < i; i--) {
            manager.moveStyleLayer((String) layerIds.get(i), new LayerPosition(null, (String) layerIds.get(i + 1), null));
         }
      }
   }

   /**
    * Converts the coordinate and the origin to earth-centred cartesian coordinates on the WGS84
    * ellipsoid, then rotates their difference into the origin's local east/north frame, in metres.
    * The up component is not computed, and a null origin altitude counts as 0.
    */
   public static final TransformablePoint geodeticToLocalOffset(Coordinate2 coordinate, Location2 origin) {
      CoordinateChecks.check(coordinate);
      double latitude = coordinate.getLatitude();
      double longitude = coordinate.getLongitude();
      Double altitude = origin.altitude;
      double pointAltitude = altitude != null ? altitude : 0.0;
      double originLatitude = origin.latitude;
      double originLongitude = origin.longitude;
      double originAltitude = altitude != null ? altitude : 0.0;

      // WGS84 geodetic coordinates of the point to earth-centered coordinates
      double latRad = latitude * 3.141592653589793 / 180.0;
      double lonRad = longitude * 3.141592653589793 / 180.0;
      double sinLat = Math.sin(latRad);
      // 6378137 m is the WGS84 equatorial radius and 0.00669438 its first eccentricity squared, so
      // radius is the prime-vertical radius of curvature at this latitude. 0.99330562 is 1 minus
      // that eccentricity squared and scales the z term.
      double radius = 6.378137E06 / Math.sqrt(1.0 - sinLat * 0.006694380004260835 * sinLat);
      double cosLat = Math.cos(latRad);
      double sinLon = Math.sin(lonRad);
      double cosLon = Math.cos(lonRad);
      double horizontal = (pointAltitude + radius) * cosLat;
      double x = cosLon * horizontal;
      double y = horizontal * sinLon;
      double z = (radius * 0.9933056199957392 + pointAltitude) * sinLat;

      // The same for the origin, then the difference rotated into east/north
      double originLatRad = originLatitude * 3.141592653589793 / 180.0;
      double originLonRad = originLongitude * 3.141592653589793 / 180.0;
      double originSinLat = Math.sin(originLatRad);
      double originRadius = 6.378137E06 / Math.sqrt(1.0 - 0.006694380004260835 * originSinLat * originSinLat);
      double originCosLat = Math.cos(originLatRad);
      double originSinLon = Math.sin(originLonRad);
      double originCosLon = Math.cos(originLonRad);
      double originHorizontal = (originAltitude + originRadius) * originCosLat;
      double dx = x - originHorizontal * originCosLon;
      double dy = y - originHorizontal * originSinLon;
      // These are the east and north rows of the ECEF-to-ENU rotation: east = -sinλ·dx + cosλ·dy,
      // and north = -sinφcosλ·dx - sinφsinλ·dy + cosφ·dz, with dz computed inline.
      double east = originCosLon * dy + -originSinLon * dx;
      double north = originCosLat * (z - (originRadius * 0.9933056199957392 + originAltitude) * originSinLat)
              + (-originCosLon * originSinLat * dx - originSinLat * originSinLon * dy);
      return new TransformablePoint((float) east, (float) north);
   }

   public static ScaleVector defaultScale() {
      return new ScaleVector(1.0F, 1.0F);
   }

   /**
    * The changed argument carries two bits per parameter: mask 6 for modifier, 48 for placement,
    * 384 for the default content and 3072 for content. Where the caller left a slot at 0, the
    * parameter is compared and marked 4 if it changed or 2 if it is the same. The first
    * shouldExecute argument is true unless all four slots read 'same' (1170 = 2+16+128+1024) and
    * bit 0 is clear.
    */
   public static final void paintComposable(Modifier modifier, androidx.compose.runtime.d placement, ComposableLambda content, Composer composer, int changed) {
      ComposableLambda defaultContent = ContentDefaults.defaultContent;
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-714464401);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(placement) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(defaultContent) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
      }

      if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         // The first remembered slot is created once, from null and the never-equal policy, and is
         // cast to ValueSettable.
         Object remembered = composerImpl.rememberedValue();
         if (remembered == ComposerMarkers.EMPTY) {
            remembered = androidx.compose.runtime.e.d(null, FactoryConfig.neverEqualPolicy);
            composerImpl.updateRememberedValue(remembered);
         }

         ValueSettable settable = (ValueSettable) remembered;
         // dirty >> 6 & 14 shifts the default content's bits (the 384 mask) down to the
         // first-parameter position that rememberStateHolder reads.
         ContentHost host = rememberStateHolder(defaultContent, composerImpl, dirty >> 6 & 14);
         ContentRenderer.render(placement.a(host),
                 Analytics.composableLambda(274270255, new ScreenComposable2(modifier, settable, content, host, 0), composerImpl),
                 composerImpl, 56);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The ScopeBlock stores the original changed value and the arguments, so the group can be
      // run again by itself.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.rootValue = new ScopeBlock(changed, 3, modifier, placement, content);
      }
   }

   /**
    * Walks the tree depth-first with an explicit stack seeded with node's children, popping the
    * most recently pushed node first. Detached nodes, nodes marked traversalGroup and nodes with
    * empty bounds are dropped along with their subtrees. A node with a scroll-to-index action and
    * a progress value above 0 is reported to visitor at depth+1, and its subtree is walked by
    * recursion at that depth. Any other kept node only has its children pushed, at the same depth.
    */
   public static final void traverseSemanticsTree(Geometry2 node, int depth, NodeVisitor visitor) {
      ObserverList stack = new ObserverList(new Geometry2[16]);
      List childrenPair = node.getContent(false, false);

      while (true) {
         stack.addAll(stack.size, childrenPair);

         while (true) {
            int size = stack.size;
            if (size == 0) {
               return;
            }

            size--;
            Geometry2 current = (Geometry2) stack.removeAt(size);
            boolean detached = ExpressionFactory.isDetached(current);
            PageTable config = current.semanticsConfiguration;
            PropertyMap properties = config.properties;
            if (!detached && !properties.contains(SemanticsKeys.traversalGroup)) {
               LayoutNodeWrapper coordinator = current.getCoordinator();
               if (coordinator == null) {
                  // A kept node without a coordinator throws, which ends the whole walk.
                  throw ConcatHelpers.newValidated("Expected semantics node to have a coordinator.");
               }

               Bounds localBounds = ByteBoolean.toBounds(NodeUtils.boundsOf(coordinator, true));
               // A width or height of zero or less counts as empty.
               if (localBounds.left < localBounds.right && localBounds.top < localBounds.bottom) {
                  AccessibilityKey scrollKey = SemanticsKeyRegistry.scrollToIndex;
                  ScrollAction scrollAction = (ScrollAction) config.properties.get(scrollKey);
                  FloatProvider progress = (FloatProvider) properties.get(SemanticsKeys.progress);
                  if (scrollAction != null && progress != null && ((Number) progress.valueProvider.invoke()).floatValue() > 0.0F) {
                     int childDepth = 1 + depth;
                     visitor.invoke(new NodeVisit(current, childDepth, localBounds, coordinator));
                     traverseSemanticsTree(current, childDepth, visitor);
                     continue;
                  }

                  childrenPair = current.getContent(false, false);
                  // Breaking out to the outer loop appends these children to the stack before
                  // popping resumes.
                  break;
               }
            }
         }
      }
   }

   /**
    * Lets block fill the free tail of a writable segment through a ByteBuffer view, then commits
    * as many bytes as the buffer position advanced. Example: limit 100 and a position of 130 after
    * block adds 30 to both segment.limit and queue.size. A count outside 0..capacity throws. Zero
    * bytes leave the segment as is, or flush the queue if the segment is empty. Returns the
    * suspension marker if writer.write suspends, and Unit otherwise.
    */
   public static Object writeToSink(SinkWriter writer, BufferWriter block, ResumeHandle continuation) {
      ChannelQueue queue = writer.getBuffer();
      queue.reset();
      BufferSegment segment = queue.writableSegment(1);
      byte[] data = segment.data;
      int limit = segment.limit;
      // The view's position starts at segment.limit and its limit is the end of the array, so
      // written is measured from the old limit.
      Buffer buffer = ByteBuffer.wrap(data, limit, data.length - limit);
      block.invoke(buffer);
      int written = buffer.position() - limit;
      if (written == 1) {
         segment.limit += written;
         queue.size += (long) written;
      } else {
         if (written < 0 || written > segment.capacity()) {
            String message = StringBuilders.of(written, "Invalid number of bytes written: ", ". Should be in 0..")
                    .append(segment.capacity()).toString();
            throw new IllegalStateException(message.toString());
         }
         if (written != 0) {
            segment.limit += written;
            queue.size += (long) written;
         } else if (CardUtils.isEmptyBuffer(segment)) {
            queue.flush();
         }
      }

      Object result = writer.write(continuation);
      if (result == SuspendState.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns a ContentHost remembered across recompositions. It is rebuilt when content's slot
    * reads 4, or when the slot reads 0 and composer.changed(content) is true. A second remembered
    * slot holds the callback bound to the host and is rebuilt whenever the host changes. The two
    * rememberedValue reads happen in a fixed order, so adding or reordering remembered slots here
    * changes which stored value each read returns.
    */
   public static final ContentHost rememberStateHolder(ComposableLambda content, Composer composer, int changed) {
      boolean invalid = (changed & 14 ^ 6) > 4 && ((Composer) composer).changed(content) || (changed & 6) == 4;
      Composer composerImpl = (Composer) composer;
      Object remembered = composerImpl.rememberedValue();
      Object empty = ComposerMarkers.EMPTY;
      if (invalid || remembered == empty) {
         remembered = new ContentHost(content);
         composerImpl.updateRememberedValue(remembered);
      }

      ContentHost host = (ContentHost) remembered;
      boolean hostChanged = composerImpl.changed(host);
      Object callback = composerImpl.rememberedValue();
      if (hostChanged || callback == empty) {
         callback = new ContentHostCallback(host, 15);
         composerImpl.updateRememberedValue(callback);
      }

      NodeUtils.bind(host, (LambdaCallback) callback, composerImpl);
      return host;
   }

   /**
    * Writes two lowercase hex digits per byte; Formatter treats a negative Byte as unsigned, so
    * {0x0a, (byte) 0xff} gives "0aff".
    */
   public static String toHexString(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);

      for (int i = 0; i < bytes.length; ++i) {
         builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
      }

      return builder.toString();
   }

   /**
    * Holds only when animating is false and hasTarget is true; isCompleting requires the opposite
    * pairing, so both can never be true at once.
    */
   public static final boolean isPreparing(AnimationState state) {
      return !state.animating && state.hasTarget;
   }

   public static final boolean isCompleting(AnimationState state) {
      return state.animating && !state.hasTarget;
   }

   /**
    * Each top-level value must be an object with a comma-separated key list under "k" and a value
    * under "v". Non-object values and entries whose "k" is missing or empty are skipped, while a
    * missing "v" becomes "". Example: {"x": {"k": "a,b", "v": "1"}} adds an entry named x with
    * keys [a, b] and value 1.
    */
   public static void parseJsonEntries(JSONObject object) {
      Iterator<String> iterator = object.keys();

      while (iterator.hasNext()) {
         String key = iterator.next();
         JSONObject entry = object.optJSONObject(key);
         if (entry == null) {
            continue;
         }
         String keys = entry.optString("k");
         String value = entry.optString("v");
         if (keys.length() == 0) {
            continue;
         }
         ConfigEntry.instance().add(new ConfigEntry(Objects.requireNonNull(key), StringsJVM.split(keys, new String[]{","}, 0, 6),
                 Objects.requireNonNull(value)));
      }
   }

   /**
    * int[] input is widened into a new array. long[] input is returned as the same instance, so
    * writes to the result reach the caller's array. Any other type, null included, gives null.
    */
   public static long[] toLongArray(Serializable serializable) {
      if (serializable instanceof int[]) {
         int[] ints = (int[]) serializable;
         long[] longs = new long[ints.length];

         for (int i = 0; i < ints.length; ++i) {
            longs[i] = ints[i];
         }

         return longs;
      }
      if (serializable instanceof long[]) {
         return (long[]) serializable;
      }
      return null;
   }

   /**
    * Prefixes the tag with TRuntime. and checks it at DEBUG (3), so String.format runs only when
    * that level is enabled.
    */
   public static void logDebug(String tag, String format, Object arg) {
      String fullTag = "TRuntime.".concat(tag);
      if (Log.isLoggable(fullTag, 3)) {
         Log.d(fullTag, String.format(format, arg));
      }
   }

   /**
    * Each of these three helpers appends its node after op, so the node sits later in the modifier
    * chain than everything op already holds.
    */
   public static final Modifier withOnDraw(Modifier op, LambdaCallback callback) {
      return op.then(new DrawCallbackNode(callback));
   }

   public static final Modifier withOnMeasure(Modifier op, LambdaCallback callback) {
      return op.then(new MeasureCallbackNode(callback));
   }

   public static final Modifier withOnPlace(Modifier op, LambdaCallback callback) {
      return op.then(new PlaceCallbackNode(callback));
   }

   /**
    * Uses the same prefix, checked at ERROR (6).
    */
   public static void logError(Exception exception, String tag, String message) {
      String fullTag = "TRuntime.".concat(tag);
      if (Log.isLoggable(fullTag, 6)) {
         Log.e(fullTag, message, exception);
      }
   }

   /**
    * Decodes the polyline format, in which each point stores latitude and longitude deltas from
    * the previous point as zigzag-coded 5-bit chunks of printable characters, scaled by 1e5. Null
    * or empty input gives an empty list.
    */
   public static final ArrayList decodePolyline(String encoded) {
      CoordinateConstructor constructor = CoordinateConstructor.INSTANCE;
      if (encoded != null && encoded.length() != 0) {
         int length = encoded.length();
         ArrayList points = new ArrayList<>();
         int index = 0;
         int latitude = 0;
         int longitude = 0;
         // Accumulators start at 1 so that the continuation offsets of all chunks cancel out.
         nextPoint:
         while (index < length) {
            int lngResult = 1;
            int latShift = 0;
            int latResult = 1;
            while (true) {
               int next = index + 1;
               // chunk is the character minus 64, and a value below 31 marks the last chunk of a
               // number. Example: '?' gives -1, so latResult 1 + -1 = 0 and the delta is 0; '@'
               // gives 0, so latResult is 1, which is odd, and the delta is ~0 = -1.
               int latChunk = encoded.charAt(index) - 64;
               latResult += latChunk << latShift;
               latShift += 5;
               if (latChunk < 31) {
                  // Odd results are negative deltas stored inverted; even results are halved
                  // positive deltas. The running sums make each point absolute, so a sum of
                  // 3850000 gives 38.5 degrees.
                  latitude = ((latResult & 1) != 0 ? ~(latResult >> 1) : latResult >> 1) + latitude;
                  int lngShift = 0;
                  while (true) {
                     index = next + 1;
                     int lngChunk = encoded.charAt(next) - 64;
                     lngResult += lngChunk << lngShift;
                     lngShift += 5;
                     if (lngChunk < 31) {
                        longitude += (lngResult & 1) != 0 ? ~(lngResult >> 1) : lngResult >> 1;
                        points.add(constructor.invoke(Double.valueOf(latitude * 1e-05), Double.valueOf(longitude * 1e-05)));
                        // Restarting the outer loop resets both accumulators and both shifts
                        // before the next point.
                        continue nextPoint;
                     }
                     next = index;
                  }
               }
               index = next;
            }
         }
         return points;
      }
      return new ArrayList<>();
   }

   /**
    * Rounds each coordinate to 1e-5 degrees and writes its deltas from the previous point,
    * latitude before longitude, with the first point measured from 0;
    * CoroutineHelper.appendEncoded produces the characters. Example: (38.5, -120.2) writes 3850000
    * and -12020000, and a following (40.7, -120.95) writes 220000 and -75000.
    */
   public static final String encodePolyline(List<Coordinate2> coordinates) {
      if (coordinates.isEmpty()) {
         return "";
      }
      StringBuilder builder = new StringBuilder();
      long previousLatitude = 0L;
      long previousLongitude = 0L;
      for (Coordinate2 coordinate : coordinates) {
         long latitude = MathJVM.roundToInt(coordinate.getLatitude() * 100000.0);
         long longitude = MathJVM.roundToInt(coordinate.getLongitude() * 100000.0);
         CoroutineHelper.appendEncoded(latitude - previousLatitude, builder);
         CoroutineHelper.appendEncoded(longitude - previousLongitude, builder);
         previousLatitude = latitude;
         previousLongitude = longitude;
      }
      return builder.toString();
   }

   @Override
   public String toString() {
      // Only type 13 delegates to the wrapped object's text; every other type uses Object's
      // class-name-and-hash form.
      switch (this.type) {
      case 13:
         return this.getWrapped().toString();
      default:
         return super.toString();
      }
   }

   /**
    * Hooks each subclass implements for its own axis: orientation, threshold, fling and intercept
    * checks, reading and writing margins, and edge, centre, peek and inset positions.
    */
   public abstract int getOrientation();

   public abstract boolean isBeyondThreshold(float value);

   public abstract boolean canScroll(View view);

   public abstract boolean isFlingValid(float velocityX, float velocityY);

   public abstract boolean shouldInterceptAt(View view, float value);

   public abstract void applyMargin(ViewGroup.MarginLayoutParams params, int margin);

   public abstract void applyMarginPair(ViewGroup.MarginLayoutParams params, int first, int second);

   public abstract int getMarginSize(ViewGroup.MarginLayoutParams params);

   public abstract float getScale(int value);

   public abstract Object getWrapped();

   public abstract int getStartMargin(ViewGroup.MarginLayoutParams params);

   public abstract int getPeek();

   public abstract int getCenter();

   public abstract int getStartEdge();

   public abstract int getEndEdge();

   public abstract int getViewOffset(View view);

   public abstract int getCoordinatorInset(CoordinatorLayout layout);
}
