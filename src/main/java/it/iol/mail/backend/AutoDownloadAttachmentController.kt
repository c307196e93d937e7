/*
 * Downloads a message's queued attachments one after another and reports the current file's name,
 * size and percent progress, any failures, and the completed attachments through LiveData.
 * messageId must already equal the message passed to startDownloadAttachments, or nothing starts.
 * That method resolves the folder and user, then calls downloadNextAttachment.
 * downloadNextAttachment takes the head of the queue and starts the engine download. On
 * completion, onAttachmentCompleted records the result and calls downloadNextAttachment again
 * until the queue is empty. reset cancels the running job and, when forced, clears the token so
 * later callbacks drop their work.
 */
package it.iol.mail.backend

import android.app.Application
import android.text.format.Formatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melletix.k9.mail.ImapFolderListener
import it.iol.mail.backend.controller.ProgressBodyFactory
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import app.attachment.SingleLiveEvent
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

/**
 * Downloads a message's pending attachments one at a time. messageId acts as a token: every
 * callback checks it under lock and ignores work for a message that is no longer current.
 */
class AutoDownloadAttachmentController(
    val app: Application,
    val mailEngine: MailEngine,
    val folderRepository: FolderRepository,
    val userRepository: UserRepository,
    val preferences: PreferencesDataSource,
    val imapExceptionHandler: MailExceptionHandler
) {
    /**
     * reset uses it to stop the engine download, then clears it along with downloadId.
     */
    var user: User? = null
    /**
     * The queue still to fetch. Null means no queue; an empty list means it is drained, which ends
     * the chain in onAttachmentCompleted.
     */
    var attachments: List<AttachmentViewInfo>? = null
    var messageId: MessageIdentifier? = null
    /**
     * The attachment in flight. onAttachmentCompleted clears it, even for a message that is no
     * longer current.
     */
    var currentAttachment: AttachmentViewInfo? = null
    /**
     * 0 publishes each downloaded attachment to downloadResult, and 1 publishes the whole
     * completed list once the queue drains. Any other value, or null, publishes nothing there.
     */
    var openRequestType: Int? = null
    /**
     * Set only by the engine's listener callback. reset does nothing to a running download unless
     * this is non-null.
     */
    var downloadId: Long? = null
    var downloadJob: Job? = null
    /**
     * Only false makes the last handleException argument true; null and true both pass false.
     */
    var keepOnFailure: Boolean? = null
    /** The failure of the last attachment download of the current message. */
    var lastError: Exception? = null
    var messageViewInfo: MessageViewInfo? = null
    /**
     * Cleared when the queue drains, when the folder or user lookup fails, and on a forced reset.
     * Nothing here sets it to true.
     */
    var isAutoDownloadActive = false

    val lock = Any()
    /**
     * downloadCompleted receives this same list instance, so later additions change the list
     * already published until a forced reset replaces it.
     */
    var downloadedAttachments: MutableList<AttachmentViewInfo> = mutableListOf()

    /**
     * Percent from 0 to 100, or null while no attachment is in flight.
     */
    val downloadProgress = MutableLiveData<Int?>()
    val progress: LiveData<Int?> = downloadProgress

    val mutableFileName = MutableLiveData<String?>()
    val fileName: LiveData<String?> = mutableFileName

    /**
     * An empty string when the size is -1.
     */
    val mutableFileSize = MutableLiveData<String?>()
    val fileSize: LiveData<String?> = mutableFileSize

    /**
     * Receives NoConnectionException, NotFoundException or the exception reported by the engine.
     */
    val downloadFailed = SingleLiveEvent<Exception?>()
    val error: LiveData<Exception?> = downloadFailed

    val downloadResult = MutableLiveData<List<AttachmentViewInfo>?>()

    /**
     * startDownloadAttachments first posts an empty list here, then each completion publishes the
     * growing list.
     */
    val downloadCompleted = MutableLiveData<List<AttachmentViewInfo>?>()

    /**
     * Without force, it only stops the current download and keeps the queue and token, so
     * completions for the current message still run.
     */
    fun reset(force: Boolean) {
        if (force) {
            synchronized(lock) {
                messageId = null
                currentAttachment = null
                downloadedAttachments = mutableListOf()
                openRequestType = null
                isAutoDownloadActive = false
                attachments = null
            }
        }

        // A local copy keeps the null check valid while the field is cleared below.
        val downloadId = this.downloadId
        if (downloadId != null) {

            downloadJob?.cancel()

            // Errors from stopDownload are swallowed so the fields below are still cleared.
            try {
                user?.let {
                    mailEngine.stopDownload(downloadId, it)
                }
            } catch (e: Exception) {
                // do nothing
            }
            this.downloadId = null
            downloadJob = null
            user = null
        }
    }

    fun downloadNextAttachment(
        user: User,
        message: MessageIdentifier,
        folderServerId: String?,
        localMessage: LocalMessage?,
    ) {
        // Each lock block re-checks messageId because reset can run between blocks.
        synchronized(lock) {
            if (messageId != message) {
                Timber.d("AutoDownloadAttachments: stop message=$message")
                return
            }

            // The head of the queue has not been taken yet, so a failure here leaves the queue
            // intact.
            if (!ConnectivityStateHolder.isConnected()) {
                downloadFailed.value = NoConnectionException()
                return
            }

            if (localMessage == null || folderServerId == null) {
                downloadFailed.value = NotFoundException("LocalMessage or serverId is Null")
                return
            }
        }

        // Example: [a, b, c] gives a, and the queue becomes [b, c]. An empty or null queue gives
        // null, and the method returns without publishing anything.
        val attachment = synchronized(lock) {
            if (messageId != message) {
                return
            }

            attachments?.firstOrNull()?.also {
                currentAttachment = it
                attachments = attachments?.drop(1)
            }
        } ?: return


        synchronized(lock) {
            if (messageId == message) {
                mutableFileName.value = attachment.displayName
                mutableFileSize.value = if (attachment.size == -1L) {
                    ""
                } else {
                    Formatter.formatFileSize(app.applicationContext, attachment.size)
                        .uppercase(
                            Locale.ROOT
                        )
                }
            }
        }

        Timber.d("AutoDownloadAttachments: iterate att=${attachment.part.serverExtra}, available=${attachment.contentAvailable}, message=$message")

        // Content already stored locally completes at once with null, so it is not added to
        // downloadedAttachments.
        if (!attachment.contentAvailable) {
            downloadJob =
                mailEngine.downloadAttachment(
                    user,
                    localMessage ?: return,
                    folderServerId ?: return,
                    attachment.part,
                    object : ProgressBodyFactory.ProgressListener {
                        @OptIn(InternalCoroutinesApi::class)
                        override fun onProgress(progress: Int) {
                            synchronized(lock) {
                                if (messageId == message) {
                                    Timber.d("*---- $progress     ${attachment.size} ")
                                    try {
                                        // Once the job is no longer active, its cancellation
                                        // exception is thrown and swallowed by the catch below, so
                                        // late progress is not published.
                                        if (downloadJob?.isActive == false) {
                                            downloadJob?.getCancellationException()?.let { throw it }
                                        }
                                        // Percent of the declared size, e.g. 512 of 2048 gives 25.
                                        // It is kept within 0 to 100 because the count can exceed
                                        // the declared size and the size can be unknown.
                                        val prog = (progress * 1.0 / attachment.size * 100).toInt()

                                        downloadProgress.value =
                                            prog.coerceIn(0, 100)
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        }
                    },
                    object : ImapFolderListener {
                        // Records the engine's download id only while the message is current, so
                        // reset can stop it.
                        override fun a(id: Long) {
                            synchronized(lock) {
                                if (messageId == message) {
                                    downloadId = id
                                }
                            }
                        }
                    },
                    { exception ->
                        synchronized(lock) { if (messageId == message) exception else null }?.let {
                            // The handler runs later on the engine scope, while the error is
                            // stored and published right away. This callback does not call
                            // onAttachmentCompleted, so the rest of the queue is not started from
                            // here.
                            mailEngine.scope.launch {
                                imapExceptionHandler.handleException(
                                    mailEngine,
                                    it,
                                    user, keepOnFailure == false
                                )
                            }
                            lastError = exception
                            downloadFailed.value = exception
                        }

                    },
                    {
                        onAttachmentCompleted(
                            user,
                            message,
                            folderServerId,
                            localMessage,
                            attachment
                        );
                    })
        } else {
            // Passing null advances the queue without adding to downloadedAttachments or to the
            // per-item downloadResult.
            onAttachmentCompleted(user, message, folderServerId, localMessage, null)
        }
    }

    /**
     * Decides under the lock whether to continue, then calls downloadNextAttachment outside it.
     */
    fun onAttachmentCompleted(
        user: User,
        message: MessageIdentifier,
        folderServerId: String?,
        localMessage: LocalMessage?,
        attachment: AttachmentViewInfo?,
    ) {
        var startNext = false
        synchronized(lock) {
            if (messageId == message) {
                if (attachment != null) {
                    Timber.d("AutoDownloadAttachments: completed att=${attachment.part.serverExtra}, message=$message")

                    downloadedAttachments.add(attachment)
                    downloadCompleted.value = downloadedAttachments
                }
                startNext = true
                // Example: the queue [a, b] becomes [b] when a starts. When a completes, the queue
                // is not empty, so b starts and the queue becomes []. When b completes, the chain
                // stops, and type 1 publishes [a, b].
                if (attachments != null && attachments!!.isEmpty()) {
                    // openRequestType 1 publishes all completed attachments once the queue is drained.
                    if (openRequestType != null && openRequestType!! == 1) {
                        downloadResult.value = downloadedAttachments
                    }
                    startNext = false
                }
                // openRequestType 0 publishes each downloaded attachment on its own.
                if (openRequestType != null && openRequestType!! == 0 && attachment != null) {
                    downloadResult.value = listOf(attachment)
                }
                if (!startNext) {
                    isAutoDownloadActive = false
                }
            }

            currentAttachment = null
            downloadProgress.value = null
            mutableFileName.value = null
            mutableFileSize.value = null
        }

        // For a message that is no longer current, startNext stays false, so the chain ends here.
        if (startNext) {
            downloadNextAttachment(user, message, folderServerId, localMessage)
        }
    }

    /**
     * Resolves the folder server id and the owning user, resets downloadCompleted, then starts the
     * chain. Every early return clears isAutoDownloadActive only if the message is still current.
     */
    suspend fun startDownloadAttachments(
        messageViewInfo: MessageViewInfo,
        message: MessageIdentifier
    ) {
        val folder = folderRepository.getFolderTypeServerId(message.folderId)
        val folderServerId = folder?.serverId

        if (folder == null || folderServerId == null) {
            synchronized(lock) {
                if (message == messageId) {
                    isAutoDownloadActive = false
                }
            }
            return
        }

        // Read without the lock; downloadNextAttachment checks again under it.
        if (messageId != message) {
            return
        }

        val localMessage =
            messageViewInfo.localMessage
        // A missing userUuid is treated like a user that cannot be found.
        val userFound = localMessage.userUuid?.let { userRepository.getUser(it) }
        if (userFound == null) {
            synchronized(lock) {
                if (message == messageId) {
                    isAutoDownloadActive = false
                }
            }
            return
        }
        synchronized(lock) {
            if (message == messageId) {
                // postValue delivers on the main thread later, so it works from whatever thread
                // this suspend function runs on.
                downloadCompleted.postValue(listOf())
            }
        }
        downloadNextAttachment(userFound, message, folderServerId.rawValue, localMessage)
    }
}
