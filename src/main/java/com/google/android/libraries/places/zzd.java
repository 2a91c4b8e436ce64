/*
 * Root component built from one zzpu module: its constructor wraps the module and derives zzbwp
 * providers from it and from factories that need no module, storing each in a field that
 * subcomponents read. zza() starts a new zzb builder tied to this instance, and the zzc it builds
 * pulls providers such as zzc, zzd, zzf, zzh, zzj and zzr from here. zzb() returns the zztv from
 * the zza provider.
 */
package com.google.android.libraries.places;

import com.google.android.libraries.places.internal.zzbwl;
import com.google.android.libraries.places.internal.zzbwn;
import com.google.android.libraries.places.internal.zzbwp;
import com.google.android.libraries.places.internal.zzbwr;
import com.google.android.libraries.places.internal.zzbws;
import com.google.android.libraries.places.internal.zzbwt;
import com.google.android.libraries.places.internal.zzff;
import com.google.android.libraries.places.internal.zzfo;
import com.google.android.libraries.places.internal.zzgj;
import com.google.android.libraries.places.internal.zzgk;
import com.google.android.libraries.places.internal.zzgl;
import com.google.android.libraries.places.internal.zzlc;
import com.google.android.libraries.places.internal.zzoz;
import com.google.android.libraries.places.internal.zzpb;
import com.google.android.libraries.places.internal.zzpd;
import com.google.android.libraries.places.internal.zzpf;
import com.google.android.libraries.places.internal.zzpg;
import com.google.android.libraries.places.internal.zzpj;
import com.google.android.libraries.places.internal.zzpk;
import com.google.android.libraries.places.internal.zzpm;
import com.google.android.libraries.places.internal.zzpn;
import com.google.android.libraries.places.internal.zzpo;
import com.google.android.libraries.places.internal.zzps;
import com.google.android.libraries.places.internal.zzpu;
import com.google.android.libraries.places.internal.zzqn;
import com.google.android.libraries.places.internal.zzqo;
import com.google.android.libraries.places.internal.zzqz;
import com.google.android.libraries.places.internal.zztv;
import com.google.android.libraries.places.internal.zzua;

final class zzd extends zzf {
    /**
     * Self-reference handed to each zzb builder so the resulting zzc can read this component's
     * providers.
     */
    private final zzd zzv = this;
    /**
     * Set at declaration, before the constructor body runs; it needs no module and backs zzb().
     */
    final zzbwp zza = zzbwl.zza(zzua.zza());
    final zzbwp zzb;
    final zzbwp zzc;
    final zzbwp zzd;
    final zzbwp zze;
    final zzbwp zzf;
    final zzbwp zzg;
    final zzbwp zzh;
    final zzbwp zzi;
    final zzbwp zzj;
    final zzbwp zzk;
    final zzbwp zzl;
    final zzbwp zzm;
    final zzbwp zzn;
    final zzbwp zzo;
    final zzbwp zzp;
    final zzbwp zzq;
    final zzbwp zzr;
    final zzbwp zzs;
    final zzbwp zzt;
    final zzbwp zzu;

    public zzd(zzpu zzpu) {
        // The module is wrapped first; each later provider derives from it, directly or through
        // others, or from a factory that needs no module.
        zzb = zzbwn.zza(zzpu);
        zzc = zzpm.zzc(zzb);
        zzd = zzpn.zzc(zzb);
        zze = zzpo.zzc(zzd);
        zzf = zzpk.zzc(zzd);
        zzg = zzqn.zzc(zze);
        zzh = zzbwt.zza(zzff.zza());
        zzi = zzbwl.zza(zzqo.zza(zze, zzfo.zza(), zzh));
        // zzj joins the two branches built from zze, zzg and zzi; zzc reads it as zzaa.zzj.
        zzj = zzqz.zzc(zzg, zzi);
        zzk = zzpg.zzc(zzd);
        zzl = zzbwl.zza(zzpf.zza());
        zzm = zzbwl.zza(zzpb.zza());
        zzn = zzbwl.zza(zzlc.zza(zzd, zzm));
        zzo = zzgl.zza(zzi);
        // Set of one provider and no collections.
        zzbwr zzbwr1 = zzbws.zza(1, 0);
        zzbwr1.zza(zzo);
        // zzp is the built set, which feeds zzq and then zzr; zzc reads zzr as zzaa.zzr.
        zzp = zzbwr1.zzb();
        zzq = zzgk.zzc(zzp);
        zzr = zzgj.zzc(zzq);
        zzs = zzbwl.zza(zzoz.zza());
        zzt = zzbwl.zza(zzpd.zza());
        zzu = zzbwl.zza(zzpj.zza(zzt, zzi, zzfo.zza(), zzfo.zza(), zzh));
    }

    @Override
    public final zzps zza() {
        // Each call creates a new builder; none is kept here.
        return new zzb(zzv, null);
    }

    @Override
    public final zztv zzb() {
        return (zztv) zza.zzb();
    }
}
