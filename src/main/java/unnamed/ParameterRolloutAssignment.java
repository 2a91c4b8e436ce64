/*
 * Implements the Firebase Remote Config RolloutAssignment interop type as an immutable value
 * holding rollout and variant IDs, parameter key and value, and template version. Getters return
 * the stored fields. Equality reads the other side through the RolloutAssignment getters, so any
 * implementation with the same five values counts as equal.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

public final class ParameterRolloutAssignment
extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * The long template version is the first argument, followed by the four strings in field
     * order.
     */
    public ParameterRolloutAssignment(long l2, String string, String string2, String string3, String string4) {
        this.rolloutId = string;
        this.variantId = string2;
        this.parameterKey = string3;
        this.parameterValue = string4;
        this.templateVersion = l2;
    }

    @Override
    public final String getParameterKey() {
        return this.parameterKey;
    }

    @Override
    public final String getParameterValue() {
        return this.parameterValue;
    }

    @Override
    public final String getRolloutId() {
        return this.rolloutId;
    }

    @Override
    public final long getTemplateVersion() {
        return this.templateVersion;
    }

    @Override
    public final String getVariantId() {
        return this.variantId;
    }

    @Override
    public final int hashCode() {
        // Seeds with 1000003 XOR the rollout ID hash, then for each later string multiplies by
        // 1000003 and XORs in its hash. The long is folded to an int as (v >>> 32) ^ v, so a
        // version of 1 folds to 1.
        int n4 = this.rolloutId.hashCode();
        int n6 = 1000003 ^ n4;
        int n5 = n6 * 1000003;
        int n3 = this.variantId.hashCode();
        n6 = n5 ^ n3;
        n5 = n6 * 1000003;
        n3 = this.parameterKey.hashCode();
        n6 = n5 ^ n3;
        n5 = n6 * 1000003;
        n3 = this.parameterValue.hashCode();
        n6 = n5 ^ n3;
        long l2 = this.templateVersion;
        n5 = n6 * 1000003;
        n6 = (int)(l2 >>> 32 ^ l2);
        return n5 ^ n6;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RolloutAssignment) {
            RolloutAssignment assignment = (RolloutAssignment)object;
            // The four strings are compared with equals on this side, so they must be non-null
            // here; the version is compared with ==.
            if (this.rolloutId.equals(assignment.getRolloutId()) && this.variantId.equals(assignment.getVariantId()) && this.parameterKey.equals(assignment.getParameterKey()) && this.parameterValue.equals(assignment.getParameterValue()) && this.templateVersion == assignment.getTemplateVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=").append(this.rolloutId).append(", variantId=").append(this.variantId).append(", parameterKey=").append(this.parameterKey).append(", parameterValue=").append(this.parameterValue).append(", templateVersion=");
        return OutlinedHelpers.appendLongAndBuild(this.templateVersion, "}", builder);
    }
}
