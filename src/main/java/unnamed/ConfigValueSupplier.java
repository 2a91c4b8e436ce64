/*
 * Supplies one of three configuration values, chosen by the kind fixed at construction. The three
 * shared instances use kinds 0, 1 and 2, and zza() reads a fresh value on every call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzaiu;
import com.google.android.gms.internal.measurement.zzaix;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier {
    public final int kind;
    public static final ConfigValueSupplier intSupplier;
    public static final ConfigValueSupplier objectSupplier;
    public static final ConfigValueSupplier booleanSupplier;

    static {
        intSupplier = new ConfigValueSupplier(0);
        objectSupplier = new ConfigValueSupplier(1);
        booleanSupplier = new ConfigValueSupplier(2);
    }

    @Override
    public final Object zza() {
        // Kind 0 yields an int and kind 1 yields whatever zzaix.zza() returns. Any other kind
        // falls to the boolean branch, not only kind 2.
        switch (this.kind) {
            case 0: {
                // reading the list makes sure ConstantsHolder is initialised
                List list = ConstantsHolder.DEFAULTS;
                return (int) zzags.zzD();
            }
            case 1: {
                List list = ConstantsHolder.DEFAULTS;
                return zzaix.zza();
            }
            default: {
                boolean bl = zzaiu.zza();
                // The result is boxed into a new Boolean on each call rather than a shared
                // constant.
                return new Boolean(bl);
            }
        }
    }

    public ConfigValueSupplier(int n) {
        this.kind = n;
    }
}
