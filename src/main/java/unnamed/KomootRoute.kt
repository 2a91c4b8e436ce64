package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException

/**
 * One route of the user's Komoot account as the Komoot routes API lists it (serial name
 * co.brivarix.komoot.KomootRoute): its id, which planning a route from it passes on, and its name,
 * which the home screen and the all-routes list show. KomootRouteSerializer reads and writes it.
 */
data class KomootRoute(@JvmField val id: Long, @JvmField val name: String) {

    /**
     * KomootRouteSerializer's constructor: [seenMask] has bit 0 set when id was read and bit 1 when
     * name was; both are required, so a missing one fails as the generated serializers do.
     */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(seenMask: Int, name: String?, id: Long) : this(
        id,
        if (seenMask and 3 == 3 && name != null) name
        else throw MissingFieldException(
            listOfNotNull("id".takeIf { seenMask and 1 == 0 }, "name".takeIf { seenMask and 2 == 0 }),
            "co.brivarix.komoot.KomootRoute",
        ),
    )
}
