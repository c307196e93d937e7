/*
 * Failure callback for a message upload. It logs which kind of upload failed, sends the log for
 * the user's email, and then passes the exception on to onFailure.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User

import timber.log.Timber

internal class MailEngineUploadMessage1(private val engine: MailEngine, private val isPartial: Boolean, private val existingUid: Long?, private val user: User, private val onFailure: (Exception) -> Unit) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // A non-null existingUid marks a replace and a null one an append, while isPartial selects
        // the partial wording.
        if (!isPartial) {
            if (existingUid != null) {
                Timber.e(exception, "Failed to append operation: replace")
            } else {
                Timber.e(exception, "Failed to append operation: append")
            }
        } else {
            if (existingUid != null) {
                Timber.e(exception, "Failed to append partial operation: replace")
            } else {
                Timber.e(exception, "Failed to append partial operation: append")
            }
        }
        // Sent before onFailure, so the log goes out even if onFailure throws.
        LoggerController.sendLog(engine.context, user.email, false)
        onFailure(exception)
    }
}
