/*
 * Abstract class with a constant of 0. When the class is first initialized, its static block reads
 * a settings key and creates three location objects.
 */
package unnamed;

import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.internal.location.zzcg;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzcy;

public abstract class LocationClientSetup {

    public static final int DEFAULT_VALUE;

    public LocationClientSetup() {

    }

    static {
        DEFAULT_VALUE = 0;
        // This read and the three constructions run once, at first use of the class.
        SettingsKey settingsKey = zzcg.zzb;
        new zzbd();
        new zzcr();
        new zzcy();
    }


}
