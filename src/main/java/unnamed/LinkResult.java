package unnamed;

public final class LinkResult {
    public final SignedInUser user;
    public final AccountKind accountType;

    /**
     * linkOutcome is null-checked here and user is not. equals and hashCode call user's methods,
     * so a null user throws there.
     */
    public LinkResult(SignedInUser subscriptionStatus, AccountKind linkOutcome) {
        linkOutcome.getClass();
        this.user = subscriptionStatus;
        this.accountType = linkOutcome;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LinkResult) {
                LinkResult other = (LinkResult) object;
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
        // Example: user hash h and accountType hash a give h * 31 + a.
        int n = this.user.hashCode() * 31;
        return this.accountType.hashCode() + n;
    }

    @Override
    public final String toString() {
        return "FacebookAuthResult(user=" + this.user + ", accountType=" + this.accountType + ")";
    }
}
