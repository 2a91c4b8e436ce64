/*
 * Builds analytics events from session, subscription, device and route state and sends them
 * through a Segment client. Each track method gathers its properties as name-value pairs, drops
 * the null pairs, turns the rest into a map and hands a TrackedEvent to track. track logs the
 * event and then encodes the map as JSON for Segment. launch must run before any event is tracked:
 * until it has created the client, track logs the event and then throws.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.segment.analytics.kotlin.android.AndroidAnalyticsKt;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.utilities.AnySerializer;
import com.segment.analytics.kotlin.core.utilities.AnySerializerKt;

import android.content.Context;

import co.brivarix.beelinedevice.BeelineDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AnalyticsTracker {
   public final SubscriptionRepo subscriptionSource;
   public final ConfigProvider2 profileSource;
   public final SessionSource authSession;
   public final SubscriptionPurchaser planChecker;
   public final CountryChecker configProvider;
   public final EventMapper eventMapper;
   public final RoutePreferences activeStateHolder;
   /**
    * Null until launch creates it, and set only once after that.
    */
   public Analytics analytics;
   public boolean enabled;

   public AnalyticsTracker(final SubscriptionRepo subscriptionSource, final ConfigProvider2 profileSource, final SessionSource authSession, final SubscriptionPurchaser planChecker, final CountryChecker configProvider, final EventMapper eventMapper, final RoutePreferences activeStateHolder) {
      this.subscriptionSource = subscriptionSource;
      this.profileSource = profileSource;
      this.authSession = authSession;
      this.planChecker = planChecker;
      this.configProvider = configProvider;
      this.eventMapper = eventMapper;
      this.activeStateHolder = activeStateHolder;
   }

   /**
    * Null names are dropped before joining with ";", so an empty list or one with only unnamed
    * items joins to an empty string, which is returned as null.
    */
   public static String joinNames(final List products) {
      final ArrayList names = new ArrayList();

      for (Object element : products) {
         // A device's name is its product's, found by the hardware version's major part (the product id); an unknown id has none.
         final BeelineDevice.Product product = BeelineDevice.Product.Companion.findById(((ValueSource) element).get().major);
         final String name = product != null ? product.name() : null;
         if (name != null) {
            names.add(name);
         }
      }

      // Only the separator is chosen; the other joining options are Kotlin's defaults.
      final String joined = CollectionsKt.joinToString(names, ";", "", "", -1, "...", null);
      // For example, items whose ids map to products A and B plus one unknown id give "A;B".
      return joined.isEmpty() ? null : joined;
   }

   /**
    * Names of the devices behind the subscription source's items, joined by joinNames; null when
    * no item maps to a known product.
    */
   public final String joinedPlanIds() {
      return joinNames(this.subscriptionSource.items());
   }

   public final void trackPlusInfoScreen(final FeatureEntry source) {
      // Null check: a null source throws here, before any event is built.
      source.getClass();
      this.track(new TrackedEvent("Plus Info Screen", Objects.requireNonNull(Collections.singletonMap("source", source.getTitle()))));
   }

   public final void trackUserCreated() {
      // Needs the session source to be an AuthSession; any other implementation throws
      // ClassCastException.
      final AuthSession authSession = (AuthSession)this.authSession;
      final String userId = authSession.userId();
      final boolean isAnonymous = authSession.isAnonymous();
      final FirebaseUser user = authSession.auth.getCurrentUser();
      FirebaseUserMetadata metadata;
      final long createdAt;
      // createdAt falls back to 0 when there is no signed-in user, no metadata or no creation
      // timestamp.
      if (user != null && (metadata = user.getMetadata()) != null) {
         Long creationTimestamp = metadata.getCreationTimestamp();
         if (creationTimestamp != null) {
            createdAt = creationTimestamp.longValue();
         } else {
            createdAt = 0L;
         }
      } else {
         createdAt = 0L;
      }

      // A missing userId leaves a null slot that the filter below drops, so a user with no id
      // sends only createdAt and isAnonymous.
      final Pair[] pairs = new Pair[]{userId != null ? new Pair("userId", userId) : null, new Pair("createdAt", createdAt), new Pair("isAnonymous", isAnonymous)};
      final Map properties = MapsKt.toMap((List<Pair<String, Object>>) (List) ArraysKt.filterNotNull(pairs));
      this.track(new TrackedEvent("User Created", properties));
   }

   public final void trackActivity(final ActivityEvent event) {
      event.getClass();
      final String userId = ((AuthSession)this.authSession).userId();
      // The getClass call below throws if this activity type id is null, but only after the device
      // and plan lookups have already run.
      final String target = this.activeStateHolder.activityType.get().getId();
      final String joinNames = this.joinedPlanIds();
      final boolean plusSubscribed = this.planChecker.isPlusSubscribed();
      target.getClass();
      final String id = event.getId();
      // The fourth slot stays null, and is dropped, unless at least one device name is known.
      final Pair[] pairs = new Pair[]{userId != null ? new Pair("userId", userId) : null, new Pair("isPlus", plusSubscribed), new Pair("activityType", target), null};
      if (joinNames != null) {
         pairs[3] = new Pair("device", joinNames);
      }

      final Map properties = MapsKt.toMap((List<Pair<String, Object>>) (List) ArraysKt.filterNotNull(pairs));
      // The event is named by the activity event's own id rather than by a fixed string.
      this.track(new TrackedEvent(id, properties));
   }

   /**
    * Creates the Segment client, once; events tracked before this are logged and then throw.
    * Application lifecycle events (installed, opened, backgrounded) are tracked by Segment itself.
    */
   public final void launch(final Context context, final String writeKey) {
      // A second call keeps the first client and ignores its context and write key.
      if (this.analytics != null) {
         return;
      }
      this.analytics = AndroidAnalyticsKt.Analytics(writeKey, context, configuration -> {
         configuration.setTrackApplicationLifecycleEvents(true);
         return Unit.INSTANCE;
      });
   }

   public final void track(final TrackedEvent event) {
      final Logger2 logger = AppLog.logger;
      // Logging comes first, so every event is logged even when no client exists and the call then
      // throws.
      logger.log(event.name + ": " + event.properties);
      final Analytics client = this.analytics;
      if (client != null) {
         final String name = event.name;
         final Map properties = event.properties;
         // Values are encoded with Segment's serializer for Any (strings, numbers, booleans,
         // lists and maps of those).
         final KSerializer serializer = BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), AnySerializer.INSTANCE);
         // A null event name throws here, after logging and before anything is sent.
         name.getClass();
         // Properties are encoded into a JsonObject because the Segment track call takes JSON, not
         // a raw map.
         final JsonObject json = JsonElementKt.getJsonObject(AnySerializerKt.getJsonAnySerializer().encodeToJsonElement(serializer, properties));
         client.track(name, json);
      } else {
         // Reached when launch has not run; this throws an exception naming the analytics
         // property, so the throw null after it never runs.
         Intrinsics.throwUninitializedPropertyAccessException("analytics");
         throw null;
      }
   }
}
