/*
 * Supplies a value chosen by kind: kind 0 narrows zzags.zzZ() to int, kind 1 narrows zzagv.zza()
 * to int, and any other kind returns zzags.zza() unchanged. The three shared instances cover each
 * kind. Every branch first reads ConstantsHolder.values, which makes sure that class is
 * initialized, and then discards the value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagv;

import java.util.List;

public final class ProtoFieldSupplier implements ValueSupplier {
    public static final ProtoFieldSupplier INT_FROM_LONG = new ProtoFieldSupplier(0);
    public static final ProtoFieldSupplier INT_FROM_INT = new ProtoFieldSupplier(1);
    public static final ProtoFieldSupplier PLAIN_VALUE = new ProtoFieldSupplier(2);
    public final int kind;

    public ProtoFieldSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                List constants = ConstantsHolder.values;
                return (int) zzags.zzZ();
            }
            case 1: {
                List constants = ConstantsHolder.values;
                return (int) zzagv.zza();
            }
            default: {
                List constants = ConstantsHolder.values;
                return zzags.zza();
            }
        }
    }
}
