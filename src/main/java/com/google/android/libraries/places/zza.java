/*
 * Builder for the root zzd component: zzb stores the zzpu module and returns this for chaining,
 * and zza checks that a module was set before creating a new zzd from it.
 */
package com.google.android.libraries.places;

import com.google.android.libraries.places.internal.zzbwo;
import com.google.android.libraries.places.internal.zzpt;
import com.google.android.libraries.places.internal.zzpu;
import com.google.android.libraries.places.internal.zzpv;

final class zza implements zzpv {
    private zzpu zza;

    public zza(byte[] bs) {}

    @Override
    public final zzpt zza() {
        // The module must have been set before the component is built.
        zzbwo.zzb(zza, zzpu.class);
        return new zzd(zza);
    }

    @Override
    public final zzpv zzb(zzpu zza1) {
        // A later call replaces any module set earlier; only the last one reaches zzd.
        zza = zza1;
        return this;
    }

    private zza() {
        throw null;
    }
}
