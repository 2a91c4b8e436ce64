/*
 * Collects values until one passes the suspend predicate. That value is written to the shared
 * holder, and CollectAbortedException is thrown with this collector, so the caller can end
 * collection early and read the match from the holder.
 */
package unnamed

@Suppress("ClassName")
public class GuardedCollector(@JvmField public val predicate: suspend (Any?) -> Any?,
                              @JvmField public val holder: ValueHolder,
                              @JvmField public val variant: Int) : ValueCollector<Any?> {
    /**
     * Stores the first value that matches the predicate and aborts the collection.
     */
    public override suspend fun emit(value: Any?) {
        when (this.variant) {
            0 -> {
                // The predicate's result is cast to Boolean, so a non-Boolean result throws
                // ClassCastException. A false result lets collection continue.
                if ((this.predicate(value) as Boolean)) {
                    this.holder.value = value
                    throw CollectAbortedException(this)
                }
            }
            else -> {
                if ((this.predicate(value) as Boolean)) {
                    this.holder.value = value
                    throw CollectAbortedException(this)
                }
            }
        }
    }
}
