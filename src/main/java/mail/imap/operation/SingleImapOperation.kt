/*
 * Wraps a suspend job that takes a folder and a cancellation check, and retries it when a
 * LoginException is caused by an IOException, directly or one level deeper. retryCount lives on
 * the instance and is never reset, so one operation gets at most three retries over its lifetime,
 * however often execute is called. Any other exception is rethrown unchanged.
 */
package mail.imap.operation

import com.melletix.k9.mail.LoginException
import java.io.IOException

class SingleImapOperation<T>(
    val description: String,
    private val operation: (suspend (ImapFolder, () -> Unit) -> T)
) {

    var operationId: Int = 0

    private var retryCount: Int = 0

    suspend fun execute(folder: ImapFolder, checkForCancellation: () -> Unit): T {
        try {
            val response = operation(folder, checkForCancellation)
            return response
        } catch (e: Exception) {
            if (e is LoginException) {
                if (e.cause is IOException || e.cause?.cause is IOException) {
                    // retry Login/IOExceptions up to 3 times
                    if (retryCount < 3) {
                        retryCount++
                        // retry
                        return execute(folder, checkForCancellation)
                    }
                }
            }

            throw e
        }
    }

}
