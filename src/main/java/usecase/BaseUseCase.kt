package usecase

import result.Result

/**
 * A use case runs [execute] through [invoke], which turns any exception into a Result.Error.
 */
abstract class BaseUseCase<in P, out R : Any> {

    suspend operator fun invoke(params: P): Result<R> =
        try {
            execute(params)
        } catch (e: Exception) {
            Result.Error(e)
        }

    abstract suspend fun execute(args: P): Result<R>
}
