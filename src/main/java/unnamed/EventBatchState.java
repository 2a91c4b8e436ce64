/*
 * Accumulates per-filter evaluation results for one app, then turns them into a measurement proto
 * for an audience. addFilterResult updates two BitSets indexed by filter id, a map of the latest
 * scaled timestamp per filter and a map of scaled sequence timestamps per filter. build reads that
 * state into a zzhg for a given audience id. One constructor starts empty and marks the state new,
 * while the other resumes from earlier results and maps.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.internal.measurement.zzfn;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.internal.measurement.zzhg;
import com.google.android.gms.internal.measurement.zzhp;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzii;
import com.google.android.gms.internal.measurement.zzij;
import com.google.android.gms.internal.measurement.zzik;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class EventBatchState {
   public final MeasurementComponent component;
   public final String appId;
   public final boolean isNew;
   /**
    * Bit per filter id holding the last reported result.
    */
   public final BitSet resultBits;
   /**
    * Bit per filter id, set once any evaluated value, true or false, is reported.
    */
   public final BitSet evaluatedBits;
   /**
    * Filter id to the largest timestamp seen, stored divided by 1000.
    */
   public final ArrayMultimap timestamps;
   /**
    * Filter id to a list of timestamps, each divided by 1000.
    */
   public final ArrayMultimap sequenceTimestamps;
   /**
    * Earlier results attached to the built proto when non-null.
    */
   public zzii previousResults;

   /**
    * Resumes from stored state. The BitSets and the timestamp map are kept as the given
    * references, so later updates write into the caller's objects, while sequence values are
    * copied into new lists.
    */
   public EventBatchState(MeasurementComponent component, String appId, zzii previousResults, BitSet resultBits, BitSet evaluatedBits, ArrayMultimap timestamps, ArrayMultimap sequenceSource) {
      this.component = component;
      this.appId = appId;
      this.resultBits = resultBits;
      this.evaluatedBits = evaluatedBits;
      this.timestamps = timestamps;
      this.sequenceTimestamps = new ArrayMultimap(0);

      // Each stored sequence timestamp becomes a single-element list
      for (Integer filterId : (Iterable<Integer>)(KeySetView)sequenceSource.keySet()) {
         ArrayList list = new ArrayList<>();
         // Each source value is a single Long, so every restored filter starts with one entry.
         list.add((Long)sequenceSource.get(filterId));
         this.sequenceTimestamps.put(filterId, list);
      }

      this.isNew = false;
      this.previousResults = previousResults;
   }

   public final void addFilterResult(FilterEvaluation evaluation) {
      int filterId;
      // Type 0 filters are read as zzff and all other types as zzfn to get the id.
      switch (evaluation.filterType) {
         case 0:
            filterId = ((zzff)evaluation.filter).zzb();
            break;
         default:
            filterId = ((zzfn)evaluation.filter).zzb();
            break;
      }

      Boolean evaluated = evaluation.evaluated;
      int clearList = 1;
      if (evaluated != null) {
         this.evaluatedBits.set(filterId, true);
      }

      Boolean result = evaluation.result;
      if (result != null) {
         this.resultBits.set(filterId, result.booleanValue());
      }

      if (evaluation.timestamp != null) {
         Integer key = filterId;
         ArrayMapBase timestamps = this.timestamps;
         Long current = (Long)timestamps.get(key);
         // Keeps only the maximum. Example: with 1700 stored, a timestamp of 1700500 gives 1700,
         // which is not greater, so nothing changes; 1701000 gives 1701 and replaces it.
         long scaled = evaluation.timestamp / 1000L;
         if (current == null || scaled > current) {
            timestamps.put(key, scaled);
         }
      }

      if (evaluation.sequenceTimestamp != null) {
         Integer key = filterId;
         ArrayMapBase sequenceTimestamps = this.sequenceTimestamps;
         List list = (List)sequenceTimestamps.get(key);
         if (list == null) {
            list = new ArrayList<>();
            sequenceTimestamps.put(key, list);
         }

         int filterType = evaluation.filterType;
         // Lists of non-zero filter types are cleared before each add, so they hold only the
         // latest value; type 0 lists grow.
         boolean clearForFilter = false;
         switch (filterType) {
            case 0:
               clearList = 0;
               break;
            default:
               break;
         }

         if (clearList != 0) {
            list.clear();
         }

         zzahn.zza();
         MeasurementService service = (MeasurementService)this.component.service;
         MeasurementConfig config = service.config;
         FeatureFlag flag = FeatureFlags.SEQUENCE_TIMESTAMP_DEDUP;
         String appId = this.appId;
         // With the dedup flag on, a type 0 filter whose zzh() is true also starts from an empty
         // list.
         if (config.isEnabled(appId, flag)) {
            switch (evaluation.filterType) {
               case 0:
                  clearForFilter = ((zzff)evaluation.filter).zzh();
                  break;
               default:
                  break;
            }

            if (clearForFilter) {
               list.clear();
            }
         }

         zzahn.zza();
         boolean dedupe = service.config.isEnabled(appId, flag);
         Long sequenceTimestamp = evaluation.sequenceTimestamp;
         // With the flag on, a scaled value already in the list is skipped: 5200 and 5999 both
         // give 5, so the second adds nothing. With it off the value is always appended.
         if (dedupe) {
            Long scaled = sequenceTimestamp / 1000L;
            if (!list.contains(scaled)) {
               list.add(scaled);
               return;
            }
         } else {
            list.add(Long.valueOf(sequenceTimestamp.longValue() / 1000L));
         }
      }
   }

   /**
    * Builds the proto for audienceId; isNew marks whether this state began empty.
    */
   public final zzhg build(int audienceId) {
      zzhf builder = zzhg.zzi();
      builder.zza(audienceId);
      builder.zzd(this.isNew);
      zzii previousResults = this.previousResults;
      if (previousResults != null) {
         builder.zzc(previousResults);
      }

      zzih results = zzii.zzj();
      results.zzc(BitSetUtils.toProto(this.resultBits));
      results.zza(BitSetUtils.toProto(this.evaluatedBits));
      ArrayMultimap timestamps;
      ArrayList timestampList = new ArrayList<>((timestamps = this.timestamps).size);

      for (Integer key : (Iterable<Integer>)(KeySetView)timestamps.keySet()) {
         int filterId = key;
         Long timestamp = (Long)timestamps.get(key);
         // Filters whose stored value is null are left out.
         if (timestamp != null) {
            zzhp entry = zzhq.zze();
            entry.zza(filterId);
            entry.zzb(timestamp);
            timestampList.add((zzhq)entry.zzbd());
         }
      }

      results.zze(timestampList);
      ArrayMultimap sequenceTimestamps = this.sequenceTimestamps;
      List sequenceList;
      if (sequenceTimestamps == null) {
         sequenceList = Collections.emptyList();
      } else {
         ArrayList entries = new ArrayList<>(sequenceTimestamps.size);

         for (Integer key : (Iterable<Integer>)(KeySetView)sequenceTimestamps.keySet()) {
            zzij entry = zzik.zzf();
            entry.zza(key);
            List values = (List)sequenceTimestamps.get(key);
            if (values != null) {
               // Sorts the stored list in place, so the object's own state ends up ordered.
               Collections.sort(values);
               entry.zzb(values);
            }

            // An entry is added for every key, carrying no values when the list is null.
            entries.add((zzik)entry.zzbd());
         }

         sequenceList = entries;
      }

      results.zzg(sequenceList);
      builder.zzb(results);
      return (zzhg)builder.zzbd();
   }

   /**
    * Starts with no results and marks the state as new.
    */
   public EventBatchState(MeasurementComponent component, String appId) {
      this.component = component;
      this.appId = appId;
      this.isNew = true;
      this.resultBits = new BitSet();
      this.evaluatedBits = new BitSet();
      this.timestamps = new ArrayMultimap(0);
      this.sequenceTimestamps = new ArrayMultimap(0);
   }
}
