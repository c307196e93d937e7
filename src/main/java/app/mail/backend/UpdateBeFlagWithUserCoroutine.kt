/*
 * Runs updateBeFlagInnerCoroutine on the engine's background dispatcher, suspending the caller
 * until the folder sync finishes or throws.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal suspend fun MailEngine.updateBeFlagWithUserCoroutine(user: User, operation: BEOperationSetFlag) {
    withContext(dispatchers.background) {
        updateBeFlagInnerCoroutine(user, operation)
    }
}
