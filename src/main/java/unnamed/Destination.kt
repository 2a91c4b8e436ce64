package unnamed

/**
 * A destination the user used or saved, kept at destinations/<uid>/<id> in the Realtime Database:
 * MapPlaceParser reads one back, DestinationRepository writes it. [lastUsed] is in Unix millis.
 */
data class Destination(
    @JvmField val id: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val lastUsed: Long,
    @JvmField val name: String?,
    @JvmField val isFavourite: Boolean,
    @JvmField val address: Address2?,
    @JvmField val index: Double?,
)
