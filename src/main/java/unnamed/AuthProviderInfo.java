/*
 * A value holder for one sign-in provider's user details, with equality, hashing and a text form
 * built from all five string fields. Two records are equal only when every field matches, so a new
 * access token alone makes them unequal.
 */
package unnamed;

public final class AuthProviderInfo {
    public final String uid;
    public final String displayName;
    public final String email;
    public final String photoUrl;
    public final String accessToken;

    /**
     * Nothing is checked here, so a null uid is accepted at construction and only fails later in
     * equals or hashCode.
     */
    public AuthProviderInfo(String uid, String displayName, String email, String photoUrl, String accessToken) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.accessToken = accessToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof would also admit subclasses, but the class is final, so only AuthProviderInfo
        // objects get past.
        if (!(obj instanceof AuthProviderInfo)) {
            return false;
        }
        AuthProviderInfo authProvider = (AuthProviderInfo) obj;
        // uid is dereferenced directly and must not be null; the other fields compare null-safely.
        if (!this.uid.equals(authProvider.uid) || !kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, authProvider.displayName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.email, authProvider.email) || !kotlin.jvm.internal.Intrinsics.areEqual(this.photoUrl, authProvider.photoUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.accessToken, authProvider.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in equals order with multiplier 31; null fields contribute 0.
        int hashCode = this.uid.hashCode() * 31;
        String str = this.displayName;
        int m = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        int m2 = (m + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.photoUrl;
        int m3 = (m2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.accessToken;
        return m3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The access token is included in the text form.
        return "AuthProvider(uid=" + this.uid + ", displayName=" + this.displayName + ", email=" + this.email
                + ", photoUrl=" + this.photoUrl + ", accessToken=" + this.accessToken + ")";
    }
}
