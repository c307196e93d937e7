/*
 * Runs an attachment download for the account returned by getStaredAccount and exposes its status
 * and a percentage progress to observers. A download first looks up the account and the server id
 * of the mail's folder, then collects the repository's attachment flow on the background context.
 * For each emission it posts the status and a derived percentage. The launched job is kept in
 * downloadJob so that cancelDownload can cancel it after asking the repository to cancel for the
 * same account.
 */
package it.iol.mail.ui.downloadprogress

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.data.repository.attachment.IOLAttachmentRepository
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2

class IOLAttachmentProgressViewModel constructor(
    private val userRepository: UserRepository,
    private val iolAttachmentRepository: IOLAttachmentRepository,
    private val folderRepository: FolderRepository
) : IOLBaseViewModel() {

    /**
     * Message view info
     */
    var messageViewInfo: MessageViewInfo? = null

    /**
     * Current download job
     */
    var downloadJob: Job? = null

    /**
     * Request download status
     */
    val downloadRequestStatus = SingleLiveEvent<RequestStatus<File?>>()

    /**
     * Download progress in percent
     */
    private val _progress = MutableLiveData<Int>()

    /**
     * Observable download progress
     */
    val progress: LiveData<Int> = _progress

    /**
     * Call to cancel any ongoing download
     */
    fun cancelDownload(): Job {
        return viewModelScope.launch(backgroundCoroutineContext) {

            // When no account is returned, neither the repository cancel nor the job cancel runs,
            // so a running download continues.
            userRepository.getStaredAccount()?.apply {
                iolAttachmentRepository.cancelDownload(this)
                downloadJob?.cancel()
            }
        }
    }

    /**
     * Call to download attachment choose
     */
    fun downloadAttachment(context: Context, attachment: OxAttachment): Job {
        val job = viewModelScope.launch(backgroundCoroutineContext) {
            downloadRequestStatus.postValue(RequestStatus.loading())

            val user = userRepository.getStaredAccount()

            if(user == null) {
                downloadRequestStatus.postValue(
                    RequestStatus.error(RuntimeException("Unable to retrieve the current user")))
                return@launch
            }

            // The folder is matched by the mail's sanitized folder name converted to a server id,
            // and only the first match is used below.
            val listFolderId =
                folderRepository.getFolders(user.uuid, listOf(attachment.mail.getFolderNameSanitized().toFolderServerId()))

            // Posts an error when no matching folder is found.
            if(listFolderId.isEmpty()) {
                downloadRequestStatus.postValue(
                    RequestStatus.error(RuntimeException("Unable to retrieve folder")))
                return@launch
            }

            val folderId = listFolderId.first().serverId

            // A folder found without a server id is reported with the same error as no folder at
            // all.
            if(folderId == null) {
                downloadRequestStatus.postValue(
                    RequestStatus.error(RuntimeException("Unable to retrieve folder")))
                return@launch
            }

            iolAttachmentRepository.getAttachment(
                context,
                user,
                attachment,
                folderId,
                attachment.mail.id
            ).collect {
                // Loading uses integer division, so 512 of 2048 bytes gives 25. A non-positive
                // size gives 0 instead of dividing by zero. Error resets to 0 and Success forces
                // 100.
                val progressValue = when (it.requestStatusResult) {
                    is RequestStatus.Error -> 0L
                    is RequestStatus.Loading -> if (attachment.size > 0) it.byteDownloaded.times(100).div(attachment.size) else 0L
                    is RequestStatus.Success -> 100L
                }

                Logger2.d("Progress of ${attachment.filename} is ${it.byteDownloaded}")

                // The status is posted before the progress for the same emission.
                downloadRequestStatus.postValue(it.requestStatusResult)

                _progress.postValue(progressValue.toInt())
            }
        }
        // Stored so that cancelDownload can reach this download. Each call replaces the previous
        // reference.
        downloadJob = job
        return job
    }
}
