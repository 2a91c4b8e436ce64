/*
 * Holds the request code, result code and returned Intent of one activity result as an immutable
 * value, with equality, hashing and a readable string built from all three fields.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultParameters {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;
    public ActivityResultParameters(int n2, int n3, Intent intent) {
        this.requestCode = n2;
        this.resultCode = n3;
        this.data = intent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivityResultParameters)) {
            return false;
        }
        ActivityResultParameters other = (ActivityResultParameters) object;
        if (this.requestCode != other.requestCode) {
            return false;
        }
        if (this.resultCode != other.resultCode) {
            return false;
        }
        // The Intent goes through EqualityUtil.areEqual, so two instances match only when both
        // codes are equal and that helper deems the Intents equal.
        return EqualityUtil.areEqual(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // The hash starts from 31 times the request code's hash. The Intent's hash is added last,
        // with 0 for a null Intent.
        int n2 = Integer.hashCode(this.requestCode) * 31;
        int n3 = OutlinedHelpers.mixIntHash(this.resultCode, n2, 31);
        Intent intent = this.data;
        return n3 + (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityResultParameters(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ", data=" + this.data + ")";
    }
}
