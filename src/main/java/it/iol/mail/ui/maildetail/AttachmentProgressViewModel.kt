/*
 * Downloads a message's attachments one at a time and reports the current name, size, progress,
 * errors and the final result to observers through LiveData. downloadAttachments works only on the
 * head of the list: it checks the connection, its inputs and the user, then either has MailEngine
 * fetch that part or skips the fetch when the content is already present. Both paths end in
 * onCompleteAttachment, which drops the head and calls downloadAttachments again until the list is
 * empty. cancelDownload shares isDownloadCancelled, downloadJob and folderAttachmentId with the
 * running download so that it can stop it.
 */
package it.iol.mail.ui.maildetail

import android.app.Application
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.base.BaseViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.net.NetworkMonitor

class AttachmentProgressViewModel constructor(
    private val app: Application,
    private var mailEngine: MailEngine,
    private val userRepository: UserRepository,
    private val imapExceptionHandler: ImapExceptionHandler
) : BaseViewModel(app) {

    /**
     * Reset at the start of every downloadAttachments call. It is read after the user lookup and
     * inside onError.
     */
    var isDownloadCancelled = false
    /**
     * Filled in by the engine's idListener. cancelDownload does nothing while it is still null.
     */
    var folderAttachmentId: Long? = null
    var downloadJob: Job? = null
    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress
    private val _currentAttachmentName = MutableLiveData<String>()
    val currentAttachmentName: LiveData<String> = _currentAttachmentName
    private val _currentTotalSize = MutableLiveData<String>()
    val currentTotalSize: LiveData<String> = _currentTotalSize
    private val _errorAttachment = SingleLiveEvent<Exception>()
    val errorAttachment: LiveData<Exception> = _errorAttachment
    private val _onComplete = MutableLiveData<List<AttachmentViewInfo>>()
    val onComplete: LiveData<List<AttachmentViewInfo>> = _onComplete
    /**
     * Holds only attachments that were actually fetched, because already available ones reach
     * onCompleteAttachment without an attachment. No shown code clears it.
     */
    val attachmentsDownloaded: MutableList<AttachmentViewInfo> = mutableListOf()
    /**
     * Cached after the first lookup, so later downloadAttachments calls skip userRepository.
     */
    var currentUser: User? = null
    var messageViewInfo: MessageViewInfo? = null

    /**
     * The first element of list is the one just handled. For example, a list of 3 leaves 2 and
     * starts the next download, while a list of 1 leaves none and publishes attachmentsDownloaded.
     */
    fun onCompleteAttachment(
        list: List<AttachmentViewInfo>,
        id: FolderServerId?,
        message: LocalMessage?,
        isOnline: Boolean,
        attachment: AttachmentViewInfo? = null
    ) {
        if (attachment != null) attachmentsDownloaded.add(attachment)
        val newList = list.drop(1)
        if (newList.isEmpty()) {
            _onComplete.value = attachmentsDownloaded
        } else {
            downloadAttachments(newList, id, message, isOnline)
        }
    }

    private fun getExtension(mimeType: String): String? {
        val myMime = MimeTypeMap.getSingleton()
        // Falls back to the MIME type string itself when MimeTypeMap knows no extension.
        return myMime.getExtensionFromMimeType(mimeType) ?: mimeType
    }

    private fun getFormattedSize(size: Long): String {
        // A size of -1 yields an empty string. Other sizes are formatted by the platform and
        // upper-cased with Locale.ROOT, so "1.2 kB" becomes "1.2 KB".
        return if (size == -1L) "" else {
            return Formatter.formatFileSize(app.applicationContext, size).uppercase(
                Locale.ROOT
            )
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    fun cancelDownload() {
        folderAttachmentId?.let { fAttachment ->
            isDownloadCancelled = true
            downloadJob?.cancel()
            // Any exception from stopDownload is swallowed, so cancelling never reports an error.
            try {
                currentUser?.let { user ->
                    mailEngine.stopDownload(fAttachment, user)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun downloadAttachments(
        attachments: List<AttachmentViewInfo>,
        folderServerId: FolderServerId?,
        localMessage: LocalMessage?,
        isDirectedToCompose: Boolean
    ) {
        isDownloadCancelled = false
        viewModelScope.launch {
            // Errors go through a SingleLiveEvent, so each one is delivered once rather than
            // replayed to new observers.
            if (!NetworkMonitor.hasConnectedState()) {
                _errorAttachment.value = NoConnectionException()
                return@launch
            }
            if ((localMessage == null) || (folderServerId == null) || (attachments.isEmpty())) {
                _errorAttachment.value =
                    NotFoundException("list of attachments is empty or localMessage or serverId is Null")
                return@launch
            }
            if (currentUser == null) {
                // A null userUuid leaves currentUser null, which is then reported as "user is
                // Null" below.
                currentUser = localMessage.userUuid?.let { userRepository.getUser(it) }
            }
            if (currentUser == null) {
                _errorAttachment.value = NotFoundException("user is Null")
                return@launch
            }
            // Catches a cancel that arrived while the user was being loaded, before any fetch
            // starts.
            if (isDownloadCancelled) return@launch
            if (attachments.isNotEmpty()) {
                val currentAttachment = attachments.first()
                _currentAttachmentName.value = currentAttachment.displayName
                _currentTotalSize.value = getFormattedSize(currentAttachment.size)
                // Content that is already available skips the network and goes straight to the
                // next attachment.
                if (!currentAttachment.contentAvailable) {
                    // Kept so that cancelDownload can cancel it and progressListener can check
                    // whether it is still active.
                    downloadJob = mailEngine.downloadAttachment(
                        user = currentUser ?: return@launch,
                        message = localMessage,
                        folderServerId = folderServerId.rawValue,
                        part = currentAttachment.part,
                        progressListener = { total ->
                            try {
                                // Throws once the job is cancelled. The empty catch then drops the
                                // update, so progress stops moving after a cancel.
                                downloadJob?.ensureActive()
                                // For example, 512 bytes received of 2048 gives 25. An unknown
                                // size of -1 makes the value negative, and coerceIn turns it into
                                // 0.
                                val newP =
                                    ((total.toDouble() / currentAttachment.size.toDouble()) * 100).toInt()
                                _progress.value = newP.coerceIn(0, 100)
                                return@downloadAttachment
                            } catch (ce: Exception) {
                            }
                        },
                        idListener = {
                            folderAttachmentId = it
                        },
                        onError = {
                            if (!isDownloadCancelled) {
                                // Exception handling runs in its own coroutine, while the error is
                                // posted right away without waiting for it.
                                viewModelScope.launch {
                                    imapExceptionHandler.handleException(
                                        mailEngine,
                                        it,
                                        currentUser,
                                        !isDirectedToCompose
                                    )
                                }
                                _errorAttachment.value = it
                            }
                        },
                        onComplete = {
                            onCompleteAttachment(attachments, folderServerId, localMessage, isDirectedToCompose, currentAttachment)
                        }
                    )
                } else {
                    // No attachment is passed, so this one is not added to attachmentsDownloaded.
                    onCompleteAttachment(attachments, folderServerId, localMessage, isDirectedToCompose)
                }
            }
        }
    }

}
