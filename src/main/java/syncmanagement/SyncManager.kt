package syncmanagement

import android.content.Context
import it.iol.mail.IOLMailApplication
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User

/**
 * Keeps the background sync of the accounts in step with the stored users: the periodic sync job
 * runs while some account is polled and may notify, and is cancelled when none is.
 */
class SyncManager(
    private val context: Context,
    private val userRepository: UserRepository
) {
    /**
     * Returns whether the periodic sync is scheduled.
     */
    suspend fun sync(): Boolean {
        val users = userRepository.getAllUsers().filter {
            it.notificationsMode == User.NotificationMode.POLLING && it.canReceiveNotification()
        }
        return IOLMailApplication.rescheduleSync(context, users, false)
    }
}
