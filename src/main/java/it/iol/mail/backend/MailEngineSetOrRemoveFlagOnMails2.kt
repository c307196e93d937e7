/*
 * Error callback for a failed set_flag append: it logs the flag, value and message ids, sends the
 * log for the user's email, which may be null, then forwards the exception.
 */
package it.iol.mail.backend

import com.melletix.k9.mail.Flag
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

internal class MailEngineSetOrRemoveFlagOnMails2(
    private val engine: MailEngine,
    private val flag: Flag,
    private val value: Boolean,
    private val ids: List<Long>,
    private val user: User?,
    private val callback: (Exception) -> Unit
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Timber.e(exception, "Failed to append operation: set_flag [" +
                "FLAG = $flag, " +
                "VALUE = $value, " +
                "IDS = $ids" +
                "]")
        LoggerController.sendLog(engine.context, user?.email, false)
        callback(exception)
    }
}
