package engine

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import network.NetworkUtils
import operations.OperationResult

/**
 * The resend was queued under commandId: it becomes the engine's last send. Offline, the send's
 * failure is reported at once; onQueued runs either way (the queue runs when the connection
 * comes back).
 */
class ResendSuccessCallback(
    private val engine: MailEngine,
    private val user: User,
    private val onQueued: () -> Unit
) : (Long) -> Unit {
    override fun invoke(commandId: Long) {
        engine.lastSendCommandId = commandId
        if (!NetworkUtils.isConnected()) {
            engine.mutableSendErrors.postValue(OperationResult.Error(commandId, NoConnectionException(), user.uuid))
        }
        onQueued()
    }
}
