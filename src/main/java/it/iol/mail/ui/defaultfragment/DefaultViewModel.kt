/*
 * Backs the default mail screen by finding the user through the repositories, then running folder
 * refresh, quota refresh and trash or spam emptying in viewModelScope. Folder and quota refreshes
 * report loading, success or error on two events. A successful quota fetch also updates the shared
 * premium account info and publishes a QuotaResult through quota. The calls are independent and
 * need no order. Both refreshes report a NotLoggedUserException when getStaredAccount returns
 * null.
 */
package it.iol.mail.ui.defaultfragment

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.SingleLiveEvent
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.NotLoggedUserException
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.user.UserLoginConfigRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.FoldersConfig
import it.iol.mail.domain.OxQuota
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase
import it.iol.mail.domain.usecase.quota.GetQuotaUseCase
import it.iol.mail.domain.usecase.quota.QuotaUpdateFrequency
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseViewModel
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.core.model.PremiumAccountInfo
import kotlinx.coroutines.launch
import logging.Logger2
import app.mail.backend.DeleteSpamFailureHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.PendingCommandsController

class DefaultViewModel(
    application: Application,
    private var mailEngine: MailEngine,
    private val userRepository: UserRepository,
    private val userLoginConfigRepository: UserLoginConfigRepository,
    private val folderRepository: FolderRepository,
    private val pendingCommandsController: PendingCommandsController,
    private val imapFoldersSyncUseCase: ImapFoldersSyncUseCase,
    private val getQuotaUseCase: GetQuotaUseCase,
    private val accountInfoHolder: AccountInfoHolder,
    private val iolConfigRepository: IOLConfigRepository
) : BaseViewModel(application) {

    /**
     * Posts loading first, then one success or error for each Success or Error result the folder
     * sync emits; any other result kinds post nothing.
     */
    val refreshFolder = SingleLiveEvent<RequestStatus<Unit>>()
    val refreshQuota = SingleLiveEvent<RequestStatus<Unit>>()
    /**
     * Written only after a successful quota fetch, so it stays unset until one succeeds.
     */
    private val _quota = MutableLiveData<QuotaResult>()
    val quota: LiveData<QuotaResult> = _quota

    /**
     * Copies the quota use, the maximum and the user's premium flag into the shared account info,
     * but only when that info is a PremiumAccountInfo. If accountInfo is null or of another type,
     * nothing changes.
     */
    private fun updateAccountInfo(user: User, quota: OxQuota) = accountInfoHolder.accountInfo?.let {
        if (it is PremiumAccountInfo) {
            it.quotaUse = quota.use
            it.quotaMax = quota.quota
            it.isPremium = user.premium
        }
    }

    /**
     * All three folders share id -1 and have zero counts and uidvalidity, so only their FolderType
     * tells them apart.
     */
    fun createVirtualFolder(userUuid: String, resources: Resources) = listOf(
        // Used to set a virtual folder to drawer.
        // List messages of this folders cannot be used with id
        Folder(resources.getString(R.string.drawer_folder_to_read), 0, null, FolderType.TO_READ, userUuid, uidvalidity = 0, mailCount = 0).apply { id = -1L },
        Folder(resources.getString(R.string.drawer_folder_favorites), 0, null, FolderType.FAVORITES, userUuid, uidvalidity = 0, mailCount = 0).apply { id = -1L },
        Folder(resources.getString(R.string.drawer_folder_with_attachments), 0, null, FolderType.WITH_ATTACHMENTS, userUuid, uidvalidity = 0, mailCount = 0).apply { id = -1L }
    )

    /**
     * Does nothing at all when no user matches userUuid. On success it first calls
     * pendingCommandsController.onConnectionChanged(false) and then the caller's callback.
     * Failures go to a DeleteSpamFailureHandler that wraps the caller's failure callback.
     */
    fun deleteAllMessagesFromTrashOrSpam(folderServerId: FolderServerId, userUuid: String, onDeleteMessagesSuccess: () -> Unit, onDeleteMessagesFailed: (Exception) -> Unit) {
        viewModelScope.launch {
            userRepository.getUser(userUuid)?.let { user ->
                mailEngine
                    .deleteAllMessagesFromTrashOrSpam(
                        user,
                        folderServerId,
                        { pendingCommandsController.onConnectionChanged(false); onDeleteMessagesSuccess() },
                        DeleteSpamFailureHandler(mailEngine, user, onDeleteMessagesFailed)
                    )
            }
        }
    }

    /**
     * A null folderId passes a null folder to the sync; otherwise the folder is looked up by id
     * first. Because every collected result posts its own status, one loading can be followed by
     * several successes or errors.
     */
    fun refreshFolderList(folderId: Long?) = viewModelScope.launch {
        refreshFolder.postValue(RequestStatus.loading())
        userRepository.getStaredAccount()?.let { user ->
            val updatedFolder = folderId?.let { folderRepository.getFolderFromId(it) }
            imapFoldersSyncUseCase.refreshUserFolders(user, updatedFolder).collect { result ->
                if (result is UseCaseResult.Success) {
                    refreshFolder.postValue(RequestStatus.success(Unit))
                }
                if (result is UseCaseResult.Error) {
                    Logger2.e("Error on refreshing folders", result.throwable)
                    refreshFolder.postValue(RequestStatus.error(result.throwable))
                }
            }
        } ?: run {
            Logger2.e("Unable to retrieve current user for refresh folders")
            refreshFolder.postValue(RequestStatus.error(NotLoggedUserException("Unable to retrieve current user for refresh folders")))
        }
    }

    fun refreshUserQuota(
        updateType: QuotaUpdateFrequency = QuotaUpdateFrequency.DEFAULT,
        openQuotaPopup: Boolean = false
    ) = viewModelScope.launch {
        // isStoreAllowed is true when there is no login config or isStoreEnabled yields null.
        // Non-IOL accounts post nothing on refreshQuota, not even loading.
        userRepository.getStaredAccount()?.let { user ->
            val isStoreAllowed =
                userLoginConfigRepository.getConfig(user)?.isStoreEnabled() ?: true
            // Any failure while loading the config falls back to an empty default-folder list, so
            // the threshold becomes whatever default FoldersConfig gives quotaManageButton.
            val foldersConfig = try {
                iolConfigRepository.getFoldersConfig()
            } catch (e: Exception) {
                Logger2.i("Unable to get folderConfig - use Default")
                FoldersConfig(defaultFolders = emptyList()) // Get default Value
            }
            if (user.isIOLAccount()) {
                refreshQuota.postValue(RequestStatus.loading())
                val result = getQuotaUseCase(GetQuotaUseCase.Args(user, updateType));
                if (result is UseCaseResult.Success) {
                    refreshQuota.postValue(RequestStatus.success(Unit))
                    updateAccountInfo(user, result.data)
                    // The third argument is true only when the store is allowed and the used
                    // percentage is at least quotaManageButton. For example, with a threshold of
                    // 90, 92% gives true and 85% gives false.
                    _quota.postValue(
                        QuotaResult(result.data, openQuotaPopup,
                            isStoreAllowed && !(result.data.getQuotaPercentageAsInt() < foldersConfig.quotaManageButton)))
                }
                if (result is UseCaseResult.Error) {
                    Logger2.e("Error on refreshing quota", result.throwable)
                    refreshQuota.postValue(RequestStatus.error(result.throwable))
                }
            }
        } ?: run {
            Logger2.e("Unable to retrieve current user for refresh quota")
            refreshQuota.postValue(RequestStatus.error(NotLoggedUserException("Unable to retrieve current user for refresh quota")))
        }
    }
}
