package app.mail.backend

import android.content.Context
import com.melletix.k9.mail.Flag
import it.iol.mail.data.source.local.database.entities.User
import logging.Logger

/** Logs the failure and bubbles the error to the caller-supplied [onFailure]. */
internal class SetFlagFailureHandler(
    private val flag: Flag,
    private val value: Boolean,
    private val ids: List<Long>,
    private val engine: MailEngine,
    private val user: User,
    private val onFailure: (Exception) -> Unit,
) : (Exception) -> Unit {
    /**
     * The class is itself an (Exception) -> Unit, so it can be passed wherever a failure lambda is
     * expected.
     */
    override fun invoke(ex: Exception) {
        Logger.error("Failed to append operation: set_flag [FLAG = $flag, VALUE = $value, IDS = $ids]", ex)
        val context: Context = engine.context
        user.email
        // The exception is forwarded unchanged after logging.
        onFailure(ex)
    }
}
