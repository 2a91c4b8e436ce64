/*
 * Builds a three-part path from a user id: for "abc" it returns ["komoot", "users", "abc"].
 */
package unnamed

/**
 * A lambda of the graph (merge id [id]) handed to a user store as its path (AppComponent id 69,
 * in the place that id 2 gives a StravaMapperLambda): the user's Komoot node, komoot/users/<user id>
 * (ProtoInteractionMapper's case 23 of the same merge).
 */
class ObjectsUtilHolder(@JvmField val id: Int) : (String) -> Array<String> {
    override fun invoke(userId: String): Array<String> = arrayOf("komoot", "users", userId)
}
