package result

/**
 * Error extends Result<Nothing>, so through covariance it fits any Result<T>.
 */
public sealed class Result<out T : Any> {

    public data class Success<out T : Any>(
        public val data: T
    ) : Result<T>()

    public data class Error(
        public val throwable: Throwable
    ) : Result<Nothing>()

    public companion object
}
