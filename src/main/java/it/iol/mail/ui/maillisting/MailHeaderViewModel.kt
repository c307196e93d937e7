package it.iol.mail.ui.maillisting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.iol.mail.backend.controller.PendingCommandsController
import com.melletix.k9.mail.Flag
import it.iol.mail.backend.MailEngine
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.NewListingMapper
import it.iol.mail.ui.main.MainViewModel
import kotlinx.coroutines.launch

/**
 * State of the listing header, shared by the fragments of the main activity: title and unread
 * count, the filters chosen in the header, selection mode, select-all and whether the drawer may
 * open. It also changes the read and favourite flags of the selected messages, through the legacy
 * engine (messages of the old table) or the IOL engine (messages of the new table).
 */
class MailHeaderViewModel(
    private val folderRepository: FolderRepository,
    private val iolMailEngine: MailEngine,
    private val mailEngine: MailEngine,
    private val pendingCommandsController: PendingCommandsController,
    private val newListingMapper: NewListingMapper,
) : ViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _numberEmail = MutableLiveData<Int>()
    val numberEmail: LiveData<Int> = _numberEmail

    private val _currentFilters = MutableLiveData(DEFAULT_FILTERS_STATE)
    val currentFilters: LiveData<MailHeaderFilter> = _currentFilters

    private val _isSelectedMode = MutableLiveData(false)
    val isSelectedMode: LiveData<Boolean> = _isSelectedMode

    private val _selectAll = MutableLiveData(false)
    val selectAll: LiveData<Boolean> = _selectAll

    private val _isDrawerEnable = MutableLiveData<Boolean>()
    val isDrawerEnable: LiveData<Boolean> = _isDrawerEnable

    /** The last value given to [setEnableDrawer], read by a view created after it was set. */
    var syncIsDrawerEnable: Boolean? = null
        private set

    fun updateActionBarTitle(title: String, numberEmail: Int) {
        _title.value = title
        _numberEmail.value = numberEmail
    }

    fun setSelectedMode(selectedMode: Boolean) {
        _isSelectedMode.value = selectedMode
        // Leaving selection mode also drops select-all.
        if (!selectedMode) {
            _selectAll.value = false
        }
    }

    fun setSelectAll(selectAll: Boolean) {
        _selectAll.value = selectAll
    }

    fun setEnableDrawer(enable: Boolean) {
        syncIsDrawerEnable = enable
        _isDrawerEnable.value = enable
    }

    /**
     * New filters from the header popup; they are kept in the main view model's folder info too,
     * so that the mail detail and the carousel read the same condition.
     */
    fun updateOnSubmitFilters(mainViewModel: MainViewModel, filters: MailHeaderFilter) {
        mainViewModel.getCurrentFolderInfo()?.let {
            mainViewModel.setCurrentFolderInfo(it.copy(filterCondition = filters))
        }
        if (_currentFilters.value != filters) {
            _currentFilters.value = filters
        }
    }

    /**
     * The filters of [folder] when the main view model still holds its folder info (coming back to
     * the same folder), else the defaults.
     */
    fun restoreCurrentFilters(mainViewModel: MainViewModel, folder: FolderDisplayUiModel) {
        val folderInfo = mainViewModel.getCurrentFolderInfo()
        _currentFilters.value = if (folderInfo != null && folderInfo.folderId == folder.id) {
            folderInfo.filterCondition
        } else {
            DEFAULT_FILTERS_STATE
        }
    }

    fun markMessagesAsRead(
        useLegacyMailEngine: Boolean,
        serverId: FolderServerId?,
        ids: Set<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) = setFlag(useLegacyMailEngine, serverId, ids, Flag.SEEN, true, onSuccess, onError)

    fun markMessagesAsUnread(
        useLegacyMailEngine: Boolean,
        serverId: FolderServerId?,
        ids: Set<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) = setFlag(useLegacyMailEngine, serverId, ids, Flag.SEEN, false, onSuccess, onError)

    fun markMessagesAsFavorites(
        useLegacyMailEngine: Boolean,
        serverId: FolderServerId?,
        ids: Set<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) = setFlag(useLegacyMailEngine, serverId, ids, Flag.FLAGGED, true, onSuccess, onError)

    fun markMessagesAsNotFavorites(
        useLegacyMailEngine: Boolean,
        serverId: FolderServerId?,
        ids: Set<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) = setFlag(useLegacyMailEngine, serverId, ids, Flag.FLAGGED, false, onSuccess, onError)

    fun markMessagesAsReadFromMailDetail(
        serverId: FolderServerId?,
        ids: Set<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) = setFlagFromMailDetail(serverId, ids, Flag.SEEN, true, onSuccess, onError)

    fun markMessagesAsUnreadFromMailDetail(
        serverId: FolderServerId?,
        ids: Set<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) = setFlagFromMailDetail(serverId, ids, Flag.SEEN, false, onSuccess, onError)

    fun markMessagesAsFavoritesFromMailDetail(
        serverId: FolderServerId?,
        ids: Set<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) = setFlagFromMailDetail(serverId, ids, Flag.FLAGGED, true, onSuccess, onError)

    fun markMessagesAsNotFavoritesFromMailDetail(
        serverId: FolderServerId?,
        ids: Set<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) = setFlagFromMailDetail(serverId, ids, Flag.FLAGGED, false, onSuccess, onError)

    /**
     * The mail detail holds ids of the legacy table: they are mapped to the new table when the
     * message stands there, so that the IOL engine updates both; else the legacy engine runs.
     */
    private fun setFlagFromMailDetail(
        serverId: FolderServerId?,
        ids: Set<Long>,
        flag: Flag,
        value: Boolean,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) {
        if (serverId == null) return
        viewModelScope.launch {
            try {
                val newIds = newListingMapper.mapToNewTableId(ids)
                if (newIds.isNotEmpty()) {
                    iolMailEngine.setOrRemoveFlagOnMails(serverId, legacyIds(newIds), flag, value, onSuccess, onError)
                } else {
                    mailEngine.setOrRemoveFlagOnMails(serverId, ids.toList(), flag, value, onSuccess, onError)
                }
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    // A null server id (no current folder) changes nothing.
    private fun setFlag(
        useLegacyMailEngine: Boolean,
        serverId: FolderServerId?,
        ids: Set<Long>,
        flag: Flag,
        value: Boolean,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) {
        if (serverId == null) return
        viewModelScope.launch {
            try {
                if (useLegacyMailEngine) {
                    mailEngine.setOrRemoveFlagOnMails(serverId, ids.toList(), flag, value, onSuccess, onError)
                } else {
                    iolMailEngine.setOrRemoveFlagOnMails(serverId, legacyIds(ids.toList()), flag, value, onSuccess, onError)
                }
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /** The IOL engine's work is done by the engine of the legacy table: the new table's ids as its ids. */
    private suspend fun legacyIds(ids: List<Long>) = ids.mapNotNull { id -> newListingMapper.run { iolMessageRepository.getMessageFromId(id)?.let { messageRepository.getMessageLoadedOrNot(it.folderId, it.uid) } }?.id }

    companion object {
        val DEFAULT_FILTERS_STATE = MailHeaderFilter()
    }
}
