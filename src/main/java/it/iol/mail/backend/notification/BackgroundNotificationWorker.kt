/*
 * Turns one notification request into a system notification for a mail message, running as a
 * WorkManager worker. doWork checks the provider and version, finds the user, maps the folder and
 * IMAP uid to a local message, and shows it at once if the database already has it. Otherwise it
 * starts a background fetch through the mail engine and polls until a callback or a folder lookup
 * settles the outcome. subject and snippet are set in doWork before either notification method
 * reads them, while operationResult and folderNotFound are written from other coroutines and read
 * by the polling loop.
 */
package it.iol.mail.backend.notification

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melletix.k9.mail.internet.DecoderUtil
import com.melletix.k9.mail.internet.MimeUtility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.BackgroundMailEngine
import it.iol.mail.backend.LoggerController
import it.iol.mail.backend.command.OperationResult
import it.iol.mail.backend.controller.PendingCommandsController
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.dao.MessageDao
import it.iol.mail.data.source.local.database.dao.ThreadsDao
import it.iol.mail.data.source.local.database.dao.UserDao
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class BackgroundNotificationWorker(
        appContext: Context,
        workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {
    /**
     * String keys used in the inputData lookups in doWork and the two notification methods.
     */
    companion object {
        private const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
        private const val PROVIDER = "PROVIDER"
        private const val VERSION = "VERSION"
        private const val USER_ID = "USER_ID"
        private const val USER_GUID = "USER_GUID"
        private const val EVENT = "EVENT"
        private const val FOLDER = "FOLDER"
        private const val IMAP_UID_VALIDITY = "IMAP_UID_VALIDITY"
        private const val IMAP_UID = "IMAP_UID"
        private const val MESSAGE_GUID = "MESSAGE_GUID"
        private const val HISTORY_ID = "HISTORY_ID"
        private const val WHEN_TIME = "WHEN_TIME"
        private const val FROM = "FROM"
        private const val SUBJECT = "SUBJECT"
        private const val SNIPPET = "SNIPPET"
        private const val UNSEEN = "UNSEEN"
    }

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var messageDao: MessageDao

    @Inject
    lateinit var folderRepository: FolderRepository

    @Inject
    lateinit var threadsDao: ThreadsDao

    @Inject
    lateinit var mailEngine: BackgroundMailEngine

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var pendingCommandsController: PendingCommandsController

    @Inject
    lateinit var context: Context

    /**
     * Has its own Job on the IO dispatcher and is used only for the polling coroutine in doWork.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Set at the start of doWork and also used as the key for this worker's callback in
     * mailEngine.operationCallbacks.
     */
    private var notificationId: Int = 0
    /**
     * subject and snippet are filled in by doWork and read by showFailureNotification, so that
     * method must not run before doWork has set them.
     */
    private var subject: String? = null
    private var snippet: String? = null
    /**
     * Written by the fetch callback and read by the polling loop, which treats any value other
     * than Success or Error, null included, as still pending.
     */
    private var operationResult: OperationResult? = null
    /**
     * Set from the coroutine launched in doWork when the folder has no server id, and read by the
     * polling loop on another coroutine, hence the volatile visibility.
     */
    @Volatile
    private var folderNotFound = false

    /**
     * The two calls run only when the context is an IOLMailApplication; with any other context
     * this block does nothing, and the lateinit fields must still be set before doWork touches
     * them.
     */
    init {
        val application = appContext as? IOLMailApplication
        if (application != null) {
            application.c()
            application.a?.a(this)
        }
    }

    /**
     * Builds the notification from the worker's own subject, snippet and sender rather than from a
     * stored message, and always returns Result.failure() even though a notification is shown.
     */
    private fun showFailureNotification(
            user: User?,
            userId: String,
            whenTime: Long?,
    ): Result {
        Timber.d("${user?.email} Failure, showing default notification")
        val noSubject = messagesManager.getString("notification.no_subject") ?: ""
        // When this chain yields null, the ticker below is the subject alone.
        val from = MimeUtility.n(inputData.c(FROM))?.let { DecoderUtil.b(it, null) }

        // In case the subject is missing we can use a default one
        val finalSubject = subject ?: noSubject

        // Subject and snippet on separate lines; the snippet alone when there is no subject
        val currentSubject = subject
        val currentSnippet: CharSequence? = snippet
        val hasSnippet = currentSnippet != null
        var content: CharSequence? = currentSnippet
        // Worked cases: subject "Hi" with snippet "body" gives "Hi\nbody"; subject null with
        // snippet "body" gives "body"; both null gives the no-subject text; an empty subject with
        // no snippet also gives the no-subject text, while finalSubject stays the empty string.
        if (!TextUtils.isEmpty(currentSubject) || !hasSnippet) {
            val builder = SpannableStringBuilder()
            builder.append(if (!TextUtils.isEmpty(currentSubject)) currentSubject else noSubject)
            if (hasSnippet) {
                builder.append('\n')
                builder.append(currentSnippet)
            }
            content = builder
        }

        // With from "Ann" and finalSubject "Hi", the ticker is "Ann Hi".
        val ticker: CharSequence =
                if (from == null) {
                    finalSubject
                } else {
                    SpannableStringBuilder().append(from).append(" ").append(finalSubject)
                }

        // With no user, the badge flag falls back to false and the user id argument is -1L.
        NotificationUtils.showNotification(
                applicationContext,
                inputData.b(KEY_NOTIFICATION_ID, 0),
                NotificationContent(
                        userId,
                        user?.email,
                        user?.id,
                        null,
                        null,
                        from,
                        finalSubject,
                        content.toString(),
                        ticker.toString(),
                        whenTime,
                        user?.showUnreadMessagesBadge ?: false,
                        false,
                ),
                user?.id ?: -1L
        )
        return Result.failure()
    }

    /**
     * Delegates the title, sender and body text to NotificationUtils.buildContent, using localized
     * fallbacks for a missing subject or sender.
     */
    private fun showSuccessNotification(
            user: User,
            message: LocalMessage,
            isThread: Boolean,
    ): Result {
        Timber.d("${user.email} Success, showing notification")
        val noSubject = messagesManager.getString("notification.no_subject") ?: ""
        val noSenders = messagesManager.getString("notification.no_senders") ?: ""
        NotificationUtils.showNotification(
                applicationContext,
                inputData.b(KEY_NOTIFICATION_ID, 0),
                NotificationUtils.buildContent(user, message.folderId, message, noSubject, noSenders, isThread),
                user.id
        )
        return Result.success()
    }

    /**
     * Runs on WorkManager's background thread and blocks until a Result is known. A missing user
     * ends in failure with no notification, a message already in the database ends in success at
     * once, and anything else waits on the background fetch.
     */
    override fun doWork(): Result {
        notificationId = inputData.b(KEY_NOTIFICATION_ID, 0)
        Timber.d("doWork on notification $notificationId")

        val provider = inputData.c(PROVIDER)
        val version = inputData.c(VERSION)
        val userId = inputData.c(USER_ID)
        val snapshotId = inputData.c(USER_GUID)
        val event = inputData.c(EVENT)
        val folderId = inputData.c(FOLDER)
        val imapUidValidity = inputData.c(IMAP_UID_VALIDITY)
        val imapUid = inputData.c(IMAP_UID)
        val messageId = inputData.c(MESSAGE_GUID)
        val historyId = inputData.c(HISTORY_ID)
        val from = inputData.c(FROM)
        // If the lookup gives anything other than a Long, the current time is used. This value
        // reaches only the failure notification.
        val whenTime: Long = (inputData.c.get(WHEN_TIME) as? Long) ?: System.currentTimeMillis()
        // subject and snippet are stored in fields before the provider check, so the early failure
        // notification below can already use them.
        subject = MimeUtility.n(inputData.c(SUBJECT))
                ?.let { DecoderUtil.b(it, null) }
        snippet = inputData.c(SNIPPET)
        val unseen = inputData.c(UNSEEN)

        if (provider == "iol" && version != "1") {
            Timber.w("$notificationId: Provider not IOL or Version not 1")
            val error = NotificationException("Provider not IOL ($provider) or Version not 1 ($version)")
            FirebaseCrashlytics.a().b(error)
            LoggerController.sendLog(context, userId, false)
            // The failure notification here gets no user, so it has no email and uses -1L as the
            // user id.
            return showFailureNotification(null, userId ?: "", whenTime)
        }

        // Only "google" and "iol" keep userId; any other provider gives "", which is the value
        // then passed to the user lookup.
        val userGuid = when (provider) {
            "google" -> userId ?: ""
            "iol" -> userId ?: ""
            else -> ""
        }

        val user = userDao.getUserByUserId(userGuid)

        Timber.d(user?.email.toString())

        // An unknown user ends the work with failure and shows no notification at all.
        return if (user == null) {
            Timber.d("user null")
            Timber.d("$userGuid notification Failure, user not available")

            Result.failure()
        } else {
            // Both a null FOLDER value and a folder the repository cannot map give 0L.
            val localFolderId = folderId?.let {
                runBlocking {
                    folderRepository.getFolderId(user.email, it) ?: 0L
                }
            } ?: 0L

            // A null IMAP uid gives 0L; a value that is not numeric makes toLong throw
            // NumberFormatException.
            val localMessageId = imapUid?.toLong() ?: 0L

            Timber.d("${user.email} fetchMessage")
            // If the message is already stored locally, the notification is shown straight away
            // and no fetch is started.
            val localMessage = messageDao.getMessageByUid(localFolderId, localMessageId)
            if (localMessage != null) {
                Timber.d("${user.email} message fetched from db")
                showSuccessNotification(
                        user,
                        localMessage,
                        hasMultipleThreads(
                                localMessage.id,
                                localMessage.folderId
                        )
                )
            } else {
                // Needs the folder's server id for the fetch; when there is none, it raises
                // folderNotFound, which ends the polling loop.
                val fetchMessage: (FolderTypeServerId?) -> Unit = { folder ->
                    val folderServerId = folder?.serverId
                    if (folderServerId != null) {
                        // The callback stores the result it receives for the polling loop to read,
                        // then removes itself from the map under notificationId.
                        mailEngine.operationCallbacks[notificationId] = {
                            this.operationResult = it
                            mailEngine.operationCallbacks.remove(notificationId)
                        }

                        Timber.d(
                                "${user.email}, fetch message started " +
                                        "(message ${localMessageId})",
                        )
                        val command = mailEngine.commandFetchMessage.get()
                        command.fetchMessageBackground(
                                user,
                                folderServerId,
                                localMessageId.toString(),
                                notificationId
                        )
                        pendingCommandsController.execute(false)
                    } else {
                        folderNotFound = true
                    }
                }
                // Runs the folder lookup and the fetch start on IO at the same time as the polling
                // below, so the loop may spin before the callback is even registered.
                CoroutineScope(Dispatchers.IO).launch {
                    val folder =
                            folderRepository.getFolderTypeServerId(localFolderId)
                    fetchMessage(folder)
                }

                // Blocks doWork until the polling job finishes; a non-Result value from the job
                // becomes Result.failure().
                runBlocking(Dispatchers.IO) {
                    // Polls every second until the fetch command reports its result
                    val job = scope.async<Any> {
                        // The loop ends on a Success or Error result, on cancellation, or when the
                        // folder has no server id. Any other value, including null, waits 1000 ms
                        // and checks again.
                        while (isActive && !folderNotFound) {
                            // Success reloads the message from the database, because the fetch
                            // result itself carries no message here.
                            when (operationResult) {
                                is OperationResult.Success -> {
                                    Timber.d("${user.email} Fetch Success")
                                    val fetchedMessage =
                                            messageDao.getMessageByUid(localFolderId, localMessageId)
                                    // If the fetch succeeded but the message still cannot be found
                                    // by folder and uid, this reports the problem and falls
                                    // through to the failure notification.
                                    if (fetchedMessage != null) {
                                        return@async showSuccessNotification(
                                                user,
                                                fetchedMessage,
                                                hasMultipleThreads(
                                                        fetchedMessage.id,
                                                        fetchedMessage.folderId
                                                )
                                        )
                                    }
                                    val error =
                                            NotificationException(
                                                    "fetch succeeded, load from db failed"
                                            )
                                    FirebaseCrashlytics.a().b(error)
                                    Timber.w("fetch succeeded, load from db failed")
                                    LoggerController.sendLog(context, user.userId, false)

                                    return@async showFailureNotification(user, userGuid, whenTime)
                                }
                                is OperationResult.Error -> {
                                    // The Error's exception, if any, is attached as the cause so
                                    // the report keeps the original failure.
                                    val error = NotificationException(
                                            "fetch failed",
                                            (operationResult as? OperationResult.Error)?.exception
                                    )
                                    FirebaseCrashlytics.a().b(error)
                                    Timber.w("fetch failed")
                                    LoggerController.sendLog(context, user.userId, false)

                                    return@async showFailureNotification(user, userGuid, whenTime)
                                }
                                else -> delay(1000)
                            }
                        }
                        // After the loop, a missing folder shows the failure notification. Ending
                        // through cancellation yields Unit, which the cast below turns into
                        // Result.failure().
                        if (folderNotFound) showFailureNotification(user, userGuid, whenTime) else Unit
                    }
                    (job.await() as? Result) ?: Result.failure()
                }
            }
        }
    }

    /**
     * Asks threadsDao for the thread count of this message in this folder and reads only the first
     * row.
     */
    private fun hasMultipleThreads(
            messageId: Long,
            folderId: Long,
    ): Boolean {
        val multipleThreads =
                threadsDao.getThreadsCount(
                        messageId,
                        folderId,
                )
        // Rows [count = 3] give true, [count = 1] give false, and an empty result counts as 0 and
        // gives false.
        return (multipleThreads.elementAtOrNull(0)?.count ?: 0) > 1
    }
}
