package usecase

import result.Result2

/**
 * A use case runs [execute] through [invoke], which turns any exception into a Result2.Error.
 */
abstract class BaseUseCase<in P, out R : Any> {

    suspend operator fun invoke(params: P): Result2<R> =
        try {
            execute(params)
        } catch (e: Exception) {
            Result2.Error(e)
        }

    abstract suspend fun execute(args: P): Result2<R>
}
