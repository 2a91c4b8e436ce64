package unnamed

/** A value that was fetched ([Success]) or the error that kept it from being fetched ([Error]). */
sealed interface Resource<out T, out E> {
    data class Success<T>(val data: T) : Resource<T, Nothing>
    data class Error<E>(val error: E) : Resource<Nothing, E>
}
