/*
 * Exposes route settings as typed preference values, all backed by one SharedPreferences instance
 * and each created once in the constructor under a fixed key with a default. Boolean toggles
 * default to false. Enum-like settings use a mapped preference that takes an encoder to turn a
 * value into its stored form and a decoder to read it back. The two routing-profile categories
 * share one decode lookup on the RoutingProfile companion.
 */
package unnamed;

import android.content.SharedPreferences;

public final class RoutePreferences implements RouteSettings {
    public final PreferenceValue<Boolean> isRouteModeEnabled;
    public final PreferenceValue<Boolean> isLiveTrafficAndClosuresEnabled;
    public final PreferenceValue<ActivityType> activityType;
    public final PreferenceValue<RoutingProfile> defaultBicycleCategory;
    public final PreferenceValue<RoutingProfile> defaultMotorcycleCategory;
    public final PreferenceValue<NavigationMode> gpxImportMode;
    public final PreferenceValue<Boolean> routeAvoidHighways;
    public final PreferenceValue<Boolean> routeAvoidTolls;
    public final PreferenceValue<Boolean> routeAvoidFerries;
    public final PreferenceValue<Boolean> routeAvoidUnpaved;
    public final PreferenceValue<Boolean> routeAvoidStepsAndBarriers;

    /**
     * Each preference is addressed only by the key string passed here, so these strings are the
     * stored names that earlier saved values are read under.
     */
    public RoutePreferences(SharedPreferences prefs) {
        this.isRouteModeEnabled = FocusUtils.booleanPreference(prefs, "is_route_mode_enabled", false);
        this.isLiveTrafficAndClosuresEnabled = FocusUtils.booleanPreference(prefs, "is_live_traffic_and_closures_enabled", false);
        ActivityType activityType = ActivityType.BICYCLE;
        ActivityTypeEncoder activityTypeEncoder = ActivityTypeEncoder.INSTANCE;
        ActivityTypeDecoder activityTypeDecoder = ActivityTypeDecoder.INSTANCE;
        // Activity type defaults to BICYCLE; because ActivityTypeEncoder writes the stored form
        // and ActivityTypeDecoder reads it back, the two must agree on it.
        this.activityType = FocusUtils.mappedPreference(prefs, "activity_type", activityType, activityTypeEncoder, activityTypeDecoder);
        RoutingProfile routingProfileBalanced = RoutingProfile.BALANCED;
        BicycleCategoryEncoder bicycleCategoryEncoder = BicycleCategoryEncoder.INSTANCE;
        RoutingProfileCompanion companion = RoutingProfile.Companion;
        // Bicycles default to BALANCED and motorcycles to FAST. Both are decoded through the same
        // companion lookup (decode), while each uses its own encoder.
        this.defaultBicycleCategory = FocusUtils.mappedPreference(prefs, "default_bicycle_category", routingProfileBalanced, bicycleCategoryEncoder, new BoundMethodRef(1, companion, RoutingProfileCompanion.class, "decode", "decode(Ljava/lang/String;)Lunnamed/RoutingProfile;", 0, 13));
        RoutingProfile routingProfileFast = RoutingProfile.FAST;
        this.defaultMotorcycleCategory = FocusUtils.mappedPreference(prefs, "default_motorcycle_category", routingProfileFast, MotorcycleCategoryEncoder.INSTANCE, new BoundMethodRef(1, companion, RoutingProfileCompanion.class, "decode", "decode(Ljava/lang/String;)Lunnamed/RoutingProfile;", 0, 14));
        // GPX import mode defaults to NavigationMode.ROUTE and has its own encoder and decoder
        // pair.
        this.gpxImportMode = FocusUtils.mappedPreference(prefs, "gpx_import_mode", NavigationMode.ROUTE, GpxImportModeEncoder.INSTANCE, GpxImportModeDecoder.INSTANCE);
        // The five avoidance toggles all pass false as their default.
        this.routeAvoidHighways = FocusUtils.booleanPreference(prefs, "route_avoid_highways", false);
        this.routeAvoidTolls = FocusUtils.booleanPreference(prefs, "route_avoid_tolls", false);
        this.routeAvoidFerries = FocusUtils.booleanPreference(prefs, "route_avoid_ferries", false);
        this.routeAvoidUnpaved = FocusUtils.booleanPreference(prefs, "route_avoid_unpaved", false);
        this.routeAvoidStepsAndBarriers = FocusUtils.booleanPreference(prefs, "route_avoid_steps_and_barriers", false);
    }
}
