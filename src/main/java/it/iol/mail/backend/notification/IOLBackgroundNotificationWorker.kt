/*
 * Shows a notification for one incoming push message described by the work's input data. doWork
 * reads the payload keys, stores the subject and snippet in fields, and then takes one of two
 * paths. For provider "iol" with a version other than "1", createAlternativeBuilder builds the
 * notification from the payload alone. Otherwise the user, folder id and IMAP uid are resolved and
 * passed to fetchMessage, which shows either the stored message or the push subject and snippet
 * after a folder refresh.
 */
package it.iol.mail.backend.notification

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melletix.k9.mail.internet.f0_2
import dagger.android.HasAndroidInjector
import it.iol.mail.backend.MailEngine
import it.iol.mail.R
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.toFolderServerId
import java.util.regex.Pattern
import javax.inject.Inject
import logging.Logger
import app.notification.NotificationContent
import app.notification.NotificationContentFactory
import app.notification.NotificationHelper

class IOLBackgroundNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var syncController: MailEngine

    @Inject
    lateinit var folderRepository: FolderRepository

    @Inject
    lateinit var messageRepository: IOLMessageRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    /**
     * Set from the input at the start of doWork and used only in log text; each notification call
     * reads KEY_NOTIFICATION_ID from inputData again.
     */
    private var notificationId: Int = 0

    internal var subject: String? = null
    internal var snippet: String? = null

    /**
     * Without the application's context (IOLMailApplication, which injects itself first when asked
     * for the injector) the fields stay unset and doWork throws on their first use.
     */
    init {
        val application = appContext as? HasAndroidInjector
        if (application != null) {
            application.androidInjector().inject(this)
        }
    }

    override suspend fun doWork(): Result {
        notificationId = inputData.getInt("KEY_NOTIFICATION_ID", 0)
        val provider = inputData.getString("PROVIDER")
        val version = inputData.getString("VERSION")
        val userId = inputData.getString("USER_ID")
        val folder = inputData.getString("FOLDER")
        val imapUid = inputData.getString("IMAP_UID")
        val whenTimestamp = inputData.getLong("WHEN_TIME", System.currentTimeMillis())

        subject = f0_2.r(inputData.getString("SUBJECT"), null)
        snippet = inputData.getString("SNIPPET")

        // Taken for provider "iol" with any other version, including a missing one; every other
        // provider, and "iol" with version "1", goes on to the stored-message lookup.
        if (provider == "iol" && version != "1") {
            Logger.i("$notificationId: Provider not IOL or Version not 1")
            return createAlternativeBuilder(
                id = userId.orEmpty(),
                whenTime = whenTimestamp,
                title = messagesManager.getMessage(R.string.notification_no_subject),
                from = f0_2.r(inputData.getString("FROM"), null)
            )
        }

        // Only "google" and "iol" use USER_ID as the email; "microsoft" and unknown providers look
        // the user up with an empty string.
        val email = when (provider) {
            "google" -> userId.orEmpty()
            "microsoft" -> ""
            "iol" -> userId.orEmpty()
            else -> ""
        }
        val user = userRepository.findUserByEmail(email)

        if (user == null) {
            return Result.failure()
        }

        // The elvis applies to the whole if expression, so a missing FOLDER and a folder the
        // repository does not know both give id 0.
        val folderId = if (folder == null) {
            0L
        } else {
            val serverFolderId = folder.toFolderServerId()
            folderRepository.getFolderId(user.uuid, serverFolderId)
        } ?: 0L
        // A missing IMAP_UID becomes 0, so the message lookup then runs with uid 0.
        val messageImapUid = imapUid?.toLong() ?: 0L
        return fetchMessage(user, email, folderId, messageImapUid, whenTimestamp)
    }

    private suspend fun fetchMessage(
        user: User,
        userId: String,
        folderId: Long,
        imapUid: Long,
        timestamp: Long?
    ): Result {
        val message = messageRepository.getMessage(folderId, imapUid)
        if (message == null || message.bodyDownloadType == IOLMessage.DownloadSizeType.NONE) {
            // Falls back to what the push carried while the body is not downloaded yet
            val callback = { refreshed: Boolean ->
                if (refreshed) {
                    NotificationHelper.showNotification(
                        applicationContext,
                        inputData.getInt("KEY_NOTIFICATION_ID", 0),
                        NotificationContent(userId, null, null, null, null, null, null, subject, snippet, null, timestamp, false)
                    )
                }
            }
            syncController.refreshFolder(user, folderId)
            // The callback always gets true, so the push subject and snippet are shown even when
            // the refresh fails.
            callback(true)
            return Result.success()
        }

        // With the body downloaded, the content is built from the stored message rather than from
        // the push subject and snippet.
        val notificationContent = NotificationContentFactory.build(user, message.folderId, message, messagesManager)
        NotificationHelper.showNotification(applicationContext, inputData.getInt("KEY_NOTIFICATION_ID", 0), notificationContent)
        return Result.success()
    }

    /**
     * Builds the content only from the push data: mainTitle is the subject when it is non-null,
     * else title; sender is the display name from extractAddress; summary joins the raw from and
     * mainTitle.
     */
    private fun createAlternativeBuilder(id: String, whenTime: Long?, title: String, from: String): Result {
        val mainTitle = subject ?: title
        val sender = extractAddress(from)
        val currentSubject = subject
        var message: CharSequence? = snippet
        val snippetIsNull = message == null
        // Without a subject the snippet alone is shown, otherwise subject (or the fallback title) and snippet
        if (!TextUtils.isEmpty(currentSubject) || snippetIsNull) {
            val subj = if (!TextUtils.isEmpty(currentSubject)) currentSubject else title
            val snippetText = message
            message = SpannableStringBuilder().apply {
                append(subj)
                if (!snippetIsNull) {
                    append('\n')
                    append(snippetText)
                }
            }
        }
        // For subject "Hi" and snippet "See you" the body is "Hi\nSee you"; with no subject it is
        // the snippet alone; with neither, or an empty subject and no snippet, it is title.
        val mainContent = message.toString()
        val summary = SpannableStringBuilder().run {
            append(from)
            append(" ")
            append(mainTitle)
            toString()
        }
        val content = NotificationContent(id, null, null, null, null, null, sender, mainTitle, mainContent, summary, whenTime, false)
        NotificationHelper.showNotification(applicationContext, inputData.getInt("KEY_NOTIFICATION_ID", 0), content)
        return Result.success()
    }

    companion object {

        // Returns the display name of a "Name <address>" sender, without surrounding quotes
        internal fun extractAddress(senderString: String): String {
            var sender = senderString
            // matches() needs the whole string to fit, so only senders that end in '>' and contain
            // a '<' are parsed; any other string is returned unchanged.
            val showMultipleSendersRegex = Pattern.compile("((.*?)<(.*?)>)")
            val matcher = showMultipleSendersRegex.matcher(sender)
            var startFrom = -1
            if (matcher.matches()) {
                // Scanning starts left of the final '>', which counter = 1 already accounts for;
                // each '>' raises the counter and each '<' lowers it, and the '<' that brings it
                // to 0 pairs with the final '>'. For "A <x<y>>" that is index 2, giving "A".
                var i = sender.length - 2
                var counter = 1
                while (i > -1) {
                    val c = sender[i]
                    if (c == '>') {
                        counter++
                    } else if (c == '<') {
                        counter--
                        startFrom = i
                    }
                    if (counter == 0) {
                        break
                    }
                    i--
                }
            }
            if (startFrom != -1) {
                sender = sender.substring(0, startFrom).trim()
                if ((sender.startsWith("\"") && sender.endsWith("\"")) || (sender.startsWith("'") && sender.endsWith("'"))) {
                    sender = sender.substring(1, sender.length - 1)
                }
            }
            return sender
        }
    }
}
