/*
 * Backs a screen that creates, edits and deletes one mail filter rule for an IOL account,
 * publishing each outcome through LiveData the UI observes. For an existing rule,
 * initializeIfRequired seeds the set-seen flag, sender list and move-folder label once. The chosen
 * move folder lives in folderActionMove: the folder picker changes it, checkChange compares it
 * with the stored rule, and save/update sends it to FilterRuleController. Delete and save share
 * the isFilterActionLoading gate, so only one of them runs at a time. A login-check failure
 * reported by the controller stores the new login data and marks the account inactive.
 */
package it.iol.mail.ui.managefilter

import accounts.AccountTypeLabels
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import app.net.NetworkMonitor
import com.melletix.k9.mail.Address
import it.iol.mail.backend.FilterRuleController
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.CommonResponse
import it.iol.mail.models.FilterUiModelMapper
import it.iol.mail.models.MailFilterApplyResponse
import it.iol.mail.models.MailFilterCreationResponse
import it.iol.mail.models.MailFilterRule
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * Repositories supply the user and folder lookups, the mapper turns folders into display labels,
 * and FilterRuleController performs the remote create, update, apply and delete calls.
 */
class ManageFilterViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val folderRepository: FolderRepository,
    private val filterUiModelMapper: FilterUiModelMapper,
    private val filterRuleController: FilterRuleController
) : BaseViewModel(application) {

    /**
     * Emitted once by initializeIfRequired with the existing rule's set-seen flag.
     */
    private val _initialSetSeen = SingleLiveEvent<Boolean>()
    val initialSetSeen: LiveData<Boolean> get() = _initialSetSeen

    /**
     * Sender addresses of the existing rule. It can be null when the rule has none.
     */
    private val _initialFromAddresses = SingleLiveEvent<List<String>?>()
    val initialFromAddresses: LiveData<List<String>?> get() = _initialFromAddresses

    /**
     * Plain MutableLiveData, unlike the events around it, because both initialization and the
     * folder picker write the move-folder label and the screen reads the latest one.
     */
    private val _folderLabelActionMove = MutableLiveData<String?>()
    val folderLabelActionMove: LiveData<String?> get() = _folderLabelActionMove

    private val _deleteFilterResult = SingleLiveEvent<Result<CommonResponse>>()
    val deleteFilterResult: LiveData<Result<CommonResponse>> get() = _deleteFilterResult

    /**
     * Carries both steps of a create: the creation itself and the optional apply-to-existing-mail
     * step.
     */
    private val _addFilterResult = SingleLiveEvent<FilterCreationAndApplyResult>()
    val addFilterResult: LiveData<FilterCreationAndApplyResult> get() = _addFilterResult

    private val _updateFilterResult = SingleLiveEvent<FilterUpdateAndApplyResult>()
    val updateFilterResult: LiveData<FilterUpdateAndApplyResult> get() = _updateFilterResult

    /**
     * applyResult is null when creation failed or when the controller's success callback returned
     * no apply response.
     */
    data class FilterCreationAndApplyResult(
        val creationResult: Result<MailFilterCreationResponse>,
        val applyResult: Result<MailFilterApplyResponse>?
    )

    data class FilterUpdateAndApplyResult(
        val updateResult: Result<CommonResponse>,
        val applyResult: Result<MailFilterApplyResponse>?
    )

    /**
     * Raw server id of the move-action target folder. Null means no move action. It is the
     * baseline for checkChange and is passed to the controller on save.
     */
    internal var folderActionMove: String? = null

    /**
     * Looks only at ex.cause, never at ex itself, so a LoginCheckException thrown directly is
     * ignored. With a code present, it stores the login-check data and then deactivates the
     * account. Without a code it only logs, because the failure may simply mean no connectivity.
     */
    private suspend fun handleOperationException(ex: Exception, user: User) {
        val cause = ex.cause
        if (cause is LoginCheckException) {
            val loginCheckCause = cause
            if (loginCheckCause.code != null) {
                // Prefers the cookies carried by the exception and falls back to the user's stored
                // cookies, or an empty value when those are null.
                val cookies = loginCheckCause.cookies ?: user.cookies.orEmpty()
                userRepository.updateLoginCheckData(
                    user.id,
                    loginCheckCause.timestamp,
                    loginCheckCause.ttl,
                    cookies,
                    loginCheckCause.code,
                    loginCheckCause.retryMinutes
                )
                userRepository.setAccountInactive(user.id, true)
                Logger2.error("Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)}, set user inactive", loginCheckCause)
            } else {
                Logger2.error("Generic error on LoginCheck for user ${AccountTypeLabels.label(user.type)} (we are offline?)", loginCheckCause)
            }
        }
    }

    /**
     * Turns the loading indicator off even on paths that never turned it on, such as the
     * missing-user case.
     */
    private fun setDeleteFilterError(e: Exception) {
        _loading.value = false
        _deleteFilterResult.value = Result.Error(e)
    }

    /**
     * A null id leaves both the label and folderActionMove untouched, so a rule without a move
     * action keeps any earlier selection.
     */
    private suspend fun setFolderLabelActionMove(userUuid: String, folderServerId: FolderServerId?) {
        if (folderServerId != null) {
            val moveFolder = folderRepository.getFolder(userUuid, folderServerId)
            // Passes both the locally looked-up folder and its id to the mapper, which builds the
            // label from them.
            _folderLabelActionMove.value = filterUiModelMapper.getMoveFolderDisplayName(moveFolder, folderServerId)
            // Recording the raw id here makes an unedited rule compare as unchanged in
            // checkChange.
            this.folderActionMove = folderServerId.rawValue
        }
    }

    private fun setFromAddresses(fromEmails: List<String>?) {
        _initialFromAddresses.value = fromEmails
    }

    /**
     * A non-null initialFilterData means the failed call was an update. Otherwise it was a create.
     */
    private fun setSaveOrUpdateFilterError(initialFilterData: MailFilterRule?, e: Exception) {
        _loading.value = false
        if (initialFilterData != null) {
            // Update operation failed
            _updateFilterResult.value = FilterUpdateAndApplyResult(
                updateResult = Result.Error(e),
                applyResult = null
            )
        } else {
            // Add operation failed
            _addFilterResult.value = FilterCreationAndApplyResult(
                creationResult = Result.Error(e),
                applyResult = null
            )
        }
    }

    private fun setSetSeen(setSeen: Boolean) {
        _initialSetSeen.value = setSeen
    }

    @Synchronized
    fun deleteFilter(staredUserId: Long, filterId: Int) {
        // Drops the call while a delete or save is still running, for example after a double tap.
        if (isFilterActionLoading) return
        isFilterActionLoading = true
        viewModelScope.launch {
            val user = userRepository.getUser(staredUserId)

            if (user == null) {
                setDeleteFilterError(IllegalStateException())
            } else {
                _loading.value = true
                // Only IOL accounts reach the controller. Any other account type ends as an
                // IllegalStateException result.
                if (user.isIOLAccount()) {
                    // Checks connectivity up front so an offline user gets NoConnectionException
                    // without a remote call.
                    if (!NetworkMonitor.hasConnectedState()) {
                        setDeleteFilterError(NoConnectionException())
                    } else {
                        // Both callbacks clear the loading flag and publish a result. onError then
                        // checks the error for a login-check failure that should deactivate the
                        // account.
                        filterRuleController.deleteFilterWithCallbacks(
                            user,
                            filterId,
                            onSuccess = { response ->
                                _loading.value = false
                                _deleteFilterResult.value = Result.Success(response)
                            },
                            onError = { exc ->
                                _loading.value = false
                                _deleteFilterResult.value = Result.Error(exc)
                                handleOperationException(exc, user)
                            }
                        )
                    }
                } else {
                    setDeleteFilterError(IllegalStateException())
                }
            }
            // Clears the gate once the coroutine body ends, on every branch, so the next delete or
            // save can run.
            isFilterActionLoading = false
        }
    }

    /**
     * isInitialized makes seeding happen only once per ViewModel. isProcessing blocks repeat calls
     * while the suspending folder lookup is still running.
     */
    private var isInitialized = false
    private var isProcessing = false
    
    @Synchronized
    fun initializeIfRequired(userUuid: String, filter: MailFilterRule?) {
        // A null filter means a new rule. Nothing is seeded and isInitialized stays false, so a
        // later call with a real rule can still seed.
        if(filter == null) return
        if(isProcessing || isInitialized) return
        isProcessing = true
        viewModelScope.launch {
            setSetSeen(filter.isSetSeenActive)
            setFolderLabelActionMove(
                userUuid,
                filter.moveActionFolderServerId
            )
            setFromAddresses(filter.fromEmails)
            // Set only after the folder lookup completes, so a call made during the lookup is
            // rejected by isProcessing rather than by this flag.
            isInitialized = true
            isProcessing = false
        }
    }

    private var isFilterActionLoading = false

    /**
     * Null until checkChange first runs. After that it is true whenever anything differs from the
     * stored rule.
     */
    var isChanged : Boolean? = null

    /**
     * Example: rule senders [a, b], folder "X", seen true, and UI [a, b], folder "X", seen true
     * gives isChanged = false. UI [b, a] counts as changed because order matters. A rule with null
     * senders always counts as changed, even when the UI list is empty.
     */
    fun checkChange(filterData: MailFilterRule, setSeenUpdated: Boolean, fromAddresses: List<String>){
        // Compares against the current selection in folderActionMove, not the initial one. When
        // both sides are null, the move part counts as unchanged.
        val sameRuleFilter = filterData.moveActionFolderServerId?.rawValue == folderActionMove && filterData.isSetSeenActive == setSeenUpdated
        var sameAddresses = false
        val filterToModifyFromEmails = filterData.fromEmails
        if(filterToModifyFromEmails != null){
            if(filterToModifyFromEmails.size == fromAddresses.size){
                sameAddresses = true
                // The sizes are already equal here, so zip pairs every element and compares them
                // by position.
                val filterDataInFrom = filterToModifyFromEmails.zip(fromAddresses)
                filterDataInFrom.forEach {
                    if(it.first != it.second){
                        sameAddresses = false
                    }
                }
            }
        }
        isChanged = !(sameRuleFilter && sameAddresses)
    }

    /**
     * Same gating and account checks as deleteFilter. initialFilterData decides between update and
     * create, and apply asks the controller to also run the rule on existing mail.
     */
    @Synchronized
    fun saveOrUpdateFilter(staredUserId: Long, initialFilterData: MailFilterRule?, addresses: Array<Address?>, setSeen: Boolean, apply: Boolean) {
        if (isFilterActionLoading) return
        isFilterActionLoading = true
        viewModelScope.launch {
            val user = userRepository.getUser(staredUserId)

            if (user == null) {
                setSaveOrUpdateFilterError(initialFilterData, IllegalStateException())
            } else {
                _loading.value = true
                if (user.isIOLAccount()) {
                    if (!NetworkMonitor.hasConnectedState()) {
                        setSaveOrUpdateFilterError(initialFilterData, NoConnectionException())
                    } else {
                        // Update passes the raw Address array, nulls included, to the controller.
                        // Create builds a new rule from the address strings first.
                        if (initialFilterData != null) {
                            // UPDATE operation
                            filterRuleController.updateFilterWithCallbacks(
                                user,
                                initialFilterData,
                                folderActionMove,
                                addresses,
                                setSeen,
                                onSuccess = { updateResponse, applyResponse ->
                                    _loading.value = false
                                    val updateResult = Result.Success(updateResponse)
                                    val applyResult = applyResponse?.let { Result.Success(it) }
                                    _updateFilterResult.value = FilterUpdateAndApplyResult(
                                        updateResult = updateResult,
                                        applyResult = applyResult
                                    )
                                },
                                onError = { partialResponse, exception ->
                                    _loading.value = false
                                    if (partialResponse != null) {
                                        // Update succeeded but apply failed
                                        _updateFilterResult.value = FilterUpdateAndApplyResult(
                                            updateResult = Result.Success(partialResponse),
                                            applyResult = Result.Error(exception)
                                        )
                                    } else {
                                        // Update failed
                                        _updateFilterResult.value = FilterUpdateAndApplyResult(
                                            updateResult = Result.Error(exception),
                                            applyResult = null
                                        )
                                    }
                                    handleOperationException(exception, user)
                                },
                                applyToAllEmails = apply
                            )
                        } else {
                            // CREATE operation
                            val rule = MailFilterRule.createNewFilter(
                                ArrayList<String>().apply {
                                    // Skips null entries and entries whose address is null. For
                                    // example [Address("x"), null] becomes ["x"].
                                    for (item in addresses) {
                                        item?.address?.let {
                                            add(it)
                                        }
                                    }
                                },
                                setSeen
                            )

                            // The folder id is passed separately from the rule and resolved by the
                            // controller. In onError, a non-null createResponse means the rule was
                            // created and only the apply step failed.
                            filterRuleController.addFilterResolvingFolder(
                                user,
                                rule,
                                folderActionMove,
                                onSuccess = { createResponse, applyResponse ->
                                    _loading.value = false
                                    val creationResult = Result.Success(createResponse)
                                    val applyResult = applyResponse?.let { Result.Success(it) }
                                    _addFilterResult.value = FilterCreationAndApplyResult(
                                        creationResult = creationResult,
                                        applyResult = applyResult
                                    )
                                },
                                onError = { createResponse, exception ->
                                    _loading.value = false
                                    if (createResponse != null) {
                                        // Creation succeeded but apply failed
                                        _addFilterResult.value = FilterCreationAndApplyResult(
                                            creationResult = Result.Success(createResponse),
                                            applyResult = Result.Error(exception)
                                        )
                                    } else {
                                        // Creation failed
                                        _addFilterResult.value = FilterCreationAndApplyResult(
                                            creationResult = Result.Error(exception),
                                            applyResult = null
                                        )
                                    }
                                    handleOperationException(exception, user)
                                },
                                isApplyAllEmailsEnabled = apply
                            )
                        }
                    }
                } else {
                    // Non-IOL accounts get an IllegalStateException result through the create or
                    // update event that matches initialFilterData.
                    setSaveOrUpdateFilterError(initialFilterData, IllegalStateException())
                }
            }
            // Reached after the controller call returns, releasing the gate for both delete and
            // save.
            isFilterActionLoading = false
        }
    }

    fun getFolderActionMove(): String?{
        return folderActionMove
    }

    /**
     * Changes only the id and leaves the displayed label as it was.
     */
    fun setFolderActionMove(folderActionMove: String?) {
        this.folderActionMove = folderActionMove
    }

    /**
     * Updates the label and the id together. A null folder clears both, which removes the move
     * action.
     */
    fun setFolderActionMove(selectedFolder: Folder?) {
        _folderLabelActionMove.value =  selectedFolder?.let { filterUiModelMapper.getMoveFolderDisplayName(it) }
        folderActionMove = selectedFolder?.serverId?.rawValue
    }

}
