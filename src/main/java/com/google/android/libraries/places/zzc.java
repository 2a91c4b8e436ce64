/*
 * Builds and holds the provider graph behind the places client and the widget fragments, on top of
 * a parent zzd and the modules handed over by the zzb builder. The constructor creates each zzbwp
 * in dependency order, mixing its own modules with providers read from the parent, so a field must
 * be assigned before any later line reads it. Accessors then call zzb() on chosen providers: zza
 * gives the PlacesClient from zzD, zzd the zzul from zzE, zze the zzsd from zzK, zzb the parent's
 * zzfd, and zzc a map keyed by seven widget fragment classes.
 */
package com.google.android.libraries.places;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.internal.zzbut;
import com.google.android.libraries.places.internal.zzbwl;
import com.google.android.libraries.places.internal.zzbwn;
import com.google.android.libraries.places.internal.zzbwp;
import com.google.android.libraries.places.internal.zzfd;
import com.google.android.libraries.places.internal.zzgq;
import com.google.android.libraries.places.internal.zzgv;
import com.google.android.libraries.places.internal.zzgx;
import com.google.android.libraries.places.internal.zzif;
import com.google.android.libraries.places.internal.zzii;
import com.google.android.libraries.places.internal.zzil;
import com.google.android.libraries.places.internal.zzin;
import com.google.android.libraries.places.internal.zziq;
import com.google.android.libraries.places.internal.zziv;
import com.google.android.libraries.places.internal.zziy;
import com.google.android.libraries.places.internal.zzjb;
import com.google.android.libraries.places.internal.zzje;
import com.google.android.libraries.places.internal.zzjg;
import com.google.android.libraries.places.internal.zzkk;
import com.google.android.libraries.places.internal.zzkm;
import com.google.android.libraries.places.internal.zzkw;
import com.google.android.libraries.places.internal.zzlj;
import com.google.android.libraries.places.internal.zzlm;
import com.google.android.libraries.places.internal.zzlo;
import com.google.android.libraries.places.internal.zzlr;
import com.google.android.libraries.places.internal.zzlu;
import com.google.android.libraries.places.internal.zzlw;
import com.google.android.libraries.places.internal.zzlz;
import com.google.android.libraries.places.internal.zzmb;
import com.google.android.libraries.places.internal.zzme;
import com.google.android.libraries.places.internal.zzmm;
import com.google.android.libraries.places.internal.zzmq;
import com.google.android.libraries.places.internal.zzmv;
import com.google.android.libraries.places.internal.zzmz;
import com.google.android.libraries.places.internal.zznf;
import com.google.android.libraries.places.internal.zznl;
import com.google.android.libraries.places.internal.zznr;
import com.google.android.libraries.places.internal.zzod;
import com.google.android.libraries.places.internal.zzoh;
import com.google.android.libraries.places.internal.zzop;
import com.google.android.libraries.places.internal.zzou;
import com.google.android.libraries.places.internal.zzqb;
import com.google.android.libraries.places.internal.zzqc;
import com.google.android.libraries.places.internal.zzqj;
import com.google.android.libraries.places.internal.zzqt;
import com.google.android.libraries.places.internal.zzre;
import com.google.android.libraries.places.internal.zzsd;
import com.google.android.libraries.places.internal.zzsi;
import com.google.android.libraries.places.internal.zzul;
import com.google.android.libraries.places.internal.zzwm;
import com.google.android.libraries.places.internal.zzwz;
import com.google.android.libraries.places.internal.zzxb;
import com.google.android.libraries.places.internal.zzyd;
import com.google.android.libraries.places.internal.zzza;
import com.google.android.libraries.places.internal.zzzc;
import com.google.android.libraries.places.widget.AdvancedPlaceDetailsCompactFragment;
import com.google.android.libraries.places.widget.AdvancedPlaceDetailsFragment;
import com.google.android.libraries.places.widget.AdvancedPlaceListFragment;
import com.google.android.libraries.places.widget.AdvancedPlaceSearchFragment;
import com.google.android.libraries.places.widget.PlaceDetailsCompactFragment;
import com.google.android.libraries.places.widget.PlaceDetailsFragment;
import com.google.android.libraries.places.widget.PlaceSearchFragment;
import com.google.android.libraries.places.widget.internal.placedetails.zzcc;
import com.google.android.libraries.places.widget.internal.placedetails.zzcl;
import com.google.android.libraries.places.widget.internal.placedetails.zzcn;
import com.google.android.libraries.places.widget.internal.placedetails.zzp;
import com.google.android.libraries.places.widget.internal.placedetails.zzr;
import com.google.android.libraries.places.widget.zzah;
import com.google.android.libraries.places.widget.zzao;
import com.google.android.libraries.places.widget.zzbj;
import com.google.android.libraries.places.widget.zzbm;
import com.google.android.libraries.places.widget.zzbp;
import com.google.android.libraries.places.widget.zzz;

