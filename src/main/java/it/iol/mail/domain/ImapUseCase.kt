package it.iol.mail.domain

import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Base class for use cases that run [execute] and turn any exception, other than a cancellation,
 * into an error result.
 */
abstract class ImapUseCase<in Arguments, out ReturnType> {
    /**
     * Invokes [execute] and logs failures
     */
    suspend operator fun invoke(params: Arguments): UseCaseResult<ReturnType> {
        return try {
            execute(params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.i("Unable to launch useCase - got an exception ${e.message}")
            UseCaseResult.error(e)
        }
    }

    /**
     * Lists the checked exceptions execute may throw; invoke catches them all.
     */
    @Throws(LoginException::class, MessagingException::class, InterruptedException::class)
    internal abstract suspend fun execute(params: Arguments): UseCaseResult<ReturnType>
}
