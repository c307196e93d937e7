package it.iol.mail.domain

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

abstract class RestUseCase<in Arguments, out ReturnType> {

    /**
     * Runs [execute] and turns any exception it throws, other than a cancellation, into an error
     * result.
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
     * Override this to set the code to be executed.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    internal abstract suspend fun execute(params: Arguments): UseCaseResult<ReturnType>
}
