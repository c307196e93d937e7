/*
 * Backs the advanced-search files tab: it lists every attachment of the account returned by
 * getStaredAccount, runs attachment searches, and downloads a chosen attachment into the cache.
 * Each operation launches in viewModelScope on the background context and posts Loading first,
 * then a success or error status. Listing and searching both report through
 * getAttachmentAllRequestStatus, so observers see one stream of lists. Only getAllAttachments
 * fills fullAttachmentList, and a null search query reuses it. A download posts the file, or null,
 * to attachmentFile before its final status goes to downloadAttachmentRequestStatus.
 */
package it.iol.mail.ui.advancedsearch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import it.iol.mail.data.repository.attachment.IOLAttachmentRepository
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.domain.usecase.attachment.AttachmentAllUseCase
import it.iol.mail.domain.usecase.attachment.AttachmentSearchUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import it.iol.mail.ui.downloadprogress.AttachmentResult
import java.io.File
import kotlinx.coroutines.launch

/**
 * ViewModel for the files page in advanced search page
 */
class IOLTabFilesViewModel(
    private val userRepository: UserRepository,
    private val attachmentAllUseCase: AttachmentAllUseCase,
    private val folderRepository: FolderRepository,
    private val iolAttachmentRepository: IOLAttachmentRepository,
    private val attachmentSearchUseCase: AttachmentSearchUseCase,
) : IOLBaseViewModel() {
    /**
     * The attachment list request status
     */
    val getAttachmentAllRequestStatus = SingleLiveEvent<RequestStatus<List<OxAttachment>>>()

    /**
     * The downloading attachment request status
     */
    val downloadAttachmentRequestStatus = SingleLiveEvent<RequestStatus<File?>>()

    /**
     * Full attachment list without filtering
     * */
    var fullAttachmentList: List<OxAttachment> = ArrayList()

    /**
     * Loads all attachments of the current user, newest first
     */
    fun getAllAttachments() = viewModelScope.launch(backgroundCoroutineContext) {

        // Loading is posted before the user lookup, so observers see progress even when the lookup
        // then fails.
        getAttachmentAllRequestStatus.postValue(RequestStatus.Loading)

        val user: User? = userRepository.getStaredAccount()
        // With no user the coroutine ends on an error and the use case is never called.
        user ?: kotlin.run {
            getAttachmentAllRequestStatus.postValue(RequestStatus.error(RuntimeException("Unable to retrieve the current user")))
            return@launch
        }

        val result = attachmentAllUseCase(user)
        if (result is UseCaseResult.Success) {
            // The list is sorted newest first by date and the same sorted list is cached. A later
            // null-query search can then restore it without calling a use case. On error the
            // previously cached list is kept.
            val attachments = result.data.sortedByDescending { it.date }.also {
                fullAttachmentList = it
            }
            getAttachmentAllRequestStatus.postValue(RequestStatus.success(attachments))
        }

        if (result is UseCaseResult.Error) {
            getAttachmentAllRequestStatus.postValue(RequestStatus.error(result.throwable))
        }
    }

    /**
     * Downloads and save an given attachment to the cache
     * @param attachment given an [OxAttachment] to download
     * @param context used to save the file to the cache
     */
    fun getAttachment(context: Context, attachment: OxAttachment) =
        viewModelScope.launch(backgroundCoroutineContext) {
            downloadAttachmentRequestStatus.postValue(RequestStatus.Loading)

            val user = userRepository.getStaredAccount()
            user ?: kotlin.run {
                downloadAttachmentRequestStatus.postValue(
                    RequestStatus.error(
                        RuntimeException(
                            "Unable to retrieve the current user"
                        )
                    )
                )
                return@launch
            }

            // The folder is found from the sanitized folder name of the attachment's mail,
            // converted to a server id.
            val folderFound = folderRepository.getFolders(
                user.uuid,
                listOf(attachment.mail.getFolderNameSanitized().toFolderServerId())
            )
            // When no folder matches, or the first one has no server id, the coroutine ends with
            // an error as the last status posted.
            if (folderFound.isEmpty()) {
                downloadAttachmentRequestStatus.postValue(RequestStatus.error(RuntimeException("Unable to find the attachment folder")))
                return@launch
            }

            // Only the first matching folder is used, and its serverId must be non-null.
            val folderId = folderFound.first().serverId ?: kotlin.run {
                downloadAttachmentRequestStatus.postValue(RequestStatus.error(RuntimeException("Unable to find the attachment folder")))
                return@launch
            }

            // The cache lookup needs both the folder's server id and the id of the mail that holds
            // the attachment.
            val fileResultData = iolAttachmentRepository.getAttachmentFromCache(
                context,
                user,
                attachment,
                folderId,
                attachment.mail.id,
            )

            // The payload is cast to File only on Success; any other status yields a null file.
            val file = if (fileResultData.requestStatusResult is RequestStatus.Success) {
                fileResultData.requestStatusResult.payload as File
            } else {
                null
            }
            // The result is posted even on failure, with a null file, so observers still learn
            // which attachment was requested.
            _attachmentFile.postValue(AttachmentResult(file, attachment))

            // The repository's own status becomes the final download status, so its error reaches
            // observers unchanged.
            downloadAttachmentRequestStatus.postValue(fileResultData.requestStatusResult)
        }

    private val _attachmentFile = SingleLiveEvent<AttachmentResult>()
    val attachmentFile: LiveData<AttachmentResult>
        get() = _attachmentFile

    /**
     * A null or blank term loads the full list, and any other term is searched. For example, "  "
     * calls getAllAttachments, while "pdf" calls searchAttachment("pdf").
     */
    fun initPage(term: String?) {
        if (term.isNullOrBlank()) {
            getAllAttachments()
        } else {
            searchAttachment(term)
        }
    }

    fun searchAttachment(query: String?) = viewModelScope.launch(backgroundCoroutineContext) {

        getAttachmentAllRequestStatus.postValue(RequestStatus.Loading)

        // Only null returns the cached list. An empty string passed directly still reaches the
        // search use case. If getAllAttachments never succeeded, the cached list is the initial
        // empty list.
        if (query == null) {
            getAttachmentAllRequestStatus.postValue(RequestStatus.success(fullAttachmentList))
            return@launch
        }

        val user: User? = userRepository.getStaredAccount()
        user ?: kotlin.run {
            getAttachmentAllRequestStatus.postValue(RequestStatus.error(RuntimeException("Unable to retrieve the current user")))
            return@launch
        }

        val result = attachmentSearchUseCase(AttachmentSearchUseCase.Args(user, query))

        if (result is UseCaseResult.Success) {
            // Search results are sorted like the full list but are not cached in
            // fullAttachmentList.
            val attachments = result.data.sortedByDescending { it.date }
            getAttachmentAllRequestStatus.postValue(RequestStatus.success(attachments))
        }

        if (result is UseCaseResult.Error) {
            getAttachmentAllRequestStatus.postValue(RequestStatus.error(result.throwable))
        }

    }
}
