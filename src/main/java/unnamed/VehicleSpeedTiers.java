/*
 * Builds two fixed, ordered tier lists at construction: five for bicycles and seven for
 * motorcycles. Each tier holds an optional ceiling in km/h and two further numbers. tierFor
 * converts a speed from m/s and scans the family's list in order. It falls back to the last entry,
 * whose ceiling is null, when no ceiling covers the speed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// Speed tiers per vehicle family; picks the first tier whose limit covers the speed.
public final class VehicleSpeedTiers {

    private final TypedHolder bicycleTiers;

    private final TypedHolder motorcycleTiers;

    public VehicleSpeedTiers() {
        Object shared = TypedHolder.SHARED;
        // Ceilings rise 30, 40, 50, 60, so the first match is the tightest. The last tier has no
        // ceiling and is reached only through the fallback.
        SpeedTier[] bicycle = new SpeedTier[5];
        Double speed30 = 30.0;
        bicycle[0] = new SpeedTier(speed30, 25.0, 100.0);
        Double speed40 = 40.0;
        bicycle[1] = new SpeedTier(speed40, 50.0, 150.0);
        Double speed50 = 50.0;
        bicycle[2] = new SpeedTier(speed50, 75.0, 200.0);
        Double speed60 = 60.0;
        bicycle[3] = new SpeedTier(speed60, 100.0, 250.0);
        bicycle[4] = new SpeedTier(null, 150.0, 500.0);
        List bicycleList = EqualityUtil.listOf(bicycle);
        bicycleTiers = new TypedHolder(bicycleList, 17);
        // Motorcycle ceilings rise 40, 50, 60, 80, 100, 130, again ending in a tier without a
        // ceiling.
        SpeedTier first = new SpeedTier(speed40, 75.0, 200.0);
        SpeedTier second = new SpeedTier(speed50, 100.0, 300.0);
        SpeedTier[] motorcycle = new SpeedTier[7];
        motorcycle[0] = first;
        motorcycle[1] = second;
        motorcycle[2] = new SpeedTier(speed60, 150.0, 400.0);
        Double speed80 = 80.0;
        motorcycle[3] = new SpeedTier(speed80, 250.0, 600.0);
        Double speed100 = 100.0;
        motorcycle[4] = new SpeedTier(speed100, 350.0, 1000.0);
        Double speed130 = 130.0;
        motorcycle[5] = new SpeedTier(speed130, 500.0, 1200.0);
        motorcycle[6] = new SpeedTier(null, 750.0, 1500.0);
        List motorcycleList = EqualityUtil.listOf(motorcycle);
        motorcycleTiers = new TypedHolder(motorcycleList, 17);
    }

    public final SpeedTier tierFor(FamilyType family, float speedMps) {
        Object found = null;
        TypedHolder holder;
        switch (family) {
            case BICYCLE:
                holder = this.bicycleTiers;
                break;
            case MOTORCYCLE:
                holder = this.motorcycleTiers;
                break;
            default:
                // Families other than BICYCLE and MOTORCYCLE go to WhenErrors.unreachable; null is
                // returned if that call returns.
                WhenErrors.unreachable();
                return null;
        }
        // m/s to km/h
        double speedKmh = speedMps * 3.6;
        // For example, 10 m/s is 36 km/h, which picks the bicycle 40 tier and the motorcycle 40
        // tier.
        List tiers = (List) holder.items;
        Iterator iterator = tiers.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            Double maxSpeed = ((SpeedTier) entry).maxSpeedKmh;
            // A speed equal to a ceiling matches that tier. Null ceilings are skipped, so 200 km/h
            // matches nothing and the last tier is returned.
            if (maxSpeed != null && speedKmh <= maxSpeed) {
                found = entry;
                break;
            }
        }
        SpeedTier tier = (SpeedTier) found;
        if (tier == null) {
            return (SpeedTier) CollectionUtil.last(tiers);
        }
        return tier;
    }
}
