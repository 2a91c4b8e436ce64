package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Serializable form. Every optional field is null unless its bit in seen1 was set.
 */
@Serializable2
public final class FirmwareReleaseConfiguration {
    public static final FirmwareReleaseConfigurationCompanion Companion = new FirmwareReleaseConfigurationCompanion();
    public final String hardwareVersion;
    public final String targetFirmwareVersion;
    public final IntToText targetRolloutPercentage;
    public final IntToText targetRolloutSeed;
    public final String release;
    public final String releaseCandidate;
    public final String stagedRollout;
    public final IntToText stagedRolloutPercentage;
    public final IntToText stagedRolloutSeed;

    public FirmwareReleaseConfiguration(int seen1, String hardwareVersion, String targetFirmwareVersion, IntToText targetRolloutPercentage, IntToText targetRolloutSeed, String release, String releaseCandidate, String stagedRollout, IntToText stagedRolloutPercentage, IntToText stagedRolloutSeed) {
        // Bit i of seen1 marks the i-th field as present. 19 = 1+2+16 requires hardwareVersion,
        // targetFirmwareVersion and release, and missing any of them is reported. The throw covers
        // the case where reporting returns. Example: seen1=23 is 19+4, which adds
        // targetRolloutPercentage.
        if (19 != (seen1 & 19)) {
            ComposerUpdater.reportMissingFields(seen1, 19, FirmwareReleaseConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.hardwareVersion = hardwareVersion;
            this.targetFirmwareVersion = targetFirmwareVersion;
            // The optional bits are 4 and 8 for the target rollout fields, 32 for
            // releaseCandidate, 64 for stagedRollout, and 128 and 256 for the staged percentage
            // and seed.
            if ((seen1 & 4) == 0) {
                this.targetRolloutPercentage = null;
            } else {
                this.targetRolloutPercentage = targetRolloutPercentage;
            }

            if ((seen1 & 8) == 0) {
                this.targetRolloutSeed = null;
            } else {
                this.targetRolloutSeed = targetRolloutSeed;
            }

            this.release = release;
            if ((seen1 & 32) == 0) {
                this.releaseCandidate = null;
            } else {
                this.releaseCandidate = releaseCandidate;
            }

            if ((seen1 & 64) == 0) {
                this.stagedRollout = null;
            } else {
                this.stagedRollout = stagedRollout;
            }

            if ((seen1 & 128) == 0) {
                this.stagedRolloutPercentage = null;
            } else {
                this.stagedRolloutPercentage = stagedRolloutPercentage;
            }

            if ((seen1 & 256) == 0) {
                this.stagedRolloutSeed = null;
            } else {
                this.stagedRolloutSeed = stagedRolloutSeed;
            }

        }
    }

    /**
     * Returns the index-th dot-separated part of hardwareVersion as an Integer. It returns null
     * when index is out of range or the part is not an integer. Example: "2.10.3" with index 1
     * gives 10.
     */
    public final Integer parseVersionPart(int index) {
        String part = (String) CollectionsKt.getOrNull(SerialRegistry.split(this.hardwareVersion, new String[]{"."}, 0, 6), index);
        return part != null ? StringMatcher.toIntOrNull(part) : null;
    }

    @Override
    public String toString() {
        // The rollout labels in this text differ from the field names.
        StringBuilder builder = BuilderHelper.create("FirmwareReleaseConfiguration(hardwareVersion=", this.hardwareVersion, ", targetFirmwareVersion=", this.targetFirmwareVersion, ", targetFirmwareVersionRolloutPercentage=");
        builder.append(this.targetRolloutPercentage);
        builder.append(", targetFirmwareVersionRolloutSeed=");
        builder.append((Object)this.targetRolloutSeed);
        builder.append(", release=");
        BuilderHelper.appendAll(builder, this.release, ", releaseCandidate=", this.releaseCandidate, ", stagedRollout=");
        builder.append(this.stagedRollout);
        builder.append(", stagedRolloutPercentage=");
        builder.append((Object)this.stagedRolloutPercentage);
        builder.append(", stagedRolloutSeed=");
        builder.append((Object)this.stagedRolloutSeed);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds all nine fields with factor 31 in declaration order. A null optional adds 0, and
        // an IntToText contributes the hash of its value. This must stay in step with equals().
        int result = HashCombiner.add(this.hardwareVersion.hashCode() * 31, 31, this.targetFirmwareVersion);
        IntToText rolloutPercentage = this.targetRolloutPercentage;
        result = (result + (rolloutPercentage == null ? 0 : Integer.hashCode(rolloutPercentage.value))) * 31;
        IntToText rolloutSeed = this.targetRolloutSeed;
        result = HashCombiner.add((result + (rolloutSeed == null ? 0 : Integer.hashCode(rolloutSeed.value))) * 31, 31, this.release);
        String candidate = this.releaseCandidate;
        result = (result + (candidate == null ? 0 : candidate.hashCode())) * 31;
        String rollout = this.stagedRollout;
        result = (result + (rollout == null ? 0 : rollout.hashCode())) * 31;
        IntToText stagedPercentage = this.stagedRolloutPercentage;
        result = (result + (stagedPercentage == null ? 0 : Integer.hashCode(stagedPercentage.value))) * 31;
        IntToText stagedSeed = this.stagedRolloutSeed;
        return result + (stagedSeed != null ? Integer.hashCode(stagedSeed.value) : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Two configurations are equal only when all nine fields match.
        if (this == other) {
            return true;
        } else if (!(other instanceof FirmwareReleaseConfiguration)) {
            return false;
        } else {
            FirmwareReleaseConfiguration config = (FirmwareReleaseConfiguration) other;
            if (!EqualityUtil.areEqual(this.hardwareVersion, config.hardwareVersion)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.targetFirmwareVersion, config.targetFirmwareVersion)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.targetRolloutPercentage, config.targetRolloutPercentage)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.targetRolloutSeed, config.targetRolloutSeed)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.release, config.release)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.releaseCandidate, config.releaseCandidate)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.stagedRollout, config.stagedRollout)) {
                return false;
            } else if (!EqualityUtil.areEqual(this.stagedRolloutPercentage, config.stagedRolloutPercentage)) {
                return false;
            } else {
                return EqualityUtil.areEqual(this.stagedRolloutSeed, config.stagedRolloutSeed);
            }
        }
    }
}
