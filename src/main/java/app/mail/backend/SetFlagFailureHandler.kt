/*
 * Failure handler for setting a flag on the selected message ids.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Flag
import it.iol.mail.data.source.local.database.entities.User

class SetFlagFailureHandler(
    private val flag: Flag,
    private val value: Boolean,
    private val selected: List<Long>,
    private val engine: MailEngine,
    private val user: User?,
    private val callback: (Exception) -> Unit,
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // The text records the flag, the target value and every selected id, together with the
        // exception.
        uv.a_2.a.a(
            "Failed to append operation: set_flag [FLAG = $flag, VALUE = $value, IDS = ${selected}]",
            exception,
        )
        val context = engine.context
        user?.email
        // Forwards the same exception to the wrapped handler after it has been recorded.
        callback.invoke(exception)
    }
}