import java.util.Map;

import unnamed.MapBuilder;
import unnamed.MapBuilders;

final class zzc extends zze {
    /**
     * Parent component; its zzbwp fields supply the shared providers read throughout the
     * constructor and by zzb().
     */
    private final zzd zzaa;
    final zzbwp zza;
    final zzbwp zzb;
    final zzbwp zzc;
    final zzbwp zzd;
    final zzbwp zze;
    final zzbwp zzf_2;
    final zzbwp zzg;
    final zzbwp zzh;
    final zzbwp zzi;
    final zzbwp zzj;
    final zzbwp zzk;
    final zzbwp zzl;
    final zzbwp zzm;
    final zzbwp zzn;
    final zzbwp zzo;
    final zzbwp zzp_2;
    final zzbwp zzq;
    final zzbwp zzr_2;
    final zzbwp zzs;
    final zzbwp zzt;
    final zzbwp zzu;
    final zzbwp zzv;
    final zzbwp zzw;
    final zzbwp zzx;
    final zzbwp zzy;
    final zzbwp zzz_2;
    final zzbwp zzA;
    final zzbwp zzB;
    final zzbwp zzC;
    final zzbwp zzD;
    final zzbwp zzE;
    final zzcl zzF;
    final zzbwp zzG;
    final zzza zzH;
    final zzbwp zzI;
    final zzsi zzJ;
    final zzbwp zzK;
    final zzp zzL;
    final zzbwp zzM;
    final zzbwp zzN;
    final zzbwp zzO;
    final zzbwp zzP;
    final zzwz zzQ;
    final zzbwp zzR;
    final zzbwp zzS;
    final zzbwp zzT;
    final zzbwp zzU;
    final zzbwp zzV;
    final zzbwp zzW;
    final zzbwp zzX;
    final zzbwp zzY;
    final zzbwp zzZ;

