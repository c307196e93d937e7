/*
 * Logs a user in and checks their settings. With a connection, it gets or creates the user's
 * backend client, turns push off, checks the connection, fetches folder names and refreshes the
 * folder list. It then prepares and saves the user, sets stared if needed and marks the account
 * active before calling onSuccess. Without a connection it reports NoConnectionException and saves
 * nothing, and any exception thrown along the way goes to onError.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import androidx.appcompat.widget.m_2
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope
import app.net.NetworkMonitor
import uv.a_2

class CheckSettingsContinuation(
    private val mailEngine: MailEngine,
    private val user: User,
    private val onSuccess: () -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (NetworkMonitor.hasConnectedState()) {
                val client = mailEngine.backendRegistry.getOrCreateBackend(user)
                client.setPushEnabled(false)
                client.checkConnection()

                val logger = a_2.a
                logger.e("CheckSettings: logged with " + m_2.a0(user.type) + " [ID = " + user.id + "] account")

                logger.e("CheckSettings: refresh folder list and badge inbox...")
                client.getFolderNames(true)
                // The refresh time is set before the user is saved by update below, so the saved
                // record includes it.
                user.lastFolderListRefreshTime = System.currentTimeMillis()
                mailEngine.refreshFolderList(client, user, true, null, NoOpAction)
            } else {
                val exception = NoConnectionException()
                a_2.a.h("CheckSettings: error login, connection not available", exception)
                onError(exception)
                return
            }

            MailEngine.prepareUser(user)

            mailEngine.userRepository.update(user)

            if (!user.stared) {
                mailEngine.userRepository.setStared(user.id, true)
            }
            mailEngine.userRepository.setAccountInactive(user.id, false)

            a_2.a.e("CheckSettings: finish login")
            onSuccess()
        } catch (e: Exception) {
            a_2.a.a("CheckSettings: error login", e)
            onError(e)
        }
    }
}
