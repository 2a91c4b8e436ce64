package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.segment.analytics.kotlin.core.TrackEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;

public final class AnalyticsTracker {
   public final SubscriptionRepo subscriptionSource;
   public final ConfigProvider2 profileSource;
   public final SessionSource authSession;
   public final SubscriptionPurchaser planChecker;
   public final CountryChecker configProvider;
   public final EventMapper eventMapper;
   public final RoutePreferences activeStateHolder;
   public SettingsStore settings;
   public ClientHolder analytics;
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
    * items joins to an empty string, which normalize then receives.
    */
   public static String joinNames(final List products) {
      final ArrayList names = new ArrayList();

      for (Object element : products) {
         final String name = ColorConverter.toName((ValueSource) element);
         if (name != null) {
            names.add(name);
         }
      }

      // 62 is a default-argument mask, so only the separator is given and the other joining
      // options keep their defaults.
      return ParcelReader.normalize(CollectionsKt.joinToString$default(names, ";", null, null, 0, null, null, 62, null));
   }

   public final String joinedPlanIds() {
      return joinNames(this.subscriptionSource.items());
   }

   public final void trackPlusInfoScreen(final FeatureEntry source) {
      source.getClass();
      // The event carries one property, source, taken from the entry's title.
      this.track(new TrackedEvent("Plus Info Screen", Objects.requireNonNull(Collections.singletonMap("source", source.getTitle()))));
   }

   public final void trackUserCreated() {
      final AuthSession authSession = (AuthSession)this.authSession;
      final String userId = authSession.userId();
      final boolean isAnonymous = authSession.isAnonymous();
      final FirebaseUser user = authSession.auth.getCurrentUser();
      FirebaseUserMetadata metadata;
      final long createdAt;
      // createdAt falls back to 0 when there is no current user, no metadata or no creation
      // timestamp, so the property is always present.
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

      // A null userId gives a null pair, which filterNotNull removes, so the key is left out
      // instead of sent as null.
      final lb7[] pairs = new lb7[]{userId != null ? new lb7("userId", userId) : null, new lb7("createdAt", createdAt), new lb7("isAnonymous", isAnonymous)};
      final Map properties = MapUtils2.toMap(ArrayUtils2.filterNotNull(pairs));
      this.track(new TrackedEvent("User Created", properties));
   }

   public final void trackActivity(final ActivityEvent event) {
      event.getClass();
      final String userId = ((AuthSession)this.authSession).userId();
      // Reads the current activity type from shared state at call time, so the event shows the
      // selection at the moment of tracking.
      final String target = ((ActivityType)(((RoutePreferences)this.activeStateHolder).activityType.state.getValue())).getId();
      final String joinNames = this.joinedPlanIds();
      final boolean plusSubscribed = this.planChecker.isPlusSubscribed();
      target.getClass();
      final String id = event.getId();
      // The fourth slot starts null and is filled only when plan ids exist, so device is left out
      // otherwise.
      final lb7[] pairs = new lb7[]{userId != null ? new lb7("userId", userId) : null, new lb7("isPlus", plusSubscribed), new lb7("activityType", target), null};
      if (joinNames != null) {
         pairs[3] = new lb7("device", joinNames);
      }

      final Map properties = MapUtils2.toMap(ArrayUtils2.filterNotNull(pairs));
      this.track(new TrackedEvent(id, properties));
   }

   /**
    * Logs every event first, so it is logged even when analytics was never set and the call then
    * throws.
    */
   public final void track(final TrackedEvent event) {
      final Logger2 logger = AppLog.logger;
      final TaskRunner4 message = new TaskRunner4(event, 3);
      logger.log(message);
      final ClientHolder client = this.analytics;
      if (client != null) {
         final String name = event.name;
         final Map properties = event.properties;
         final SerializerModule module = AnalyticsInstance.INSTANCE.module;
         final es9 elementSerializer = es9.a;
         final cg1 kotlinClass = ReflectionUtil.createKotlinClass(Object.class);
         module.getClass();
         // The serializer is looked up for Object values; if none is found, serializerNotFound is
         // expected to throw, and throw null is only reached if it returns.
         final KSerializer serializer = module.findSerializer(kotlinClass, DefaultSerializer.INSTANCE);
         if (serializer == null) {
            RecomposeScopeImplKt.serializerNotFound(kotlinClass);
            throw null;
         }

         final SerializerWrapper wrapper = new SerializerWrapper(elementSerializer, serializer, 1);
         name.getClass();
         // Properties are encoded into a JsonObject because the Segment TrackEvent takes JSON, not
         // a raw map.
         final JsonObject json = e75.h(o65.d.c(wrapper, properties));
         client.send(new TrackEvent(json, name));
      } else {
         EqualityUtil.uninitializedProperty("analytics");
         throw null;
      }
   }
}
