/*
 * Immutable pairing of a signed-in user with its account kind, compared and hashed on both fields.
 */
package unnamed;

public final class LinkResult {
    public final SignedInUser user;
    public final AccountKind accountType;

    /**
     * accountType is null-checked here and user is not. equals and hashCode call user's methods,
     * so a null user throws there.
     */
    public LinkResult(SignedInUser user, AccountKind accountType) {
        accountType.getClass();
        this.user = user;
        this.accountType = accountType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LinkResult) {
                LinkResult other = (LinkResult) object;
                // The user is compared with equals, and the account kind by reference identity.
                if (this.user.equals(other.user) && this.accountType == other.accountType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The user hash is multiplied by 31 and the account hash added; for example, hashes 2 and
        // 5 give 67.
        int userHash = this.user.hashCode() * 31;
        return this.accountType.hashCode() + userHash;
    }

    @Override
    public final String toString() {
        return "FacebookAuthResult(user=" + this.user + ", accountType=" + this.accountType + ")";
    }
}
