/*
 * Holds a user's profile record as nullable fields and builds one from the untyped map that a
 * database read returns. fromMap looks up each field by its key and uses a soft cast, so a missing
 * key or a value of the wrong type gives null instead of throwing. Auth providers are stored as a
 * nested map of maps, and each entry becomes one AuthProviderInfo. updatedAt is kept exactly as
 * read, with no cast.
 */
package unnamed

/**
 * The signed-in user's profile record (users/<user id>), as UserWriter writes and reads it; the
 * keys are the names of the fields (auth providers under "auth_providers").
 */
class UserProfile(
    @JvmField val email: String?,
    @JvmField val name: String?,
    @JvmField val authProviders: Map<String, AuthProviderInfo>?,
    @JvmField val updatedAt: Any?,
    @JvmField val experiment: String?,
    @JvmField val isVelo: Boolean?,
    @JvmField val isMoto: Boolean?,
    @JvmField val hasGrantedMarketingPermission: Boolean?,
    @JvmField val hasOptedInForRoadRating: Boolean?,
    @JvmField val isBeelinePlusActive: Boolean?,
    @JvmField val wasBeelinePlusActive: Boolean?,
    @JvmField val isBeelinePlusMotoIIAEOfferConsumed: Boolean?,
    @JvmField val isBeelinePlusDevice3MonthsOfferConsumed: Boolean?,
) {
    companion object {
        /** The profile stored as [map]; missing keys give null fields. */
        @JvmStatic
        fun fromMap(map: Map<*, *>): UserProfile = UserProfile(
            email = map["email"] as? String,
            name = map["name"] as? String,
            authProviders = (map["auth_providers"] as? Map<*, *>)?.entries?.associate { (key, value) ->
                val provider = value as? Map<*, *> ?: emptyMap<Any, Any>()
                // The key goes through toString, so a non-String provider key still gives an
                // entry. An entry whose value is not a map is read as an empty map. Its uid then
                // falls back to "" and its other four fields are null.
                key.toString() to AuthProviderInfo(
                    provider["uid"] as? String ?: "",
                    provider["displayName"] as? String,
                    provider["email"] as? String,
                    provider["photoUrl"] as? String,
                    provider["accessToken"] as? String,
                )
            },
            updatedAt = map["updatedAt"],
            experiment = map["experiment"] as? String,
            isVelo = map["isVelo"] as? Boolean,
            isMoto = map["isMoto"] as? Boolean,
            hasGrantedMarketingPermission = map["hasGrantedMarketingPermission"] as? Boolean,
            hasOptedInForRoadRating = map["hasOptedInForRoadRating"] as? Boolean,
            isBeelinePlusActive = map["isBeelinePlusActive"] as? Boolean,
            wasBeelinePlusActive = map["wasBeelinePlusActive"] as? Boolean,
            isBeelinePlusMotoIIAEOfferConsumed = map["isBeelinePlusMotoIIAEOfferConsumed"] as? Boolean,
            isBeelinePlusDevice3MonthsOfferConsumed = map["isBeelinePlusDevice3MonthsOfferConsumed"] as? Boolean,
        )
    }
}
