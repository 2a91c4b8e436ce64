package unnamed

/**
 * A lambda of the graph (merge id [id]) handed to a user store as its mapper (AppComponent id 69,
 * in the place that id 2 gives a StravaMapperLambda). Nothing calls it beyond handing it on.
 */
class ObjectsUtilHolder(@JvmField val id: Int)
