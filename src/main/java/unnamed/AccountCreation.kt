package unnamed

/** The account an email sign-up made: its uid and whether it was new or an anonymous user linked. */
data class AccountCreation(val uid: String, val kind: AccountKind)
