/*
 * Exposes four display settings. Each is a typed PreferenceValue built from one SharedPreferences
 * key, a default value and an encode/decode pair. The same preferences object also supplies a flow
 * of change notifications.
 */
package unnamed;

import android.content.SharedPreferences;
import co.brivarix.settings.DefaultDisplayPreferences;
import co.brivarix.distance.DistanceUnit;

public final class PreferenceSettings implements DisplayPreferences {
    public final PreferenceValue<DistanceUnit> distanceUnitsPref;

    public final PreferenceValue routesOrderPref;

    public final PreferenceValue<co.brivarix.beelinedevice.BeelineDevice.TimeFormat> timeFormatPref;
    /**
     * Companion that holds the distance unit encode and decode methods, which the constructor
     * binds by reference.
     */
    public static final DefaultDisplayPreferences.Companion distanceUnitCodec;
    public final PreferenceValue<MapType> mapTypePref;
    private final SharedPreferences prefs;

    static {
        distanceUnitCodec = DefaultDisplayPreferences.Companion;
    }

    public PreferenceSettings(SharedPreferences prefs) {
        this.prefs = prefs;
        // Distance units are converted by the companion's encode and decode methods, referenced by
        // name and JVM signature; the default passed in is METRIC.
        this.distanceUnitsPref = FocusUtils.preference(prefs, "distance_units", DistanceUnit.METRIC, new BoundMethodRef(1, PreferenceSettings.distanceUnitCodec, DefaultDisplayPreferences.Companion.class, "encode", "encode(Lco/brivarix/distance/DistanceUnit;)Ljava/lang/String;", 0, 10), new BoundMethodRef(1, PreferenceSettings.distanceUnitCodec, DefaultDisplayPreferences.Companion.class, "decode", "decode(Ljava/lang/String;)Lco/brivarix/distance/DistanceUnit;", 0, 11));
        this.timeFormatPref = FocusUtils.preference(prefs, "pref_time_format", co.brivarix.beelinedevice.BeelineDevice.TimeFormat.TWENTY_FOUR_HOUR, TimeFormatEncoder.INSTANCE, TimeFormatDecoder.INSTANCE);
        // The map type is written through the enum-name property reference and read back through
        // MapType.Companion.fromName, under a key that carries a v3 suffix.
        this.mapTypePref = FocusUtils.preference(prefs, "map_type_preference_v3", MapType.Default, EnumNamePropertyRef.INSTANCE, new BoundMethodRef(1, MapType.Companion, MapType.Companion.class, "fromName", "fromName(Ljava/lang/String;)Lco/brivarix/map/MapType;", 0, 12));
        // Route ordering uses a name and valueOf pair, with LAST_USED as the default passed in.
        this.routesOrderPref = FocusUtils.preference(prefs, "saved_routes_ordering_preference", SortMode.LAST_USED, EnumNameProperty.NAME, RouteSortOptionValueOf.VALUE_OF);
    }

    /** The settings as they change: see FocusUtils.preferenceChanges. */
    public final kotlinx.coroutines.flow.Flow updates() {
        return FocusUtils.preferenceChanges(this.prefs);
    }
}
