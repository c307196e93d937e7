/*
 * Runs one mail check when the polling alarm starts the service. Each start shows the foreground
 * notification and passes the start command to CoreService, whose onStart hands poll to execute.
 * Poll goes through the polling users one at a time. It refreshes each user's inbox and then its
 * unread count. At the end it records the time of the check and asks MailService to set the next
 * alarm, whether or not any account succeeded.
 */
package it.iol.mail.backend.services

import android.content.Intent
import android.os.IBinder
import app.backend.coroutines.LoadUsersCoroutine
import app.backend.coroutines.PollUserFolderCoroutine
import app.mail.backend.MessageDeleteSource
import app.folder.FolderType
import core.CoreService
import dagger.Lazy
import it.iol.mail.R
import it.iol.mail.backend.MailEngine
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.listing.EmailListingPaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Started by the polling alarm (see [MailService.reschedulePolling]): syncs the inbox of each
 * account in polling mode, notes the time of the check and schedules the next one.
 */
class PollService : CoreService() {

    @Inject
    lateinit var userRepository: Lazy<UserRepository>

    @Inject
    lateinit var mailEngine: Lazy<MailEngine>

    @Inject
    lateinit var mPreferencesDataSource: Lazy<PreferencesDataSource>

    @Inject
    lateinit var folderRepository: Lazy<FolderRepository>

    @Inject
    lateinit var emailListingPaginationUseCase: Lazy<EmailListingPaginationUseCase>

    @Inject
    internal lateinit var messageDeleteSource: Lazy<MessageDeleteSource>

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // BootReceiver starts this service with startForegroundService, so it must go to the
        // foreground soon after creation; onStartCommand does the same for each new start.
        showForegroundNotification(R.string.polling_check_mail_one_account, true)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showForegroundNotification(R.string.polling_check_mail_one_account, true)
        super.onStartCommand(intent, flags, startId)
        // If the system kills the service, it is not recreated; the next check comes from the
        // alarm.
        return START_NOT_STICKY
    }

    override fun onStart(startId: Int, intent: Intent) {
        // Intents with any other action start no poll.
        if (intent.action == ACTION_START_SERVICE) {
            // runBlocking keeps the thread passed to execute busy until poll, including the
            // reschedule, has finished.
            execute(application, Runnable { runBlocking { poll() } }, startId)
        }
    }

    private suspend fun poll() {
        // Users that are not in polling mode, or that cannot receive notifications, are never
        // checked.
        val users = LoadUsersCoroutine(this)().filter {
            it.notificationsMode == User.NotificationMode.POLLING && it.canReceiveNotification()
        }
        val engine = mailEngine.get()
        for (user in users) {
            // One account failing does not stop the others from being checked.
            try {
                // The inbox's refresh hands its new messages on to be notified.
                coroutineScope { PollUserFolderCoroutine(user, this@PollService)(this) }
                // A user without an inbox folder keeps its refresh but gets no unread count
                // update.
                val inbox = engine.folderRepository.getFolderByType(user.uuid, FolderType.INBOX) ?: continue
                engine.updateFolderUnreadCount(engine.storeProvider.getStore(user), inbox, true)
            } catch (e: Exception) {
                Timber.e(e, "PollService: polling failed for %s", user.email)
            }
        }
        val preferences = mPreferencesDataSource.get()
        // This runs after the loop, so the timestamp and the next alarm are set even when every
        // account failed.
        preferences.lastPollingTimestamp = System.currentTimeMillis()
        MailService.reschedulePolling(this, preferences, userRepository.get())
    }

    companion object {
        const val ACTION_START_SERVICE = "com.melletix.k9.service.PollService.startService"
    }
}
