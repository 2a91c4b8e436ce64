/*
 * Maps the MTML_INTEGRITY_DETECT and MTML_APP_EVENT_PREDICTION ordinals to case numbers 1 and 2.
 * Other constants keep 0, and a constant missing at run time is skipped by swallowing
 * NoSuchFieldError.
 */
package unnamed;

public abstract class MtmlFeatureSwitchMap {
   public static final int[] $SwitchMap$unnamed$MtmlFeature;

   static {
      int[] ordinals = new int[MtmlFeature.values().length];
      try {
         ordinals[MtmlFeature.MTML_INTEGRITY_DETECT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MtmlFeature.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$MtmlFeature = ordinals;
   }
}
