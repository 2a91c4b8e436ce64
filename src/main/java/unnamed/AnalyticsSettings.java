/*
 * Collects the values used to set up an analytics client. It keeps the application context and two
 * optional timestamps. When a zzdb config is given, it also copies from it the collection flag, an
 * update time, an app id and a flag read from the config's bundle.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdb;

public final class AnalyticsSettings {
    public final Context appContext;
    public final Long firstTimestamp;
    public final Long lastTimestamp;
    /**
     * Stays true unless a non-null config supplies config.zzc.
     */
    public boolean collectionEnabled = true;
    public String appId;
    public Boolean metadataEnabled;
    public zzdb settings;
    public long lastUpdated;

    public AnalyticsSettings(Context context, zzdb config, Long firstTimestamp, Long lastTimestamp) {
        ColorConverter.checkNotNull(context);
        // The application context is stored in place of the given one, and both are null-checked
        // first.
        Context applicationContext = context.getApplicationContext();
        ColorConverter.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        if (config != null) {
            this.settings = config;
            this.collectionEnabled = config.zzc;
            this.lastUpdated = config.zzb;
            this.appId = config.zze;
            BaseBundle bundle = config.zzd;
            if (bundle != null) {
                // Left null when the config or its bundle is null; a bundle without this key
                // yields true.
                this.metadataEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