    public zzc(zzd zzaa, zzqt zzqt, zzqj zzqj, zzbut zzbut) {
        this.zzaa = zzaa;
        this.zza = zzbwl.zza(zzaa.zzc);
        zzb = zzre.zzc(zzaa.zze);
        zzbwp zzf1 = zzaa.zzf;
        zzc = zznf.zzc(zzf1, zznr.zza());
        zzd = zznl.zzc(zzf1);
        // The required zzqt module goes through zzbwn.zza, while the optional zzqj (next line) and
        // zzbut (zzA below) go through zzbwn.zzc, matching the builder, which lets both stay null.
        zze = zzbwn.zza(zzqt);
        this.zzf_2 = zzbwn.zzc(zzqj);
        zzg = zzbwl.zza(zzqb.zza(zzaa.zzc, this.zzf_2));
        // This local holds the parent's zzaa.zzj and shadows the field zzj until the constructor
        // ends, so zzgx here and zzqc for zzE below both get the parent's provider, not this.zzj.
        zzbwp zzj = zzaa.zzj;
        this.zzh = zzgx.zza(zzj, zze, zzg);
        this.zzi = zzbwl.zza(this.zzh);
        this.zzj = zzmq.zza(zzoh.zza());
        zzk = zzmz.zza(zzoh.zza());
        // This local shadows the field from here on: zzod, zzgv, zzkk, zzif and zzcl all receive
        // the parent's zzaa.zzh, while the zzgx provider in this.zzh reaches them only through
        // zzi.
        zzbwp zzh = zzaa.zzh;
        this.zzl = zzod.zza(this.zza, zzb, zzc, zzd, this.zzi, zzh, zzmm.zza(), this.zzj, zzmv.zza(), zzk);
        this.zzm = zzbwl.zza(this.zzl);
        this.zzn = zzou.zza(zzop.zza());
        // zzd1 is the parent's zzd, used by zzgq, zzgv, zzkm and zzlj; the widget chains below
        // read zzaa.zzd directly.
        zzbwp zzd1 = zzaa.zzd;
        this.zzo = zzgq.zzc(zzd1, zzaa.zzk, this.zzn);
        zzp_2 = zzgv.zzc(zzd1, zzh);
        zzq = zzlo.zza(zziq.zza());
        // zzq feeds both zzr_2 and zzt, each also given its own zziq.zza().
        zzr_2 = zzmb.zza(zziq.zza(), zzq);
        zzil zzil1 = zzil.zza();
        zzbwp zzm = this.zzm;
        this.zzs = zzjg.zza(zzil1, zzii.zza());
        zzt = zzlw.zza(zziq.zza(), zzq);
        zzil zzil2 = zzil.zza();
        zzbwp zzs = this.zzs;
        this.zzu = zzlm.zza(zzil2, zzii.zza());
        zzv = zzin.zza(zziq.zza());
        zzbwp zzu = this.zzu;
        this.zzw = zziv.zzc(this.zzf_2);
        zzbwp zzw = this.zzw;
        zzx = zzkm.zzc(zzd1);
        zzbwp zzo = this.zzo;
        zzbwp zzm1 = zzaa.zzm;
        zzbwp zzi = this.zzi;
        // This local shadows this.zzn, so zzlj and zzkk get the parent's zzaa.zzn; the zzou
        // provider in the field is used only by zzgq above.
        zzbwp zzn = zzaa.zzn;
        zzy = zzlj.zzc(zzd1, zzm1, this.zza, zzx, zzn);
        zzz_2 = zziy.zzc(zzaa.zzs, zzx);
        zzbwp zza = this.zza;
        zzA = zzbwn.zzc(zzbut);
        // This local shadows this.zzl, so zzkk receives the parent's zzaa.zzl; the zzod provider
        // stored in the field reaches later code only through zzm, which goes to zzif.
        zzbwp zzl = zzaa.zzl;
        zzlu zzlu1 = zzlu.zza();
        zzlz zzlz1 = zzlz.zza();
        zzje zzje1 = zzje.zza();
        zzjb zzjb1 = zzjb.zza();
        zzkw zzkw1 = zzkw.zza();
        zzlr zzlr1 = zzlr.zza();
        zzme zzme1 = zzme.zza();
        zzbwp zzr1 = zzaa.zzr;
        zzbwp zzf_2 = this.zzf_2;
        // zzkk takes twenty-five inputs by position, and many share the type zzbwp, so swapping
        // two would still compile but wire the wrong providers.
        zzB = zzkk.zzc(zza, zzg, zzl, zzi, zzh, zzr_2, zzlu1, zzs, zzlz1, zzt, zzu, zzje1, zzjb1, zzv, zzkw1, zzlr1,
                zzw, zzme1, zzx, zzn, zzy, zzr1, zzz_2, zzf_2, zzA);
        // zzif combines the core providers with the zzkk output; zzD wraps it and is the single
        // source behind zza() and each of the four widget chains below.
        zzC = zzif.zza(zza, zzm, zzo, zzp_2, zzi, zzh, zzB, zzaa.zzu, zzf_2);
        zzD = zzbwl.zza(zzC);
        // zzE pairs the parent's zzj (the shadowing local) with the zzqt module wrapper zze; it
        // backs zzd() and joins zzD in every widget chain and in zzJ.
        zzE = zzbwl.zza(zzqc.zza(zzj, zze));
        // Four parallel chains follow, each step fed by the one before: zzF to zzG to zzV to zzW
        // and zzX; zzH to zzI to zzY to zzZ; zzL to zzM to zzN to zzO and zzP; zzQ to zzR to zzS
        // to zzT and zzU. Their last links supply the seven values returned by zzc().
        zzF = zzcl.zzb(zzD, zzE, zzaa.zza, zzh);
        zzG = zzcc.zzb(zzF);
        zzH = zzza.zzb(zzD, zzE, zzaa.zza, zzaa.zzh);
        zzI = zzyd.zzb(zzH);
        // zzJ and zzK form a separate branch built from zzE alone and exposed through zze().
        zzJ = zzsi.zzb(zzE);
        zzK = zzsd.zzb(zzJ);
        zzL = zzp.zzb(zzD, zzE, zzaa.zza, zzaa.zzh);
        zzM = com.google.android.libraries.places.widget.internal.placedetails.zzf.zzb(zzL);
        // zzr, zzxb, zzcn and zzzc each also take the parent's zzd provider alongside their chain
        // input.
        zzN = zzr.zzc(zzaa.zzd, zzM);
        zzO = zzbwn.zza(zzz.zza(zzN));
        zzP = zzbwn.zza(com.google.android.libraries.places.widget.zzp.zza(zzN));
        zzQ = zzwz.zzb(zzD, zzE, zzaa.zza, zzaa.zzh);
        zzR = zzwm.zzb(zzQ);
        zzS = zzxb.zzc(zzaa.zzd, zzR);
        zzT = zzbwn.zza(zzah.zza(zzS));
        zzU = zzbwn.zza(zzao.zza(zzS));
        zzV = zzcn.zzc(zzaa.zzd, zzG);
        zzW = zzbwn.zza(zzbm.zza(zzV));
        zzX = zzbwn.zza(zzbj.zza(zzV));
        zzY = zzzc.zzc(zzaa.zzd, zzI);
        zzZ = zzbwn.zza(zzbp.zza(zzY));
    }

