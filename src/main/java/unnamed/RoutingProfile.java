/*
 * Lists the routing profiles, each carrying the string key returned by getKey, and gives each one
 * a fallback profile. BALANCED and QUIET point to each other, as do LEISURE and MOTO_RELAXED.
 * AVOID_MOTORWAYS goes to MOTO_RELAXED, and the rest go to FAST.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoutingProfile {
   DEFAULT("default"),
   FAST("fast"),
   BALANCED("balanced"),
   QUIET("quiet"),
   AVOID_TRAFFIC("avoidTraffic"),
   LEISURE("leisure"),
   MOTO_RELAXED("relaxed"),
   CARGO("cargo"),
   AVOID_MOTORWAYS("avoidMotorways"),
   DEFAULT_FAST("defaultFast");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final RoutingProfileCompanion Companion = new RoutingProfileCompanion();
   private final String key;

   RoutingProfile(String key) {
      this.key = key;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   /**
    * Code that follows fallbacks repeatedly must stop on null and guard against cycles: starting
    * from BALANCED, the chain runs QUIET, BALANCED, QUIET and never ends.
    */
   public final RoutingProfile getFallback() {
      switch (this) {
         case DEFAULT:
            return FAST;
         case FAST:
            // FAST is the only profile without a fallback.
            return null;
         case BALANCED:
            return QUIET;
         case QUIET:
            return BALANCED;
         case AVOID_TRAFFIC:
            return FAST;
         case LEISURE:
            return MOTO_RELAXED;
         case MOTO_RELAXED:
            return LEISURE;
         case CARGO:
            return FAST;
         case AVOID_MOTORWAYS:
            return MOTO_RELAXED;
         case DEFAULT_FAST:
            return FAST;
         default:
            // Not reached by any of the ten declared constants; it covers an unmatched value.
            throw new NoWhenBranchMatchedException();
      }
   }

   public final String getKey() {
      return key;
   }
}
