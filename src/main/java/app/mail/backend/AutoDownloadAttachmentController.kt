/*
 * Downloads a message's attachments one at a time and publishes the name, formatted size,
 * progress, errors and finished attachments through LiveData. startDownloadAttachments resolves
 * the folder server id and the user, clears the downloaded list, then calls downloadAttachments.
 * That method takes the head of pendingAttachments and either starts a network download or, if the
 * attachment is already downloaded, goes straight to onAttachmentFinished, which calls
 * downloadAttachments again until the pending list is empty. All shared state is guarded by lock,
 * and every step and callback first checks that currentIdentifier still equals the identifier it
 * was started for, so a newer message or a reset silently drops stale work. Callers must set
 * currentIdentifier and pendingAttachments before starting.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import android.app.Application
import android.text.format.Formatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.Attachment
import app.folder.MessageViewInfo
import app.net.NetworkMonitor
import session.AccountSession
import app.attachment.SingleLiveEvent

/**
 * attachmentPolicy is reached only from the download error callback, and downloader supplies both
 * the download call and the scope that reset uses to cancel on the server.
 */
class AutoDownloadAttachmentController(
    private val application: Application,
    private val downloader: MailEngine,
    private val folderRepository: FolderRepository,
    private val userRepository: UserRepository,
    private val preferencesDataSource: PreferencesDataSource,
    private val attachmentPolicy: ImapExceptionHandler,
) {

    /**
     * Recorded together with downloadSession when the engine reports a session; reset needs both
     * to cancel the server-side transfer.
     */
    private var user: User? = null
    /**
     * Only an explicit false makes the login check's last argument true; null behaves like true.
     */
    var retryEnabled: Boolean? = null

    internal val lock = Any()

    var pendingRequest: MessageViewInfo? = null
    var isDownloading = false

    /**
     * Every step and callback compares against this, so changing or clearing it makes results for
     * an earlier message be ignored.
     */
    var currentIdentifier: MessageIdentifier? = null
    private var currentAttachment: Attachment? = null
    /**
     * Collects finished attachments in order, and this same mutable list is set as the value of
     * downloadedLive and attachmentsLive, so later additions change a list that was already
     * emitted.
     */
    private var downloadQueue: MutableList<Attachment> = mutableListOf()
    /**
     * Attachments still to process; each step replaces it with drop(1), so [A, B, C] becomes [B,
     * C] once A is taken. When it is null, downloadAttachments does nothing after its checks.
     */
    var pendingAttachments: List<Attachment>? = null

    // 0 publishes every finished attachment, 1 publishes the whole list once the queue is empty
    var downloadStatus: Int? = null

    /**
     * Cancelled in reset only when a download session has also been recorded.
     */
    internal var downloadJob: Job? = null
    private var downloadSession: AccountSession? = null

    /**
     * Written with postValue from the progress callback, and set back to null after each
     * attachment finishes.
     */
    internal val progressLive = MutableLiveData<Int?>()
    val progress: LiveData<Int?> get() = progressLive

    /**
     * Holds the current attachment's name, not a size.
     */
    private val sizeLive = MutableLiveData<String?>()
    val size: LiveData<String?> get() = sizeLive

    /**
     * Formatted size in upper case, or empty when the size is -1.
     */
    private val sizeTextLive = MutableLiveData<String?>()
    val sizeText: LiveData<String?> get() = sizeTextLive

    private val errorEvent = SingleLiveEvent<Exception?>()
    val errors: LiveData<Exception?> get() = errorEvent

    private val attachmentsLive = MutableLiveData<List<Attachment>?>()
    val attachments: LiveData<List<Attachment>?> get() = attachmentsLive

    private val downloadedLive = MutableLiveData<List<Attachment>?>()
    val downloaded: LiveData<List<Attachment>?> get() = downloadedLive

    /**
     * With clear false, the message state is kept and only a running transfer is stopped. Whenever
     * a session is recorded, the job is cancelled, cancelAttachment is launched on the engine's
     * scope, and the session, job and user are forgotten.
     */
    fun reset(clear: Boolean) {
        if (clear) {
            synchronized(lock) {
                currentIdentifier = null
                currentAttachment = null
                downloadQueue = mutableListOf()
                downloadStatus = null
                isDownloading = false
                pendingAttachments = null
            }
        }

        val session = downloadSession
        if (session != null) {
            downloadJob?.cancel()
            // Only exceptions thrown while launching are caught here; a failure inside the
            // launched coroutine does not reach this catch.
            try {
                user?.let { user ->
                    downloader.scope.launch {
                        downloader.cancelAttachment(session, user)
                    }
                }
            } catch (_: Exception) {
            }
            downloadSession = null
            downloadJob = null
            user = null
        }
    }

    /**
     * Runs in three locked sections because the lock is released between them, so the identifier
     * is checked again each time.
     */
    fun downloadAttachments(
        user: User,
        identifier: MessageIdentifier,
        folderServerId: FolderServerId?,
        localMessage: LocalMessage?
    ) {
        synchronized(lock) {
            if (currentIdentifier != identifier) {
                return
            }

            // When offline, it reports NoConnectionException and stops without consuming a pending
            // attachment.
            if (!NetworkMonitor.hasConnectedState) {
                errorEvent.value = NoConnectionException()
                return
            }

            if (localMessage == null || folderServerId == null) {
                errorEvent.value = NotFoundException("LocalMessage or serverId is Null")
                return
            }
        }

        val attachment: Attachment?
        synchronized(lock) {
            // Takes the head and marks it as current in the same locked section so that progress
            // callbacks can match it.
            attachment = if (currentIdentifier == identifier) {
                pendingAttachments?.firstOrNull()?.also {
                    currentAttachment = it
                    pendingAttachments = pendingAttachments?.drop(1)
                }
            } else {
                null
            }
        }

        attachment?.let { nonNullAttachment ->
            synchronized(lock) {
                if (currentIdentifier == identifier) {
                    sizeLive.value = nonNullAttachment.name
                    // Formatter gives a localized size, and uppercasing with Locale.ROOT turns a
                    // unit like kB into KB.
                    sizeTextLive.value = if (nonNullAttachment.size == -1L) {
                        ""
                    } else {
                        Formatter.formatFileSize(
                            application.applicationContext,
                            nonNullAttachment.size
                        ).uppercase(
                            Locale.ROOT
                        )
                    }
                }
            }

            // An already-downloaded attachment skips the network and finishes with null, so it is
            // neither added to downloadQueue nor published.
            if (!nonNullAttachment.isDownloaded) {
                downloadJob = downloader.downloadAttachment(user,
                    localMessage,
                    folderServerId,
                    nonNullAttachment.id,
                    onDownloadSession = { session ->
                        synchronized(lock) {
                            if (currentIdentifier == identifier) {
                                downloadSession = session
                                this@AutoDownloadAttachmentController.user = user
                            }
                        }
                    },
                    onDownloadProgress = { progress ->
                        synchronized(lock) {
                            // Progress is only forwarded for the attachment that is still current;
                            // postValue allows this to run off the main thread.
                            if (currentIdentifier == identifier && currentAttachment == nonNullAttachment) {
                                progressLive.postValue(progress)
                            }
                        }
                    },
                    onDownloadError = { error ->
                        var notifyError: Exception? = null

                        synchronized(lock) {
                            // Copies the error out under the lock, so the login check and the
                            // publish run without holding it.
                            if (currentIdentifier == identifier) {
                                notifyError = error
                            }
                        }

                        notifyError?.let {
                            attachmentPolicy.checkErrorLoginCheck(
                                downloader,
                                error,
                                user,
                                retryEnabled == false
                            )
                            errorEvent.value = error
                        }
                    },
                    onDownloadFinished = {
                        onAttachmentFinished(
                            user,
                            identifier,
                            folderServerId,
                            localMessage,
                            nonNullAttachment
                        )
                    }
                )
            } else {
                onAttachmentFinished(user, identifier, folderServerId, localMessage, null)
            }
        }
    }

    /**
     * Decides whether the chain continues and publishes results according to downloadStatus.
     */
    private fun onAttachmentFinished(
        user: User,
        identifier: MessageIdentifier,
        folderServerId: FolderServerId?,
        localMessage: LocalMessage?,
        finished: Attachment?
    ) {
        var requestAgain = false
        synchronized(lock) {
            if (identifier == currentIdentifier) {
                if (finished != null) {
                    downloadQueue.add(finished)
                    downloadedLive.value = downloadQueue
                }
                // With [B] still pending, the chain continues. With [] it stops, and status 1
                // publishes the whole queue. A null list does not count as empty, so requestAgain
                // stays true.
                requestAgain = true
                if (pendingAttachments?.isEmpty() == true) {
                    if (downloadStatus == 1) {
                        attachmentsLive.value = downloadQueue
                    }
                    requestAgain = false
                }

                // Status 0 publishes each downloaded attachment alone; skipped already-downloaded
                // ones are never published.
                if (downloadStatus == 0 && finished != null) {
                    attachmentsLive.value = Collections.singletonList(finished)
                }

                if (!requestAgain) {
                    isDownloading = false
                }
                // Runs only while identifier is still current, so progress, name and size are
                // blank between attachments.
                currentAttachment = null
                progressLive.value = null
                sizeLive.value = null
                sizeTextLive.value = null
            }
        }

        // Called outside the lock. For downloaded files this runs from the finish callback; for
        // skipped files it recurses directly.
        if (requestAgain) {
            downloadAttachments(user, identifier, folderServerId, localMessage)
        }
    }

    /**
     * Suspends for the folder and user lookups, so the identifier is checked again after them.
     */
    suspend fun startDownloadAttachments(
        message: MessageViewInfo,
        identifier: MessageIdentifier
    ) {
        // A missing server id ends the run by clearing isDownloading, but only if the message is
        // still current.
        val folderServerId = folderRepository.getFolderTypeServerId(identifier.folderId)?.serverId
        if (folderServerId == null) {
            synchronized(lock) {
                if (identifier == currentIdentifier) {
                    isDownloading = false
                }
            }
            return
        }

        if (currentIdentifier != identifier) {
            return
        }

        val localMessage = message.localMessage

        // The account is looked up from the message's own userUuid.
        val userAccount = userRepository.getUser(localMessage.userUuid)
        if (userAccount == null) {
            synchronized(lock) {
                if (identifier == currentIdentifier) {
                    isDownloading = false
                }
            }
            return
        }

        synchronized(lock) {
            if (identifier == currentIdentifier) {
                // Empties the downloaded list before the first attachment so that results from an
                // earlier message are not shown.
                downloadedLive.postValue(emptyList())
            }
        }

        downloadAttachments(userAccount, identifier, folderServerId, localMessage)
    }

}
