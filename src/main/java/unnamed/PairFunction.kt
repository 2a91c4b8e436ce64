package unnamed

/**
 * A lambda of the graph (merge id [id]) that captures two bindings, here the device manager's
 * message channel and connectivity monitor. Nothing calls it beyond handing it on.
 */
class PairFunction(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?)
