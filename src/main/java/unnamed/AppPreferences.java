/*
 * Wraps one SharedPreferences store in typed PreferenceValue handles. Each handle is bound to its
 * own key and is built through FocusUtils helpers for strings, ints, longs, booleans or converted
 * values. Callers read and write settings through these public fields instead of using keys
 * directly. firmwareSource and routingInstance store richer types by pairing a converter with a
 * bound reference to a parse method and a default. After all handles exist, the constructor folds
 * a legacy boolean flag into the comma-separated list of dismissed offers, so that step must stay
 * after dismissedPlusSpecialOfferNotifications is assigned.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class AppPreferences {
   public final PreferenceValue lastSeenWhatsNewVersion;
   public final PreferenceValue firmwareSource;
   public final PreferenceValue currentRideWaypointIndex;
   public final PreferenceValue lastReviewPromptTimestamp;
   public final PreferenceValue lastNpsSurveyPromptTimestamp;
   public final PreferenceValue npsSessionDayCount;
   public final PreferenceValue npsLastSessionDay;
   public final PreferenceValue beelinePlusBannerDismissed;
   public final PreferenceValue dismissedPlusSpecialOfferNotifications;
   public final PreferenceValue hasAutoShownPlusSignUpForMoto2AeOffer;
   public final PreferenceValue shouldShowPlusSignUpAfterOnboarding;
   public final PreferenceValue dismissedMessages;
   public final PreferenceValue isTrafficUiVisible;
   public final PreferenceValue<RoutingInstance> routingInstance;
   public final PreferenceValue<Boolean> roadRatingsOnHeatMapEnabled;
   public final PreferenceValue<Boolean> connectionLoggingEnabled;

   public AppPreferences(SharedPreferences sharedPreferences) {
      this.lastSeenWhatsNewVersion = FocusUtils.stringPreference(sharedPreferences, "last_seen_whats_new_version");
      FirmwareSourceConverter converter = FirmwareSourceConverter.INSTANCE;
      // The parser is a bound reference to FirmwareSourceParser.parse, which takes the stored
      // String and returns a FirmwareSource; FirmwareSource.DEFAULT is passed alongside it as the
      // default value.
      BoundMethodRef parser = new BoundMethodRef(1, FirmwareSourceParser.INSTANCE, FirmwareSourceParser.class, "parse",
            "parse(Ljava/lang/String;)Lco/brivarix/device/firmware/FirmwareSource;", 0, 3);
      this.firmwareSource = FocusUtils.converterPreference(sharedPreferences, "firmware_source", FirmwareSource.DEFAULT, converter, parser);
      this.currentRideWaypointIndex = FocusUtils.intPreference(sharedPreferences, "current_ride_waypoint_index");
      this.lastReviewPromptTimestamp = FocusUtils.longPreference(sharedPreferences, "last_review_prompt_timestamp");
      this.lastNpsSurveyPromptTimestamp = FocusUtils.longPreference(sharedPreferences, "last_nps_survey_prompt_timestamp");
      this.npsSessionDayCount = FocusUtils.intPreference(sharedPreferences, "nps_session_day_count");
      this.npsLastSessionDay = FocusUtils.longPreference(sharedPreferences, "nps_last_session_day");
      this.beelinePlusBannerDismissed = FocusUtils.booleanPreference(sharedPreferences, "beeline_plus_banner_dismissed", false);
      this.dismissedPlusSpecialOfferNotifications = FocusUtils.stringPreference(sharedPreferences, "dismissed_plus_special_offer_notifications", "");
      // Kept as a local rather than a field, because this key is read here only to migrate it into
      // the offer list below.
      PreferenceValue plusBannerMoto2AeDismissed = FocusUtils.booleanPreference(sharedPreferences, "plus_banner_moto_2_ae_dismissed", false);
      this.hasAutoShownPlusSignUpForMoto2AeOffer = FocusUtils.booleanPreference(sharedPreferences, "has_auto_shown_plus_sign_up_for_moto_2_ae_offer", false);
      this.shouldShowPlusSignUpAfterOnboarding = FocusUtils.booleanPreference(sharedPreferences, "should_show_plus_sign_up_after_onboarding", false);
      this.dismissedMessages = FocusUtils.stringPreference(sharedPreferences, "dismissed_messages", "");
      this.isTrafficUiVisible = FocusUtils.booleanPreference(sharedPreferences, "is_traffic_ui_visible", false);
      // RoutingInstance.PRODUCTION is the default, and the bound RoutingInstance.Companion.fromKey
      // reference turns a stored key string into a RoutingInstance.
      this.routingInstance = FocusUtils.converterPreference(sharedPreferences, "routing_instance", RoutingInstance.PRODUCTION, RoutingInstanceConverter.INSTANCE,
            new BoundMethodRef(1, RoutingInstance.Companion, RoutingInstance.Companion.class, "fromKey",
            "fromKey(Ljava/lang/String;)Lco/brivarix/routing/RoutingInstance;", 0, 4));
      // This is the only boolean handle in this class whose default is true.
      this.roadRatingsOnHeatMapEnabled = FocusUtils.booleanPreference(sharedPreferences, "road_ratings_on_heat_map_enabled", true);
      this.connectionLoggingEnabled = FocusUtils.booleanPreference(sharedPreferences, "connection_logging_enabled", false);
      // migrate the old banner flag into the dismissed special offer list
      if (plusBannerMoto2AeDismissed.isSet()) {
         OfferVariant variant = OfferVariant.Moto2Anniversary;
         // Splits the stored list on commas into an insertion-ordered mutable set: for example
         // "a,b" becomes {a, b}, and after adding the offer id the join gives "a,b,<id>", while an
         // id that is already present stays listed once.
         Set set = kotlin.collections.CollectionsKt.toMutableSet(kotlin.text.StringsKt.split((CharSequence) this.dismissedPlusSpecialOfferNotifications.get(), new String[]{","}, false, 0));
         set.add(variant.getId());
         this.dismissedPlusSpecialOfferNotifications.setValue(String.join(",", set));
         // Removes the legacy key once its meaning is held in the list, so the old flag no longer
         // sits beside it.
         plusBannerMoto2AeDismissed.clear();
      }
   }
}
