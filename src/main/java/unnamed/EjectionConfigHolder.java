/*
 * Pairs an OutlierDetectionConfig with EjectionStats under a kind tag. For kind 1, the constructor
 * first runs Checks.checkState on the config having a success rate ejection setting; any other
 * kind stores both values unchecked.
 */
package unnamed;

public final class EjectionConfigHolder {
    public final int kind;
    public final OutlierDetectionConfig config;
    public final EjectionStats stats;

    public EjectionConfigHolder(OutlierDetectionConfig config, EjectionStats stats, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Checks.checkState(config.successRateEjection != null, "success rate ejection config is null");
                this.config = config;
                this.stats = stats;
                break;
            default:
                this.config = config;
                this.stats = stats;
                break;
        }
    }
}
