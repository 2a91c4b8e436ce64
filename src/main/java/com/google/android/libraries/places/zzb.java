/*
 * Builder for the zzc subcomponent under a given zzd parent: three setters each store one module
 * and return this, so they can be chained in any order, and zza passes the parent and the stored
 * modules to a new zzc.
 */
package com.google.android.libraries.places;

import com.google.android.libraries.places.internal.zzbut;
import com.google.android.libraries.places.internal.zzbwo;
import com.google.android.libraries.places.internal.zzpr;
import com.google.android.libraries.places.internal.zzps;
import com.google.android.libraries.places.internal.zzqj;
import com.google.android.libraries.places.internal.zzqt;

final class zzb implements zzps {
    private zzqt zzb;
    private zzqj zzc;
    private zzbut zzd;
    private final zzd zza;

    public zzb(zzd zza, byte[] bs) {
        this.zza = zza;
    }

    @Override
    public final zzpr zza() {
        // Only the zzqt module is required; the others may stay null.
        zzbwo.zzb(zzb, zzqt.class);
        // Setter names and field names differ: zzd(...) fills field zzb, zzc(...) fills zzc,
        // zzb(...) fills zzd, and the fields go to zzc in that field order.
        return new zzc(zza, zzb, zzc, zzd);
    }

    @Override
    public final zzps zzb(zzbut zzd1) {
        zzd = zzd1;
        return this;
    }

    @Override
    public final zzps zzc(zzqj zzc1) {
        zzc = zzc1;
        return this;
    }

    @Override
    public final zzps zzd(zzqt zzb1) {
        zzb = zzb1;
        return this;
    }
}
