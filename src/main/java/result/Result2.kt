package result

/**
 * Error extends Result2<Nothing>, so through covariance it fits any Result2<T>.
 */
public sealed class Result2<out T : Any> {

    public data class Success<out T : Any>(
        public val data: T
    ) : Result2<T>()

    public data class Error(
        public val throwable: Throwable
    ) : Result2<Nothing>()

    public companion object
}
