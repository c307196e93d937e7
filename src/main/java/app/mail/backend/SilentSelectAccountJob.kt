/*
 * Reactivates a user's account and, while the stared flag is unset, processes the next pending
 * commands, reporting the outcome through the callbacks.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User

class SilentSelectAccountJob(
    private val engine: MailEngine,
    private val user: User,
    private val onSuccess: () -> Unit,
    private val onError: (Exception) -> Unit
) {

    suspend fun run() {
        try {
            engine.userRepository.setAccountInactive(user.id, false)
            if (!user.stared) {
                val pendingCommands =
                    engine.pendingCommandRepository.getNextPendingCommands()
                engine.processPendingCommands(pendingCommands, false)
                // Set only after commands finish, so a failure leaves it unset and the next run
                // retries.
                engine.userRepository.setStared(user.id, true)
            }
            onSuccess()
        } catch (e: Exception) {
            onError(e)
        }
    }

}
