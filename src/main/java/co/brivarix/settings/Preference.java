/*
 * Lists the settings keys as an enum that can travel in a Parcel or Bundle, written and read back
 * by constant name.
 */
package co.brivarix.settings;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Preference implements Parcelable {
    ActivityType,
    RouteDefaultBicycle,
    RouteDefaultMotorcycle,
    AutoBacklight,
    AutoReroute,
    AutoPause,
    AudioAndSounds,
    DeviceOrientation,
    DeviceOdometer,
    DistanceUnit,
    Firmware,
    RoadRatingOnDevice,
    TimeFormat,
    DeviceLanguage,
    DeviceSpeedometerOnNavigationScreen,
    DeviceStartRide,
    DeviceEasterEggs,
    AutoBrightness,
    DeviceAlerts,
    TurnReminders,
    DeviceAutoShowClimbScreen,
    MapType,
    InternalRoutingInstance,
    RoadRatingsOnHeatMap,
    SyncNetworkPreference,
    AutoSync,
    SpeedCameraAlerts;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<Preference> CREATOR = new Parcelable.Creator<Preference>() {
        @Override
        public Preference createFromParcel(Parcel parcel) {
            // Because entries are read by name, a renamed or removed constant makes valueOf throw
            // IllegalArgumentException for parcels written before the change, while reordering the
            // constants does no harm.
            return Preference.valueOf(parcel.readString());
        }

        @Override
        public Preference[] newArray(int size) {
            return new Preference[size];
        }
    };

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(name());
    }
}
