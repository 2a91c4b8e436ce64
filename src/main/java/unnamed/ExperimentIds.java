/*
 * Value type holding two byte arrays, which are compared, hashed and printed by array content
 * rather than by reference.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] bArr, byte[] bArr2) {
        this.clearBlob = bArr;
        this.encryptedBlob = bArr2;
    }

    @Override // unnamed.ExperimentBase
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExperimentBase)) {
            return false;
        }
        ExperimentBase experimentBase = (ExperimentBase) obj;
        // Arrays.equals treats two null arrays as equal, so ids whose blobs are both null match
        // each other.
        return Arrays.equals(this.clearBlob, ((ExperimentIds) experimentBase).clearBlob) && Arrays.equals(this.encryptedBlob, ((ExperimentIds) experimentBase).encryptedBlob);
    }

    @Override // unnamed.ExperimentBase
    public final int hashCode() {
        // Mixes both content hashes as ((hash(clearBlob) ^ 1000003) * 1000003) ^
        // hash(encryptedBlob), and a null array hashes as 0.
        return Arrays.hashCode(this.encryptedBlob) ^ ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003);
    }

    @Override // unnamed.ExperimentBase
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
