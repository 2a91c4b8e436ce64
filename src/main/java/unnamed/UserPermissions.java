/*
 * Immutable value holding two user flags and three firmware override strings, which may be null,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

public final class UserPermissions {
    public final boolean isInternalUser;
    public final boolean isMotoBeta;
    public final String firmwareOverrideSource;
    public final String firmwareOverrideTarget;
    public final String firmwareOverrideHardware;

    public UserPermissions(boolean isInternalUser, boolean isMotoBeta, String firmwareOverrideSource, String firmwareOverrideTarget, String firmwareOverrideHardware) {
        this.isInternalUser = isInternalUser;
        this.isMotoBeta = isMotoBeta;
        this.firmwareOverrideSource = firmwareOverrideSource;
        this.firmwareOverrideTarget = firmwareOverrideTarget;
        this.firmwareOverrideHardware = firmwareOverrideHardware;
    }

    /**
     * Defaults are both flags false and all three override strings null.
     */
    public UserPermissions() {
        this(false, false, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first, then type, so a null argument or one of another class returns
        // false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPermissions)) {
            return false;
        }
        UserPermissions that = (UserPermissions) other;
        if (this.isInternalUser != that.isInternalUser) {
            return false;
        }
        if (this.isMotoBeta != that.isMotoBeta) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise uses String.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firmwareOverrideSource, that.firmwareOverrideSource)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firmwareOverrideTarget, that.firmwareOverrideTarget)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firmwareOverrideHardware, that.firmwareOverrideHardware)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with multiplier 31, and a null string adds 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false. The default instance therefore
        // hashes to 1179246944.
        int result = Boolean.hashCode(this.isInternalUser);
        // Each step already multiplies by 31 for the next field, so the last field is added
        // without a multiplier.
        int _hash = (result * 31 + Boolean.hashCode(this.isMotoBeta)) * 31;
        final String overrideSource = this.firmwareOverrideSource;
        int _hash2 = (_hash + (overrideSource == null ? 0 : overrideSource.hashCode())) * 31;
        final String overrideTarget = this.firmwareOverrideTarget;
        int _hash3 = (_hash2 + (overrideTarget == null ? 0 : overrideTarget.hashCode())) * 31;
        final String overrideHardware = this.firmwareOverrideHardware;
        return _hash3 + (overrideHardware != null ? overrideHardware.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null strings print as "null", so the default instance gives
        // UserPermissions(isInternalUser=false, isMotoBeta=false, firmwareOverrideSource=null,
        // firmwareOverrideTarget=null, firmwareOverrideHardware=null).
        StringBuilder _sb = new StringBuilder("UserPermissions(isInternalUser=");
        _sb.append(this.isInternalUser);
        _sb.append(", isMotoBeta=");
        _sb.append(this.isMotoBeta);
        _sb.append(", firmwareOverrideSource=");
        final String overrideSource = this.firmwareOverrideSource;
        _sb.append(overrideSource).append(", firmwareOverrideTarget=").append(this.firmwareOverrideTarget).append(", firmwareOverrideHardware=");
        return _sb.append(this.firmwareOverrideHardware).append(")").toString();
    }
}
