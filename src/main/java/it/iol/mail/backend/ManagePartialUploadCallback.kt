/*
 * Reacts to a failed operation. When no revert was requested, it launches messageRepository.C0 on
 * the engine scope and logs a replace or append failure, chosen by whether existingDraftId is set.
 * Otherwise it logs the failed revert. Either way it sends the log, then forwards the exception to
 * the callback.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ManagePartialUploadCallback(
    private val engine: MailEngine,
    private val revertOnFailure: Boolean,
    private val messageId: Long,
    private val existingDraftId: Long?,
    private val account: User,
    private val callback: (Exception) -> Unit
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        with(engine) {
            if (revertOnFailure.not()) {
                // Fire-and-forget launch: the logging and callback below can run before this
                // coroutine finishes.
                scope.launch {
                    messageRepository.C0(messageId, true)
                }
                existingDraftId?.run {
                    Timber.e(exception, "Failed to append operation: replace")
                } ?: run {
                    Timber.e(exception, "Failed to append operation: append")
                }
            } else {
                Timber.e(
                    exception,
                    "Failed to revert operation save in draft [existingDraftId = $existingDraftId]"
                )
            }
            LoggerController.sendLog(context, account.uuid, false)
            callback(exception)
        }
    }
}
