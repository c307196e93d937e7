/*
 * Loads mail folders for the home screen from the folder repository, running each call in
 * viewModelScope. The two lookup methods pass a single result to a callback, which is null when
 * nothing is found. observeFolder keeps following a user's INBOX flow and feeds it to
 * FolderCollector, which writes folder and folderId. Only one observation runs at a time, because
 * each call cancels the previous job.
 */
package it.iol.mail.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import it.iol.mail.backend.MailEngine

class HomeViewModel(
    application: Application, private var folderRepository: FolderRepository,
    private var mailEngine: MailEngine
) : BaseViewModel(application) {
    internal val _folder = MutableLiveData<Folder>()
    val folder: LiveData<Folder> = _folder
    internal val _folderId = MutableLiveData<FolderIdentifier>()
    val folderId: LiveData<FolderIdentifier> = _folderId
    var folderJob: Job? = null
    var lastUser: String? = null
    private var currentServerId: String? = null

    fun getFolderFromDeeplink(userUuid: String, folderId: Long, onResult: (Folder?) -> Unit) {
        viewModelScope.launch {
            // This is a two-step lookup. The folder id is first mapped to a record that holds a
            // server id, and then the folder is fetched by user and server id. A missing record or
            // a null serverId makes the result null.
            onResult(
                folderRepository.getFolderTypeServerId(folderId)?.let {
                    it.serverId?.let { folderServerId ->
                        folderRepository.getFolder(userUuid, folderServerId)
                    }
                }
            )
        }
    }

    fun getInboxFolder(userUuid: String, onResult: (Folder?) -> Unit) {
        viewModelScope.launch {
            onResult(folderRepository.getFolder(userUuid, "INBOX".toFolderServerId()))
        }
    }

    fun observeFolder(user: User) {
        folderJob?.cancel()
        folderJob = viewModelScope.launch {
            folderRepository.getFolderFlow(
                user.uuid,
                "INBOX".toFolderServerId()
            ).collect(FolderCollector(this@HomeViewModel))
        }
    }
}
