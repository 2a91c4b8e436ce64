/*
 * A data class, so two Optionals are equal exactly when their values are equal, and an empty
 * Optional equals any other empty one.
 */
package co.brivarix.optional

/**
 * A value that may be absent, so that Rx streams (which can't carry null) can pass "nothing".
 * Every factory accepts null and gives an empty Optional for it.
 */
data class Optional<out T>(val value: T?) {

    fun isPresent(): Boolean = value != null

    fun isEmpty(): Boolean = value == null

    /** The value; throws NoSuchElementException when empty. */
    fun get(): T = value ?: throw NoSuchElementException("No value present")

    /**
     * All six factories call the same constructor under different names; empty and ofNull differ
     * only in taking no argument.
     */
    companion object {
        @JvmStatic
        fun <T> of(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> ofNullable(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> just(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> wrap(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> ofNull(): Optional<T> = Optional(null)

        @JvmStatic
        fun <T> empty(): Optional<T> = Optional(null)
    }
}
