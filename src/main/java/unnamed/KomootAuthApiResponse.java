/*
 * Immutable result of an auth token response that the serializer builds. The constructor takes a
 * bitmask of the fields that were read, plus their values, and refuses to build the object when
 * any of the five fields is absent. Equality, hashing and toString cover all five fields, so two
 * responses are equal only when both tokens, the expiry, the username and the scope all match.
 */
package unnamed;

/**
 * Deserialized form of an auth response; all five fields are required.
 */
// kotlinx.serialization's @Serializable: KomootAuthApiResponseSerializer reads and writes it.
public final class KomootAuthApiResponse {
    /**
     * Created once in the static initializer.
     */
    public static final SerializerHolder4 Companion;
    public final String accessToken;
    public final String refreshToken;
    /**
     * Compared with == in equals and hashed with Long.hashCode.
     */
    public final long expiresIn;
    public final String username;
    public final String scope;

    public KomootAuthApiResponse(final int seenFields, final String accessToken, final String refreshToken, final long expiresIn, final String username, final String scope) {
        // seenFields is a bitmask of fields present; all five bits (0x1F = 31) must be set, otherwise the
        // missing fields are reported.
        if (0x1F != (seenFields & 0x1F)) {
            // For example, seenFields 23 (binary 10111) gives 23 & 31 = 23, which is not 31, so
            // one field is reported as missing; 31 or any value whose low five bits are all set
            // passes.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 31, KomootAuthApiResponseSerializer.INSTANCE.getDescriptor());
            // Ends this path, so the final fields are never assigned when a field is missing.
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.username = username;
        this.scope = scope;
    }

    @Override
    public final String toString() {
        return "KomootAuthApiResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresIn="
        + this.expiresIn + ", username="
        + this.username + ", scope=" + this.scope + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: ((((access*31 + refresh)*31 + expiry)*31 + username)*31) +
        // scope, where each term is that field's hash.
        final int hash = (((this.accessToken.hashCode() * 31 + this.refreshToken.hashCode()) * 31 + Long.hashCode(this.expiresIn)) * 31 + this.username.hashCode()) * 31;
        return this.scope.hashCode() + hash;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null as well, so null is unequal.
        if (!(o instanceof KomootAuthApiResponse)) {
            return false;
        }
        final KomootAuthApiResponse komootAuthApiResponse = (KomootAuthApiResponse)o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.accessToken, komootAuthApiResponse.accessToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, komootAuthApiResponse.refreshToken) && this.expiresIn == komootAuthApiResponse.expiresIn && kotlin.jvm.internal.Intrinsics.areEqual(this.username, komootAuthApiResponse.username) && kotlin.jvm.internal.Intrinsics.areEqual(this.scope, komootAuthApiResponse.scope);
    }

    static {
        Companion = new SerializerHolder4();
    }
}
