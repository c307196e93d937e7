package it.iol.mail.backend.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.folder.FolderType
import dagger.android.HasAndroidInjector
import it.iol.mail.backend.MailEngine
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * The delete button of a new-mail notification (NotificationActionReceiver enqueues this work):
 * the message moves to the user's trash through the engine's pending commands, which then run.
 * Input: KEY_USER_ID, KEY_FOLDER_ID, KEY_MESSAGE_UID (the server's uid); the engine's row is the one
 * of that folder and uid (KEY_MESSAGE_ID is the list's id, of iol_messages).
 */
class IOLNotificationActionDeleteWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var folderRepository: FolderRepository

    @Inject
    lateinit var pendingCommandRepository: PendingCommandRepository

    @Inject
    lateinit var mailEngine: MailEngine

    /**
     * Fields are injected only when the context is the application; otherwise they stay unset and
     * doWork reports failure.
     */
    init {
        (appContext as? HasAndroidInjector)?.androidInjector()?.inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            val user = userRepository.getUser(inputData.getLong("KEY_USER_ID", -1L)) ?: return Result.failure()
            val folder = folderRepository.getFolderFromId(inputData.getLong("KEY_FOLDER_ID", -1L)) ?: return Result.failure()
            val folderServerId = folder.serverId ?: return Result.failure()
            val trash = folderRepository.getServerIdByType(user.uuid, FolderType.TRASH) ?: return Result.failure()
            val messageId = mailEngine.messageRepository.getMessageLoadedOrNot(folder.id, inputData.getLong("KEY_MESSAGE_UID", -1L))?.id ?: return Result.failure()
            var failure: Exception? = null
            mailEngine.deleteMessagesFromFolder(user, folderServerId, trash, listOf(messageId), { failure = it }, { _, _ -> })
            failure?.let { throw it }
            mailEngine.executePendingCommands(pendingCommandRepository.getNextPendingCommands(), true)
            Result.success()
        } catch (e: Exception) {
            Timber.e(e, "notification: unable to delete the message")
            Result.failure()
        }
    }
}
