/*
 * Kind 0 runs the node's pipeline; any other kind drains its sink.
 */
package unnamed

suspend fun NodeHolder.runAction(kind: Int) {
    when (kind) {
        0 -> node.pipeline.run()
        else -> node.sink.drain()
    }
}
