/*
 * Declares one call that returns an id, or null when none is given.
 */
package unnamed

/** Gives ids (the search SDK's uuid provider, SearchModule.uuidProvider). */
interface IdSource {
    fun id(): String?
}
