/*
 * Performs a silent IMAP login for a user. When the network is connected, it creates a remote
 * store, enables push through the async controller, and for one user type checks the connection.
 * Any exception thrown in the try block, including one from onSuccess, is logged and passed to
 * onFailure.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import androidx.appcompat.widget.m_2
import app.logging.Logger
import app.net.NetworkMonitor
import it.iol.mail.data.source.local.database.entities.User

class SilentLoginCoroutine(
    private val user: User,
    private val engine: MailEngine,
    private val onSuccess: () -> Unit,
    private val onFailure: suspend (Exception) -> Unit,
) {

    suspend operator fun invoke() {
        val userType = user.type
        try {
            Logger.debug("SilentLogin: Init login Imap ${m_2.a0(userType)}...")
            // With no connected network, the login steps are skipped, but the success log and
            // onSuccess still run.
            if (NetworkMonitor.hasConnectedState()) {
                val remoteStore =
                    engine.remoteStoreFactory.create(account = user)
                // doOperationAsync supplies the lambda's argument, which goes straight to
                // setPushEnabled.
                engine.imapAsyncControllerProvider.get()
                    .doOperationAsync(user.uuid) { remoteStore.setPushEnabled(it) }

                // Only users of type 2 get an explicit connection check.
                if (user.type == 2) {
                    remoteStore.checkConnection()
                }
            }
            Logger.debug("SilentLogin: User ${m_2.a0(userType)} login successful")

            onSuccess.invoke()
        } catch (e: Exception) {
            Logger.error("SilentLogin: Failed to login Imap for user ${m_2.a0(userType)}", e)
            onFailure(e)
        }
    }
}
