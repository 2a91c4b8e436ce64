package unnamed

/**
 * The account a sign-in gave (Facebook or email): its id, email and the sign-in providers' records
 * by provider ("facebook"); UserWriter.syncUserProperties stores them in the profile.
 */
class SignedInUser(
    @JvmField val uid: String,
    @JvmField val email: String?,
    @JvmField val authProviders: Map<String, AuthProviderInfo>? = null,
)