    @Override
    public final PlacesClient zza() {
        return (PlacesClient) zzD.zzb();
    }

    @Override
    public final zzfd zzb() {
        // Reads the parent's zzh provider, the same one the constructor handed to zzod and the
        // widget chains.
        return (zzfd) zzaa.zzh.zzb();
    }

    @Override
    public final Map zzc() {
        // Each widget fragment class mapped to the factory that creates it.
        MapBuilder builder = MapBuilders.newBuilder(7);
        // Seven puts, matching the size given to newBuilder.
        builder.put(AdvancedPlaceDetailsFragment.class, zzO.zzb());
        builder.put(AdvancedPlaceDetailsCompactFragment.class, zzP.zzb());
        builder.put(AdvancedPlaceListFragment.class, zzT.zzb());
        builder.put(AdvancedPlaceSearchFragment.class, zzU.zzb());
        builder.put(PlaceDetailsFragment.class, zzW.zzb());
        builder.put(PlaceDetailsCompactFragment.class, zzX.zzb());
        builder.put(PlaceSearchFragment.class, zzZ.zzb());
        return builder.build(true);
    }

    @Override
    public final zzul zzd() {
        return (zzul) zzE.zzb();
    }

    @Override
    public final zzsd zze() {
        return (zzsd) zzK.zzb();
    }
}
