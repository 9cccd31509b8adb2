package unnamed

/**
 * Outcome of a token refresh or check, handed to the caller's callback.
 */
sealed class LoadResult {
    object Stopped : LoadResult()

    data class Failure<T>(val data: T) : LoadResult()
}
