/*
 * Backs a form that creates, renames or moves, and deletes a mail folder on the IMAP server,
 * holding the folder name and parent path as LiveData. Both values feed validators, and a mediator
 * recomputes overall form validity whenever either one changes. Each folder operation posts
 * loading, looks up the starred account, and runs the matching IMAP use case. On success it
 * resyncs the user's folders before posting a FolderResult, while a missing user or any failing
 * step posts an error instead. A parent path equal to the account's email stands for the account
 * root, where the folder has no parent.
 */
package it.iol.mail.ui.addoreditfolder

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.util.FolderNameFormatter
import app.attachment.SingleLiveEvent
import app.validation.ValidationRule
import app.validation.Validator
import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.ImapFolderCreateUseCase
import it.iol.mail.domain.usecase.imap.ImapFolderDeleteUseCase
import it.iol.mail.domain.usecase.imap.ImapFolderUpdateUseCase
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class AddOrEditFolderViewModel(
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val folderNameFormatter: FolderNameFormatter,
    private val imapFoldersSyncUseCase: ImapFoldersSyncUseCase,
    private val imapFolderCreateUseCase: ImapFolderCreateUseCase,
    private val imapFolderUpdateUseCase: ImapFolderUpdateUseCase,
    private val imapFolderDeleteUseCase: ImapFolderDeleteUseCase
): IOLBaseViewModel() {

    /**
     * Single-shot status of the current create, update or delete; each operation posts loading
     * first, then success or error from its use case and sync flows.
     */
    val folderOperationRequestStatus = SingleLiveEvent<RequestStatus<FolderResult>>()

    val nameLiveData = MutableLiveData<String>()
    var nameValidator = Validator(nameLiveData)

    val pathLiveData = MutableLiveData<String>()
    var pathValidator = Validator(pathLiveData)

    /**
     * True only while both the name and path validators pass; the UI can read it to enable or
     * disable submitting.
     */
    val folderInsertCommonDataValidMediator = MediatorLiveData<Boolean>()

    init {
        // Starts false so the form counts as invalid until a source value changes; the mediator
        // only observes its sources while it has an active observer.
        folderInsertCommonDataValidMediator.value = false
        folderInsertCommonDataValidMediator.addSource(nameLiveData) { validateForm() }
        folderInsertCommonDataValidMediator.addSource(pathLiveData) { validateForm() }
    }

    /**
     * The name gets both the character-set and the max-length rule, but the path gets only the
     * character-set rule, so parent path length is not checked here.
     */
    fun setValidationRules(nameCharacterSetsRule: ValidationRule, nameMaxLengthRule: ValidationRule) {
        nameValidator.setRules(listOf(nameCharacterSetsRule, nameMaxLengthRule))
        pathValidator.setRules(listOf(nameCharacterSetsRule))
    }

    /**
     * Writes through value rather than postValue, so it must run on the main thread, as the
     * mediator callbacks do.
     */
    fun validateForm() {
        // every validator is checked, even after one has failed
        folderInsertCommonDataValidMediator.value = listOf(nameValidator, pathValidator).fold(true) { valid, validator -> validator.isValid && valid }
    }

    /**
     * Runs on the background context, which is why every status update uses postValue.
     */
    fun createFolder(name: String, path: String) = viewModelScope.launch(backgroundCoroutineContext) {
        folderOperationRequestStatus.postValue(RequestStatus.loading())

        val user = userRepository.getStaredAccount()
        if (user == null) {
            val errorMessage = "Can't find current user"
            Timber.e(errorMessage)
            folderOperationRequestStatus.postValue(RequestStatus.error(NotLoggedUserException(errorMessage)))
            return@launch
        }

        val parent = path.takeIf { it != user.email }

        imapFolderCreateUseCase.createFolder(user, name, parent).collect { result ->
            when (result) {
                is UseCaseResult.Success -> {
                    // The server id returned by the create use case is carried into the success
                    // result so the caller can identify the new folder.
                    syncFolders(user, result.data, FolderResult.Operation.CREATE)
                }
                is UseCaseResult.Error -> {
                    val errorMessage = "An error occured when creating folder"
                    Timber.e(errorMessage, result.throwable)
                    folderOperationRequestStatus.postValue(RequestStatus.error(result.throwable))
                }
            }
        }
    }

    fun updateFolder(name: String, path: String, oldServerId: FolderServerId) = viewModelScope.launch(backgroundCoroutineContext) {
        folderOperationRequestStatus.postValue(RequestStatus.loading())

        val user = userRepository.getStaredAccount()
        if (user == null) {
            val errorMessage = "Can't find current user"
            Timber.e(errorMessage)
            folderOperationRequestStatus.postValue(RequestStatus.error(NotLoggedUserException(errorMessage)))
            return@launch
        }

        val parent = path.takeIf { it != user.email }

        // Unlike create, the update use case takes an empty string rather than null for a
        // root-level folder.
        imapFolderUpdateUseCase.updateFolder(user, name, parent ?: "", oldServerId).collect { result ->
            when (result) {
                is UseCaseResult.Success -> {
                    syncFolders(user, result.data, FolderResult.Operation.UPDATE)
                }
                is UseCaseResult.Error -> {
                    val errorMessage = "An error occured when updating folder"
                    Timber.e(errorMessage, result.throwable)
                    folderOperationRequestStatus.postValue(RequestStatus.error(result.throwable))
                }
            }
        }
    }

    fun deleteFolder(oldServerId: FolderServerId) = viewModelScope.launch(backgroundCoroutineContext) {
        folderOperationRequestStatus.postValue(RequestStatus.loading())

        val user = userRepository.getStaredAccount()
        if (user == null) {
            val errorMessage = "Can't find current user"
            Timber.e(errorMessage)
            folderOperationRequestStatus.postValue(RequestStatus.error(NotLoggedUserException(errorMessage)))
            return@launch
        }

        imapFolderDeleteUseCase.deleteFolder(user, oldServerId).collect { result ->
            when (result) {
                is UseCaseResult.Success -> {
                    // A deleted folder has no resulting server id, so the success result carries
                    // null.
                    syncFolders(user, null, FolderResult.Operation.DELETE)
                }
                is UseCaseResult.Error -> {
                    val errorMessage = "An error occured when deleting folder"
                    Timber.e(errorMessage, result.throwable)
                    folderOperationRequestStatus.postValue(RequestStatus.error(result.throwable))
                }
            }
        }
    }

    /**
     * Success is only reported after a full resync of the user's folders, so the local folder list
     * reflects the change; a sync error is posted as the operation's error even though the IMAP
     * change itself succeeded.
     */
    private suspend fun syncFolders(user: User, folderServerId: FolderServerId?, operationType: FolderResult.Operation) {
        imapFoldersSyncUseCase.syncUserFolders(user, null).collect { result ->
            when (result){
                is UseCaseResult.Success -> {
                    folderOperationRequestStatus.postValue(RequestStatus.success(FolderResult(folderServerId, operationType)))
                }
                is UseCaseResult.Error -> {
                    val errorMessage = "An error occured on syncing folders"
                    Timber.e(errorMessage, result.throwable)
                    folderOperationRequestStatus.postValue(RequestStatus.error(result.throwable))
                }
            }
        }
    }

    fun initFormValues(folderServerId: FolderServerId) = viewModelScope.launch(backgroundCoroutineContext) {
        if ((pathLiveData.value != null) || (nameLiveData.value != null)) return@launch // do not re-init the form values if already set

        // Without a starred account the form is simply left empty, with no error posted.
        val user = userRepository.getStaredAccount() ?: return@launch
        val folder = folderRepository.getFolder(user.uuid, folderServerId)

        folder?.let {
            nameLiveData.postValue(folderNameFormatter.formatFolderName(it))
            // Keeps only the first "/" segment of the localized name, so a name shown as "A/B/C"
            // yields "A" for comparison with the raw server id below.
            val folderParentName = folderNameFormatter.localizeName(it.name, it.type).split("/").first()
            // The parent path is derived from the raw server id. If the id equals the first
            // segment or has no "/", the result is null. Otherwise the last "/" segment is
            // stripped: "A/B/C" gives "A/B".
            val folderParentPath = when {
                (it.serverId == null) || (it.serverId?.rawValue == null) || (it.serverId?.rawValue == folderParentName ) || !"${it.serverId?.rawValue}".contains("/") -> null
                else -> "${it.serverId?.rawValue}".substringBeforeLast("/")
            }
            // A top-level folder gets the account email, which is the same root marker that
            // createFolder and updateFolder translate back to no parent.
            pathLiveData.postValue(folderParentPath ?: user.email)
        }
    }

    /**
     * A null path means the user picked the account root, so the email is used as the root marker.
     */
    fun setFolderParent(path: String?) = viewModelScope.launch(backgroundCoroutineContext) {
        if (path != null) pathLiveData.postValue(path)
        else {
            val user = userRepository.getStaredAccount()
            if (user != null) pathLiveData.postValue(user.email)
        }
    }

    fun setName(name: String?) {
        // postValue lets this be called from any thread; the change then reaches validateForm
        // through the mediator on the main thread.
        nameLiveData.postValue(name)
    }
}
