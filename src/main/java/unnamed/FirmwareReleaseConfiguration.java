/*
 * Holds one firmware configuration for a hardware version: a target version with an optional
 * rollout percentage and seed, a release, and optional release-candidate and staged-rollout
 * values. The constructor takes a presence bitmask, fails if a required bit is missing, and keeps
 * each optional argument only when its bit is set. parseVersionPart reads numeric pieces of
 * hardwareVersion. equals, hashCode and toString each cover all nine fields in declaration order.
 */
package unnamed;

import kotlin.UInt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Serializable form. Every optional field is null unless its bit in seen1 was set.
 */
// kotlinx.serialization's @Serializable: FirmwareReleaseConfigSerializer reads and writes it.
public final class FirmwareReleaseConfiguration {
    public static final FirmwareReleaseConfigurationCompanion Companion = new FirmwareReleaseConfigurationCompanion();
    public final String hardwareVersion;
    public final String targetFirmwareVersion;
    public final UInt targetRolloutPercentage;
    public final UInt targetRolloutSeed;
    public final String release;
    public final String releaseCandidate;
    public final String stagedRollout;
    public final UInt stagedRolloutPercentage;
    public final UInt stagedRolloutSeed;

    public FirmwareReleaseConfiguration(int seen1, String hardwareVersion, String targetFirmwareVersion, UInt targetRolloutPercentage, UInt targetRolloutSeed, String release, String releaseCandidate, String stagedRollout, UInt stagedRolloutPercentage, UInt stagedRolloutSeed) {
        // The bits follow field order: 1 hardwareVersion, 2 targetFirmwareVersion, 4 and 8 the
        // target percentage and seed, 16 release, and 32 through 256 the four remaining optionals.
        // Mask 19 is 1+2+16, the three required fields. For example, seen1 = 3 gives 3 & 19 = 3,
        // which is not 19, so release is reported missing.
        if (19 != (seen1 & 19)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 19, FirmwareReleaseConfigSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This throw only tells Java the branch
            // never completes, so the final fields need no assignment on it.
            throw null;
        } else {
            // Bits 1 and 2 are guaranteed by the check above, so both values are copied without a
            // test.
            this.hardwareVersion = hardwareVersion;
            this.targetFirmwareVersion = targetFirmwareVersion;
            // When a bit is clear the field is null even if a non-null argument was passed, so
            // presence depends only on seen1.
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

            // Release is bit 16, also required by the mask check, so it is copied directly.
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
     * Splits hardwareVersion on "." with no limit and returns the part at index as an Int. It
     * returns null if the index is out of range, including a negative index, or if the part is not
     * a plain integer. For example, with "2.10.3", index 1 gives 10 and index 3 gives null; with
     * "2.x", index 1 gives null.
     */
    public final Integer parseVersionPart(int index) {
        String part = CollectionsKt.getOrNull(StringsKt.split(this.hardwareVersion, new String[]{"."}, false, 0), index);
        return part != null ? StringsKt.toIntOrNull(part) : null;
    }

    @Override
    public String toString() {
        // The labels for the two target rollout fields read targetFirmwareVersionRolloutPercentage
        // and targetFirmwareVersionRolloutSeed, not the field names. A null optional prints as
        // "null".
        StringBuilder builder = new StringBuilder("FirmwareReleaseConfiguration(hardwareVersion=").append(this.hardwareVersion).append(", targetFirmwareVersion=").append(this.targetFirmwareVersion).append(", targetFirmwareVersionRolloutPercentage=");
        builder.append(this.targetRolloutPercentage);
        builder.append(", targetFirmwareVersionRolloutSeed=");
        builder.append((Object)this.targetRolloutSeed);
        builder.append(", release=");
        builder.append(this.release).append(", releaseCandidate=").append(this.releaseCandidate).append(", stagedRollout=");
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
        // an UInt contributes the hash of its value. This must stay in step with equals().
        int result = (this.hardwareVersion.hashCode() * 31 + this.targetFirmwareVersion.hashCode()) * 31;
        UInt rolloutPercentage = this.targetRolloutPercentage;
        result = (result + (rolloutPercentage == null ? 0 : rolloutPercentage.hashCode())) * 31;
        UInt rolloutSeed = this.targetRolloutSeed;
        result = (((result + (rolloutSeed == null ? 0 : rolloutSeed.hashCode())) * 31) + this.release.hashCode()) * 31;
        String candidate = this.releaseCandidate;
        result = (result + (candidate == null ? 0 : candidate.hashCode())) * 31;
        String rollout = this.stagedRollout;
        result = (result + (rollout == null ? 0 : rollout.hashCode())) * 31;
        UInt stagedPercentage = this.stagedRolloutPercentage;
        result = (result + (stagedPercentage == null ? 0 : stagedPercentage.hashCode())) * 31;
        UInt stagedSeed = this.stagedRolloutSeed;
        return result + (stagedSeed != null ? stagedSeed.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the fields in declaration order and stops at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal, and UInt values compare by their numeric
        // value. This matches the fields and order that hashCode folds.
        if (this == other) {
            return true;
        } else if (!(other instanceof FirmwareReleaseConfiguration)) {
            return false;
        } else {
            FirmwareReleaseConfiguration config = (FirmwareReleaseConfiguration) other;
            if (!Intrinsics.areEqual(this.hardwareVersion, config.hardwareVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetFirmwareVersion, config.targetFirmwareVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetRolloutPercentage, config.targetRolloutPercentage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetRolloutSeed, config.targetRolloutSeed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.release, config.release)) {
                return false;
            } else if (!Intrinsics.areEqual(this.releaseCandidate, config.releaseCandidate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stagedRollout, config.stagedRollout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stagedRolloutPercentage, config.stagedRolloutPercentage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.stagedRolloutSeed, config.stagedRolloutSeed);
            }
        }
    }
}
