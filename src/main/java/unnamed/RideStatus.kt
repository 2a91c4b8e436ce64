/*
 * Each constant carries the id string stored for it, which differs from the constant's name.
 */
package unnamed

/** A ride record's state, stored by its id ("status" in rides/{uid}/{id}). */
enum class RideStatus(val id: String) {
    NOT_STARTED("notStarted"),
    STARTED("started"),
    FINISHED("finished"),
}
